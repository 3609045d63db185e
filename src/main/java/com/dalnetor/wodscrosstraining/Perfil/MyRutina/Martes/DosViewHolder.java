/*
 * Caches the two text views of a list_item_rm row, found once when the row view is created, so
 * DosAdapter can bind name and address without searching the view tree on every bind.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class DosViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView addressText;

    public DosViewHolder(View itemView) {
        super(itemView);
        nameText = (TextView) itemView.findViewById(R.id.textName);
        addressText = (TextView) itemView.findViewById(R.id.textAddress);
    }
}
