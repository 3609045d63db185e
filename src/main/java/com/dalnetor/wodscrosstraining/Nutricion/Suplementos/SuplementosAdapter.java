/*
 * Binds a fixed list of two items to rows, each with a name and an image loaded by Glide, and
 * turns a tap on a row into opening that row's detail screen. Each view holder sets itself as its
 * row's click listener and forwards the tapped position to the adapter's onItemClick. onItemClick
 * maps position 0 or 1 to one of two activities and starts it through the context given to the
 * constructor.
 */
package com.dalnetor.wodscrosstraining.Nutricion.Suplementos;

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
import com.dalnetor.wodscrosstraining.Nutricion.Suplementos.D_Suplemento.SuplementoDActivity;
import com.dalnetor.wodscrosstraining.Nutricion.Suplementos.E_Suplemento.SuplementoEActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.Arrays;
import java.util.List;

/**
 * The supplement sheets D and E. The adapter is the click listener of every row.
 */
public class SuplementosAdapter extends RecyclerView.Adapter<SuplementosAdapter.SuplementosViewHolder> {

    // The order matches the switch in onItemClick
    static final List<CalculadoraItem> items = Arrays.asList(
            new CalculadoraItem(R.string.suplemento_d, R.drawable.sua),
            new CalculadoraItem(R.string.suplemento_e, R.drawable.sue));

    /**
     * Used only to start activities, so it must be able to start one; SuplementosActivity passes
     * itself.
     */
    private final Context context;

    public SuplementosAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SuplementosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_calculadora, parent, false);
        // The adapter is handed to each holder so that row clicks can reach onItemClick.
        return new SuplementosViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(SuplementosViewHolder holder, int position) {
        CalculadoraItem item = items.get(position);
        // Glide loads the item's drawable resource into the row's image view.
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        holder.nameTextView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // Always 2, the size of the fixed items list.
        return items.size();
    }

    public static class SuplementosViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public TextView nameTextView;
        /**
         * The adapter that receives this row's clicks, set once in the constructor.
         */
        public SuplementosAdapter listener;

        public SuplementosViewHolder(View itemView, SuplementosAdapter listener) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.nombre);
            imageView = (ImageView) itemView.findViewById(R.id.b1);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the row has no current
            // position, for example during a layout change. That value falls to the default case
            // in onItemClick, so nothing opens.
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public void onItemClick(View view, int posicion) {
        Intent i;
        // For example, tapping the second row passes 1 and opens SuplementoEActivity. Any position
        // other than 0 or 1 returns without starting anything.
        switch (posicion) {
            case 0:
                i = new Intent(context, SuplementoDActivity.class);
                break;
            case 1:
                i = new Intent(context, SuplementoEActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(i);
    }
}
