/*
 * Binds a list of Exercise objects to rows inflated from list_row_mirutina, showing name,
 * description and image, plus a button that adds the row's exercise to, or removes it from, the
 * store behind FavouritesDbHelper2. On each bind, isFavourite reads the stored exercises to pick
 * the delete or add icon and writes "filled" or "empty" into the button tag. The button's click
 * handler reads that tag to choose insert or delete, so a bind must run before any click. After an
 * insert, a Snackbar offers to delete the exercise again. Row clicks go to an optional
 * OnItemClickListener with the adapter position.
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
public class RoutineExerciseAdapter extends RecyclerView.Adapter<RoutineExerciseAdapter.ExerciseViewHolder> {

    /**
     * Kept by reference, not copied, and read by getItemCount and every bind and click, so a
     * caller that changes the list must notify the adapter.
     */
    private List<Exercise> exercises;
    /**
     * Held per adapter instance, so it is released together with the adapter.
     */
    OnItemClickListener listener;

    Context context;
    /**
     * One helper per adapter, built in the constructor from the given context; isFavourite, insert
     * and delete all go through it.
     */
    FavouritesDbHelper2 routine;

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */

    public RoutineExerciseAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        routine = new FavouritesDbHelper2(this.context);
    }


    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        // RecyclerView supplies a position between 0 and getItemCount()-1, so it indexes the list
        // directly.
        final Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());

        // Glide replaces any earlier load into this ImageView, so a recycled row does not keep
        // showing the previous exercise's image.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);

        // Both branches must set the tag, because the click handler calls getTag().toString() and
        // picks insert or delete from it. Example: an exercise already stored gets ic_delete and
        // "filled", so its first click deletes it.
        if(isFavourite(exercise)) {

            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);

            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("filled");
        }
        else {

            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);

            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("empty");
        }
    }




    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ExerciseViewHolder(view);
    }

    /**
     * Replaces any earlier listener; null turns row clicks off, since onClick checks for it.
     */
    public void setListener(
            OnItemClickListener _listener) {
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
         * Views are looked up once here. Both handlers read getAdapterPosition when clicked, so
         * they act on whatever row the holder shows at that moment.
         */
        public ExerciseViewHolder(View itemView) {
            super(itemView);

            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);

            imageView = itemView.findViewById(R.id.imageView);
            // The holder is the row's click listener; the favourite button gets its own handler
            // below.
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener()  {

                @Override
                public void onClick(final View v) {

                    // Inserts only when the tag is "empty" (in any case); every other state
                    // deletes. The tag must already have been set by binding.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty")) {

                        // The exercise is captured at click time so the undo deletes this exact
                        // object even if the holder is later rebound to another row.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routine.insertExercise(added);
                        favouriteButton.setTag("filled");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);

                        // Snackbar uses the clicked button to find a parent to show in; its action
                        // runs the undo below.
                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                                    // Deletes, restores the add icon and sets the tag back to
                                    // "empty", so the next click on the button inserts again.
                                    @Override
                                    public void onClick(View view) {

                                        // Call undo action
                                        routine.deleteExercise(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        // Example: the holder was rebound to a different exercise
                                        // before undo, so exercises.get(current) is another object
                                        // and its button is left alone, while the delete above has
                                        // already run.
                                        if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                            return;
                                        }
                                        favouriteButton.setTag("empty");


                                        /******************************************** change ImageButton ********************************************/
                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        drawable.setBounds(0, 0, 24, 24);

                                        favouriteButton.setBackground(drawable);
                                    }
                                });
                        snackbar.show();

                    }
                    else {

                        // A delete offers no undo Snackbar; only an insert does.
                        routine.deleteExercise(exercises.get(getAdapterPosition()));

                        favouriteButton.setTag("empty");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);
                    }

                }
            });
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition accounts for pending adapter changes, so the listener gets the
            // item's position in the current list.
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Reads every stored exercise on each call, and onBindViewHolder calls it for every bound row;
     * a null list from the helper counts as not stored.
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
