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
public class RoutineWordAdapter extends RecyclerView.Adapter<RoutineWordAdapter.WordViewHolder> {

    private List<Exercise> words = new ArrayList<>();
    private List<Exercise> filteredWords = new ArrayList<>();

    Context context;

    ExerciseDbHelper favourites;

    /**
     * The constructor casts words to ArrayList, so any other List type throws ClassCastException
     * here. The list is kept by reference, not copied, so later changes to it show up in this
     * adapter.
     */
    public RoutineWordAdapter(Context context, List<Exercise> words) {
        this.words = words;
        this.context = context;
        favourites = new ExerciseDbHelper(this.context);
        this.filteredWords = (ArrayList<Exercise>) words;
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        // position indexes words directly, so it must stay below words.size() as returned by
        // getItemCount.
        Exercise word = words.get(position);
        holder.selected = false;

        holder.wordText.setText(word.getWord());
        holder.partOfSpeechText.setText(word.getPartOfSpeech());
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(word.getImage())
                .into(holder.image);


        // This reads the whole routine from the database on every bind. The tag strings set here
        // are what the favourite button's click handler checks, and "empty" is matched ignoring
        // case.
        if (isFavourite(word)) {
            Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            // The bounds are a fixed 24 by 24 pixels, the same for every button drawable in this
            // adapter.
            img.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(img);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            img.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(img);
            holder.favouriteButton.setTag("empty");
        }
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RoutineWordAdapter.WordViewHolder holder;

        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        holder = new WordViewHolder(view);

        return holder;
    }

    //inner class to provide references to the views for each exercise item

    //implementing OnClickListener in the view holder to capture touch events
    public class WordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText;
        TextView partOfSpeechText;
        ImageButton favouriteButton;
        ImageView image;

        /**
         * This follows the tag after every favourite click and is reset on bind and on undo.
         * Together with the tag, it decides between insert and delete.
         */
        boolean selected = false;

        public WordViewHolder(View view) {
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

                    // Insert happens only when the tag reads "empty" and selected is false. Every
                    // other combination deletes, so each press writes to the database.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected) {
                        final Exercise exercise = words.get(getAdapterPosition());
                        favourites.insertExercise(exercise);

                        favouriteButton.setTag("filled");
                        Drawable img = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(img);

                        //Implementing the Snackbar Widget to show the changes made to the (add and remove)
                        //database

                        // The action deletes the
                        // exercise again, puts back the ic_add drawable and resets the tag to
                        // "empty".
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
                    selected = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // listener is static, so the listener set last on any RoutineWordAdapter receives item
            // clicks from every instance.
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

    static OnItemClickListener listener;

    /**
     * Because the field is static, this replaces the listener for all adapters of this class, not
     * only this one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        RoutineWordAdapter.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }


    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * This matches by the exercise's word resource id and returns on the first hit. A null or
     * empty routine gives false.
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
