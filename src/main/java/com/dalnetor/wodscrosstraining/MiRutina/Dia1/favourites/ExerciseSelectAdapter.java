/*
 * Lists exercises in rows holding a name, a description, a Glide-loaded image and a button that
 * adds the exercise to the routine stored through ExerciseDbHelper or removes it. Each bind checks
 * isInRoutine and sets the button's icon along with a "filled" or "empty" tag, and resets the
 * holder's clicked flag. A press reads tag and flag to pick insert or delete, then updates icon,
 * tag and flag together. An insert shows a Snackbar whose undo deletes that exercise, and taps on
 * the rest of a row go to a listener kept in a static field.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.ExerciseDbHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseSelectAdapter extends RecyclerView.Adapter<ExerciseSelectAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; binding and press handlers index into it with adapter
     * positions.
     */
    private List<Exercise> exercises;
    /**
     * Static, so every instance of this adapter calls whichever listener was set last on any of
     * them.
     */
    static OnItemClickListener clickListener;
    Context context;

    /**
     * Built once per adapter from the constructor's context and used for every insert, delete and
     * routine lookup here.
     */
    ExerciseDbHelper routineStore;

    public ExerciseSelectAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        routineStore = new ExerciseDbHelper(this.context);
    }

    // Creates a new view for an item in the list.
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_row_mirutina, viewGroup, false);
        return new ViewHolder(view);
    }

    // Replaces the contents of a view.
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        Exercise exercise = exercises.get(i);



        viewHolder.clicked = false;
        viewHolder.wordText.setText(exercise.getName());
        viewHolder.partOfSpeechText.setText(exercise.getDescription());

        Glide.with(viewHolder.itemView.getContext())
                .load(exercise.getImage())
                .into(viewHolder.exerciseImage);

        // The stored routine decides icon and tag at every bind, so a row scrolled back into view
        // reflects earlier presses and undos. Both branches set the tag, which the press handler
        // relies on because it calls toString() on it.
        if(isInRoutine(exercise)) {
            Resources resources = context.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_delete,
                            null);

            drawable.setBounds(0, 0, 24, 24);
             viewHolder.favouriteButton.setBackground(drawable);
             viewHolder.favouriteButton.setTag("filled");
        }

        else
        {
            Resources resources = context.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_add,
                    null);

            drawable.setBounds(0, 0, 24, 24);
            viewHolder.favouriteButton.setBackground(drawable);

            viewHolder.favouriteButton.setTag("empty");
        }

    }

    /**
     * Writes the static field; passing null stops row taps from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        clickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Follows the held list whenever RecyclerView asks, so edits to it appear only once the
        // adapter is notified.
        return exercises.size();
    }

    // Provides a reference to the views for each data item.
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText;
        TextView partOfSpeechText;
        ImageButton favouriteButton;
        ImageView exerciseImage;
        /**
         * Follows the tag after every press of the add/remove button and is reset on rebind, so it
         * does not carry over to the next row this holder shows.
         */
        boolean clicked = false;

        /**
         * Finds the four views once and attaches both listeners here, so binding only updates
         * content and the press handler always acts on this holder's button.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            wordText = (TextView) itemView.findViewById(R.id.txtView_Word);
            partOfSpeechText = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            exerciseImage = (ImageView) itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Inserts only for tag "empty" (in any case) with clicked false; every other
                    // press deletes. With clicked recomputed from the tag after each press, an
                    // "empty" row inserts on press 1, deletes on press 2 and inserts on press 3.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !clicked) {


                        // Captures the position and the exercise at press time, the first to test
                        // the holder later and the second so the undo deletes this exact exercise.
                        final int position = getAdapterPosition();
                        final Exercise added = exercises.get(position);
                        routineStore.insertExercise(added);


                        favouriteButton.setTag("filled");
                        Resources resources = v.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_delete,
                                null);

                        drawable.setBounds(0, 0, 24, 24);
                       favouriteButton.setBackground(drawable);

                        // Anchored to the pressed button with the long duration, which sets how
                        // long the undo action can be used.
                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        // The undo removes the exercise added by this press. It resets the icon,
                        // tag and flag only if the holder still shows that row.
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                routineStore.deleteExercise(added);
                                // Compares positions, not exercises. For example, if the press was
                                // at position 4 and the holder now shows position 12, the test
                                // fails and only the stored entry is deleted, leaving row 12's
                                // button as bound.
                                if (getAdapterPosition() == position) {
                                    Resources resources = view.getResources();
                                    Drawable drawable = ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_add,
                                            null);

                                    drawable.setBounds(0, 0, 24, 24);
                                    favouriteButton.setBackground(drawable);
                                    favouriteButton.setTag("empty");
                                    clicked = false;
                                }

                            }
                        });

                        snackbar.show();

                    }
                    else
                    {
                        // Deletes the exercise at the current position immediately, with no
                        // Snackbar and no undo.
                        routineStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");

                        Resources resources = v.getResources();
                        Drawable drawable = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_add,
                                null);

                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);

                    }
                        // Recomputed after either branch: true after an insert, false after a
                        // delete, so the next press on this row takes the other branch.
                        clicked = favouriteButton.getTag().toString().equalsIgnoreCase("filled");

                }


            });





        }

        @Override
        public void onClick(View v) {
            // Forwards a tap on the whole row with the current adapter position; nothing happens
            // while no listener is set.
            if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());

        }


    }

    /**
     * Fetches the entire stored routine on each call and returns true at the first entry whose
     * getName() result is == to the argument's, meaning the same reference. It returns false when
     * the store returns null or no entry matches.
     */
    public boolean isInRoutine(Exercise exercise){
        ArrayList<Exercise> listadb = routineStore.getAllExercises();

        if (null != listadb){
            for (Exercise word : listadb) {


                if(word.getName() == exercise.getName() ){

                    return true;
                }
            }
        }
            return false;
    }


    /**
     * Receives the tapped row view and its adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
