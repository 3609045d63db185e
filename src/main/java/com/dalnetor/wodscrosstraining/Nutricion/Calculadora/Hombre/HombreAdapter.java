/*
 * Supplies three fixed rows to a RecyclerView and turns a tapped row into an activity launch. Each
 * holder registers itself as its row's click listener and hands the tapped position to
 * onItemClick. That method maps positions 0, 1 and 2 to CalculadoraBajarActivity,
 * CalculadoraMantenerActivity and VideoRecCalcuHom, and starts them from the context given at
 * construction.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Calculadora.Hombre;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnetor.wodscrosstraining.Nutricion.Calculadora.CalculadoraItem;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecCalcuHom;
import com.dalnetor.wodscrosstraining.R;

import java.util.Arrays;
import java.util.List;

/**
 * Goals for men: lose, keep, and gain through the reward gate. The adapter is the click listener of every row.
 */
public class HombreAdapter extends RecyclerView.Adapter<HombreAdapter.HombreViewHolder> {

    // The order matches the switch in onItemClick
    static final List<CalculadoraItem> items = Arrays.asList(
            new CalculadoraItem(R.string.bajar, R.drawable.calc_bajar),
            new CalculadoraItem(R.string.mantener, R.drawable.calc_mantener),
            new CalculadoraItem(R.string.calc_subir, R.drawable.calc_subir));

    /**
     * Used to start the next screens, so it must be a context that can launch activities;
     * HombreActivity passes itself.
     */
    private final Context context;

    public HombreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HombreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself; the adapter
        // is handed to the holder so the holder can report clicks.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calculadora, parent, false);
        return new HombreViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(HombreViewHolder holder, int position) {
        CalculadoraItem item = items.get(position);
        // Glide loads the drawable id into the row's image view, scoped to that row's context.
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        holder.nameTextView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HombreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView nameTextView;
        public HombreAdapter listener;

        public HombreViewHolder(View itemView, HombreAdapter listener) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.nombre);
            imageView = (ImageView) itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or not yet laid out, and that value reaches onItemClick.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void onItemClick(View view, int posicion) {
        Intent i;
        switch (posicion) {
            case 0:
                i = new Intent(context, CalculadoraBajarActivity.class);
                break;
            case 1:
                i = new Intent(context, CalculadoraMantenerActivity.class);
                break;
            case 2:
                i = new Intent(context, VideoRecCalcuHom.class);
                break;
            // Any position other than 0 to 2, including -1, starts nothing.
            default:
                return;
        }
        context.startActivity(i);
    }
}
