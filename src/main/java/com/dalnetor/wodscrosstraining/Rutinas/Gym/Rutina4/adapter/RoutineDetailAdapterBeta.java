/*
 * Shows RutinaExercise entries in a RecyclerView, one list_item_rutinas_detalle row per entry.
 * onCreateViewHolder inflates a row and builds a ViewHolderBeta that looks up its views a single
 * time. onBindViewHolder copies the entry at the given position into those views, and getItemCount
 * bounds the positions by the list size. A tap goes from the holder's onClick to the static
 * listener, which receives the value of j() as the position.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Gym.Rutina4.adapter;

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
public class RoutineDetailAdapterBeta extends RecyclerView.Adapter<RoutineDetailAdapterBeta.ViewHolderBeta>{

    /**
     * Static, so one listener serves every RoutineDetailAdapterBeta instance, and the latest
     * setListener call on any of them wins.
     */
    static ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolderBeta extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title,volume,quantity,volume_alt,quantity_alt;
        ImageView image;
        TextView partOfSpeech;

        /**
         * The holder is registered as the row's click handler here, so any tap on the row reaches
         * onClick.
         */
        public ViewHolderBeta(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.titulo);
            volume = (TextView) itemView.findViewById(R.id.vol);
            volume_alt = (TextView) itemView.findViewById(R.id.vol_a);
            quantity = (TextView) itemView.findViewById(R.id.cantidad);
            quantity_alt = (TextView) itemView.findViewById(R.id.cantidad_a);
            image = (ImageView) itemView.findViewById(R.id.imagen);
            partOfSpeech = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a registered listener, a tap does nothing.
            if (listener != null) {
                listener.onItemClick(view, j());
            }
        }
    }

    private List<RutinaExercise> items = new ArrayList<>();
    private ArrayList<RutinaExercise> originalList;

    /**
     * Both fields point at the caller's own list. The cast requires an ArrayList and throws
     * ClassCastException for any other List type.
     */
    public RoutineDetailAdapterBeta(Context ctx , List<RutinaExercise> items) {
        this.items = items;
        originalList = (ArrayList<RutinaExercise>)items;
    }

    @Override
    public ViewHolderBeta onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle,parent,false);
        return new ViewHolderBeta(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderBeta holder, int position) {
        final RutinaExercise rutinas_1 = items.get(position);

        // title, volume, quantity and partOfSpeech receive resource ids; volume_alt and
        // quantity_alt receive ready text from getNoteText and getRepsText.
        holder.title.setText(items.get(position).getTitleRes());
        holder.volume.setText(items.get(position).getHintRes());
        holder.volume_alt.setText(items.get(position).getNoteText());
        holder.quantity.setText(items.get(position).getRepsRes());
        holder.quantity_alt.setText(items.get(position).getRepsText());
        holder.partOfSpeech.setText(items.get(position).getSubtitleRes());
        // The entry's image resource id and the holder's ImageView are passed along the t, o, m
        // chain with the row view's context.
        c.a.a.c_2.t(holder.itemView.getContext())
                .o(rutinas_1.getImageRes())
                .m(holder.image);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
