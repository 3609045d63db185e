/*
 * Presents a list of exercises and lets each row add its exercise to, or drop it from, a routine
 * kept by a FavouritesDbHelper4 store. onCreateViewHolder inflates a row whose holder connects a
 * row click and a favourite-button click. onBindViewHolder fills the texts and image, then uses
 * isFavourite, which reads the store, to set the button's drawable, its tag and the holder's
 * selected flag. The button handler reads that tag and flag to choose insert or delete. After an
 * insert, a Snackbar action can delete the exercise again.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia4.adapter;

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
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseAdapter4 extends RecyclerView.Adapter<ExerciseAdapter4.ExerciseViewHolder4> {
    private ArrayList<String> favExerciseList = new ArrayList<>();
    private ArrayList<String> exit = new ArrayList<>();
    Context context;
    private List<Exercise> exercises;
    FavouritesDbHelper4 routineStore;
    /**
     * Static, so one listener serves every instance of this class, and each setOnItemClickListener
     * call swaps it for all; it is null until first assigned.
     */
    static OnItemClickListener4 clickListener;

    public interface OnItemClickListener4 {
        void onItemClick(View view, int i);
    }

    /**
     * Finds the row's views once, in the constructor; its click handlers use exercises and
     * routineStore from the enclosing adapter.
     */
    public class ExerciseViewHolder4 extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Belongs to the holder, not to an exercise; onBindViewHolder sets it to match the store
         * each time the holder is bound to a position.
         */
        boolean selected = false;
        ImageButton favouriteButton;
        TextView partOfSpeechView;
        ImageView imageView;
        TextView wordView;

        public ExerciseViewHolder4(View itemView) {
            super(itemView);
            wordView = (TextView) itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            imageView = itemView.findViewById(R.id.imageView);
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Insert requires tag "empty" and selected false at once; every other pairing
                    // deletes. Example: on a row bound as not favourite, a tap inserts and,
                    // through the flip below, ends with "filled" and selected true; the next tap
                    // enters the else branch and deletes.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected) {
                        // Insert exercise to Routine
                        final Exercise added = exercises.get(getAdapterPosition());
                        // Kept in added so that the undo action deletes this very object even if
                        // the row has been rebound in between.
                        routineStore.insertExercise(added);
                        favouriteButton.setTag("filled");
                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        myDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(myDrawable);


                        Snackbar snackBar = Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackBar.setAction(R.string.eliminar, new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Delete exercise from routine
                                routineStore.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // The store delete above happens either way; this test uses object
                                // identity, so only the captured Exercise instance counts.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                    return;
                                }

                                Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                myDrawable.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(myDrawable);
                                favouriteButton.setTag("empty");
                                // Set outright, not flipped, because the tap that inserted already
                                // flipped selected to true.
                                selected = false;


                            }
                        });

                        snackBar.show();

                    } else {
                        // Delete exercise to Routine
                        routineStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        myDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(myDrawable);

                    }
                    // Executes after both branches, so every tap flips the flag; besides
                    // onBindViewHolder, the undo action is the only other writer.
                    selected = !selected;
                }
            });
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Copies the static listener into a local so the null check and the call use a single
            // value.
            OnItemClickListener4 onItemClickListener = clickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * The list is kept by reference, not copied, so getItemCount and onBindViewHolder see later
     * changes to it.
     */
    public ExerciseAdapter4(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;

        // One store helper per adapter, created from the given context; each bind and each button
        // tap uses it.
        routineStore = new FavouritesDbHelper4(this.context);

    }


    @Override
    public void onBindViewHolder(ExerciseViewHolder4 myViewHolder, int postion) {

        // Assign values of the object to respective UI views.
        Exercise currentWord = this.exercises.get(postion);
        myViewHolder.wordView.setText(currentWord.getName());
        myViewHolder.partOfSpeechView.setText(currentWord.getDescription());
        com.bumptech.glide.Glide.with(myViewHolder.itemView.getContext())
                .load(currentWord.getImage())
                .into(myViewHolder.imageView);
        // Every bind reads the store afresh and resets drawable, tag and selected together, so a
        // recycled holder does not keep the previous row's state.
        if (isFavourite(currentWord)) {
            Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            myDrawable.setBounds(0, 0, 24, 24);
            myViewHolder.favouriteButton.setBackground(myDrawable);
            myViewHolder.favouriteButton.setTag("filled");
            myViewHolder.selected = true;
        } else {
            Drawable myDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            myDrawable.setBounds(0, 0, 24, 24);
            myViewHolder.favouriteButton.setBackground(myDrawable);
            myViewHolder.favouriteButton.setTag("empty");
            myViewHolder.selected = false;
        }

    }

    @Override
    public ExerciseAdapter4.ExerciseViewHolder4 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row, while the parent still
        // supplies layout parameters.
        return new ExerciseViewHolder4(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row_mirutina, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener4 onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.exercises.size();
    }

    public boolean isFavourite(Exercise word) {
        // Reads the complete routine on each call, so every bind costs one store read; a null
        // result or no match gives false.
        ArrayList<Exercise> favWords = routineStore.getAllExercises();

        if (favWords != null)
            for (Exercise fav : favWords) {
                // Returns at the first stored exercise that matches.
                if (fav.getName() == word.getName())
                    return true;
            }

        return false;
    }
}
