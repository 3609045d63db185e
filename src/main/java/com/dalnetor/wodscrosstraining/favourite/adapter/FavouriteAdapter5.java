/*
 * Shows saved exercises in a RecyclerView. Each row has a name, a description, a Glide-loaded
 * image and a button that adds the exercise to a stored routine or removes it, through
 * FavouritesDbHelper5. On bind, the adapter asks the store whether the exercise is saved and sets
 * the button's drawable and its "filled" or "empty" tag to match. A button tap reads that tag and
 * the holder's busy flag to choose between inserting, with a Snackbar offering undo, and deleting.
 * Deleting also drops the row from the list. Row taps go to a listener kept in a static field.
 */
package com.dalnetor.wodscrosstraining.favourite.adapter;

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
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity5;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper5;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter5 extends RecyclerView.Adapter<FavouriteAdapter5.FavouriteViewHolder5> {

    Context context;
    /**
     * Rows are removed from this list in place, so the list object the caller passed in shrinks as
     * well.
     */
    private List<Exercise> items;
    /**
     * Static, so one listener is shared by every FavouriteAdapter5 instance, and each
     * setClickListener call replaces it for all of them.
     */
    static OnItemClickListener clickListener;
    FavouritesDbHelper5 favouriteStore;

    public FavouriteAdapter5(Context context, List<Exercise> items) {
        this.items = items;
        this.context=context;
        favouriteStore=new FavouritesDbHelper5(context);
    }

    @Override
    public FavouriteViewHolder5 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new FavouriteViewHolder5(view);
    }

    @Override
    public void onBindViewHolder(final FavouriteViewHolder5 holder, int position) {
        Exercise exercise = items.get(position);
        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        Glide
                .with(holder.itemView.getContext())
                .load(exercise.getImage())
                .into(holder.thumbnailView);

        // The button tag records whether the exercise is already stored in the routine
        holder.busy = false;
        // busy was just cleared because a recycled holder may still carry it from its previous
        // row. The stored state alone then sets the tag.
        if (isFavourite(exercise)) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("empty");

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Assigning the activity to the static field compiles only because FavouriteListActivity5 is
     * an OnItemClickListener.
     */
    public void setClickListener(FavouriteListActivity5 itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public class FavouriteViewHolder5 extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView thumbnailView;
        /**
         * An add sets this true, and an undo or a rebind clears it. Together with the tag, it
         * picks the branch a button tap takes.
         */
        boolean busy=false;

        public FavouriteViewHolder5(View itemView) {
            super(itemView);

            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            thumbnailView = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);


            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The add branch needs both the tag "empty" and busy false; every other case
                    // runs removal. Because busy flips on each click, the tap after an add removes
                    // unless the add was undone.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && busy==false) {
                        // The exercise is captured as final, so the undo action later deletes this
                        // same object, whatever row the holder then shows.
                        FavouriteAdapter5 favouriteAdapter = getAdapter();
                        final Exercise addedExercise = items.get(getAdapterPosition());
                        favouriteAdapter.favouriteStore.insertExercise(addedExercise);
                        favouriteButton.setTag("filled");

                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);

                        Snackbar snackbar = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Undo deletes from the store first, even when the holder has
                                // since moved or been removed.
                                FavouriteAdapter5 favouriteAdapter = getAdapter();
                                favouriteAdapter.favouriteStore.deleteExercise(addedExercise);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                if (current == RecyclerView.NO_POSITION || items.get(current) != addedExercise) {
                                    return;
                                }

                                // Restoring the add icon and tag and clearing busy makes the next
                                // tap add again instead of remove.
                                Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                drawable.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(drawable);
                                favouriteButton.setTag("empty");
                                busy = false;



                            }
                        });
                        snackbar.show();

                    } else {
                        // Removal deletes from the store, drops the list entry, reports the
                        // removed position, and marks the rows from there onward as changed so
                        // they rebind from the store.
                        FavouriteAdapter5 favouriteAdapter = getAdapter();
                        favouriteAdapter.favouriteStore.deleteExercise(items.get(getAdapterPosition()));

                        items.remove(getAdapterPosition());
                        getAdapter().notifyItemRemoved(getAdapterPosition());
                        getAdapter().notifyItemRangeChanged(getAdapterPosition(), items.size());
                        favouriteButton.setTag("empty");

                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);



                    }
                    // Example from an unsaved row: tap 1 adds and busy becomes true, then tap 2
                    // sees busy true and removes, and busy returns to false.
                    busy=!busy;

                }

            });
        }


        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION while a row is being removed, and
         * that value is passed on as is.
         */
        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        final FavouriteAdapter5 getAdapter() {
            return FavouriteAdapter5.this;
        }
    }

    /**
     * Called on every bind, so it reads the whole store each time. It stops at the first stored
     * exercise whose name matches. A null list or no match gives false.
     */
    public boolean isFavourite(Exercise exercise) {
        boolean isFav = false;
        ArrayList<Exercise> favExercise = favouriteStore.getAllExercises();

        if (favExercise != null)

            for (Exercise ex : favExercise) {
                if (ex.getName() == exercise.getName()) {
                    isFav = true;
                    break;
                }
            }

        return isFav;
    }
}
