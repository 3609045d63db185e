/*
 * Holds the name and address text views of one list row, so SeisAdapter can fill them without
 * looking them up again on every bind.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Sabado;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class SeisViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    TextView addressText;
    public SeisViewHolder(@NonNull View v) {
        super(v);
        nameText = (TextView) v.findViewById(R.id.textName);
        addressText = (TextView) v.findViewById(R.id.textAddress);
    }
}
