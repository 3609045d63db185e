/*
 * Holds the name and address TextViews of one list row, so RoutineAdapter can set their text on
 * each bind without looking them up again.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class RoutineViewHolder extends RecyclerView.ViewHolder {

    TextView nameText, addressText;

    public RoutineViewHolder(View itemView) {
        super(itemView);

        nameText = itemView.findViewById(R.id.textName);
        addressText = itemView.findViewById(R.id.textAddress);
    }
}
