/*
 * Looks up the name and address text views of one list_item_rm row once, so RmAdapter can fill
 * them on each bind.
 */
package com.dalnetor.wodscrosstraining.Perfil.Rm.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

public class RmViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so RmAdapter in this package writes to them directly.
     */
    TextView nameText;
    TextView addressText;
    public RmViewHolder(@NonNull View v) {
        super(v);
        nameText = (TextView) v.findViewById(R.id.textName);
        addressText = (TextView) v.findViewById(R.id.textAddress);
    }
}
