/*
 * Shows a list of exercises in a RecyclerView, one row each with the text of getWord and
 * getPartOfSpeech, an image loaded with Glide, and a button that inserts the exercise into or
 * deletes it from the FavouritesDbHelper5 store. Binding asks the store whether the row's exercise
 * is already saved and sets the button's drawable, its "filled" or "empty" tag and the holder's
 * selected flag from that answer. The button handler reads the tag and flag to choose insert or
 * delete, then updates all three. After an insert a Snackbar offers an action that deletes the
 * exercise again. Row taps go to one listener kept in a static field.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper5;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineFavAdapter extends RecyclerView.Adapter<RoutineFavAdapter.FavRowViewHolder> {

    Context context;
    /**
     * Created in the constructor from the given context; each adapter instance opens its own
     * helper, and both binding and the button handlers read and write through it.
     */
    FavouritesDbHelper5 routineStore;
    /**
     * Replaced by the constructor's list, so the adapter works on the caller's list and positions
     * index straight into it.
     */
    private List<Exercise> exercises= new ArrayList<>();

    /**
     * Static, so every instance of this adapter shares one listener; setting it on any instance
     * replaces it for all.
     */
    static RoutineFavAdapter.OnFavRowClickListener listener;

    public RoutineFavAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;
        this.routineStore = new FavouritesDbHelper5(context);
    }


    /**
     * Sets text and image, then restores the button from the store so a recycled holder never
     * keeps the state of the row it showed before.
     */
    @Override
    public void onBindViewHolder(RoutineFavAdapter.FavRowViewHolder holder, int position) {
        Exercise exercise = this.exercises.get(position);


        holder.wordText.setText(exercise.getWord());
        holder.partOfSpeechText.setText(exercise.getPartOfSpeech());


        Drawable drawable;
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImageUrl()).into(holder.image);

        // Stored rows get the delete icon, tag "filled" and selected true; others get the add
        // icon, tag "empty" and selected false, the pair the button handler tests.
        if (isFavourite(exercise)) {

            drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("filled");
            holder.selected = true;


        } else {

            drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("empty");
            holder.selected = false;

        }


    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view itself.
     */
    @Override
    public RoutineFavAdapter.FavRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_mirutina, viewGroup, false);

        RoutineFavAdapter.FavRowViewHolder rowViewHolder = new RoutineFavAdapter.FavRowViewHolder(view);
        return rowViewHolder;
    }

    public void setOnFavRowClickListener(RoutineFavAdapter.OnFavRowClickListener onRowClickListener) {
        RoutineFavAdapter.listener = onRowClickListener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Non-static inner class, so its handlers reach the adapter's list and store directly.
     */
    public class FavRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView wordText;
        TextView partOfSpeechText;
        ImageButton favouriteButton;
        ImageView image;
        /**
         * per holder; onBindViewHolder sets it to match the stored state of the row shown.
         */
        boolean selected = false;


        public FavRowViewHolder(View itemView) {
            super(itemView);
            this.wordText = (TextView) itemView.findViewById(R.id.txtView_Word);
            this.partOfSpeechText = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            this.favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            this.image = (ImageView) itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);

            // Example: a row bound as not stored has tag "empty" and selected false, so a tap
            // inserts, sets "filled", and the flip below makes selected true; the next tap takes
            // the delete branch, sets "empty", and the flip makes selected false.
            this.favouriteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty")
                            && selected == false) {

                        // Kept as a final reference so the Snackbar action deletes this same
                        // exercise even if the holder is later bound to another row.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routineStore.insertExercise(added);

                        favouriteButton.setTag("filled");

                        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);

                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);

                        Snackbar snackbar = Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG);

                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The store delete runs whatever the holder now shows; only the
                                // button update below is guarded.
                                routineStore.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                    return;
                                }

                                Drawable drawable2 = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                drawable2.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(drawable2);
                                favouriteButton.setTag("empty");
                                selected = false;

                            }
                        });

                        snackbar.show();


                    } else {

                        // Reached when the tag is "filled" or selected is true, and deletes the
                        // exercise at the holder's current position.
                        routineStore.deleteExercise(exercises.get(getAdapterPosition()));

                        favouriteButton.setTag("empty");


                        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);

                    }

                    // Runs after either branch and inverts the flag; the Snackbar action, running
                    // later, sets it to false directly instead.
                    selected = selected == true ? false : true;

                }


            });

        }


        /**
         * Whole-row tap, forwarded with the holder's current adapter position when a listener is
         * set.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }


    }

    public interface OnFavRowClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Loads the full stored list on every call, so each bind reads the store once; a null list
     * counts as not stored and the scan stops at the first match.
     */
    public boolean isFavourite(Exercise exercise) {

        ArrayList<Exercise> favourites = this.routineStore.getAllExercises();

        if (favourites != null) {
            for (Exercise favExercise : favourites) {

                if (favExercise.getWord() == exercise.getWord()) {
                    return true; //break loop and return true;
                }
            }
        }
        return false;

    }

}
