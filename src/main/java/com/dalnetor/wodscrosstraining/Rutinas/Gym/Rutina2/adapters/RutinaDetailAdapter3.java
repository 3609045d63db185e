/*
 * Drives the exercise list that RutinaDetailFragment shows: that fragment constructs this adapter
 * with its own list and registers itself as the click listener. Each row is inflated from
 * list_item_rutinas_detalle, RutinaDetailViewHolder3 caches its seven views and catches clicks,
 * and onBindViewHolder copies one RutinaExercise into them. The list is held by reference, which
 * lets the fragment fill it after the adapter is attached.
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
public class RutinaDetailAdapter3 extends RecyclerView.Adapter<RutinaDetailAdapter3.RutinaDetailViewHolder3> {

    private List<RutinaExercise>  exercises;
    private  List<RutinaExercise> results =  new ArrayList<>();
    private  List<RutinaExercise> filtered =  new ArrayList<RutinaExercise>();

    /**
     * Static, so whichever object last called setOnItemClickListener on any RutinaDetailAdapter3
     * receives the taps from every instance's rows.
     */
    static RutinaDetailAdapter3.OnItemClickListener onItemClickListener;

    public RutinaDetailAdapter3(Context context, List<RutinaExercise> exercises) {
        this.exercises = exercises;
        // Requires an ArrayList or null; another List type throws ClassCastException.
        // RutinaDetailFragment passes an ArrayList.
        filtered = (ArrayList<RutinaExercise>) exercises;
    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public void setOnItemClickListener (RutinaDetailAdapter3.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public int getItemCount() {
        // Taken from the shared list at call time, so the six exercises the fragment adds after
        // setAdapter are counted.
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(RutinaDetailViewHolder3 holder, int position) {

        RutinaExercise exercise = exercises.get(position);
        // Title, series and quantity are ints, so TextView.setText(int) resolves them as string
        // resource IDs and throws Resources.NotFoundException if one is not a valid resource.
        holder.titleText.setText(exercises.get(position).getTitulo());
        holder.volumeText.setText(exercises.get(position).getSeries());
        holder.volumeAltText.setText(exercises.get(position).getSeriesA());
        holder.quantityText.setText(exercises.get(position).getCantidad ( ));
        holder.quantityAltText.setText(exercises.get(position).getCantidadA());
        holder.partOfSpeechText.setText(exercises.get(position).getPartOfSpeech());
        c.a.a.c_2.t(holder.itemView.getContext()).o(exercise.getImagen()).m(holder.imageView);
    }


    @Override public RutinaDetailAdapter3.RutinaDetailViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        RutinaDetailViewHolder3 rutinaDetailViewHolder3 = new RutinaDetailViewHolder3(view);
        return rutinaDetailViewHolder3;
    }

    public class RutinaDetailViewHolder3 extends RecyclerView.ViewHolder  implements View.OnClickListener {

        TextView titleText;
        TextView volumeText;
        TextView volumeAltText;
        TextView quantityText;
        TextView quantityAltText;
        ImageView imageView;
        TextView partOfSpeechText;

        public RutinaDetailViewHolder3(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.titulo);
            volumeText = (TextView) view.findViewById(R.id.vol);
            volumeAltText = (TextView) view.findViewById(R.id.vol_a);
            quantityText =  (TextView) view.findViewById(R.id.cantidad);
            quantityAltText = (TextView) view.findViewById(R.id.cantidad_a);
            imageView = (ImageView) view.findViewById(R.id.imagen);
            partOfSpeechText  = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            // The whole row triggers onClick, which forwards to the fragment only once a listener
            // has been set.
            view.setOnClickListener(this);
        }

        @Override public void onClick(View view) {
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(view, j());
            }
        }
    }
}
