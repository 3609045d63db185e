/*
 * Shows RutinaExercise entries in a RecyclerView, one row each, with a title, two volume texts,
 * two quantity texts, a part-of-speech text and an image. onCreateViewHolder creates a row, and
 * its ViewHolder caches the views. onBindViewHolder fills them by position from the list passed to
 * the constructor, and taps on a row go to the click listener.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter;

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

import java.util.List;

@SuppressLint("NewApi")
public class RutinaDetalleTileAdapter  extends RecyclerView.Adapter<RutinaDetalleTileAdapter.ViewHolder>{
    /**
     * Static, so the listener is common to all instances of this adapter, and a later setter call
     * on any instance replaces it for all of them; null until set.
     */
    static OnItemClickListener clickListener;
    private List<RutinaExercise> items;

    public void setOnItemClickListener(OnItemClickListener itemClickListener2) {
        clickListener = itemClickListener2;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Looks up the row's views a single time and holds them for each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView cantidadView;
        TextView cantidadViewAlt;
        ImageView imageView;
        TextView partOfSpeechView;
        TextView titleView;
        TextView volumenView;
        TextView volumenViewAlt;

        public ViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.titulo);
            this.volumenView = (TextView) view.findViewById(R.id.vol);
            this.volumenViewAlt = (TextView) view.findViewById(R.id.vol_a);
            this.cantidadView = (TextView) view.findViewById(R.id.cantidad);
            this.cantidadViewAlt = (TextView) view.findViewById(R.id.cantidad_a);
            this.imageView = (ImageView) view.findViewById(R.id.imagen);
            this.partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            // Registering the holder as the click handler makes the whole row tappable.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // If no listener is set, the tap has no effect. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) for a row awaiting an update, and that value is
            // forwarded unchanged.
            if (RutinaDetalleTileAdapter.clickListener != null) {
                RutinaDetalleTileAdapter.clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * The caller's list is held directly, so additions or removals show on the next count or bind;
     * a null list throws from getItemCount.
     */
    public RutinaDetalleTileAdapter(Context context, List<RutinaExercise> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Each bind sets every view, because a reused holder would otherwise show the previous entry's
     * data.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        RutinaExercise exercise = this.items.get(i);
        viewHolder.titleView.setText(this.items.get(i).getTitle());
        viewHolder.volumenView.setText(this.items.get(i).getVolumen());
        viewHolder.volumenViewAlt.setText(this.items.get(i).getVolumenAlt());
        viewHolder.cantidadView.setText(this.items.get(i).getCantidad());
        viewHolder.cantidadViewAlt.setText(this.items.get(i).getCantidadAlt());
        viewHolder.partOfSpeechView.setText(this.items.get(i).getPartOfSpeech());
        com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(exercise.getImage()).into(viewHolder.imageView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false as RecyclerView adds the row itself; passing the parent keeps its
        // layout params.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rutinas_detalle, viewGroup, false));
    }
}
