/*
 * Shows Exercise items as list_row_mirutina rows with two texts, a Glide-loaded image and a button
 * that adds the exercise to, or removes it from, the routine stored through FavouritesDbHelper6.
 * onBindViewHolder calls isInRoutine, which reads every stored exercise, and sets the button's
 * icon, its "filled" or "empty" tag and the holder's checked flag together. The button handler
 * inserts only when the tag is "empty" and checked is false; otherwise it deletes, and afterwards
 * it recomputes checked from the tag. Row taps go to one static OnItemClickListener together with
 * the adapter position.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper6;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineWordAdapterCopy extends RecyclerView.Adapter<RoutineWordAdapterCopy.WordViewHolder>  {
    /* Este adapter es el mismo que RoutineWordAdapter. */

    private List<Exercise> exercises;
    /**
     * Static, so one listener is shared by every instance of this adapter and the most recent
     * setOnItemClickListener call wins.
     */
    static OnItemClickListener listener;
    FavouritesDbHelper6 favourites;
    Context context;
    private List<Exercise> favouriteWords = new ArrayList<>();
    private List<Exercise> nonFavouriteWords = new ArrayList<>();

    /**
     * Creates a new FavouritesDbHelper6 from the given context; that context also supplies the
     * icon resources used in onBindViewHolder.
     */
    public RoutineWordAdapterCopy(Context context, List<Exercise> exercises) {

        this.exercises = exercises;
        this.context = context;
        favourites = new FavouritesDbHelper6(context);
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_row_mirutina, parent, false);
        return new WordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        holder.wordText.setText(exercise.getWord());
        holder.partOfSpeechText.setText(exercise.getPos());
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.image);

        // Icon, tag and checked are all set in both branches because holders are reused; leaving
        // one out would carry the previous row's state into this one.
        if (isInRoutine(exercise)) {
            Drawable heartFilled = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            heartFilled.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(heartFilled);
            holder.favouriteButton.setTag("filled");
            holder.checked = true;
        } else {
            Drawable heartEmpty = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            heartEmpty.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(heartEmpty);
            holder.favouriteButton.setTag("empty");
            holder.checked = false;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Writes the static field, so this also replaces the listener used by holders of any other
        // instance.
        RoutineWordAdapterCopy.listener = listener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Loads the full stored list on each call and scans it in order, returning true at the first
     * entry whose getWord() is == to the given one's; a null list or no match gives false.
     * Example: with stored words {A, B}, asking for B returns true on the second entry.
     */
    public boolean isInRoutine(Exercise exercise){
        ArrayList<Exercise> fav_exercise_list = favourites.getAllExercises();
        if (fav_exercise_list != null){
            for (Exercise exercise_1 : fav_exercise_list){
                if(exercise_1.getWord()==exercise.getWord()) {
                    return true;
                }
            }
        }
        return false;
    }

    public class WordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText, partOfSpeechText;
        ImageView image;
        ImageButton favouriteButton;
        /**
         * True while the button shows the delete icon; onBindViewHolder, the button handler and
         * the Snackbar action each set it.
         */
        boolean checked = false;



        public WordViewHolder(View view) {
            super(view);
            wordText = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechText = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            image = (ImageView) view.findViewById(R.id.imageView);
            view.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(View v) {
                    // Insertion happens only when the tag reads "empty" and checked is false.
                    // Every other case deletes. checked is per holder and follows the tag.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !checked) {
                        // Kept in a final local so the Snackbar action later deletes this exact
                        // object, even if the holder has been rebound to another row by then.
                        final Exercise added = exercises.get(getAdapterPosition());
                        favourites.insertExercise(added);
                        favouriteButton.setTag("filled");
                        Drawable heartFilled = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(),
                                R.drawable.ic_delete, null);
                        heartFilled.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(heartFilled);
                        final Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                favourites.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // NO_POSITION means the holder is no longer bound to a row; the !=
                                // is a reference check, so the button is reset only while the
                                // holder still shows the captured Exercise instance.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                    return;
                                }
                                favouriteButton.setTag("empty");
                                // Reset here as well because the tap that showed the Snackbar
                                // already set checked to true at its end, and nothing else runs
                                // when this action fires.
                                checked = false;
                                Drawable heartEmpty = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                heartEmpty.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(heartEmpty);
                            }
                        });
                        snackbar.show();
                    } else {
                        // Reached for any tag other than "empty", or when checked is true: deletes
                        // the exercise at the current position and shows the add icon, with no
                        // Snackbar.
                        favourites.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable heartEmpty = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        heartEmpty.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(heartEmpty);
                    }
                    // Runs after either branch. Example: with tag "empty" and checked false, a tap
                    // inserts and the tag becomes "filled", so checked becomes true; the next tap
                    // deletes and the tag becomes "empty", so checked becomes false.
                    checked = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // A row tap does nothing while no listener has been set.
            if (listener != null){
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


}
