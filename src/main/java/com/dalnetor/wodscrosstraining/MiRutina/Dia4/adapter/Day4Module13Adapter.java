/*
 * Binds Exercise objects to rows of list_row_mirutina that show a name, a description and a
 * Glide-loaded image, plus a button that inserts the row's exercise into a FavouritesDbHelper4
 * store or deletes it. Binding asks isFavourite, which loads every stored exercise, to choose the
 * delete or add icon. It records the result in the button's tag ("filled" or "empty") and in the
 * holder's busy flag. Each press reads the tag and the flag to choose insert or delete, then flips
 * busy. An insert also shows a Snackbar whose action deletes that same exercise again.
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
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper4;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Day4Module13Adapter extends RecyclerView.Adapter<Day4Module13Adapter.ItemViewHolder> {

    private List<Exercise> exercises;
    /**
     * One helper per adapter, built from the constructor's context; inserts, deletes and
     * isFavourite lookups all go through it.
     */
    FavouritesDbHelper4 favourites;
    Context context;

    /**
     * Static, so every Day4Module13Adapter instance shares this listener and the last
     * setOnItemClickListener call on any of them wins.
     */
    static OnItemClickListener clickListener;

    /**
     * Keeps allWords by reference, not a copy.
     */
    public Day4Module13Adapter(Context context, List<Exercise> allWords) {
        this.exercises = allWords;
        this.context = context;
        favourites = new FavouritesDbHelper4(this.context);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reads the live list passed to the constructor; position must be below its current size.
        Exercise current = exercises.get(position);

        holder.wordView.setText(current.getName());
        holder.partOfSpeechView.setText(current.getDescription());
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(current.getImage()).into(holder.thumbnailView);

        // Show the delete icon if the exercise is already saved, otherwise the add icon
        if (isFavourite(current)) {
            // The icon gets 24 by 24 bounds before it becomes the button background; each icon
            // change below repeats these steps.
            Drawable panResized = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            panResized.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(panResized);
            holder.favouriteButton.setTag("filled");
            // busy mirrors the saved state, so the next press deletes a saved exercise and adds an
            // unsaved one.
            holder.busy = true;
        } else {
            Drawable panResized = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            panResized.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(panResized);
            holder.favouriteButton.setTag("empty");
            holder.busy = false;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * @param pos position of item clicked
     * @param v View of item clicked
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener myClickListener) {
        clickListener = myClickListener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView thumbnailView;
        // Flips on every click of the favourite button
        boolean busy = false;

        public ItemViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            thumbnailView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (favouriteButton.getTag().toString().
                            equalsIgnoreCase("empty") && !busy){
                        // The add branch runs only for tag "empty" with busy false, and any other
                        // pair goes to delete; added is final so the Snackbar action later deletes
                        // this object even if the holder has been rebound.
                        final Exercise added = exercises.get(getAdapterPosition());
                        favourites.insertExercise(added);
                        favouriteButton.setTag("filled");

                        Drawable panResized = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        panResized.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(panResized);

                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine,
                                Snackbar.LENGTH_LONG);
                        // The action deletes the exercise again and, if this holder still shows it,
                        // restores the add icon.
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                favourites.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // The != compares references, so the button is changed only when
                                // that exact Exercise object still sits at the holder's current
                                // position.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                    return;
                                }
                                favouriteButton.setTag("empty");
                                // Sets busy directly instead of flipping it, because this runs
                                // outside the press handler; after an undo the next press adds
                                // again.
                                busy = false;
                                Drawable panResized = androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(),
                                        R.drawable.ic_add, null);
                                panResized.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(panResized);
                            }
                        });
                        snackbar.show();
                    } else {
                        // The position is read at press time, so the deleted exercise is the one
                        // the row shows now.
                        favourites.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");

                        Drawable panResized = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        panResized.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(panResized);
                    }
                    // Flips once per press, whichever branch ran. Example: an unsaved row starts
                    // "empty" with busy false; a press adds it and busy becomes true; a second
                    // press deletes it, the tag becomes "empty" and busy becomes false.
                    busy = !busy;
                }
            });
        }


        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION for a removed holder; the
                // listener receives it unchanged.
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Loads all stored exercises on each call and returns true at the first one whose name is ==
     * to the given one's; a null or empty result gives false.
     */
    public boolean isFavourite(Exercise word) {
        ArrayList<Exercise> dbWords = this.favourites.getAllExercises();
        if (dbWords != null) {
            for (Exercise dbWord : dbWords) {
                if (dbWord.getName() == word.getName()) {
                    return true;
                }
            }
        }
        return false;
    }
}
