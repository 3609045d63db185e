/*
 * Binds each entry of the static RutinaCasaItem.ITEMS list to a row of list_item_rutinasss and
 * turns a row tap into the start of a routine screen. The adapter passes itself into every view
 * holder as its ItemClickListener. A holder's onClick reports its position back to onItemClick,
 * which maps that position to an activity class and starts it with the stored context.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina1.Rutina1CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina3.Rutina3CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.Rutina4CasaActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina5.Rutina5CasaActivity;

/**
 * Rows come straight from the static RutinaCasaItem.ITEMS list. The adapter is also the
 * click listener for its own holders.
 */
public class RutinaCasaAdapter extends RecyclerView.Adapter<RutinaCasaAdapter.RutinaCasaViewHolder> implements ItemClickListener {

    /**
     * Builds and starts every intent in onItemClick, so it has to be a context that can start
     * activities; RutinaCasaActivity passes itself.
     */
    private final Context context;

    //Constructor del adaptador
    public RutinaCasaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RutinaCasaViewHolder holder, int position) {
        // The position stays within ITEMS because getItemCount returns ITEMS.size().
        RutinaCasaItem item = RutinaCasaItem.ITEMS.get(position);

        //Agregamos la imagen, el nombre y el icono de la rutina
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        holder.titleView.setText(item.getTitle());
        Glide.with(holder.itemView.getContext()).load(item.getLockIcon()).into(holder.lockView);
    }

    @Override
    public RutinaCasaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinasss, parent, false);
        // Passing this adapter routes the holder's clicks back to onItemClick.
        return new RutinaCasaViewHolder(view, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Cases follow the ITEMS order (there is no home routine 2). Any other position does nothing.
        Intent intent;
        // Example: tapping the second row gives position 1 and opens Rutina3CasaActivity. A
        // NO_POSITION value of -1, from a holder that is no longer bound, reaches default and
        // returns without starting anything.
        switch (position) {
            case 0:
                intent = new Intent(getContext(), Rutina1CasaActivity.class);
                break;
            case 1:
                intent = new Intent(getContext(), Rutina3CasaActivity.class);
                break;
            case 2:
                intent = new Intent(getContext(), Rutina4CasaActivity.class);
                break;
            case 3:
                intent = new Intent(getContext(), Rutina5CasaActivity.class);
                break;
            default:
                return;
        }
        // Reached only after a case has assigned intent, since default returns first.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return RutinaCasaItem.ITEMS.size();
    }

    //Obtener Contexto
    public Context getContext() {
        return context;
    }

    //En esta clase se enlazan los elementos de la vista xml con los elementos de esta clase
    public static class RutinaCasaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public ImageView lockView;
        public ImageView imageView;
        public ItemClickListener listener;

        public RutinaCasaViewHolder(View view, ItemClickListener listener) {
            super(view);
            titleView = view.findViewById(R.id.nombre);
            lockView = view.findViewById(R.id.candado);
            imageView = view.findViewById(R.id.b1);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // The position is read when the click happens, so it reflects rows inserted or removed
            // since the holder was bound.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
