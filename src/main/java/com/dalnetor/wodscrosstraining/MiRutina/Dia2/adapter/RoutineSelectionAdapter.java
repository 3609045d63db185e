/*
 * Binds exercises to list_row_mirutina rows, each with a button that inserts its exercise into, or
 * deletes it from, the store behind FavouritesDbHelper2. A bind resets the holder's toggled flag
 * to false and, using isFavourite, sets the icon and the "filled" or "empty" tag. The button
 * handler inserts only when the tag is "empty" and toggled is false; otherwise it deletes. After
 * each click, toggled is recomputed from the tag. The Snackbar undo after an insert restores the
 * add icon, the tag and the flag. Row taps go to a listener shared by every instance.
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
public class RoutineSelectionAdapter extends RecyclerView.Adapter<RoutineSelectionAdapter.ExerciseViewHolder> {

    private List<Exercise> exercises;
    /**
     * Static, so the listener set through any instance is the one every instance calls, until it
     * is replaced.
     */
    static OnItemClickListener listener;

    Context context;
    /**
     * One helper per adapter, built from the constructor's context; binds read it and button
     * clicks write to it.
     */
    FavouritesDbHelper2 routine;

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */

    public RoutineSelectionAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        routine = new FavouritesDbHelper2(this.context);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        // The position is given by RecyclerView, within 0 to getItemCount()-1.
        final Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        // Reset before the tag is chosen, so a stored row binds with toggled false and tag
        // "filled"; its first click still deletes, because the tag alone fails the insert test.
        holder.toggled = false;

        // Glide replaces any earlier load into this ImageView, so a recycled holder does not show
        // the previous row's image.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);

        // The tag set here is what the click handler reads; calling getTag().toString() on an
        // unbound holder would find none.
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
        // attachToRoot is false, because RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new ExerciseViewHolder(view);
    }

    /**
     * Writes the static field, so this listener replaces any set through other instances; null
     * turns row clicks off.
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
         * Holder state that binding resets, so it is not kept when the holder is rebound to a
         * different row.
         */
        boolean toggled = false;


        /**
         * Views are looked up once. Both handlers read getAdapterPosition when clicked, so they
         * act on whatever row the holder then shows.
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

                    // Both conditions must hold to insert. Example: an unstored row binds as
                    // "empty" with toggled false, so a click inserts; the recompute below then
                    // sets toggled true, and the next click deletes.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !toggled) {

                        // Captured now so the undo deletes this same object even if the holder is
                        // rebound before the action is pressed.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routine.insertExercise(added);
                        favouriteButton.setTag("filled");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);

                        // Snackbar uses the clicked button to find a parent to show in; pressing
                        // its action runs the undo below.
                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                                    // Removes the exercise, restores the add icon and resets the
                                    // tag and toggled, so the following click goes to the insert
                                    // branch.
                                    @Override
                                    public void onClick(View view) {

                                        // Call undo action
                                        routine.deleteExercise(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        // If the holder was recycled or now shows another
                                        // exercise, the delete above still stands but this button,
                                        // which now belongs to that other row, is left unchanged.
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

                        // A delete gives no Snackbar, so it cannot be undone from here; the button
                        // goes back to the add icon.
                        routine.deleteExercise(exercises.get(getAdapterPosition()));

                        favouriteButton.setTag("empty");

                        /******************************************** change ImageButton ********************************************/
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(drawable);
                    }

                    // Follows the tag after each click, so it is true only while the row is stored.
                    toggled = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Reads the static listener, so the callback registered last on any instance receives
            // these row clicks, with the position read at click time.
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Called from every bind, so each bound row reads the whole stored list; a null list from the
     * helper is treated as not stored.
     */
    public boolean isFavourite(Exercise exercise) {

        /**
         * Name:          isFavourite
         * Parameters:    The Exercise object to check if it is present in routine database
         * Return value:  True if the exercise is present in routine database, false otherwise
         * Procedure:     Gets the exercises in the routine database and verifies if the required exercise
         *                is present in it
         */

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
