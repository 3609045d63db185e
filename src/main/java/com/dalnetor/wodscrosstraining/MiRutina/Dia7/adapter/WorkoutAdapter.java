/*
 * Binds a list of Exercise objects to rows that show each exercise's name, description and image,
 * with a button that adds the exercise to a routine store or removes it. Each bind asks
 * isInRoutine whether the exercise is stored, then sets the button's icon and its "filled" or
 * "empty" tag. That tag is the state the button's click handler reads. Adding shows a Snackbar
 * whose action deletes the same exercise again; removing happens at once. Row clicks go to a
 * listener kept in a static field, so one listener serves every instance of this adapter.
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
public class WorkoutAdapter extends RecyclerView.Adapter<WorkoutAdapter.ViewHolder>
{
    /**
     * The caller's list is kept, not copied, so binding and the click handlers index whatever it
     * holds at that moment.
     */
    private List<Exercise> exercises;
    /**
     * Because this is static, setting it through any WorkoutAdapter replaces the listener used by
     * the rows of all of them.
     */
    static OnItemClickListener clickListener;

    Context context;
    /**
     * Created once in the constructor; every bind and every button click reads or writes the
     * routine through it.
     */
    FavouritesDbHelper7 routineStore;
    private List<Exercise> recentItems = new ArrayList<>();
    private List<Exercise> favouriteItems = new ArrayList<>();


    public WorkoutAdapter(Context context, List<Exercise> exercises) {
        this.exercises =  exercises;
        this.context = context;
        this.routineStore = new FavouritesDbHelper7(this.context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes the list directly, so it must be below getItemCount.
        final Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        holder.selected = false;

        // Runs on every bind, so a recycled row gets the image of its new exercise.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(exercise.getImage())
                .into(holder.thumbnailView);

        // Stored means the delete icon and "filled"; absent means the add icon and "empty". Since
        // selected was just reset to false, only this tag decides what the next click does.
        if(isInRoutine(exercise)) {
            Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            myDrawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(myDrawable);
            holder.favouriteButton.setTag("filled");
        }
        else {
            Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            myDrawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(myDrawable);
            holder.favouriteButton.setTag("empty");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Writes the static field, so the change reaches all adapter instances; with null, row clicks
     * are no longer forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        WorkoutAdapter.clickListener = itemClickListener;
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
         * This belongs to the holder and is reset in onBindViewHolder, so its value does not carry
         * over when the holder is rebound to another row.
         */
        boolean selected = false;
        public ViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            thumbnailView = itemView.findViewById(R.id.imageView);
            // The row forwards its own clicks to onClick below, apart from the button's listener.
            itemView.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Adds only when the tag is "empty" and selected is false; any other state
                    // removes. Example: after a stored exercise is bound, the tag is "filled", so
                    // the first click takes the else branch and deletes.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected) {
                        // Kept final so the Snackbar action deletes this exact object even if the
                        // holder is later bound to another row.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routineStore.insertExercise(added); //adds it to the routine
                        favouriteButton.setTag("filled");
                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        myDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(myDrawable);
                        // The action removes the exercise and
                        // restores the add icon, the "empty" tag and selected false.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                            .setAction(R.string.eliminar, new View.OnClickListener(){ //delete it from routine
                                @Override
                                public void onClick(View view) {
                                // The delete runs before the check below, so the store is undone
                                // even after the row has scrolled away.
                                routineStore.deleteExercise(added);
                                    // Only a holder that still shows that exercise changes its button.
                                    int current = getAdapterPosition();
                                    // NO_POSITION means the holder has left the list; the identity
                                    // check catches a holder rebound to a different exercise,
                                    // whose button must stay as it is.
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
                        // Removes the exercise at the current position from the store at once,
                        // with no Snackbar and no undo.
                        routineStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        myDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(myDrawable);
                    }
                    // This follows the tag after either branch.
                    selected = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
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
        // Loads every stored exercise on each call, and this runs for every bound row.
        ArrayList<Exercise> allUserExercises = routineStore.getAllExercises();
        // A null result from the store counts as an empty routine.
        if(allUserExercises != null) {
            // Returns true at the first stored exercise whose name matches; if none matches, the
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
