/*
 * Displays a list of RutinaExercise entries in a RecyclerView, one inflated row per entry, with
 * six text views and one image filled from each entry. A row is inflated once in
 * onCreateViewHolder, where DetailViewHolder3 looks up its views. onBindViewHolder later writes an
 * entry into those views for each position shown. A row tap reaches a listener held in a static
 * field that all DetailAdapter3 instances share.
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
public class DetailAdapter3 extends RecyclerView.Adapter<DetailAdapter3.DetailViewHolder3> {

    private List<RutinaExercise> items;
    /**
     * Static, so one listener serves every DetailAdapter3; each setListener call overwrites the
     * previous one.
     */
    static OnItemClickListener3 listener;

    /**
     * Stores the caller's list as is; a null list fails in getItemCount.
     */
    public DetailAdapter3(Context context, List<RutinaExercise> mfavoriteItems) {
        this.items = (mfavoriteItems);
    }

    @Override
    public DetailViewHolder3
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false because RecyclerView adds the row to the parent on its own.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        DetailViewHolder3 rvh = new DetailViewHolder3(v);
        return rvh;
    }

    public void setListener(OnItemClickListener3 listener){DetailAdapter3.listener = listener;}

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder3 holder, int position) {
        // position is between 0 and getItemCount() - 1, for example 0 to 6 for seven entries.
        final RutinaExercise currentRutinaExercise = items.get(position);
        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());
        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantityAltView.setText(items.get(position).getRepsText());
        holder.typeView.setText(items.get(position).getSubtitleRes());

        // Glide binds the load to the row's context and cancels any earlier request still pending
        // on this recycled ImageView.
        Glide.with(holder.itemView.getContext()).load(currentRutinaExercise.getImageRes()).into(holder.imageView);



    }

    public class DetailViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView quantityView;
        TextView quantityAltView;
        ImageView imageView;
        TextView typeView;




        public DetailViewHolder3(View itemView) {

            super(itemView);
            this.titleView = itemView.findViewById(R.id.titulo);
            this.volumeView = itemView.findViewById(R.id.vol);
            this.volumeAltView = itemView.findViewById(R.id.vol_a);
            this.quantityView = itemView.findViewById(R.id.cantidad);
            this.quantityAltView = itemView.findViewById(R.id.cantidad_a);
            this.imageView = itemView.findViewById(R.id.imagen);
            this.typeView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            // The holder handles taps anywhere on the row.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Without a listener the tap does nothing.
            if (listener != null){
                // May deliver RecyclerView.NO_POSITION (-1) if the row is being removed or
                // rebound.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Callback with the tapped view and its list index.
     */
    public interface OnItemClickListener3{
        public void onItemClick(View view, int position);
    }



}
