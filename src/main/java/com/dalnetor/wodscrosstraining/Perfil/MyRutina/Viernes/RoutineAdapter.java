/*
 * Binds a list of Routine objects to RecyclerView rows, showing each routine's name and address in
 * a RoutineViewHolder inflated from list_item_rm.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class RoutineAdapter extends RecyclerView.Adapter<RoutineViewHolder> {

    /**
     * The list passed in is stored as is, so changes to it show only after the adapter is
     * notified.
     */
    private List<Routine> routines;

    public RoutineAdapter(Context context, List<Routine> routines) {
        this.routines = routines;
    }

    @Override
    public int getItemCount() {
        return routines.size();
    }

    @Override
    public void onBindViewHolder(RoutineViewHolder holder, int position) {
        // position indexes the list directly, so the list must not shrink without notifying the
        // adapter.
        holder.nameText.setText(routines.get(position).getName());
        holder.addressText.setText(routines.get(position).getAddress());
    }

    @Override
    public RoutineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rm, null);
        return new RoutineViewHolder(view);
    }


}
