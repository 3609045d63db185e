/*
 * Binds a list of RutinaExercise objects to rows inflated from list_item_rutinas_detalle, setting
 * six text views and one image for each row and reporting taps on a row. The constructor keeps the
 * caller's list, onBindViewHolder reads it by index, and every holder sends clicks to the listener
 * kept in a static field. That static field means one listener serves all instances of this class.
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

import com.bumptech.glide.Glide;

import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Rutinas.Gym.RutinaExercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineEntryAdapter extends RecyclerView.Adapter<RoutineEntryAdapter.RoutineEntryHolder> {
    /**
     * Shared by all instances because it is static; setting it through one adapter replaces it for
     * the others, and a null value makes taps do nothing.
     */
    static OnItemClickListener clickListener;
    private List<RutinaExercise> items = new ArrayList<>();
    private List<RutinaExercise> items_display = new ArrayList<>();

    public RoutineEntryAdapter(Context context,List<RutinaExercise> pak) {
        super();
        // Kept as the same list object the caller passed, so getItemCount and binding always see
        // the caller's current contents.
        items = pak;
        // Requires the argument to be an ArrayList at runtime; any other List type makes this cast
        // throw ClassCastException.
        items_display = (ArrayList<RutinaExercise>) pak;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public RoutineEntryAdapter.RoutineEntryHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rutinas_detalle, parent, false);
        return new RoutineEntryAdapter.RoutineEntryHolder(v);
    }

    @Override
    public void onBindViewHolder(RoutineEntryAdapter.RoutineEntryHolder holder, int i) {

        RutinaExercise exercise = items.get(i);
        // TextView.setText(int) treats the int getters as string resource ids, so an id with no
        // matching string throws Resources.NotFoundException during binding.
        holder.titleText.setText(items.get(i).getTitleRes());
        holder.volText.setText(items.get(i).getHintRes());
        holder.volAText.setText(items.get(i).getNoteText());
        holder.quantityText.setText(items.get(i).getRepsRes());
        holder.quantityAText.setText(items.get(i).getRepsText());
        holder.typeText.setText(items.get(i).getSubtitleRes());
        // Glide loads the drawable id off the main thread; since holders are recycled, a new load
        // on this ImageView supersedes one still running from a previous row.
        Glide.with(holder.itemView.getContext()).load(exercise.getImageRes()).into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class RoutineEntryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;
        TextView volText;
        TextView volAText;
        TextView quantityText;
        TextView quantityAText;
        ImageView imageView;
        TextView typeText;

        public RoutineEntryHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.titulo);
            volText = (TextView) itemView.findViewById(R.id.vol);
            volAText = (TextView) itemView.findViewById(R.id.vol_a);
            quantityText = (TextView) itemView.findViewById(R.id.cantidad);
            quantityAText = (TextView) itemView.findViewById(R.id.cantidad_a);
            imageView = itemView.findViewById(R.id.imagen);
            typeText = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);


            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition yields RecyclerView.NO_POSITION (-1) if the row was removed
                // or the adapter data changed before layout, so the listener must handle -1.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
