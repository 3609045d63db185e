/*
 * Shows a list of Exercise items as rows built from list_row_mirutina, each with two texts, a
 * Glide-loaded image and a button that adds the exercise to, or removes it from, the routine
 * stored through FavouritesDbHelper6. onBindViewHolder calls isInRoutine, which reads every stored
 * exercise, to choose the delete or add icon, and writes a matching "filled" or "empty" tag on the
 * button. The button handler decides by that tag alone, then writes to the database and flips the
 * icon and tag itself. Row taps go to one static OnItemClickListener together with the adapter
 * position.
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
public class RoutineWordAdapter extends RecyclerView.Adapter<RoutineWordAdapter.WordViewHolder>  {
    /**
     * Indexed directly by adapter position; the adapter keeps the caller's list reference, so that
     * list's size and order decide what is shown.
     */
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
     * The same context later supplies the resources for the icons chosen in onBindViewHolder.
     */
    public RoutineWordAdapter(Context context, List<Exercise> exercises) {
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

        // Both branches set the icon and the tag because holders are reused; a recycled holder
        // would otherwise keep the previous row's tag, and its button would do the opposite
        // action.
        if (isInRoutine(exercise)) {
            Drawable heartFilled = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            heartFilled.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(heartFilled);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable heartEmpty = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            heartEmpty.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(heartEmpty);
            holder.favouriteButton.setTag("empty");
        }
    }

    /**
     * Writes the static field, so this also replaces the listener used by holders of any other
     * instance.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        RoutineWordAdapter.listener = listener;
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

    /**
     * Finds its four views once and registers two listeners: the row forwards taps to the static
     * listener, and the button toggles routine membership.
     */
    public class WordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText, partOfSpeechText;
        ImageView image;
        ImageButton favouriteButton;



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
                    // A tap inserts only when the tag is "empty". Any other
                    // state deletes.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty")) {
                        // Kept in a final local so the Snackbar action later deletes this exact
                        // object, even if the holder has moved on to another row by then.
                        final Exercise added = exercises.get(getAdapterPosition());
                        favourites.insertExercise(added);
                        // The tag changes at once so that a second tap on this button takes the
                        // delete branch.
                        favouriteButton.setTag("filled");
                        Drawable heartFilled = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(),
                                R.drawable.ic_delete, null);
                        heartFilled.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(heartFilled);
                        final Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        // The Snackbar action deletes the same exercise again and, if this holder
                        // still shows it, puts back the add icon.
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
                                Drawable heartEmpty = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                heartEmpty.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(heartEmpty);
                            }
                        });
                        snackbar.show();
                    } else {
                        // Reached for any tag other than "empty": deletes the exercise at the
                        // current position and returns the button to its add state, with no
                        // Snackbar.
                        favourites.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable heartEmpty = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        heartEmpty.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(heartEmpty);
                    }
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
