/*
 * Presents RutinaExercise entries as RecyclerView rows, each with a title, two volume texts, two
 * quantity texts, a part-of-speech text and an image. Each row is inflated by onCreateViewHolder,
 * and its ViewHolder finds the views once. onBindViewHolder fills them from the constructor's list
 * by position, and a tap on a row is sent to the registered listener.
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
public class RutinaDetalleItemAdapter extends RecyclerView.Adapter<RutinaDetalleItemAdapter.ViewHolder> {
    /**
     * Shared across every instance because it is static, so a listener set through one adapter
     * replaces the one set through another; it starts as null.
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
     * Keeps references to the row's views, found once at creation.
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
            // With the holder as the click handler, the entire row responds to taps.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps with no listener registered are ignored. If the row is being updated,
            // getAdapterPosition yields RecyclerView.NO_POSITION (-1), and this is passed through
            // unchanged.
            if (RutinaDetalleItemAdapter.clickListener != null) {
                RutinaDetalleItemAdapter.clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Holds the caller's own list, not a copy, so the count and binding follow its current
     * contents; a null list throws once getItemCount runs.
     */
    public RutinaDetalleItemAdapter(Context context, List<RutinaExercise> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Sets all seven views each time, since a recycled holder keeps whatever the previous entry
     * put there.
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
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // performs the attach.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rutinas_detalle, viewGroup, false));
    }
}
