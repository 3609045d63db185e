/*
 * Fills a RecyclerView with RutinaExercise rows, using the same detail layout and view ids as the
 * other famosos adapter. onCreateViewHolder inflates a row and caches its views in a
 * DetalleViewHolder. onBindViewHolder then writes one item's title, hint, note, reps, subtitle and
 * image into them, and getItemCount gives the row count. Row taps reach the OnItemClickListener
 * that was stored last.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos;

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

import java.util.List;

@SuppressLint("NewApi")
public class FamososAltAdapter extends RecyclerView.Adapter<FamososAltAdapter.DetalleViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so later edits to it need a notify call before
     * they appear.
     */
    private List<RutinaExercise> items;
    /**
     * Static field: all FamososAltAdapter instances share it, so setting the listener on one
     * replaces it for every instance.
     */
    static OnItemClickListener listener;

    public FamososAltAdapter(Context context, List <RutinaExercise> items) {
        this.items = items;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.listener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetalleViewHolder holder, final int position) {
        final RutinaExercise exercise = items.get(position);
        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());
        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantityAltView.setText(items.get(position).getRepsText());
        holder.partOfSpeechView.setText(items.get(position).getSubtitleRes());
        // Glide loads the image off the main thread, and a new into() on a recycled view replaces
        // the earlier request on it.
        Glide.with(holder.itemView.getContext()).load(exercise.getImageRes()).into(holder.imageView);
    }

    @Override
    public DetalleViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_famosos_detalle, parent, false);
        final  DetalleViewHolder viewHolder = new DetalleViewHolder(itemLayoutView);

        return viewHolder;
    }

    public class DetalleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView quantityView;
        TextView quantityAltView;
        ImageView imageView;
        TextView partOfSpeechView;

        public DetalleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.titulo);
            volumeView = (TextView) itemView.findViewById(R.id.vol);
            volumeAltView = (TextView) itemView.findViewById(R.id.vol_a);
            quantityView = (TextView) itemView.findViewById(R.id.cantidad);
            quantityAltView = (TextView) itemView.findViewById(R.id.cantidad_a);
            imageView = (ImageView) itemView.findViewById(R.id.imagen);
            partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);

            // The click handler sits on the root row view, so a tap anywhere in the row counts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position can be NO_POSITION (-1) while a removal is pending in the layout,
                // and it reaches the listener unchecked.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
