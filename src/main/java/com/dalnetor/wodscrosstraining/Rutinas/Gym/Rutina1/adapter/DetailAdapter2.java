/*
 * Displays a list of RutinaExercise entries in a RecyclerView, one inflated row per entry, filling
 * six text views and one image from each entry. onCreateViewHolder inflates a row and
 * DetailViewHolder2 caches its child views. onBindViewHolder then copies the entry at a position
 * into those views. Taps on a row are passed to a listener stored in a static field, so all
 * instances of this adapter share one listener.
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
public class DetailAdapter2 extends RecyclerView.Adapter<DetailAdapter2.DetailViewHolder2> {

    private List<RutinaExercise> items;
    /**
     * Static: setting it through any DetailAdapter2 replaces it for all of them.
     */
    static OnItemClickListener2 listener;

    /**
     * The list is kept by reference and read on every count and bind, so it must be non-null.
     */
    public DetailAdapter2(Context context, List<RutinaExercise> mfavoriteItems) {
        this.items = (mfavoriteItems);
    }

    @Override
    public DetailViewHolder2
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here, since RecyclerView attaches the row itself; the parent is passed only
        // so the row's layout params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        DetailViewHolder2 rvh = new DetailViewHolder2(v);
        return rvh;
    }

    public void setListener(OnItemClickListener2 listener){DetailAdapter2.listener = listener;}

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final DetailViewHolder2 holder, int position) {
        // Valid positions are 0 to getItemCount() - 1; a list of 3 entries gives 0, 1 and 2.
        final RutinaExercise currentRutinaExercise = items.get(position);
        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeAltView.setText(items.get(position).getNoteText());
        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantityAltView.setText(items.get(position).getRepsText());
        holder.typeView.setText(items.get(position).getSubtitleRes());

        // Glide loads into the ImageView for the row's context and replaces whatever request the
        // recycled row last had.
        Glide.with(holder.itemView.getContext()).load(currentRutinaExercise.getImageRes()).into(holder.imageView);



    }

    public class DetailViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView quantityView;
        TextView quantityAltView;
        ImageView imageView;
        TextView typeView;




        public DetailViewHolder2(View itemView) {

            super(itemView);
            this.titleView = itemView.findViewById(R.id.titulo);
            this.volumeView = itemView.findViewById(R.id.vol);
            this.volumeAltView = itemView.findViewById(R.id.vol_a);
            this.quantityView = itemView.findViewById(R.id.cantidad);
            this.quantityAltView = itemView.findViewById(R.id.cantidad_a);
            this.imageView = itemView.findViewById(R.id.imagen);
            this.typeView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            // Makes the entire row respond to taps through this holder's onClick.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // Taps are dropped until a listener has been set.
            if (listener != null){
                // Can pass RecyclerView.NO_POSITION (-1) when the row is no longer bound to an
                // entry.
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Receives the tapped row view and its index in the adapter's list.
     */
    public interface OnItemClickListener2{
        public void onItemClick(View view, int position);
    }



}
