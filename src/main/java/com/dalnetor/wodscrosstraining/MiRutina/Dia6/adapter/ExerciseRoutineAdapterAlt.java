/*
 * Lists exercises in a RecyclerView whose rows each have a name, a description, a Glide-loaded
 * image and a button that puts the exercise into the routine stored by FavouritesDbHelper6 or
 * takes it out. On bind, isInRoutine reads the stored routine to choose the button's icon and its
 * "empty"/"filled" tag, and selected is cleared. A press writes to the repository at once, updates
 * icon and tag, and then recomputes selected from the tag; an add also shows a Snackbar whose
 * action deletes the exercise again. Row clicks go to a listener in a static field that all
 * instances share.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia6.adapter;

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

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper6;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseRoutineAdapterAlt extends RecyclerView.Adapter<ExerciseRoutineAdapterAlt.ExerciseViewHolder> {


    /**
     * Held by reference; positions from getAdapterPosition index it directly, so it must match
     * what the adapter was last notified of.
     */
    private List<Exercise> exercises;
    Context context;
    /**
     * Created in the constructor and used for every insert, delete and lookup.
     */
    FavouritesDbHelper6 routineRepository;




    /**
     * Not static, so it can read the adapter's list and call its repository for the row it shows.
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;
        /**
         * Follows the tag after every button press and is reset to false by onBindViewHolder
         * whenever the holder is bound to a row.
         */
        boolean selected = false;

        public ExerciseViewHolder(View view) {
            super(view);
            wordView = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) view.findViewById(R.id.imageView);

            // Row clicks go to onClick below; the button's own listener handles presses on the
            // button.
            view.setOnClickListener(this);


            //ACTION DEL BOTON
            favouriteButton.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(final View view) {

                            // Adds only for an "empty" tag with selected false; everything else
                            // goes to the delete branch.
                            if (favouriteButton.getTag()
                                    .toString()
                                    .equalsIgnoreCase("empty") && !selected) {

                                // Saved so the undo action can tell whether this holder is still
                                // at the position where the add happened.
                                final int addedPosition = getAdapterPosition();
                                // Held as final so the undo action deletes this exact object,
                                // whatever the holder shows by then.
                                final Exercise addedExercise = exercises.get(addedPosition);
                                // The insert is not delayed by the Snackbar; undo is a separate
                                // delete.
                                routineRepository.insertExercise(addedExercise);
                                favouriteButton.setTag("filled");


                                Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                                dr.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(dr);

                                // The action removes the
                                // exercise again and restores the add icon.
                                final Snackbar snackbar = Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                        .setAction(R.string.eliminar, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {


                                                routineRepository.deleteExercise(addedExercise);

                                                // Compares positions, not exercises: for an add at
                                                // position 3, the icon is reset only if this holder
                                                // is at position 3 when the action runs, although
                                                // the delete above always happens.
                                                if (getAdapterPosition() == addedPosition) {
                                                    Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                                    dr.setBounds(0, 0, 24, 24);
                                                    favouriteButton.setBackground(dr);
                                                    favouriteButton.setTag("empty");
                                                    selected = false;
                                                }


                                            }
                                        });
                                snackbar.show();
                            } else {
                                // Reached for a "filled" tag, or an "empty" tag with selected
                                // true; deletes the exercise now at this position with no undo.
                                routineRepository.deleteExercise(exercises.get(getAdapterPosition()));
                                favouriteButton.setTag("empty");

                                Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                dr.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(dr);

                            }
                            // Trace: after an add the tag is "filled", so selected becomes true;
                            // after any delete it is "empty", so selected becomes false. The flag
                            // always ends equal to the tag.
                            selected = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                        }
                    }
            );


           }


        @Override
        public void onClick(View view) {

            if(clickListener != null) {
                // The position is read when the click happens; with no listener set on any
                // instance, the click is ignored.
                clickListener.onItemClick(view, getAdapterPosition());
            }

        }

    }

    /**
     * The caller's list is kept as is, not copied.
     */
    public ExerciseRoutineAdapterAlt(Context context, List<Exercise> exercises) {

        this.exercises = exercises;
        this.context = context;
        // Each adapter opens its own helper on the given context.
        this.routineRepository = new FavouritesDbHelper6(this.context);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        // After binding, the first press depends only on the tag, which the branch below sets from
        // storage.
        holder.selected = false;


        // Glide loads asynchronously and replaces any earlier request for this ImageView when the
        // holder is reused.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);

        // Looks up storage on every bind, so rows changed elsewhere show their current state when
        // they appear.
        if(this.isInRoutine(exercise)) {
            Drawable dr = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            dr.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(dr);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable dr = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            dr.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(dr);
            holder.favouriteButton.setTag("empty");
        }

    }

    //Recycler EejerciciosHolder
    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        ExerciseViewHolder holder = new ExerciseViewHolder(view);

        return holder;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shared by all instances: setting it through one adapter changes it for every adapter of this
     * class.
     */
    static OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        ExerciseRoutineAdapterAlt.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Loads the full stored routine on each call and returns true at the first entry whose
     * getName() result is == to that of ej; a null list or no match returns false.
     */
    public boolean isInRoutine(Exercise ej) {

        ArrayList<Exercise> routineExercises = this.routineRepository.getAllExercises();

        if(routineExercises != null) {

            for (Exercise e : routineExercises) {
                if (e.getName() == ej.getName()) {
                    return true;
                }
            }
        }
        return false;

    }


}
