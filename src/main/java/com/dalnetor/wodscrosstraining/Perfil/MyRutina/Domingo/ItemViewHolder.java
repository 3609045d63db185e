/*
 * Holds the two text views of one list row, looked up once by id when the holder is built so that
 * binding only has to set their text.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView addressText;

    public ItemViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.textName);
        addressText = itemView.findViewById(R.id.textAddress);
    }
}
