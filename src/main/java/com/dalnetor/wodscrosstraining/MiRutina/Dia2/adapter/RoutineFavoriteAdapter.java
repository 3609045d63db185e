/*
 * Shows exercises in list_row_mirutina rows, each with an add/remove button backed by
 * FavouritesDbHelper2, and keeps a second piece of per-holder state besides the button tag. A bind
 * reads the store through isFavourite and sets the icon, the "filled" or "empty" tag and the
 * holder's toggled flag together. The button handler inserts only when the tag is "empty" and
 * toggled is false; otherwise it deletes. Every click then flips toggled, and the Snackbar undo
 * resets both the tag and the flag. Row clicks go to a listener shared by all instances.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter;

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

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper2;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for displaying a list of exercises.
 */

@SuppressLint("NewApi")
public class RoutineFavoriteAdapter extends RecyclerView.Adapter<RoutineFavoriteAdapter.ExerciseViewHolder> {

    private List<Exercise> exercises;
    /**
     * Static, so setListener on any instance of this adapter replaces the listener for every
     * instance, and it stays set until replaced.
     */
    static OnItemClickListener listener;

    Context context;
    /**
     * Built from the constructor's context; every bind reads from it and every button click writes
     * to it.
     */
    FavouritesDbHelper2 routine;

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */

    public RoutineFavoriteAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        routine = new FavouritesDbHelper2(this.context);
    }


    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        // The position comes from RecyclerView, within 0 to getItemCount()-1.
        final Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());

        // Glide replaces any earlier load into this ImageView, so a recycled holder drops the
        // previous row's image.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);

        // The tag and toggled are set together here, and the click handler needs both to agree
        // before it inserts. Example: a stored exercise binds as "filled" with toggled true, so
        // its first click deletes it and flips toggled to false.
        if(isFavourite(exercise)) {

            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);

            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("filled");
            holder.toggled = true;
        }
        else {

            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);

            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("empty");
            holder.toggled = false;
        }
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ExerciseViewHolder(view);
    }

    public void setListener(
            OnItemClickListener _listener) {
        // Null is allowed and disables row clicks, because onClick checks for it.
        listener = _listener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Activate item on list click event.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Provide a reference to the views for each data item
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;

        ImageView imageView;

        /**
         * Belongs to the holder and is reset on bind to match whether the row is stored.
         */
        boolean toggled = false;


        /**
         * Views are looked up once; both handlers read getAdapterPosition at click time, so they
         * act on the row the holder currently shows.
         */
        public ExerciseViewHolder(View itemView) {
            super(itemView);

            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);

            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener()  {

                @Override
                public void onClick(final View v) {

                    // Inserting needs both the "empty" tag (case ignored) and toggled false; any
                    // other combination deletes. Example: an unstored row binds as "empty" with
                    // false, so one click inserts and the flip below sets toggled true, and a
                    // second click deletes.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !toggled) {

                        // Captured now so the undo deletes this same object even after the holder
                        // is rebound.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routine.insertExercise(added);
                        favouriteButton.setTag("filled");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);

                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                                    // Undoing removes the exercise, shows the add icon again and
                                    // resets the tag and toggled, so a later click inserts.
                                    @Override
                                    public void onClick(View view) {

                                        // Call undo action
                                        routine.deleteExercise(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        // If the holder was recycled or now shows another
                                        // exercise, the delete still runs but this button, which
                                        // belongs to another row now, keeps its state.
                                        if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                            return;
                                        }


                                        /******************************************** change ImageButton ********************************************/
                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        drawable.setBounds(0, 0, 24, 24);

                                        favouriteButton.setBackground(drawable);
                                        favouriteButton.setTag("empty");
                                        toggled = false;
                                    }
                                });
                        snackbar.show();

                    }
                    else {

                        // A delete has no Snackbar, so the removal takes effect with no undo
                        // offered.
                        routine.deleteExercise(exercises.get(getAdapterPosition()));

                        favouriteButton.setTag("empty");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);
                    }

                    // Runs after both branches, so each click leaves toggled the opposite of what
                    // it was: true after an insert, false after a delete.
                    toggled = !toggled;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Reads the static listener, so whichever callback was registered last on any instance
            // receives clicks from these rows.
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Loads the full stored list on each call, once per bound row; a null list means not stored.
     */
    public boolean isFavourite(Exercise exercise) {


        ArrayList<Exercise> db = routine.getAllExercises();

        if(db != null) {
            for(Exercise x: db) {

                if(x.getName()==(exercise.getName())) {
                    return true;
                }
            }

            return false;
        }
        else
            return false;
    }

}
