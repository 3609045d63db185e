/*
 * Lists RutinaExercise entries in a RecyclerView, each as a list_item_rutinas_detalle row.
 * RecyclerView uses getItemCount for the row count, onCreateViewHolder to inflate a row and find
 * its seven views a single time, and onBindViewHolder to fill that row for a position. A tap on a
 * row goes from the ViewHolder to whatever listener setClickListener last stored.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina4.adapters;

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
public class RoutineDetailAdapterC extends RecyclerView.Adapter<RoutineDetailAdapterC.ViewHolder> {


    private List<RutinaExercise> items;
    /**
     * Static, so this one listener is shared by every RoutineDetailAdapterC instance, and the last
     * setClickListener call on any of them replaces it for all.
     */
    static OnItemClickListener clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView amountView;
        TextView amountAltView;
        ImageView imageView;
        TextView partOfSpeechView;

        public ViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.titulo);
            volumeView = itemView.findViewById(R.id.vol);
            volumeAltView = itemView.findViewById(R.id.vol_a);
            amountView = itemView.findViewById(R.id.cantidad);
            amountAltView = itemView.findViewById(R.id.cantidad_a);
            imageView = itemView.findViewById(R.id.imagen);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            // Registers the holder as the row's listener, so a tap on the row reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so a listener should check for it before indexing the list.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public RoutineDetailAdapterC(Context context, List<RutinaExercise> data) {
        // The given list is held as is; changes to it show only after the matching notify call on
        // this adapter.
        this.items = data;
    }

    public void setClickListener(final OnItemClickListener inClickListener) {
        clickListener = inClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty one gives no rows.
        return items.size();
    }

    @Override
    public RoutineDetailAdapterC.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the row to itself; the parent is only
        // used for layout params.
        View view = inflater.inflate(R.layout.list_item_rutinas_detalle, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RoutineDetailAdapterC.ViewHolder viewHolder, int position) {
        RutinaExercise item = items.get(position);
        // All views are set on every bind, since a recycled holder keeps showing its previous
        // position's values until overwritten.
        viewHolder.titleView.setText(items.get(position).getTitleRes());
        viewHolder.volumeView.setText(items.get(position).getHintRes());
        viewHolder.volumeAltView.setText(items.get(position).getNoteText());
        viewHolder.amountView.setText(items.get(position).getRepsRes());
        viewHolder.amountAltView.setText(items.get(position).getRepsText());
        viewHolder.partOfSpeechView.setText(items.get(position).getSubtitleRes());

        // Load the exercise image into the item's image view
        Glide.with(viewHolder.itemView.getContext()).load(item.getImageRes()).into(viewHolder.imageView);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
