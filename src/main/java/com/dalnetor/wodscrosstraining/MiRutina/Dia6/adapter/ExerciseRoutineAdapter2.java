/*
 * Shows exercises in a RecyclerView whose rows carry two texts, a Glide-loaded image and a button
 * that adds the exercise to a routine kept by FavouritesDbHelper6 or removes it. Each bind calls
 * isInRoutine, which reads all stored exercises, and then sets the button icon, the tag ("filled"
 * or "empty") and the holder's selected flag to agree. The button listener set up in RowHolder
 * writes through the helper, updates the same three values and, after an addition, shows a
 * Snackbar whose action deletes it again. Row taps outside the button reach the static
 * OnItemClickListener with the adapter position.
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseRoutineAdapter2 extends RecyclerView.Adapter<ExerciseRoutineAdapter2.RowHolder>  {
    private List<Exercise> exercises;
    com.dalnetor.wodscrosstraining.database.FavouritesDbHelper6 routineRepository;
    Context context;
    /**
     * Static, so one listener is shared by all instances of this adapter; the latest
     * setOnItemClickListener call wins.
     */
    static OnItemClickListener listener;
    List<Integer> mIdEliminados = new ArrayList<>();
    List<Integer> mIdEliminadosCopy = new ArrayList<>();



    /**
     * The helper created here is used for every insert, delete and lookup done by this adapter and
     * its rows.
     */
    public ExerciseRoutineAdapter2(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;
        routineRepository = new com.dalnetor.wodscrosstraining.database.FavouritesDbHelper6(this.context);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_mirutina, viewGroup, false);
        return new RowHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ExerciseRoutineAdapter2.RowHolder rowHolder, int i) {
        Exercise ex = exercises.get(i);
        rowHolder.wordView.setText(ex.getName());
        rowHolder.partOfSpeechView.setText(ex.getPartOfSpeech());

        Glide.with(rowHolder.itemView.getContext()).load(ex.getImageUrl()).into(rowHolder.exerciseImage);

        // Because holders are recycled, each branch resets icon, tag and selected; stale values
        // would make the next button tap insert or delete the wrong way.
        if(isInRoutine(ex)){
            Drawable icon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            icon.setBounds(0, 0, 24, 24);
            rowHolder.favouriteButton.setBackground(icon);
            rowHolder.favouriteButton.setTag("filled");
            rowHolder.selected = true;
        } else {
            Drawable icon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            icon.setBounds(0, 0, 24, 24);
            rowHolder.favouriteButton.setBackground(icon);
            rowHolder.favouriteButton.setTag("empty");
            rowHolder.selected = false;
        }
    }


    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the row's views and selected, which with the button tag chooses between adding and
     * deleting.
     */
    public class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView exerciseImage;
        boolean selected = false;



        public RowHolder(View v) {
            super(v);
            wordView = (TextView) v.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) v.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) v.findViewById(R.id.imgButton_Favourite);
            exerciseImage = (ImageView) v.findViewById(R.id.imageView);
            v.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (final View view){
                    // Both conditions must hold to add. Example: a row bound as "empty" and false
                    // inserts on tap, gets "filled", and the flip below leaves selected true; a
                    // second tap goes to the else branch, deletes, sets "empty" and flips selected
                    // to false.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected) {
                        final Exercise added = exercises.get(getAdapterPosition());
                        routineRepository.insertExercise(added);
                        favouriteButton.setTag("filled");
                        Drawable icon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        icon.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(icon);

                        // The snackbar action removes the exercise just added, as captured when
                        // the tap happened.
                        Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Deletes the record whatever this holder now shows.
                                        routineRepository.deleteExercise(added);
                                        // The button is reset only if the holder is still bound
                                        // and its position still holds the very object that was
                                        // added; a holder reused for another exercise keeps its
                                        // state.
                                        int pos = getAdapterPosition();
                                        if (pos != RecyclerView.NO_POSITION && exercises.get(pos) == added) {
                                            Drawable icon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                            icon.setBounds(0, 0, 24, 24);
                                            favouriteButton.setBackground(icon);
                                            favouriteButton.setTag("empty");
                                            // Assigned rather than flipped, since the add tap
                                            // already ran the flip.
                                            selected = false;
                                        }

                                    }

                                }).show();
                    } else {
                        // Taken when the tag is "filled" or selected is true; removes the exercise
                        // at the current position.
                        routineRepository.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable icon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        icon.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(icon);
                    }
                    selected = !selected;
                }
            });
        }
        @Override
        public void onClick(View v) {
            // Without a listener, row taps are ignored.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }


    /**
     * Each call reads the whole stored routine, so each bind performs a full read; null is treated
     * as empty and returns false. Stops at the first stored exercise whose name passes the == test
     * with e's name.
     */
    public boolean isInRoutine(Exercise e){
        ArrayList<Exercise> routineExercises = routineRepository.getAllExercises();
        if(routineExercises != null) {
            for (Exercise routine : routineExercises) {
                if (routine.getName() == e.getName()) {
                    return true;
                }
            }
        }
        return false;
    }
}
