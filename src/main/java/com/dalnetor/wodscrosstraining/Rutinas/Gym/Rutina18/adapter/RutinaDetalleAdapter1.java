/*
 * Shows a list of RutinaExercise objects as rows of a RecyclerView, each inflated from
 * list_item_rutinas_detalle. onCreateViewHolder inflates a row, and its ViewHolder looks up the
 * seven child views once; onBindViewHolder then fills them from the element at the given position,
 * text from its getters and the image through Glide. A click on a row goes from its ViewHolder to
 * the listener set by setOnItemClickListener, together with the row's adapter position.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina18.adapter;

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
public class RutinaDetalleAdapter1 extends RecyclerView.Adapter<RutinaDetalleAdapter1.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, so later changes to that list show
     * up at the next count or bind; it must not be null, since getItemCount calls size on it.
     */
    private List<RutinaExercise> items = new ArrayList<>();
    static OnItemClickListener listener;







    public interface OnItemClickListener {
        void onItemClick(View view,int position);
    }



    public RutinaDetalleAdapter1(Context context, List<RutinaExercise> items) {
        this.items = items;

    }



    @Override
    public RutinaDetalleAdapter1.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Same element the text lines below fetch again from the list; only the image load reads
        // this local.
        RutinaExercise items = this.items.get(position);


        holder.titleView.setText(this.items.get(position).getTitleRes());
        holder.volumeView.setText(this.items.get(position).getHintRes());
        holder.volumeAView.setText(this.items.get(position).getNoteText());

        holder.quantityView.setText(this.items.get(position).getRepsRes());
        holder.quantityAView.setText(this.items.get(position).getRepsText());
        holder.partOfSpeechView.setText(this.items.get(position).getSubtitleRes());
        // Glide ties the load to the row's context, and when a holder is recycled the new load
        // takes the place of any earlier one into this ImageView.
        com.bumptech.glide.Glide
                .with(holder.itemView.getContext())
                .load(items.getImageRes())
                .into(holder.imageView);


    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        // Writes the static field through this, so the last call on any instance of this class
        // sets the listener for all of them; passing null stops click reports.
        this.listener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        ImageView imageView;
        TextView titleView;
        TextView volumeView;
        TextView volumeAView;
        TextView quantityView;
        TextView quantityAView;
        TextView partOfSpeechView;





        public ViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.titulo);
            volumeView = (TextView) itemView.findViewById(R.id.vol);
            volumeAView = (TextView) itemView.findViewById(R.id.vol_a);
            quantityView = (TextView) itemView.findViewById(R.id.cantidad);
            quantityAView = (TextView) itemView.findViewById(R.id.cantidad_a);
            imageView = (ImageView) itemView.findViewById(R.id.imagen);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            // Registered once when the holder is created, so a recycled row keeps its click
            // handling without any work in onBindViewHolder.
            itemView.setOnClickListener(this);



        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no
                // longer in the adapter, and is passed on unchanged.
                listener.onItemClick(v, getAdapterPosition());
            }

        }

    }



}
