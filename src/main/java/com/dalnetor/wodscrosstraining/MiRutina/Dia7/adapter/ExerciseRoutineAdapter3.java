/*
 * Binds a list of exercises to RecyclerView rows showing name, description, an image loaded with
 * Glide and a button that stores the exercise in FavouritesDbHelper7 or removes it. Binding reads
 * the store and sets icon, tag and the holder's selected flag as one state. A tap on the button
 * picks insert or delete from tag and flag and then inverts the flag. Inserting shows a Snackbar
 * whose action deletes the exercise again and restores the button only for a holder still showing
 * it.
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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper7;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseRoutineAdapter3 extends RecyclerView.Adapter<ExerciseRoutineAdapter3.ViewHolder> {

    /**
     * The constructor puts the caller's own list object here, so rows follow that list rather than
     * a copy.
     */
    private List<Exercise> exercises = new ArrayList<Exercise>();
    private List<Exercise> favouriteExercises = new ArrayList<>();
    Context context;
    FavouritesDbHelper7 routineStore;
    /**
     * Static: every instance of this adapter class reads and writes the same listener.
     */
    static ExerciseRoutineAdapter3.OnItemClickListener clickListener;

    /*Constructor para recibir la lista de ejercicios y el contexto de la aplicacion */
    public ExerciseRoutineAdapter3(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        // A single store per adapter serves both isFavourite and all holders' button handlers.
        routineStore = new FavouritesDbHelper7(this.context);

        // Throws ClassCastException unless the caller passed an ArrayList; afterwards
        // favouriteExercises and exercises are the same list object.
        favouriteExercises = (ArrayList<Exercise>) exercises;

    }

    /* Se llama al ViewHolder para cada ejercicio*/
    @Override
    public ExerciseRoutineAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ExerciseRoutineAdapter3.ViewHolder viewHolder = new ExerciseRoutineAdapter3.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ExerciseRoutineAdapter3.ViewHolder holder, int position) {
        Exercise currentExercise = exercises.get(position);
        holder.wordText.setText(currentExercise.getName());
        holder.partOfSpeechText.setText(currentExercise.getDescription());
        // Loading into the same ImageView through Glide cancels its previous request, so a reused
        // row doesn't keep loading the prior exercise's image.
        Glide.with(holder.itemView.getContext()).load(currentExercise.getImage()).into(holder.exerciseImage);

        // Icon, tag and selected flag are reset from the store on each bind because holders are
        // recycled. The tag values must match what the click handler tests.
        if(isFavourite(currentExercise)) {

            Drawable background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            background.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(background);
            holder.favouriteButton.setTag("filled");
            // The flag must agree with the tag because the click handler inverts it instead of
            // recomputing it.
            holder.selected = true;

        } else {

            Drawable background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            background.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(background);
            holder.favouriteButton.setTag("empty");
            holder.selected = false;
        }

    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /* Clase ViewHolder que contiene las vistas para los ejercicios*/
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText;
        TextView partOfSpeechText;
        ImageButton favouriteButton;
        ImageView exerciseImage;
        /**
         * Starts false and flips on every button click. Binding sets it from the store.
         */
        boolean selected = false;

        public ViewHolder(View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechText = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            exerciseImage = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View v) {
                    // Insert happens only for tag "empty" with selected false. Example: an
                    // unstored exercise binds as "empty" with false; a tap inserts it and inverts
                    // the flag to true, and the next tap fails the test and deletes it.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected)
                    {
                        // Held as a final local so the undo action later deletes this object even
                        // if the row has been rebound.
                        final Exercise addedExercise = exercises.get(getAdapterPosition());
                        routineStore.insertExercise(addedExercise);

                        favouriteButton.setTag("filled");
                        Drawable background = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        background.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(background);

                        Snackbar snackbar = Snackbar
                                .make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Runs before the holder check, so the store delete happens even
                                // for a detached or rebound holder.
                                routineStore.deleteExercise(addedExercise);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // A detached holder reports NO_POSITION; a rebound one holds a
                                // different object at its position, caught by the identity test.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != addedExercise) {
                                    return;
                                }

                                Drawable background = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                background.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(background);
                                favouriteButton.setTag("empty");
                                // Set directly here because the inversion at the end of the outer
                                // handler already ran on the tap that inserted.
                                selected = false;
                            }
                        });
                        snackbar.show();

                    } else {
                        // Reached by every tap failing the insert test; the tag ends as "empty"
                        // either way.
                        routineStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable background = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        background.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(background);
                    }

                    // Inversion relies on bind and undo keeping flag and tag paired; after this
                    // line true goes with "filled" and false with "empty".
                    selected = !selected;
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // A row being removed reports RecyclerView.NO_POSITION (-1), which is handed on as
                // it is.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(ExerciseRoutineAdapter3.OnItemClickListener clickListener) {
        // Writes the static field, replacing the listener for all instances at once.
        ExerciseRoutineAdapter3.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Pulls the full stored list on each call; returns true at the first matching name and false
     * when the store returns null or nothing matches.
     */
    public boolean isFavourite(Exercise exercise) {
        List<Exercise> list = routineStore.getAllExercises();
        if(list != null) {
            for (Exercise i : list) {
                if (i.getName() == exercise.getName()) {
                    return true;
                }
            }
        }

        return false;
    }
}
