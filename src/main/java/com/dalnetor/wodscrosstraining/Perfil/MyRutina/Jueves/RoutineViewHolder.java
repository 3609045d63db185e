/*
 * Keeps the name and address TextViews of one inflated list_item_rm row, so RoutineAdapter can
 * rebind the row without looking the views up again.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class RoutineViewHolder extends RecyclerView.ViewHolder{

    TextView nameView, addressView;

    public RoutineViewHolder(View itemView) {
        super(itemView);
        this.nameView = (TextView)  itemView.findViewById(R.id.textName);
        this.addressView =(TextView) itemView.findViewById(R.id.textAddress);
    }
}
