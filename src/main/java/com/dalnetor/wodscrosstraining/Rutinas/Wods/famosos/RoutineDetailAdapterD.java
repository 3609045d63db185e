/*
 * Lists RutinaExercise entries in a RecyclerView and forwards row taps. The list is kept by
 * reference. getItemCount sets the row count, onCreateViewHolder inflates the detail row and finds
 * its views, and onBindViewHolder writes the exercise's texts and image into them for the given
 * position. Each DetailViewHolderD reports taps through a static ItemClickListenerD that is shared
 * across every instance of the adapter.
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
public class RoutineDetailAdapterD extends RecyclerView.Adapter<RoutineDetailAdapterD.DetailViewHolderD> {

    private List<RutinaExercise> items;
    /**
     * Because it is static, a later setClickListener call on any RoutineDetailAdapterD replaces
     * the listener for all of them.
     */
    static ItemClickListenerD clickListener;


    /**
     * Keeps the caller's list by reference, so later edits to it show only after a notify call.
     */
    public RoutineDetailAdapterD(Context context, List<RutinaExercise> items) {

        this.items = items;


    }



    public void setClickListener(ItemClickListenerD itemClickListenerD) {
        this.clickListener = itemClickListenerD;
    }

    public interface ItemClickListenerD {
        void onItemClick(View view, int i);
    }

    @Override
    public DetailViewHolderD onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned row to the parent itself;
        // the parent only supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_famosos_detalle, parent, false);
        return new DetailViewHolderD(view);

    }

    @Override
    public int getItemCount() {
        // For an empty list this is 0, and RecyclerView then binds nothing.
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetailViewHolderD holder, int position) {

        // RecyclerView only passes positions below getItemCount(), so for 2 exercises only 0 and 1
        // arrive here.
        RutinaExercise exercise = items.get(position);

        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());

        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantityAltView.setText(items.get(position).getRepsText());

        holder.partOfSpeechView.setText(items.get(position).getSubtitleRes());

        // Loading through Glide on every bind replaces whatever image a reused row was showing or
        // still loading.
        Glide.with(holder.itemView.getContext())
                .load(exercise.getImageRes())
                .into(holder.imageView);

    }

    public class DetailViewHolderD extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView, volumeView, volumeAltView, quantityView, quantityAltView, partOfSpeechView;
        ImageView imageView;


        public DetailViewHolderD(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.titulo);
            volumeView = (TextView) view.findViewById(R.id.vol);
            volumeAltView = (TextView) view.findViewById(R.id.vol_a);
            quantityView = (TextView) view.findViewById(R.id.cantidad);
            quantityAltView = (TextView) view.findViewById(R.id.cantidad_a);

            imageView = (ImageView) view.findViewById(R.id.imagen);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);

            // Set when the holder is built; rebinding changes the data but keeps this handler.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // No listener means taps are ignored. The position is taken at tap time, so it is
            // RecyclerView.NO_POSITION (-1) if the row is being removed.
            if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());

        }
    }

}
