/*
 * Backs a RecyclerView of exercises; each row shows a name, a description and a Glide-loaded
 * image, and has a button that toggles the exercise's place in the routine stored by
 * FavouritesDbHelper6. Binding asks isInRoutine, which reads all stored exercises, then sets the
 * button icon, its "empty"/"filled" tag and the holder's selected flag together. A press inserts
 * or deletes at once, changes the same state and flips selected; an insert also shows a Snackbar
 * whose action deletes that exercise again. Row clicks are passed to one listener in a static
 * field that every instance shares.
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
public class ExerciseRoutineAdapterAltThree extends RecyclerView.Adapter<ExerciseRoutineAdapterAltThree.ExerciseViewHolder> {


    /**
     * Kept by reference; holder positions index into it directly, so it must stay in step with the
     * adapter's notifications.
     */
    private List<Exercise> exercises;
    Context context;
    /**
     * Built in the constructor; all inserts, deletes and routine lookups use it.
     */
    FavouritesDbHelper6 routineRepository;


    /**
     * Inner class, so a holder reaches the adapter's list and repository for its current row.
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;
        /**
         * Flips on every button press and is set from the routine on bind, so a reused holder
         * does not keep another row's state.
         */
        boolean selected = false;

        public ExerciseViewHolder(View view) {
            super(view);
            wordView = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) view.findViewById(R.id.imageView);

            // The row's clicks go to onClick below; presses on the button are handled by its own
            // listener.
            view.setOnClickListener(this);


            //ACTION DEL BOTON
            favouriteButton.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(final View view) {

                            // Adds only for an "empty" tag while selected is false; a "filled"
                            // tag, or selected already true, goes to delete.
                            if (favouriteButton.getTag()
                                    .toString()
                                    .equalsIgnoreCase("empty") && !selected) {

                                // Final, so the undo action deletes this same object even after
                                // the holder has been rebound elsewhere.
                                final Exercise addedExercise = exercises.get(getAdapterPosition());
                                // Stored immediately; the Snackbar gives only a later chance to
                                // delete it again.
                                routineRepository.insertExercise(addedExercise);
                                favouriteButton.setTag("filled");


                                // A delete icon means the exercise is in the routine, and an add
                                // icon means it is not.
                                Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                                dr.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(dr);

                                // The action removes the
                                // exercise again and puts back the add icon.
                                final Snackbar snackbar = Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                        .setAction(R.string.eliminar, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                routineRepository.deleteExercise(addedExercise);
                                                // Only a holder that still shows that exercise changes its button.
                                                int current = getAdapterPosition();
                                                // For example, if this holder moved from position 1
                                                // to 4 but still holds the added object, the icon is
                                                // reset; if it now shows a different exercise, only
                                                // the stored delete takes effect.
                                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != addedExercise) {
                                                    return;
                                                }

                                                Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                                dr.setBounds(0, 0, 24, 24);
                                                favouriteButton.setBackground(dr);
                                                favouriteButton.setTag("empty");
                                                selected = false;


                                            }
                                        });
                                snackbar.show();
                            } else {
                                // Covers a "filled" tag and an "empty" tag with selected true;
                                // deletes the exercise at the current position without an undo
                                // offer.
                                routineRepository.deleteExercise(exercises.get(getAdapterPosition()));
                                favouriteButton.setTag("empty");

                                Drawable dr = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                dr.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(dr);


                            }
                            // Trace: bound as "empty"/false, a press adds and sets true; a second
                            // press sees "filled", deletes and sets false.
                            selected = !selected;
                        }
                    }
            );



        }


        @Override
        public void onClick(View view) {

            if(clickListener != null) {
                // Sends the position as it is at click time; nothing happens until a listener has
                // been set through some instance.
                clickListener.onItemClick(view, getAdapterPosition());
            }

        }

    }

    /**
     * The caller's list is kept as is, not copied.
     */
    public ExerciseRoutineAdapterAltThree(Context context, List<Exercise> exercises) {

        this.exercises = exercises;
        this.context = context;
        // Every adapter opens its own helper on the context it was given.
        this.routineRepository = new FavouritesDbHelper6(this.context);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());

        // Glide fills the ImageView asynchronously, and a new request replaces the previous one
        // when the holder is reused.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.imageView);
        // Reads storage on every bind, so changes made from other rows show; icon, tag and
        // selected must agree because the button listener checks all three.
        if(this.isInRoutine(exercise)) {
            Drawable dr = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            dr.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(dr);
            holder.favouriteButton.setTag("filled");
            holder.selected = true;
        } else {
            Drawable dr = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            dr.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(dr);
            holder.favouriteButton.setTag("empty");
            holder.selected = false;
        }

    }

    //Recycler EjerciciosHolder
    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        ExerciseViewHolder holder = new ExerciseViewHolder(view);

        return holder;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Static: the last listener set through any instance is the one all instances call.
     */
    static OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        ExerciseRoutineAdapterAltThree.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Returns true at the first stored exercise whose getName() result is == to that of ej,
     * otherwise false, including when the repository returns null. The whole routine is read on
     * each call.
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
