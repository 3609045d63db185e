/*
 * Shows a list of exercises in a RecyclerView; each row has a name, a description, an image loaded
 * by Glide and a button that adds the exercise to, or removes it from, a routine kept in a
 * FavouritesDbHelper5 store. onBindViewHolder calls isFavourite, which reads the stored exercises,
 * to pick the button's icon, its "filled" or "empty" tag and the holder's pending flag. The
 * button's click handler reads that tag and flag to choose between an insert and a delete. An
 * insert shows a Snackbar whose action deletes the same exercise again. Clicks on the row itself
 * go to the static ItemClickListener along with the adapter position.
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
public class RoutineAdapterFour extends RecyclerView.Adapter<RoutineAdapterFour.ExerciseViewHolder> {
    /**
     * Row positions index straight into this list, so getItemCount, onBindViewHolder and the click
     * handlers all read the same object the caller passed in.
     */
    private List<Exercise> exercises = new ArrayList<>();
    /**
     * Created once in the constructor and used for every read, insert and delete of routine
     * entries.
     */
    FavouritesDbHelper5 favouriteStore;
    /**
     * Static, so every instance of this adapter class shares one listener, and setClickListener on
     * any instance replaces it for all of them; while it is null, row clicks do nothing.
     */
    static ItemClickListener clickListener;

    Context context;

    /**
     * Keeps the given list itself, not a copy.
     */
    public RoutineAdapterFour(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        // onBindViewHolder takes its drawables from this context's resources, while the click
        // handlers use the clicked view's resources.
        this.context = context;
        this.favouriteStore = new FavouritesDbHelper5(context);
    }


    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {

        // RecyclerView passes a position from 0 to getItemCount() - 1, so this get returns the
        // exercise for the row being bound.
        Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        // Glide loads whatever getImage returns into the row's ImageView, tied to the item view's
        // context.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);

        // The button tag tells whether the exercise is already in the routine.
        if (isFavourite(exercise)) {
            // In the routine: the delete icon, the "filled" tag and pending true together send the
            // next button press to the delete branch.
            Drawable d = androidx.core.content.res.ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_delete, null);
            d.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(d);
            holder.favouriteButton.setTag("filled");
            holder.pending = true;

        } else {
            // Not in the routine: the add icon, the "empty" tag and pending false are the only
            // state in which a press inserts.
            Drawable d = androidx.core.content.res.ResourcesCompat.getDrawable(this.context.getResources(), R.drawable.ic_add, null);
            d.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(d);
            holder.favouriteButton.setTag("empty");
            holder.pending = false;
        }
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches it; viewType
        // is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ExerciseViewHolder holder = new ExerciseViewHolder(view);
        return holder;
    }

    /**
     * An inner class, so its listeners can reach the adapter's list and store directly.
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageView imageView;

        ImageButton favouriteButton;
        /**
         * Kept per holder, not per exercise; onBindViewHolder sets it again when the holder is
         * rebound to another position.
         */
        boolean pending = false;

        /**
         * The four views are looked up and both listeners are wired only once here, so they stay
         * with the holder each time it is rebound to another position.
         */
        public ExerciseViewHolder(View itemView) {
            super(itemView);
            wordView = (TextView) itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);

            // A press anywhere on the row other than the button goes to this holder's onClick.
            itemView.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    // Inserts only when the tag is "empty" and pending is false; every other
                    // combination falls to the delete branch.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !pending) {
                        // Captured so the Snackbar action deletes this exact object even if the
                        // holder is later rebound to another row.
                        final Exercise added = exercises.get(getAdapterPosition());
                        favouriteStore.insertExercise(added);

                        favouriteButton.setTag("filled");
                        Drawable d = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        d.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(d);
                        // Confirms the insert; the Snackbar's action is the only way to undo it
                        // other than a second press on the button.
                        Snackbar snackbar = Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The store entry is removed before the check below, so the delete
                                // happens even if this holder now shows another exercise.
                                favouriteStore.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // NO_POSITION means the holder is no longer bound; a different
                                // object at that position means it was recycled, and
                                // onBindViewHolder already set that row's button.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                    return;
                                }
                                Drawable d = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                d.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(d);
                                favouriteButton.setTag("empty");
                                // Set directly rather than toggled, so the next press inserts
                                // again.
                                pending = false;
                            }
                        });

                        snackbar.show();
                    } else {
                        // Taken when the tag is "filled" or pending is true; it removes the
                        // exercise at the holder's current position.
                        favouriteStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable d = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        d.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(d);
                    }
                    // The flip after either branch keeps pending in step with the tag. Example:
                    // "empty"/false, press inserts, giving "filled"/true; press again deletes,
                    // giving "empty"/false.
                    pending = !pending;
                }
            });

        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position is read at click time, so it reflects the row this holder is bound
                // to now.
                clickListener.onItemClick(v, getAdapterPosition());
            }

        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        // Must be called before row clicks can reach anyone; until then the null check in onClick
        // drops them.
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so any later change the caller makes to it is counted here.
        return exercises.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public boolean isFavourite(Exercise exercise) {
        // Every stored exercise is read on each call, and onBindViewHolder makes one call per
        // bind.
        ArrayList<Exercise> favourites = favouriteStore.getAllExercises();
        boolean storedInFavorite = false;

        // A null result from the store counts as not being in the routine.
        if (favourites != null) {
            for (Exercise word : favourites) {
                if (word.getName() == exercise.getName()) {
                    storedInFavorite = true;
                    // Stops at the first stored exercise whose name matches.
                    break;
                }

            }
            return storedInFavorite;
        } else
            return false;
    }
}
