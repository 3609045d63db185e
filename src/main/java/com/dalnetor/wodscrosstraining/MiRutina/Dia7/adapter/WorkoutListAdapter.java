/*
 * Fills rows with an exercise's name, description and image, plus a button that puts the exercise
 * into a routine store or takes it out. On each bind, isInRoutine decides the button's icon, its
 * "filled" or "empty" tag and the holder's selected flag, all set together. The button's click
 * handler reads the tag and the flag to choose between adding and removing, then toggles the flag.
 * An add shows a Snackbar whose action deletes the added exercise and resets the button. One
 * static listener receives row clicks for every instance.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper7;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
/**
 * Stores the required data items in a list
 * and handles the creation of rows.
 **/
public class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapter.ViewHolder>
{
    /**
     * The list passed in is held without copying, so every position below refers to the caller's
     * current contents.
     */
    private List<Exercise> exercises;
    /**
     * Static, so a listener set on any WorkoutListAdapter is used by the rows of every instance.
     */
    static OnItemClickListener clickListener;

    Context context;
    /**
     * Built from the constructor's context and shared by binding, the add and remove clicks and
     * the Snackbar action.
     */
    FavouritesDbHelper7 routineStore;
    private List<Exercise> recentItems = new ArrayList<>();
    private List<Exercise> favouriteItems = new ArrayList<>();


    public WorkoutListAdapter(Context context, List<Exercise> exercises) {
        this.exercises =  exercises;
        this.context = context;
        this.routineStore = new FavouritesDbHelper7(this.context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Indexes by the bound position, which must be below getItemCount.
        final Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());

        // Reloaded on each bind so a recycled thumbnail shows the image of its current exercise.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(exercise.getImage())
                .into(holder.thumbnailView);

        // Sets the tag and selected together: stored gives "filled" and true, absent gives "empty"
        // and false, so the click handler starts from a matching pair.
        if(isInRoutine(exercise)) {
            Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            myDrawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(myDrawable);
            holder.favouriteButton.setTag("filled");
            holder.selected = true;
        }
        else {
            Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            myDrawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(myDrawable);
            holder.favouriteButton.setTag("empty");
            holder.selected = false;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces the static listener for all instances; null stops forwarding row clicks.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        WorkoutListAdapter.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() { return exercises.size(); }

    /**
     * Prepares the data item when the view is created:
     * its position and the click listener for the button
     **/
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView, partOfSpeechView;
        ImageButton favouriteButton;
        ImageView thumbnailView;
        /**
         * Per-holder state that onBindViewHolder sets to match the tag, so it does not survive
         * rebinding to a different row.
         */
        boolean selected = false;
        public ViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            thumbnailView = itemView.findViewById(R.id.imageView);
            // Clicks on the whole row go to onClick below; the button has its own listener.
            itemView.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Adding needs both "empty" and selected false. Example: a bound row not in
                    // the routine has "empty" and false, so this click adds and the toggle at the
                    // end makes selected true, matching the new "filled" tag.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected) {
                        //adds it to the routine
                        final Exercise added = exercises.get(getAdapterPosition());
                        routineStore.insertExercise(added);
                        favouriteButton.setTag("filled");
                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        myDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(myDrawable);
                        // The action removes the
                        // exercise just added and shows the add icon again, resetting the tag and
                        // selected.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener(){ //delete it from routine
                                    @Override
                                    public void onClick(View view) {
                                        // Deletes before checking the holder, so the routine
                                        // change is undone whichever row the holder now shows.
                                        routineStore.deleteExercise(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        // Stops if the holder has left the list or now shows
                                        // another exercise, so only a row still showing it gets
                                        // its button reset.
                                        if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                            return;
                                        }
                                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        myDrawable.setBounds(0, 0, 24, 24);
                                        favouriteButton.setBackground(myDrawable);
                                        favouriteButton.setTag("empty");
                                        selected = false;
                                    }
                                }).show();
                    }
                    else {
                        // Removes the current row's exercise from the store directly, with no
                        // Snackbar.
                        routineStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        myDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(myDrawable);
                    }
                    // Flips rather than reading the tag. The add branch turns false into true
                    // along with "filled"; the remove branch, reached from "filled" with true,
                    // turns it back to false along with "empty".
                    selected = !selected;
                }
            });
        }
        @Override
        public void onClick(View view) {
            if(clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Checks if an item is in the workout routine store
     **/
    public boolean isInRoutine(Exercise userWorkout) {
        // Each call loads the whole stored routine, and every bind makes one call.
        ArrayList<Exercise> allUserExercises = routineStore.getAllExercises();
        // Treats a null result as a routine with nothing in it.
        if(allUserExercises != null) {
            // The first stored exercise whose name matches returns true; if none matches, the
            // method returns false.
            for (Exercise e : allUserExercises) {
                if (e.getName() == userWorkout.getName()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
