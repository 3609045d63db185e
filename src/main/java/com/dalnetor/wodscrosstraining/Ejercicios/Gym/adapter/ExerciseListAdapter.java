package com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter;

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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.database.DatabaseHelper;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's NewApi check for every call in this class, not for one call only.
 */
@SuppressLint("NewApi")
public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseListViewHolder> {

    /**
     * Used by onBindViewHolder to load the star drawables.
     */
    Context context;

    // Declaring the list of words and Favourite that we are going
    // to display in this RecyclerView
    private List<Exercise> exercises;
    /**
     * Each adapter builds its own DatabaseHelper in the constructor. Every add, remove and
     * favourite check goes through it.
     */
    DatabaseHelper favourites;

    // Listener for clicks on a card
    static ExerciseListItemClickListener clickListener;


    // Constructor
    public ExerciseListAdapter(Context context, List<Exercise> words) {
        // Keeps the caller's list itself, not a copy. Changes the caller makes show only after a
        // notify call.
        this.exercises = words;
        this.context = context;

        favourites = new DatabaseHelper(this.context);

    }

    /**
     * {@link ExerciseListViewHolder} is a subclass of RecyclerView.ViewHolder
     * and implements the View.OnClickListener interface so we can easily
     * assign a single OnClickEvent handler to all cards that are created
     * using this class.
     *
     *
     * The {@link ExerciseListViewHolder} will hold the widgets in a cell. Like the
     * TextView for the word and it's corresponding part-of-speech.
     *
     *
     * It also will contain the logic for the ImageButton within the card
     * as it is to be displayed in the ui as a favourite button...
     * thus its behaviour shall be specific to this card.
     * The logic is to store the exercise displayed in the Card
     * in to a local database.
     */
    public class ExerciseListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;


        /**
         * This constructor will take in
         * a view (which you can liken as a single cell in
         * recyclerview).
         *
         * Every view (which is basically the card in the ui)
         * has widgets (textview's, image views, etc..)
         * in them that we would want to program
         * to respond to user interaction with the ui.
         *
         * @param view - The view in which our widgets are in.
         */
        public ExerciseListViewHolder(View view) {
            super(view);

            // The TextView to view the word and part-of-speech
            wordView = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);

            // The ImageButton in charge of Adding and Removing from FavouriteList
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);

            // The image of the exercise
            imageView = (ImageView) view.findViewById(R.id.imageView);

            // Sends a tap on the whole card to onClick below.
            view.setOnClickListener(this);

            // The tag is always set by onBindViewHolder before a row is shown. Adding needs tag
            // "empty"; any other tag takes the removal branch.
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // If the favourite button is empty
                    // then add the word shown in to the
                    // local database
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty"))
                    {
                        // Insert in to database
                        final Exercise added = exercises.get(getAdapterPosition());
                        favourites.insertWord(added);

                        // Change the image of the button
                        // to indicate that the user has added
                        // this favourite item to the list on
                        // the client side.
                        favouriteButton.setTag("filled");

                        // "press" pairs with the "filled" tag and "pres" with "empty", the same
                        // pairing onBindViewHolder uses. Bounds are 24 by 24 pixels.
                        Drawable favourite = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        favourite.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(favourite);

                        // Undo removes the exercise that was added here, even if this holder
                        // now shows another row.
                        Snackbar.make(v, R.string.addToFavorites, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Remove the item from database
                                        favourites.deleteWord(added);

                                        // Set the image back to the empty favourite image
                                        // only while this holder still shows that exercise.
                                        int pos = getAdapterPosition();
                                        if (pos != RecyclerView.NO_POSITION && exercises.get(pos) == added) {
                                            Drawable file = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                                            // Undo restores the empty icon and the "empty" tag.
                                            file.setBounds(0, 0, 24, 24);
                                            favouriteButton.setBackground(file);
                                            favouriteButton.setTag("empty");
                                        }
                                    }
                                })
                                .show();
                    }

                    // Otherwise remove the word shown from
                    // the local database
                    else {
                        // Remove from database
                        favourites.deleteWord(exercises.get(getAdapterPosition()));

                        // Change the image of the button
                        // to indicate that the user has removed
                        // this favourite item from the list on
                        // the client side.
                        favouriteButton.setTag("empty");
                        Drawable file = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        file.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(file);
                    }

                }
            });
        }

        /**
         * getAdapterPosition() is -1 (NO_POSITION) while the holder's position is pending, for
         * example during a layout after a change.
         */
        @Override
        public void onClick(View view) {
            if(clickListener != null)
                clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * The following method implementations are required:
     *
     * - onCreateViewHolder(ViewGroup parent, int viewType)
     * - onBindViewHolder(ExerciseListViewHolder holder, int position)
     * - getItemCount()
     *
     * Within the {@link #onCreateViewHolder(ViewGroup, int)} method the row layout is inflated
     * and handed off to the ViewHolder class.
     *
     * Within the {@link #onBindViewHolder(ExerciseListViewHolder, int)} method the contents of the
     * row are set, where the 2 arguments passed into the method are the
     * ViewHolder returned from #onCreateViewHolder() and the position of the item within the
     * entire set of items.
     *
     * The {@link #getItemCount()} method returns the number of items in the data set.
     */
    @Override
    public ExerciseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies the row's XML layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row, parent, false);
        return new ExerciseListViewHolder(view);
    }

    public void setOnItemClickListener(ExerciseListItemClickListener clickListener)
    {
        // clickListener is static, so this replaces the listener for every ExerciseListAdapter
        // instance.
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ExerciseListViewHolder holder, int position) {

        // Get the element from your data set at this position.
        // Here we get the exercise at the specified position
        // and display its word and part-of-speech
        // to the user in the TextViews.

        Exercise word = exercises.get(position);

        holder.wordView.setText(word.getName());
        holder.partOfSpeechView.setText(word.getDescription());

        // Glide ties the load to the row's context and replaces any earlier request on the same
        // ImageView when a row is rebound.
        Glide.with(holder.itemView.getContext()).load(word.getImage()).into(holder.imageView);

        // Changing the image of the button to indicate to user that this Word
        // shown is already inside the FavouriteList.
        if(isFavourite(word))
        {
            Drawable favourite = ResourcesCompat.getDrawable(context.getResources(), R.drawable.press, null);
            favourite.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(favourite);
            // The star's click handler reads only this tag to choose between add and remove.
            holder.favouriteButton.setTag("filled");
        }
        else {
            Drawable favouritePressed = ResourcesCompat.getDrawable(context.getResources(), R.drawable.pres, null);
            favouritePressed.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(favouritePressed);
            holder.favouriteButton.setTag("empty");
        }
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Looks the exercise up among the stored favourites through getName(). It runs on every bind
     * and reads the whole list from getAllWords() each time.
     */
    public boolean isFavourite(Exercise exercise)
    {
        // Any results?
        ArrayList<Exercise> results = favourites.getAllWords();

        // A null result counts as no favourites and returns false.
        if(results != null)
        {
            for (int i = 0; i < results.size(); i++)
            {
                if(results.get(i).getName() == exercise.getName())
                    return true;
            }
        }

        return false;
    }

    // Implemented by the listener that responds to card clicks
    public interface ExerciseListItemClickListener {
        /**
         * position may be -1; see onClick in the holder.
         */
        void onItemClick(View view, int position);
    }
}
