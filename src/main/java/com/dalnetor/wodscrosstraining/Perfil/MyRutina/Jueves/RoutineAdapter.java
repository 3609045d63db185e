/*
 * Binds each Routine to one row, showing its name and address. The list is read from the reference
 * passed in. When MyRutinaJuevesActivity clears that list and calls notifyDataSetChanged, the rows
 * disappear. The context argument is accepted but not kept.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;

import java.util.List;

public class RoutineAdapter extends RecyclerView.Adapter<RoutineViewHolder> {

    private List<Routine> routines;
    public RoutineAdapter(Context context, List<Routine> models) { this.routines = models; }

    @Override
    public RoutineViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated with a null parent, so the layout_ attributes on the root of
        // list_item_rm are not applied.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rm, null);
        return new RoutineViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RoutineViewHolder holder, int position) {
        // Only the name and address are shown in the row. The date of birth and gender appear on
        // the detail screen.
        holder.nameView.setText(this.routines.get(position).getName());
        holder.addressView.setText(this.routines.get(position).getAddress());
    }

    @Override
    public int getItemCount() { return this.routines.size(); }

}
