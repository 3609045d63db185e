/*
 * Renders RutinaExercise entries as rows in a RecyclerView, each inflated from
 * list_item_rutinas_famosos_detalle. RecyclerView asks onCreateViewHolder for new rows, and their
 * ViewHolder stores references to the child views. It then asks onBindViewHolder to copy the entry
 * at a position into those views, reusing holders as the list scrolls. Tapping a row calls the
 * class-wide ItemClickListener through the holder's onClick, passing the row's position.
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
public class FamousRoutineAdapter extends RecyclerView.Adapter<FamousRoutineAdapter.ViewHolder>  {



    private List<RutinaExercise> items = new ArrayList<>();

    /**
     * This field is static, so setting a listener on one adapter instance changes it for all of
     * them. A null value leaves taps unhandled.
     */
    static ItemClickListener clickListener;

    // data is passed into the constructor
    public FamousRoutineAdapter (Context context, List<RutinaExercise> items) {

        // The caller's list is held, not copied, so later edits show only after a notify call.
        this.items = items;
    }


    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    // receives the item click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleView;
        TextView volumeView;
        TextView volumeSecondaryView;
        TextView quantityView;
        TextView quantitySecondaryView;
        ImageView imageView;
        TextView partOfSpeechView;


        public ViewHolder(View itemView) {
            super(itemView);

            // Each child view is resolved once per holder rather than on every bind. A missing ID
            // leaves the field null, and the later setText or Glide call on it fails.
            titleView = itemView.findViewById(R.id.titulo);
            volumeView = itemView.findViewById(R.id.vol);
            volumeSecondaryView = itemView.findViewById(R.id.vol_a);
            quantityView = itemView.findViewById(R.id.cantidad);
            quantitySecondaryView = itemView.findViewById(R.id.cantidad_a);
            imageView = itemView.findViewById(R.id.imagen);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            itemView.setOnClickListener(this);


        }



        public void onClick (View view) {

            // The position comes from getAdapterPosition at tap time. It is
            // RecyclerView.NO_POSITION (-1) if the holder is unbound, and otherwise, for example,
            // 4 for the last of five rows.
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());

        }
    }

    @Override
    public int getItemCount() {
        // The count reads straight from the caller's list, which gives 0 rows when the list is
        // empty and throws when it is null.
        return items.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RutinaExercise item = items.get(position);

        // Each bind overwrites all six texts, since the holder may still show a different entry
        // from before it was recycled.
        holder.titleView.setText(items.get(position).getTitleRes());
        holder.volumeView.setText(items.get(position).getHintRes());
        holder.volumeSecondaryView.setText(items.get(position).getNoteText());
        holder.quantityView.setText(items.get(position).getRepsRes());
        holder.quantitySecondaryView.setText(items.get(position).getRepsText());
        holder.partOfSpeechView.setText(items.get(position).getSubtitleRes());

        // Glide fetches the image asynchronously and cancels any previous request into this
        // ImageView, so quick scrolling does not mix up images.
        Glide
                .with(holder.itemView.getContext())
                .load(item.getImageRes())
                .into(holder.imageView);

    }

    // called when RecyclerView needs a new ViewHolder of the given type to represent an item
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_rutinas_famosos_detalle, viewGroup, false);
        return new ViewHolder(view);
    }


}
