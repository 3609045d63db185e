/*
 * Shows a list of RutinaExercise items, one row each, in a single detail layout with six text
 * views and one image. RecyclerView calls onCreateViewHolder to inflate a row and look up its
 * views once in a DetalleViewHolder. It then calls onBindViewHolder to copy one item's values into
 * those views. A tap on a row goes from the holder's onClick to the OnItemClickListener that was
 * set last.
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
public class FamososAdapter extends RecyclerView.Adapter<FamososAdapter.DetalleViewHolder> {

    /**
     * The adapter keeps the caller's list itself, so later edits to that list show only after the
     * adapter is notified.
     */
    private List<RutinaExercise> items;
    /**
     * Static, so every FamososAdapter shares one listener, and a set on any instance replaces it
     * for all of them.
     */
    static OnItemClickListener listener;

    public FamososAdapter(Context context, List <RutinaExercise> items) {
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
        // Calling into() on a recycled view replaces that view's earlier Glide request, so a
        // reused row does not keep the image of the row it showed before.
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

            // The whole row is clickable, and the listener gets the row view, not the inner text
            // or image view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition may return NO_POSITION (-1) if the row was removed before the
                // layout updated, and that value is passed on unchecked.
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
