/*
 * Builds RecyclerView rows from a list of RutinaExercise items, using
 * list_item_rutinas_famosos_detalle for each, and passes row taps on. onCreateViewHolder inflates
 * the row, and the holder keeps its seven views found once. onBindViewHolder sets those views from
 * the item at a position on each bind. onClick calls the static RoutineTrackClickListener, so
 * setting it through any RoutineTrackAdapter changes it for all instances of this class.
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineTrackAdapter extends RecyclerView.Adapter<RoutineTrackAdapter.RoutineTrackViewHolder> {

    /**
     * Set by the constructor to the caller's list reference, with no copy; caller changes show
     * after the RecyclerView is notified, and null fails in getItemCount.
     */
    private List<RutinaExercise> items = new ArrayList<>();

    public void setOnItemClickListener(RoutineTrackClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    // Shared by all instances of this adapter
    static RoutineTrackClickListener clickListener;

    public RoutineTrackAdapter(Context contexto, List<RutinaExercise> lista) {
        items = lista;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RoutineTrackViewHolder holder, final int position) {

                RutinaExercise rutinaexercise = items.get(position);

                // All views are written on every bind since recycled holders keep the texts and
                // image of the last item they showed.
                holder.titleView.setText(items.get(position).getTitleRes());
                holder.volumeView.setText(items.get(position).getHintRes());
                holder.volumeAltView.setText(items.get(position).getNoteText());
                holder.amountView.setText(items.get(position).getRepsRes());
                holder.amountAltView.setText(items.get(position).getRepsText());
                holder.partOfSpeechView.setText(items.get(position).getSubtitleRes());
                // Glide clears any earlier request on this ImageView when into is called again, so
                // a reused row gets only its own image.
                Glide.with(holder.itemView.getContext())
                        .load(rutinaexercise.getImageRes())
                        .into(holder.imageView);
    }

    @Override
    public RoutineTrackAdapter.RoutineTrackViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        // attachToRoot is false since RecyclerView attaches the row; parent still supplies layout
        // params. The int argument is the view type, and all types share this layout.
        View itemLayoutView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_rutinas_famosos_detalle, parent, false);
        return new RoutineTrackAdapter.RoutineTrackViewHolder(itemLayoutView);
    }

    public class RoutineTrackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView amountView;
        TextView amountAltView;
        ImageView imageView;
        TextView partOfSpeechView;

        public RoutineTrackViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.titulo);
            volumeView = (TextView) itemView.findViewById(R.id.vol);
            volumeAltView = (TextView) itemView.findViewById(R.id.vol_a);
            amountView = (TextView) itemView.findViewById(R.id.cantidad);
            amountAltView = (TextView) itemView.findViewById(R.id.cantidad_a);
            imageView = (ImageView) itemView.findViewById(R.id.imagen);
            partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // When the row is being removed or layout is pending, getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1), and the listener gets that value.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface RoutineTrackClickListener {
        void onItemClick(View view, int position);
    }
}
