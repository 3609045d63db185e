/*
 * Presents RutinaExercise entries as RecyclerView rows. A row is inflated in onCreateViewHolder,
 * the DetailViewHolder constructor finds its views once, and onBindViewHolder copies the entry at
 * the given position into them, with Glide loading the picture. Clicks run from the holder's
 * onClick to the listener registered through setOnItemClickListener, passing the clicked view and
 * its adapter position.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailAdapterC extends RecyclerView.Adapter<RoutineDetailAdapterC.DetailViewHolder> {


    /**
     * The constructor replaces this with the caller's list without copying, so the adapter reads
     * whatever that list holds at the time each method runs.
     */
    private List<RutinaExercise> items = new ArrayList<RutinaExercise>();

    public RoutineDetailAdapterC(Context context, List<RutinaExercise> items) {
        this.items = items;
    }


    static OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Every view is rewritten on each bind because RecyclerView hands back reused holders; the
     * valid position range is 0 to getItemCount() - 1.
     */
    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {

        RutinaExercise exercise = items.get(position);

        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());
        holder.repsView.setText(items.get(position).getRepsRes());
        holder.repsAltView.setText(items.get(position).getRepsText());
        holder.subtitleView.setText(items.get(position).getSubtitleRes());

        // Glide is bound to the row's context, and a new into() on the same ImageView replaces the
        // pending or finished earlier load, so reused rows show the right image.
        Glide.with(holder.itemView.getContext())
                .load(exercise.getImageRes())
                .into(holder.imageView);

    }


    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its parent's layout params while
        // leaving attachment to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new DetailViewHolder(itemView);
    }


    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView repsView;
        TextView repsAltView;
        TextView subtitleView;
        ImageView imageView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.titulo);
            volumeView = itemView.findViewById(R.id.vol);
            volumeAltView = itemView.findViewById(R.id.vol_a);
            repsView = itemView.findViewById(R.id.cantidad);
            repsAltView = itemView.findViewById(R.id.cantidad_a);
            imageView = itemView.findViewById(R.id.imagen);
            subtitleView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            // Makes the entire row clickable through this holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // If the holder has lost its binding, getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1), and the listener receives that value.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
