/*
 * Feeds DosRecord rows to a RecyclerView, showing each row's name and address in a list_item_rm
 * view held by DosViewHolder. The list passed in is kept by reference rather than copied, so after
 * it changes the adapter must be notified.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class DosAdapter extends RecyclerView.Adapter<DosViewHolder> {

    private List<DosRecord> items;

    public DosAdapter(Context context, List<DosRecord> items){

        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DosViewHolder DosViewHolder, int i) {
        // Only name and address are shown; date and gender are not bound.
        DosViewHolder.nameText.setText(items.get(i).getName());
        DosViewHolder.addressText.setText(items.get(i).getAddress());

    }

    @Override
    public DosViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rm,null);

        DosViewHolder DosViewHolder = new DosViewHolder(v);

        return DosViewHolder;
    }


}
