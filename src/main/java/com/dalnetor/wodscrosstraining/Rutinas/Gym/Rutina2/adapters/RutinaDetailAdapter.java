/*
 * Binds each RutinaExercise in the given list to a row inflated from list_item_rutinas_detalle and
 * forwards row taps to a single OnItemClickListener. The view holder looks up its seven views once
 * when created and registers itself as the row's click handler; onBindViewHolder then fills those
 * views for a position. The list is kept by reference, so row count and contents follow whatever
 * the owner later puts into it.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina2.adapters;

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

@SuppressLint("NewApi")
public class RutinaDetailAdapter extends RecyclerView.Adapter<RutinaDetailAdapter.RutinaDetailViewHolder> {

    private List<RutinaExercise> exercises;
    private  List<RutinaExercise> results =  new ArrayList<>();
    private  List<RutinaExercise> filtered =  new ArrayList<RutinaExercise>();

    /**
     * Static, so all instances of this class share one listener: the latest setOnItemClickListener
     * call on any instance decides where every row's taps go.
     */
    static OnItemClickListener onItemClickListener;

    public RutinaDetailAdapter(Context context, List<RutinaExercise>exercises) {
        this.exercises = exercises;
        // The cast requires an ArrayList or null; any other List implementation throws
        // ClassCastException here at construction.
        filtered = (ArrayList<RutinaExercise>) exercises;
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public int getItemCount() {
        // Read straight from the shared list, so it counts items added after construction; a null
        // list throws here.
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(RutinaDetailViewHolder holder, int position) {

            RutinaExercise exercise = exercises.get(position);
            // getTitulo, getSeries and getCantidad return int, so these calls use
            // TextView.setText(int), which treats the value as a string resource ID and throws
            // Resources.NotFoundException when it is not one.
            holder.titleText.setText(exercises.get(position).getTitulo());
            holder.volumeText.setText(exercises.get(position).getSeries());
            holder.volumeAltText.setText(exercises.get(position).getSeriesA());
            holder.quantityText.setText(exercises.get(position).getCantidad ( ));
            holder.quantityAltText.setText(exercises.get(position).getCantidadA());
            holder.partOfSpeechText.setText(exercises.get(position).getPartOfSpeech());
            c.a.a.c_2.t(holder.itemView.getContext()).o(exercise.getImagen()).m(holder.imageView);
    }


    @Override public RutinaDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        RutinaDetailViewHolder rutinaDetailViewHolder = new RutinaDetailViewHolder(view);
        return rutinaDetailViewHolder;
    }

    public class RutinaDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText;
        TextView volumeText;
        TextView volumeAltText;
        TextView quantityText;
        TextView quantityAltText;
        ImageView imageView;
        TextView partOfSpeechText;

        public RutinaDetailViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.titulo);
            volumeText = (TextView) view.findViewById(R.id.vol);
            volumeAltText = (TextView) view.findViewById(R.id.vol_a);
            quantityText = (TextView) view.findViewById(R.id.cantidad);
            quantityAltText = (TextView) view.findViewById(R.id.cantidad_a);
            imageView = (ImageView) view.findViewById(R.id.imagen);
            partOfSpeechText = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            // The whole row is the click target; onClick does nothing until a listener has been
            // set.
            view.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(view, j());
            }
        }
    }
}
