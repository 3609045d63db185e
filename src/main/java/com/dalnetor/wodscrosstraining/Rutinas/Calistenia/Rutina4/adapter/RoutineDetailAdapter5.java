/*
 * Shows a list of RutinaExercise entries in a RecyclerView, with one row per element.
 * onCreateViewHolder inflates the row layout, the ViewHolder finds its views once, and
 * onBindViewHolder fills them from the entry at the given position. A tap on a row goes from
 * ViewHolder.onClick to the listener last set through setOnItemClickListener, along with the row's
 * adapter position.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Calistenia.Rutina4.adapter;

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

import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailAdapter5 extends RecyclerView.Adapter<RoutineDetailAdapter5.ViewHolder> {
    /**
     * Static, so every RoutineDetailAdapter5 instance shares one listener; calling
     * setOnItemClickListener on any of them replaces it for all.
     */
    static OnItemClickListener listener;
    /**
     * Kept by reference, not copied, so changes to the caller's list are seen on the next
     * getItemCount or bind.
     */
    private List<RutinaExercise> items;

    public RoutineDetailAdapter5(Context context, List<RutinaExercise> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the entry's title, hint, note, reps and subtitle values into the holder's text views,
     * then has Glide load its image into imageView, overwriting whatever a recycled row last
     * showed.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RutinaExercise item = items.get(position);
        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());
        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantityAltView.setText(items.get(position).getRepsText());
        holder.partOfSpeechView.setText(items.get(position).getSubtitleRes());
        Glide.with(holder.itemView.getContext()).load(item.getImageRes()).into(holder.imageView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView partOfSpeechView;
        TextView quantityAltView;
        TextView quantityView;
        TextView titleView;
        TextView volumeAltView;
        TextView volumeView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.titulo);
            this.volumeView = (TextView) itemView.findViewById(R.id.vol);
            this.volumeAltView = (TextView) itemView.findViewById(R.id.vol_a);
            this.quantityView = (TextView) itemView.findViewById(R.id.cantidad);
            this.quantityAltView = (TextView) itemView.findViewById(R.id.cantidad_a);
            this.imageView = (ImageView) itemView.findViewById(R.id.imagen);
            this.partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the static field once so the null check and the call see the same listener;
            // the position can be RecyclerView.NO_POSITION while the row is being removed.
            OnItemClickListener onItemClickListener = listener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
