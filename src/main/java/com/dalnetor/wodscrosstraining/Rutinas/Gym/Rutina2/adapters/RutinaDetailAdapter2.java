/*
 * Fills rows from list_item_rutinas_detalle with the fields of each RutinaExercise in a
 * caller-owned list and reports row taps through one OnItemClickListener. RutinaDetailViewHolder2
 * caches its seven views when created and handles its row's clicks; onBindViewHolder writes one
 * exercise's values into those cached views. Because the list is held by reference, later
 * additions by the owner change the row count and content.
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
public class RutinaDetailAdapter2 extends RecyclerView.Adapter<RutinaDetailAdapter2.RutinaDetailViewHolder2> {

    private List<RutinaExercise> exercises;
    private  List<RutinaExercise> results =  new ArrayList<>();
    private  List<RutinaExercise> filtered =  new ArrayList<RutinaExercise>();

    /**
     * Static, shared by every RutinaDetailAdapter2 instance, so setting a listener on one instance
     * replaces it for all of them.
     */
    static OnItemClickListener onItemClickListener;

    public RutinaDetailAdapter2(Context context, List<RutinaExercise>exercises) {
        this.exercises = exercises;
        // Needs an ArrayList or null; passing another List type fails with ClassCastException
        // while constructing.
        filtered = (ArrayList<RutinaExercise>) exercises;
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public int getItemCount() {
        // Follows the shared list's current size, including items the owner added after
        // construction.
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(RutinaDetailViewHolder2 holder, int position) {

        RutinaExercise exercise = exercises.get(position);
        // The int-valued getters (title, series, quantity) go through TextView.setText(int), which
        // looks up a string resource and throws Resources.NotFoundException for an ID that does
        // not exist.
        holder.titleText.setText(exercises.get(position).getTitulo());
        holder.volumeText.setText(exercises.get(position).getSeries());
        holder.volumeAltText.setText(exercises.get(position).getSeriesA());
        holder.quantityText.setText(exercises.get(position).getCantidad ( ));
        holder.quantityAltText.setText(exercises.get(position).getCantidadA());
        holder.partOfSpeechText.setText(exercises.get(position).getPartOfSpeech());
        c.a.a.c_2.t(holder.itemView.getContext()).o(exercise.getImagen()).m(holder.imageView);
    }

    @Override public RutinaDetailViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        RutinaDetailViewHolder2 rutinaDetailViewHolder2 = new RutinaDetailViewHolder2(view);
        return rutinaDetailViewHolder2;
    }

    public class RutinaDetailViewHolder2 extends RecyclerView.ViewHolder  implements View.OnClickListener {

        TextView titleText;
        TextView volumeText;
        TextView volumeAltText;
        TextView quantityText;
        TextView quantityAltText;
        ImageView imageView;
        TextView partOfSpeechText;

        public RutinaDetailViewHolder2(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.titulo);
            volumeText = (TextView) view.findViewById(R.id.vol);
            volumeAltText = (TextView) view.findViewById(R.id.vol_a);
            quantityText =  (TextView) view.findViewById(R.id.cantidad);
            quantityAltText = (TextView) view.findViewById(R.id.cantidad_a);
            imageView = (ImageView) view.findViewById(R.id.imagen);
            partOfSpeechText  = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            // Makes the entire row clickable; taps are dropped while no listener is set.
            view.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(view, j());
            }
        }
    }
}
