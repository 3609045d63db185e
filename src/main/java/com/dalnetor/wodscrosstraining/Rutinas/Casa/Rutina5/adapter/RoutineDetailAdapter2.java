/*
 * Adapts a list of RutinaExercise entries to rows built from list_item_rutinas_detalle: title,
 * series and amount texts, a text field and a Glide-loaded image. onCreateViewHolder inflates a
 * row, and the ViewHolder looks up its views and registers itself as the row's click handler.
 * onBindViewHolder fills those views from the entry at the bound position. The click listener
 * lives in a static field, so it is shared by every RoutineDetailAdapter2 instance.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Casa.Rutina5.adapter;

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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineDetailAdapter2 extends RecyclerView.Adapter<RoutineDetailAdapter2.ViewHolder> {

    private List<RutinaExercise> items=new ArrayList<RutinaExercise>();
    /**
     * Shared across instances because it is static; calling setListener on any adapter of this
     * class replaces it for all of them.
     */
    static OnItemClickListener listener;

    /**
     * Only the list reference is kept, not the Context, so the rows reflect the caller's list as
     * it stands when they are bound.
     */
    public RoutineDetailAdapter2(Context context, List<RutinaExercise> items) {
        this.items = items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RutinaExercise item = items.get(position);

        // Title, series and amount use int resource IDs, which setText resolves to strings;
        // series_a and amount_a are plain Strings.
        holder.title.setText(items.get(position).getTitulo());
        holder.vol.setText(items.get(position).getSeries());
        holder.vol_a.setText(items.get(position).getSeriesA());
        holder.cantidad.setText(items.get(position).getCantidad());
        holder.cantidad_a.setText(items.get(position).getCantidadA());
        holder.et.setText(items.get(position).getPartOfSpeech());

        // Loads the drawable resource ID from getImagen into the row's ImageView through Glide.
        Glide.with(holder.itemView.getContext())
                .load(item.getImagen())
                .into(holder.imagen);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the XML layout parameters but leaves
        // adding the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title;
        TextView vol;
        TextView vol_a;
        TextView cantidad;
        TextView cantidad_a;
        ImageView imagen;
        TextView et;

        public ViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.titulo);
            vol = (TextView) view.findViewById(R.id.vol);
            vol_a = (TextView) view.findViewById(R.id.vol_a);
            cantidad = (TextView) view.findViewById(R.id.cantidad);
            cantidad_a = (TextView) view.findViewById(R.id.cantidad_a);
            imagen = (ImageView) view.findViewById(R.id.imagen);
            et = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Looks up the static listener when the tap happens; if none has been set, the tap is
            // ignored.
            OnItemClickListener current = RoutineDetailAdapter2.listener;
            if (current != null) {
                current.onItemClick(view, getAdapterPosition());
            }
        }
    }
}
