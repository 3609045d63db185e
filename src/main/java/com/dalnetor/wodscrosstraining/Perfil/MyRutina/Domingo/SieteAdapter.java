/*
 * Binds each SieteItem in a list to a row showing its name and address. The list is stored by
 * reference, not copied, so changes the owner makes to it show once notifyDataSetChanged is
 * called. getItemCount reads the list's size, so the list must not be null.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class SieteAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private List<SieteItem> items;

    public SieteAdapter(Context context, List<SieteItem> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus one.
        holder.nameText.setText(items.get(position).getName());
        holder.addressText.setText(items.get(position).getAddress());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_item_rm, null);
        return new ItemViewHolder(view);
    }
}
