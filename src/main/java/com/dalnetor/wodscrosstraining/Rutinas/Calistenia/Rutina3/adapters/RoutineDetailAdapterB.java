/*
 * Lists RutinaExercise rows in a RecyclerView: onCreateViewHolder inflates
 * list_item_rutinas_detalle, the holder looks up its views once, and onBindViewHolder copies one
 * exercise's texts and image into them. Row taps reach the listener kept in a static field, which
 * is shared by every instance of this class, so the last setOnItemClickListener call decides who
 * hears taps on any of its lists.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina3.adapters;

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

import java.util.List;

/**
 * Copia de Calistenia/Rutina2/adapter/RoutineDetailAdapter con nombre propio: el listener es
 * estático, así que cada página viva necesita su propia clase.
 */
public class RoutineDetailAdapterB extends RecyclerView.Adapter<RoutineDetailAdapterB.DetailViewHolder> {

    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder read it directly, so a null
     * list throws on the first layout.
     */
    private List<RutinaExercise> items;

    static OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RoutineDetailAdapterB(Context context, List<RutinaExercise> items) {
        this.items = items;
    }

    /**
     * Replaces the listener for all instances at once, including rows already on screen; passing
     * null silences them.
     */
    public void setOnItemClickListener(final OnItemClickListener clickListener) {
        RoutineDetailAdapterB.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {
        RutinaExercise exercise = items.get(position);
        holder.titleView.setText(exercise.getTitleRes());
        holder.volumeView.setText(exercise.getHintRes());
        holder.volumeAltView.setText(exercise.getNoteText());
        holder.repsView.setText(exercise.getRepsRes());
        holder.repsAltView.setText(exercise.getRepsText());
        holder.subtitleView.setText(exercise.getSubtitleRes());
        // Glide loads with the row's own context, and a new load into the same ImageView replaces
        // a pending one left from the row's previous item.
        Glide.with(holder.itemView.getContext()).load(exercise.getImageRes()).into(holder.imageView);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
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
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) while the row's position
                // is not known, for example during removal, and that value is passed on unchanged.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
