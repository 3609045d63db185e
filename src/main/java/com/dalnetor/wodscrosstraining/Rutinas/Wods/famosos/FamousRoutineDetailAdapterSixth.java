/*
 * Shows RutinaExercise entries as RecyclerView rows built from one detail layout. Each holder
 * finds its seven views once. On bind, the item at that position supplies four string resource
 * ids, two plain strings and an image that Glide loads. Row taps are forwarded, with the position,
 * to a listener stored in a static field.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.List;

@SuppressLint("NewApi")
public class FamousRoutineDetailAdapterSixth extends RecyclerView.Adapter<FamousRoutineDetailAdapterSixth.FamousRoutineDetailHolderSixth> {
    private List<RutinaExercise> routines;

    /**
     * This listener is static and shared by every FamousRoutineDetailAdapterSixth. Setting it on
     * one instance replaces it for the others, and it remains after the adapter is released.
     */
    static RoutineClickListenerSixth clickListener;

    public FamousRoutineDetailAdapterSixth(Context context, List<RutinaExercise> arrayWodBox) {
        // Only the list reference is stored and the context is dropped. A null list would make
        // getItemCount throw.
        routines = arrayWodBox;
    }

    public void setOnItemClickListener(RoutineClickListenerSixth clickListener) {
        FamousRoutineDetailAdapterSixth.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return routines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FamousRoutineDetailHolderSixth holder, int position) {

        final RutinaExercise item = routines.get(position);
        int title = routines.get(position).getTitleRes();
        // These int values are looked up as string resources by setText. An id with no matching
        // string makes setText throw Resources.NotFoundException.
        holder.title.setText(title);
        int volumen = routines.get(position).getHintRes();
        holder.volume.setText(volumen);

        String volumen_secundario = routines.get(position).getNoteText();
        // The note and reps text use the CharSequence overload and are shown exactly as stored.
        holder.volumeSecondary.setText(volumen_secundario);

        int reps = routines.get(position).getRepsRes();
        holder.quantity.setText(reps);

        String repsText = routines.get(position).getRepsText();
        holder.quantitySecondary.setText(repsText);

        int subtitle = routines.get(position).getSubtitleRes();
        holder.partOfSpeech.setText(subtitle);
        // Glide cancels any load still pending on this recycled ImageView and then loads
        // getImageRes.
        Glide.with(holder.itemView.getContext()).load(item.getImageRes()).into(holder.imageView);
    }

    @NonNull
    @Override
    public FamousRoutineDetailHolderSixth onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, parent gives the row its layout params, and RecyclerView
        // attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_famosos_detalle, parent, false);
        return new FamousRoutineDetailHolderSixth(view);
    }

    public class FamousRoutineDetailHolderSixth extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView volume;
        TextView volumeSecondary;
        TextView quantity;
        TextView quantitySecondary;
        ImageView imageView;
        TextView partOfSpeech;

        public FamousRoutineDetailHolderSixth(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.titulo);
            volume = itemView.findViewById(R.id.vol);
            volumeSecondary = itemView.findViewById(R.id.vol_a);
            quantity = itemView.findViewById(R.id.cantidad);
            quantitySecondary = itemView.findViewById(R.id.cantidad_a);
            imageView = itemView.findViewById(R.id.imagen);
            partOfSpeech = itemView.findViewById(R.id.txtView_PartOfSpeech);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) for a row being removed.
                // A listener that reads the list with this value has to handle -1.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface RoutineClickListenerSixth {
        void onItemClick(View view, int position);
    }
}
