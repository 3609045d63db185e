/*
 * Presents Exercise items as RecyclerView rows: a word, a part of speech, an image loaded with
 * Glide and a button that inserts the exercise into, or deletes it from, a FavouritesDbHelper3
 * store. Each bind checks the store through isFavourite and records the result on the button as an
 * icon and a "filled" or "empty" tag. The button's listener reads that tag to choose its action.
 * Inserting shows a Snackbar whose action removes the exercise again. Taps on a whole row are
 * passed to a static listener.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter;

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
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper3;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Adapter for Exercise View
 */

@SuppressLint("NewApi")
public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseListViewHolder> {

    /**
     * The constructor swaps this default for the list it is given, kept by reference rather than
     * copied.
     */
    private List<Exercise> exercises = new ArrayList<>();
    FavouritesDbHelper3 routineStore;
    Context context;

    /**
     * Connects the given exercises to a FavouritesDbHelper3 on this context.
     */
    public ExerciseListAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;
        routineStore = new FavouritesDbHelper3(this.context);
    }

    /**
     * Static: every ExerciseListAdapter shares it, so setting it through one adapter changes it
     * for all; it is null until set.
     */
    static OnItemClickListener clickListener;

    @Override
    public void onBindViewHolder(ExerciseListViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        // Reset first, since holders are reused and may still have the flag from a previous row.
        holder.processing = false;
        holder.wordView.setText(exercise.getWord());
        holder.partOfSpeechView.setText(exercise.getPartOfSpeech());
        Glide.with(holder.itemView.getContext()).load(exercise.getImageUrl()).into(holder.imageView);
        // Sets icon and tag together: ic_delete and "filled" for a stored exercise, ic_add and
        // "empty" otherwise. The button listener compares these exact strings, ignoring case.
        if (isFavourite(exercise)) {
            Drawable img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            img.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(img);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(img);
            holder.favouriteButton.setTag("empty");
        }
    }

    @Override
    public ExerciseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ExerciseListViewHolder(v);
    }

    public void setOnItemClickListener(ExerciseListAdapter.OnItemClickListener clickListener) {
        ExerciseListAdapter.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Calls getAllExercises() on every call, so each bind does one full read. Returns true at the
     * first entry whose getWord() is == to the given one's; null from the store yields false.
     */
    public boolean isFavourite(Exercise exercise) {
        ArrayList<Exercise> favourites=routineStore.getAllExercises();
        if(favourites!=null){
            for(Exercise f:favourites){
                if(f.getWord()==exercise.getWord()){
                    return true;
                }
            }
        }

        return false;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ExerciseListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;
        /**
         * Follows the tag after every button click, whichever branch ran.
         */
        boolean processing = false;

        public ExerciseListViewHolder(View view) {
            super(view);
            wordView = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            view.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inserts only for tag "empty" with processing false; otherwise deletes below.
                    // Example: a first tap on a row bound as non-favourite inserts and writes
                    // "filled", so a second tap deletes.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !processing) {
                        // Final so the Snackbar action can delete this very object later, whatever
                        // row the holder shows by then.
                        final Exercise added = exercises.get(getAdapterPosition());
                        getOuterAdapter().routineStore.insertExercise(added);
                        favouriteButton.setTag("filled");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(img);
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Responder al clic del usuario en la acción del Snackbar
                                        getOuterAdapter().routineStore.deleteExercise(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        // The holder may have been recycled, leaving it detached
                                        // or bound to another exercise; in either case the store
                                        // delete above stands but this button is not touched.
                                        if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                            return;
                                        }
                                        favouriteButton.setTag("empty");
                                        processing = false;
                                        Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        favouriteButton.setBackground(img);
                                    }
                                })
                                .show();
                    }else {
                        // Taken for "filled" or a set processing flag; removes the exercise with
                        // no Snackbar.
                        getOuterAdapter().routineStore.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        img.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(img);
                    }
                    // Thus true after an insert, until a delete, the Snackbar action or a rebind
                    // sets it false.
                    processing=favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The static listener may be null; the position handed over is getAdapterPosition at
            // click time, which is NO_POSITION while the holder has none.
            if (ExerciseListAdapter.clickListener != null) {
                ExerciseListAdapter.clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        final ExerciseListAdapter getOuterAdapter() {
            return ExerciseListAdapter.this;
        }
    }

}
