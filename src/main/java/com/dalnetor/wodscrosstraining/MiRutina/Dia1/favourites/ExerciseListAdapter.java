/*
 * Renders Exercise rows in a RecyclerView, each with name, description, a Glide thumbnail and a
 * button that inserts or deletes the exercise in ExerciseDbHelper. During binding, isFavourite
 * sets the initial icon and tag ("filled" or "empty"). Clicking the button consults that tag and
 * the toggling flag to run insertExercise or deleteExercise, then rewrites both. An insert raises
 * a Snackbar whose action deletes that exercise again, and row taps go to one static listener.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites;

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

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.ExerciseDbHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseViewHolder> {
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so the caller's
     * later edits reach getItemCount and binding.
     */
    private List<Exercise> exercises = new ArrayList<>();
    ExerciseDbHelper favouriteStore;
    /**
     * Static, so the listener is shared across all instances of this adapter and the most recent
     * setOnItemClickListener call wins; when null, taps do nothing.
     */
    static OnItemClickListener clickListener;
    Context context;

    public ExerciseListAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;
        favouriteStore = new ExerciseDbHelper(this.context);
    }

    @Override
    public ExerciseListAdapter.ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the row; parent is given only for
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ExerciseListAdapter.ExerciseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        // Text, image, icon and tag are rewritten on every bind because recycled holders keep old
        // values.
        Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.thumbnailView);
        // The tag set alongside each icon is what the button click reads, so they are always
        // changed as a pair.
        if (isFavourite(exercise)) {
            Drawable db = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            db.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(db);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable d = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            d.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(d);
            holder.favouriteButton.setTag("empty");
            // toggling is cleared only here; in the favourite branch the holder keeps its prior
            // value.
            holder.toggling = false;
        }
    }

    public void setOnItemClickListener(ExerciseListAdapter.OnItemClickListener clickListener) {
        ExerciseListAdapter.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Pulls all stored exercises on every call and returns true at the first whose getName()
     * result is == to the argument's; a null or empty list means false.
     */
    public boolean isFavourite(Exercise exercise) {
        ArrayList<Exercise> favourites = favouriteStore.getAllExercises();
        if (favourites != null)
            for (final Exercise favourite : favourites)
                if (favourite.getName() == exercise.getName())
                    return true;
        return false;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        /**
         * After every button click this equals whether the tag is "filled"; while true, the next
         * click deletes no matter the tag.
         */
        boolean toggling = false;
        ImageView thumbnailView;

        public ExerciseViewHolder(View view) {
            super(view);
            wordView = view.findViewById(R.id.txtView_Word);
            partOfSpeechView = view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = view.findViewById(R.id.imgButton_Favourite);
            thumbnailView = view.findViewById(R.id.imageView);
            view.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Chooses delete when the tag is not "empty" (ignoring case) or toggling is
                    // set; a row bound as favourite holds "filled", so one click removes it.
                    if (!favouriteButton.getTag().toString().equalsIgnoreCase("empty") || toggling) {
                        // The row is found at click time, because the holder may have been rebound
                        // after its last bind.
                        favouriteStore.deleteExercise(getOuter().exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");

                        Drawable db = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        db.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(db);
                    } else {
                        // Captured so the Snackbar action deletes this same object even after the
                        // holder is reused.
                        final Exercise added = getOuter().exercises.get(getAdapterPosition());
                        favouriteStore.insertExercise(added);
                        favouriteButton.setTag("filled");
                        Drawable db = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        db.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(db);
                        Snackbar snack = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snack.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deleting first lets the undo reach the store even when the row
                                // is no longer visible.
                                favouriteStore.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // NO_POSITION is tested before get() so it is never used as an
                                // index; != checks identity.
                                if (current == RecyclerView.NO_POSITION || getOuter().exercises.get(current) != added) {
                                    return;
                                }
                                Drawable db = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                db.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(db);
                                favouriteButton.setTag("empty");
                                toggling = false;
                            }
                        });

                        snack.show();
                    }
                    // Becomes true after an insert and false after a delete, keeping the flag in
                    // line with the icon for the next click.
                    toggling = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Reading the static field per tap means a listener set later still covers existing
            // rows.
            if (ExerciseListAdapter.clickListener != null) {
                ExerciseListAdapter.clickListener.onItemClick(view, getAdapterPosition());
            }
        }

        final ExerciseListAdapter getOuter() {
            return ExerciseListAdapter.this;
        }
    }
}
