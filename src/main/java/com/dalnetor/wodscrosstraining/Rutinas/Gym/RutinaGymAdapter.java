package com.dalnetor.wodscrosstraining.Rutinas.Gym;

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
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.Rutina18GymActivity;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina19.Rutina19GymActivity;

/**
 * Rows come straight from the static RutinaGymItem.ITEMS list. The adapter is also the click
 * listener for its own holders.
 */
public class RutinaGymAdapter extends RecyclerView.Adapter<RutinaGymAdapter.RutinaGymViewHolder> implements ItemClickListener {

    private final Context context;

    //Constructor del adaptador
    public RutinaGymAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RutinaGymViewHolder holder, int position) {
        RutinaGymItem item = RutinaGymItem.ITEMS.get(position);

        //Agregamos la imagen del rutina
        Glide.with(holder.itemView.getContext()).load(item.getImage()).into(holder.imageView);
        //Agregamos el nombre de la rutina
        holder.titleView.setText(item.getTitle());
        //Agregamos el icono a la rutina
        Glide.with(holder.itemView.getContext()).load(item.getLockIcon()).into(holder.lockView);
    }

    @Override
    public RutinaGymViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas, parent, false);
        return new RutinaGymViewHolder(view, this);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Cases follow the ITEMS order. Any other position does nothing.
        switch (position) {
            case 0:
                context.startActivity(new Intent(getContext(), Rutina18GymActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(getContext(), Rutina19GymActivity.class));
                break;
        }
    }

    //Método para obtener el contador de elementos del List
    @Override
    public int getItemCount() {
        return RutinaGymItem.ITEMS.size();
    }

    //Obtener Contexto
    public Context getContext() {
        return context;
    }

    //En esta clase se enlazan los elementos de la vista xml con los elementos de esta clase
    public static class RutinaGymViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public ImageView lockView;
        public ImageView imageView;
        public ItemClickListener listener;

        public RutinaGymViewHolder(View view, ItemClickListener listener) {
            super(view);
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
