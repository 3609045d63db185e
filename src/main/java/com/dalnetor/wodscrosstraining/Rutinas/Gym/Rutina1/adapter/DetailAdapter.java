/*
 * Displays a list of RutinaExercise entries in a RecyclerView, one inflated row per entry, filling
 * six text views and one image from each entry. onCreateViewHolder inflates a row and its holder
 * caches the child views once. onBindViewHolder then writes the entry at a position into those
 * cached views. Row taps go from the holder to a listener kept in a static field, which every
 * instance of this adapter shares.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina1.adapter;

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
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.DetailViewHolder> {

    private List<RutinaExercise> items;
    /**
     * Static, so the last setListener call on any DetailAdapter replaces the listener for every
     * instance, including rows in other lists.
     */
    static OnItemClickListener listener;

    /**
     * Keeps the given list itself, not a copy; getItemCount and onBindViewHolder read it directly,
     * so it must not be null.
     */
    public DetailAdapter(Context context, List<RutinaExercise> mfavoriteItems) {
        this.items = (mfavoriteItems);
    }

    @Override
    public DetailViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params be resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        DetailViewHolder rvh = new DetailViewHolder(v);
        return rvh;
    }

    public void setListener(OnItemClickListener listener){
        DetailAdapter.listener = listener;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so for a 5-entry list it is 0 to 4.
        final RutinaExercise currentRutinaExercise = items.get(position);
        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());
        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantityAltView.setText(items.get(position).getRepsText());
        holder.typeView.setText(items.get(position).getSubtitleRes());

        // Glide ties the load to the row's context, and targeting the same ImageView replaces any
        // request left from the row's earlier binding when the row is recycled.
        Glide.with(holder.itemView.getContext()).load(currentRutinaExercise.getImageRes()).into(holder.imageView);


    }

    public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView quantityView;
        TextView quantityAltView;
        ImageView imageView;
        TextView typeView;




        public DetailViewHolder(View itemView) {

            super(itemView);
            this.titleView = itemView.findViewById(R.id.titulo);
            this.volumeView = itemView.findViewById(R.id.vol);
            this.volumeAltView = itemView.findViewById(R.id.vol_a);
            this.quantityView = itemView.findViewById(R.id.cantidad);
            this.quantityAltView = itemView.findViewById(R.id.cantidad_a);
            this.imageView = itemView.findViewById(R.id.imagen);
            this.typeView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            // The whole row is clickable, and the holder itself handles the tap.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // A tap before setListener has been called is ignored.
            if (listener != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or rebound, so the listener can receive -1.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Callback for row taps; position indexes the adapter's list.
     */
    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }



}
