/*
 * Displays a list of RutinaExercise entries in a RecyclerView using
 * list_item_rutinas_famosos_detalle rows. RecyclerView gets the size from getItemCount and creates
 * rows in onCreateViewHolder, where DetailViewHolder7 keeps their child views. It then has
 * onBindViewHolder copy each entry's values into a row. Tapping a row hands the view and position
 * to the static OnItemClickListener7 set by setOnItemClickListener.
 */
package com.dalnetor.wodscrosstraining.Rutinas.Wods.famosos;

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
public class RoutineDetailAdapter7 extends RecyclerView.Adapter<RoutineDetailAdapter7.DetailViewHolder7> {

    private List<RutinaExercise> items = new ArrayList<>();
    private ArrayList<RutinaExercise> itemsCopy = new ArrayList<>();

    /**
     * The list reference is kept as given, so entries the caller later adds or removes affect
     * getItemCount and binding. A non-ArrayList list makes this cast throw ClassCastException.
     */
    public RoutineDetailAdapter7(Context context, List<RutinaExercise> routine) {
        items = routine;
        itemsCopy = (ArrayList<RutinaExercise>) routine;
    }

    public class DetailViewHolder7 extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView titleView;
        TextView volumeView;
        TextView volumeAltView;
        TextView quantityView;
        TextView quantityAltView;
        ImageView imageView;
        TextView descriptionView;

        public DetailViewHolder7 (View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.titulo);
            this.volumeView = (TextView) itemView.findViewById(R.id.vol);
            this.volumeAltView = (TextView) itemView.findViewById(R.id.vol_a);
            this.quantityView = (TextView) itemView.findViewById(R.id.cantidad);
            this.quantityAltView = (TextView) itemView.findViewById(R.id.cantidad_a);
            this.imageView = (ImageView) itemView.findViewById(R.id.imagen);
            this.descriptionView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens and may be RecyclerView.NO_POSITION (-1)
            // while the item is being removed or a layout is pending. Without a listener, the tap
            // is discarded.
            if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * One static listener is shared by all instances of this adapter class, so setting it through
     * any of them changes it everywhere.
     */
    static OnItemClickListener7 clickListener;

    public interface OnItemClickListener7 {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener (OnItemClickListener7 itemClickListener) {
        clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetailViewHolder7 viewHolder, int position) {
        RutinaExercise exerciseFamoso = items.get(position);
        viewHolder.titleView.setText(items.get(position).getTitleRes());
        viewHolder.volumeView.setText(items.get(position).getHintRes());
        viewHolder.volumeAltView.setText(items.get(position).getNoteText());
        viewHolder.quantityView.setText(items.get(position).getRepsRes());
        viewHolder.quantityAltView.setText(items.get(position).getRepsText());
        viewHolder.descriptionView.setText(items.get(position).getSubtitleRes());
        // Glide cancels the ImageView's earlier load when a new one targets it, keeping recycled
        // rows from showing an image from a different entry.
        Glide.with(viewHolder.itemView.getContext()).load(exerciseFamoso.getImageRes()).into(viewHolder.imageView);
    }

    @Override
    public DetailViewHolder7 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent argument
        // still resolves the row's layout params. The view type is ignored.
        View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_rutinas_famosos_detalle, viewGroup, false);
        DetailViewHolder7 tvh = new DetailViewHolder7(v1);
        return tvh;
    }
}
