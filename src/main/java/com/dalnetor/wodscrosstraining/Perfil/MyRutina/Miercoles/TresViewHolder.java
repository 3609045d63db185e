/*
 * Keeps the name and address text views of one list row, so TresAdapter can fill them on each bind
 * without looking them up again.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class TresViewHolder extends RecyclerView.ViewHolder {
    TextView nameText, addressText;
    public TresViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.textName);
        addressText = itemView.findViewById(R.id.textAddress);
    }
}
