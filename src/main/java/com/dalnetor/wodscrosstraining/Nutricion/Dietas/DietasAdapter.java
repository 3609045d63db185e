/*
 * Feeds three fixed diet entries into list rows and routes a tap to the matching screen. Each
 * row's holder is its own click listener and hands the adapter position to onItemClick. Row 0
 * opens the 1800 kcal screen CaloriasActivityA directly. Rows 1 and 2 open VideoRecDietaD and
 * VideoRecDietaE. Entries reuse CalculadoraItem to pair a name string id with a drawable id, which
 * onBindViewHolder shows through Glide and setText.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Dietas;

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
import com.dalnetor.wodscrosstraining.Nutricion.Dietas.caloriasActivityA.CaloriasActivityA;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecDietaD;
import com.dalnetor.wodscrosstraining.VideosRecompensados.Nutricion.VideoRecDietaE;
import com.dalnetor.wodscrosstraining.R;

import java.util.Arrays;
import java.util.List;

/**
 * The diets: 1800 kcal, and diets D and E through their reward gates. The adapter is the click listener of every row.
 */
public class DietasAdapter extends RecyclerView.Adapter<DietasAdapter.DietasViewHolder> {

    // The order matches the switch in onItemClick
    static final List<CalculadoraItem> items = Arrays.asList(
            new CalculadoraItem(R.string.dieta1800, R.drawable.dieta_a),
            new CalculadoraItem(R.string.dieta_d, R.drawable.dieta_d),
            new CalculadoraItem(R.string.dieta_e, R.drawable.dieta_e));

    /**
     * The activity that built this adapter, used to start the chosen diet screen.
     */
    private final Context context;

    public DietasAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DietasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calculadora, parent, false);
        return new DietasViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(DietasViewHolder holder, int position) {
        // items.get is safe for every bound position because getItemCount is items.size(), here 3.
        CalculadoraItem item = items.get(position);
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        holder.nameTextView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DietasViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView nameTextView;
        /**
         * Set once in the constructor; every row in the list points at the same adapter.
         */
        public DietasAdapter listener;

        public DietasViewHolder(View itemView, DietasAdapter listener) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.nombre);
            imageView = (ImageView) itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // The position can be NO_POSITION (-1) during layout changes, and onItemClick drops
            // that through its default branch.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Example: tapping the third row gives posicion 2 and starts VideoRecDietaE. Values outside
     * 0..2 return without launching. A new diet needs an items entry at the same index as its new
     * case, or its row does nothing.
     */
    public void onItemClick(View view, int posicion) {
        Intent i;
        switch (posicion) {
            case 0:
                i = new Intent(context, CaloriasActivityA.class);
                break;
            case 1:
                i = new Intent(context, VideoRecDietaD.class);
                break;
            case 2:
                i = new Intent(context, VideoRecDietaE.class);
                break;
            default:
                return;
        }
        // Only reached after one of the three cases has assigned i.
        context.startActivity(i);
    }
}
