package com.dalnetor.wodscrosstraining.MiRutina.Dia1.favourites;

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
import com.dalnetor.wodscrosstraining.database.ExerciseDbHelper;

import java.util.ArrayList;
import java.util.List;

/*
The /favourites subpackage contains the RecyclerView adapter and view holder pattern
implementation to show a list of exercises.

This includes an option to add or remove each exercise from the routine kept by the
ExerciseDbHelper.
*/

@SuppressLint("NewApi")
public class RoutineWordAdapterCopy extends RecyclerView.Adapter<RoutineWordAdapterCopy.WordViewHolderCopy> {

    private List<Exercise> words = new ArrayList<Exercise>();
    private List<Exercise> filteredWords = new ArrayList<Exercise>();

    Context context;

    ExerciseDbHelper favourites;

    /**
     * The constructor casts words to ArrayList, so passing any other List implementation throws
     * ClassCastException. The list is held by reference, not copied.
     */
    public RoutineWordAdapterCopy(Context context, List<Exercise> words) {
        this.words = words;
        this.context = context;
        favourites = new ExerciseDbHelper(this.context);
        this.filteredWords = (ArrayList<Exercise>) words;
    }

    @Override
    public void onBindViewHolder(WordViewHolderCopy holder, int position) {
        // position indexes words directly and must be below words.size(), which is what
        // getItemCount reports.
        Exercise word = words.get(position);

        holder.wordText.setText(word.getWord());
        holder.partOfSpeechText.setText(word.getPartOfSpeech());
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(word.getImage())
                .into(holder.image);


        // Each bind loads every stored exercise from the database. The "filled" and "empty" tags
        // set here are what the favourite click handler compares, with "empty" matched ignoring
        // case.
        if (isFavourite(word)) {
            Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            // The drawable bounds are a fixed 24 by 24 pixels, like every other button drawable in
            // this class.
            img.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(img);
            holder.favouriteButton.setTag("filled");
            holder.selected = true;
        } else {
            Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(img);
            holder.favouriteButton.setTag("empty");
            holder.selected = false;
        }
    }

    @Override
    public WordViewHolderCopy onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RoutineWordAdapterCopy.WordViewHolderCopy holder;

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        holder = new WordViewHolderCopy(view);

        return holder;
    }

    //inner class to provide references to the views for each exercise item

    //implementing OnClickListener in the view holder to capture touch events
    public class WordViewHolderCopy extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText;
        TextView partOfSpeechText;
        ImageButton favouriteButton;
        ImageView image;

        /**
         * This toggles on every favourite click and, together with the button tag, picks insert or
         * delete.
         */
        boolean selected = false;

        public WordViewHolderCopy(View view) {
            super(view);

            wordText = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechText = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            image = (ImageView) view.findViewById(R.id.imageView);

            //handles item click events
            view.setOnClickListener(this);

            //implementing the on click event for the Items's favourite button along with insertion and delete
            //methods of the database helper

            favouriteButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // The insert branch runs only for tag "empty" with selected false. Any other
                    // state takes the delete branch, so every press changes the database.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && selected == false) {
                        final Exercise exercise = words.get(getAdapterPosition());
                        favourites.insertExercise(exercise);

                        favouriteButton.setTag("filled");
                        Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(img);

                        //Implementing the Snackbar Widget to show the changes made to the (add and remove)
                        //database

                        // Its action deletes the exercise,
                        // restores ic_add and resets the tag to "empty".
                        Snackbar snackbar = Snackbar
                                .make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        favourites.deleteExercise(exercise);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        if (current == RecyclerView.NO_POSITION || words.get(current) != exercise) {
                                            return;
                                        }
                                        Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        favouriteButton.setBackground(img);
                                        favouriteButton.setTag("empty");
                                        selected = false;

                                    }
                                });
                        snackbar.show();
                    } else {
                        favourites.deleteExercise(words.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                        img.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(img);
                    }
                    selected = !selected;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The static listener is shared by all RoutineWordAdapterCopy instances, so the most
            // recently set one handles item clicks from each of them.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /* setup OnItemClickListener interface with onItemClick method.
	To provide an Activity or Fragment with a way to react to click events on
	individual RecyclerView items, we use the adapter to act as a broker between those views and
	the fragment. We do this by enabling an OnItemClickListener interface with an onItemClick method
	to communicate the click events up to the Fragment. */

    static OnItemClickListenerCopy listener;

    /**
     * This writes the static field, replacing the listener for every adapter of this class at
     * once.
     */
    public void setOnItemClickListener(OnItemClickListenerCopy listener) {
        RoutineWordAdapterCopy.listener = listener;
    }

    public interface OnItemClickListenerCopy {
        void onItemClick(View itemView, int position);
    }


    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * This compares word resource ids and stops at the first match. A null or empty list from the
     * database returns false.
     */
    public boolean isFavourite(Exercise word) {
        ArrayList<Exercise> favs = favourites.getAllExercises();
        if (favs != null) {
            for (Exercise fav : favs) {
                if (fav.getWord() != word.getWord()) {
                } else {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
