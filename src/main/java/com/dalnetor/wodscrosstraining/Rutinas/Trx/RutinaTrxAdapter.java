package com.dalnetor.wodscrosstraining.Rutinas.Trx;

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
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina1.Rutina1TrxActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3.Rutina3TrxActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina4.Rutina4TrxActivity;

/**
 * Rows come straight from the static RutinaTrxItem.ITEMS list. The adapter is also the click listener
 * for its own holders.
 */
public class RutinaTrxAdapter extends RecyclerView.Adapter<RutinaTrxAdapter.RutinaTrxViewHolder> implements ItemClickListener {

    // Every TRX routine screen is started from this context.
    private final Context context;

    //Constructor del adaptador
    public RutinaTrxAdapter(Context context) {

        this.context = context;

    }

    @Override
    public void onBindViewHolder(RutinaTrxViewHolder holder, int position) {

        RutinaTrxItem item = RutinaTrxItem.ITEMS.get(position);

        //Agregamos la imagen de la rutina
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        //Agregamos el nombre de la rutina
        holder.titleView.setText(item.getTitle());
        //Agregamos el icono a la rutina
        Glide.with(holder.itemView.getContext()).load(item.getLockIcon()).into(holder.lockView);
    }

    //En este metodo inflamos la vista [xml/list_item_rutinasss]
    @Override
    public RutinaTrxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinasss, parent, false);

        return new RutinaTrxViewHolder(view, this);
    }

    @Override
    public void onItemClick(View view, int position) {

        // Cases follow the ITEMS order.
        switch (position) {
            case 0:
                context.startActivity(new Intent(getContext(), Rutina1TrxActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(getContext(), Rutina3TrxActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(getContext(), Rutina4TrxActivity.class));
                break;
        }
    }

    //Método para obtener el contador de elementos del List
    @Override
    public int getItemCount() {
        return RutinaTrxItem.ITEMS.size();
    }

    //Obtener Contexto
    public Context getContext() {
        return context;
    }

    //En esta clase se enlazan los elementos de la vista xml con los elementos de esta clase
    public static class RutinaTrxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //Elementos de vista
        public TextView titleView;
        public ImageView lockView;
        public ImageView imageView;

        //Esta interfaz la usaremos para obtener la posicion del evento click de una vista
        public ItemClickListener listener;

        //Constructor del ViewHolder
        public RutinaTrxViewHolder(View view, ItemClickListener listener) {
            super(view);

            //Referenciamos los componentes
            titleView = view.findViewById(R.id.nombre);
            lockView = view.findViewById(R.id.candado);
            imageView = view.findViewById(R.id.b1);

            view.setOnClickListener(this);

            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
