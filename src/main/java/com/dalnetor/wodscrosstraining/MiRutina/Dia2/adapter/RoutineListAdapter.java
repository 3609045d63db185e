/*
 * Displays exercises in list_row_mirutina rows and lets each row's button add its exercise to, or
 * remove it from, the store behind FavouritesDbHelper2. onBindViewHolder asks isFavourite whether
 * the exercise is stored and sets the icon and the button tag to match. The button handler reads
 * only that tag to choose between insert and delete, so a bind must set the tag before any click.
 * An insert shows a Snackbar whose action deletes the same exercise again. Row taps are passed
 * with their adapter position to a listener held in a static field and shared by all instances.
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

@SuppressLint("NewApi")
public class RoutineListAdapter extends RecyclerView.Adapter<RoutineListAdapter.ExerciseViewHolder> {

    /**
     * Held by reference; changes to the caller's list show up only after the adapter is notified.
     */
    private List<Exercise> exercises;
    static OnItemClickListener listener;

    Context context;
    /**
     * One helper per adapter, built in the constructor from the given context.
     */
    FavouritesDbHelper2 routine;

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */

    public RoutineListAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        routine = new FavouritesDbHelper2(this.context);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        // The index comes from RecyclerView and stays within the size getItemCount reported.
        final Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());

        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);

        // Setting the tag in both branches is required, because the click handler calls
        // getTag().toString() to choose its branch. Example: an unstored exercise binds with
        // ic_add and "empty", so its first click inserts it.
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
        // attachToRoot is false; RecyclerView adds the row to the list itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ExerciseViewHolder(view);
    }

    /**
     * The field is static, so this call sets the listener for all RoutineListAdapter instances at
     * once.
     */
    public void setListener(OnItemClickListener _listener) {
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
         * Finds the views once and wires both click handlers; each handler reads the holder's
         * position only when clicked.
         */
        public ExerciseViewHolder(View itemView) {
            super(itemView);

            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);

            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);

            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener()  {

                @Override
                public void onClick(final View v) {

                    // Insert needs an "empty" tag (case ignored); all other
                    // states delete.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty")) {

                        // Captured at click time so the undo removes this same object even if the
                        // holder is rebound before the action is pressed.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routine.insertExercise(added);
                        favouriteButton.setTag("filled");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);

                        // Offers an undo for the insert just made; clicking the button itself
                        // later deletes without one.
                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                                    // Deletes, and if this holder still shows the exercise, shows the
                                    // add icon again and sets the tag back to "empty", so the next
                                    // click inserts.
                                    @Override
                                    public void onClick(View view) {

                                        // Call undo action
                                        routine.deleteExercise(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        // Example: the row scrolled away and the holder now shows
                                        // another exercise, so the list item is a different
                                        // object; the delete above stands, but this button is left
                                        // as the new row's bind set it.
                                        if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                            return;
                                        }

                                        /******************************************** change ImageButton ********************************************/
                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        drawable.setBounds(0, 0, 24, 24);

                                        favouriteButton.setBackground(drawable);
                                        // The tag must go back to "empty", or the next click would
                                        // take the delete branch for an exercise the undo already
                                        // removed.
                                        favouriteButton.setTag("empty");
                                    }
                                });
                        snackbar.show();

                    }
                    else {

                        // A delete offers no undo; the button simply returns to the add icon.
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
            // The null check lets the adapter work with no listener set, and the position is read
            // at click time.
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Fetches every stored exercise on each call, and each bind calls it; a null list from the
     * helper is treated as not stored.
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
