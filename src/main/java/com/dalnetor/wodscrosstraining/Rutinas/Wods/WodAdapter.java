/*
 * Binds the 16 rows of WodItem.ITEMS into list_item_rutinasss views and turns a tap on a row into
 * the start of the matching WOD activity. onCreateViewHolder builds a WodViewHolder that finds the
 * title, lock and image views once and keeps the adapter as its ItemClickListener.
 * onBindViewHolder then fills those views from the item at the bound position. A tap goes from
 * WodViewHolder.onClick to onItemClick with the holder's current position, and the switch maps
 * that position to an activity class. Rows and cases both index the same static list, so adding a
 * WodItem also needs a new case here.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Wods;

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
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod2Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod4Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod5Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod8Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod9Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod10Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod11Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod18Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod19Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod23Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod24Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod29Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod36Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod37Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod38Activity;
import com.dalnetor.wodscrosstraining.Rutinas.Wods.Activities.Wod39Activity;

/**
 * Rows come straight from the static WodItem.ITEMS list. The adapter is also the click listener
 * for its own holders.
 */
public class WodAdapter extends RecyclerView.Adapter<WodAdapter.WodViewHolder> implements ItemClickListener {

    // Every WOD screen is started from this context.
    private final Context context;

    //Constructor del adaptador
    public WodAdapter(Context context) {

        this.context = context;

    }

    @Override
    public void onBindViewHolder(WodViewHolder holder, int position) {

        // Indexing ITEMS by position is safe because getItemCount returns ITEMS.size(), so
        // RecyclerView only binds positions 0 to 15. Both images go through Glide, which replaces
        // any load still pending on the same ImageView when a recycled holder is bound again.
        WodItem item = WodItem.ITEMS.get(position);

        //Agregamos la imagen del wod
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        //Agregamos el nombre del wod
        holder.titleView.setText(item.getTitle());
        //Agregamos el icono al wod
        Glide.with(holder.itemView.getContext()).load(item.getLockIcon()).into(holder.lockView);
    }

    //En este metodo inflamos la vista [xml/list_item_rutinasss]
    @Override
    public WodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against parent with attachToRoot false, so it takes its layout
        // params from the RecyclerView, and RecyclerView attaches it itself later.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinasss, parent, false);

        // Passing this as the listener routes every holder's tap into onItemClick below.
        return new WodViewHolder(view, this);
    }

    /**
     * Example: tapping the fourth row gives position 3, which starts Wod8Activity, and the fourth
     * WodItem entry is wod_lista_8. Positions 0 to 15 each have a case. Any other value matches no
     * case and starts nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

        // Cases follow the ITEMS order.
        switch (position) {
            case 0:
                context.startActivity(new Intent(getContext(), Wod2Activity.class));
                break;
            case 1:
                context.startActivity(new Intent(getContext(), Wod4Activity.class));
                break;
            case 2:
                context.startActivity(new Intent(getContext(), Wod5Activity.class));
                break;
            case 3:
                context.startActivity(new Intent(getContext(), Wod8Activity.class));
                break;
            case 4:
                context.startActivity(new Intent(getContext(), Wod9Activity.class));
                break;
            case 5:
                context.startActivity(new Intent(getContext(), Wod10Activity.class));
                break;
            case 6:
                context.startActivity(new Intent(getContext(), Wod11Activity.class));
                break;
            case 7:
                context.startActivity(new Intent(getContext(), Wod18Activity.class));
                break;
            case 8:
                context.startActivity(new Intent(getContext(), Wod19Activity.class));
                break;
            case 9:
                context.startActivity(new Intent(getContext(), Wod23Activity.class));
                break;
            case 10:
                context.startActivity(new Intent(getContext(), Wod24Activity.class));
                break;
            case 11:
                context.startActivity(new Intent(getContext(), Wod29Activity.class));
                break;
            case 12:
                context.startActivity(new Intent(getContext(), Wod36Activity.class));
                break;
            case 13:
                context.startActivity(new Intent(getContext(), Wod37Activity.class));
                break;
            case 14:
                context.startActivity(new Intent(getContext(), Wod38Activity.class));
                break;
            case 15:
                context.startActivity(new Intent(getContext(), Wod39Activity.class));
                break;
        }
    }

    //Método para obtener el contador de elementos del List
    @Override
    public int getItemCount() {
        // This count drives both the rows shown and the positions passed to onBindViewHolder. A
        // list longer than 16 would show rows whose taps fall outside the switch.
        return WodItem.ITEMS.size();
    }

    //Obtener Contexto
    public Context getContext() {
        // onItemClick uses this as the package context of each Intent, and it is the same context
        // that calls startActivity.
        return context;
    }

    //En esta clase se enlazan los elementos de la vista xml con los elementos de esta clase
    public static class WodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //Elementos de vista
        public TextView titleView;
        public ImageView lockView;
        public ImageView imageView;

        //Esta interfaz la usaremos para obtener la posicion del evento click de una vista
        public ItemClickListener listener;

        //Constructor del ViewHolder
        public WodViewHolder(View view, ItemClickListener listener) {
            super(view);

            //Referenciamos los componentes
            titleView = view.findViewById(R.id.nombre);
            lockView = view.findViewById(R.id.candado);
            imageView = view.findViewById(R.id.b1);

            // The holder listens on the whole inflated row, so a tap anywhere on the row counts,
            // not only on its image or title.
            view.setOnClickListener(this);

            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so a recycled holder reports the row it
            // shows now. If it has no position it returns RecyclerView.NO_POSITION (-1), which
            // matches no case in onItemClick.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
