package com.dalnetor.wodscrosstraining.Rutinas.Trx.Rutina3.adapters;

import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link RecyclerView.Adapter} that can display a {@link  RutinaExercise}.
 */
@SuppressLint("NewApi")
public class DetailAdapterB extends RecyclerView.Adapter<DetailAdapterB.ViewHolder>{


    private List<RutinaExercise> items = new ArrayList<RutinaExercise>();
    /**
     * Static, so every DetailAdapterB shares one listener, and setting it on any instance replaces
     * it for all of them.
     */
    static OnItemClickListener listener;


    // Provide a constructor for the items of this adapter...
    public DetailAdapterB(Context context, List<RutinaExercise> items) {
        // The caller's list is kept by reference, not copied, so later changes to it show up here.
        this.items = items;
    }

    public void setOnItemClickListener(DetailAdapterB.OnItemClickListener listener) {
        this.listener = listener;
    }

    // Return the number of items in the dataset
    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here with NullPointerException.
        return items.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The position must be in 0..getItemCount()-1, or get() throws IndexOutOfBoundsException.
        RutinaExercise rutinaExercise = items.get(position);

        viewHolder.titleView.setText(items.get(position).getTitleRes());
        viewHolder.volumeView.setText(items.get(position).getHintRes());
        viewHolder.volumeAltView.setText(items.get(position).getNoteText());
        viewHolder.countView.setText(items.get(position).getRepsRes());
        viewHolder.countAltView.setText(items.get(position).getRepsText());
        viewHolder.partOfSpeechView.setText(items.get(position).getSubtitleRes());

        Glide.with(viewHolder.itemView.getContext())
                .load(rutinaExercise.getImageRes())
                .into(viewHolder.imageView);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate a new view hierarchy from the specified xml resource.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ViewHolder(v);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. The listener it
     * calls is still the shared static one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView, volumeView, volumeAltView, countView, countAltView, partOfSpeechView;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titulo);
            volumeView = (TextView) itemView.findViewById(R.id.vol);
            volumeAltView = (TextView) itemView.findViewById(R.id.vol_a);
            countView = (TextView) itemView.findViewById(R.id.cantidad);
            countAltView = (TextView) itemView.findViewById(R.id.cantidad_a);
            imageView = (ImageView) itemView.findViewById(R.id.imagen);
            partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);

            // The whole row is the click target, so v in onItemClick is the row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Clicks that happen before any listener is set are dropped.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }


    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
