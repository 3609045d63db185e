/*
 * Shows the name and address of each TresRecord in a RecyclerView. It keeps the list reference it
 * is given, so clearing that list in the activity changes what getItemCount reports.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class TresAdapter extends RecyclerView.Adapter<TresViewHolder> {

    private List<TresRecord> items;

    public TresAdapter(Context context, List<TresRecord> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TresViewHolder holder, int position) {
        // Each bind reads the record at this position from the shared list as it is now.
        holder.nameText.setText(items.get(position).getName());
        holder.addressText.setText(items.get(position).getAddress());
    }

    @Override
    public TresViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rm, null);
        TresViewHolder holder = new TresViewHolder(itemView);
        return holder;
    }
}
