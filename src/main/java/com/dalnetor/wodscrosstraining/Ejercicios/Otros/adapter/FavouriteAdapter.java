/*
 * Shows the stored favourites as RecyclerView rows with a name, a description, an image loaded by
 * Glide and a favourite toggle backed by FavouriteDatabase. Binding records the store's answer in
 * the button's icon and in its "filled" or "empty" tag. A button click reads that tag and the
 * processing flag to choose between saving, with a Snackbar undo, and removing. Removing also
 * deletes the row from the adapter's list and notifies RecyclerView, while the undo only resets
 * the icon and tag. Row clicks go to a static listener supplied by FavouriteListActivity.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Otros.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Otros.database.FavouriteDatabase;
import com.dalnetor.wodscrosstraining.Ejercicios.Otros.favouriteList.FavouriteListActivity;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteViewHolder> {

    /**
     * Held by reference, and the remove branch of a favourite click deletes from it, so the
     * caller's list shrinks too. It must therefore be modifiable: a fixed-size list would throw
     * UnsupportedOperationException on remove.
     */
    private List<Exercise> exercises;


    /**
     * Created per adapter from the constructor's context and used by bind, by each favourite click
     * and by isFavourite.
     */
    FavouriteDatabase store;
    Context context;

    public FavouriteAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;
        store = new FavouriteDatabase(this.context);
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);
        return new FavouriteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        // Cleared on every bind, because a recycled holder keeps the flag left by clicks on its
        // previous row.
        holder.processing = false;

        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());
        //cargar imagen
        Glide.with(holder.itemView.getContext())
                .load(exercise.getImage())
                .into(holder.imageView);

        // Icon and tag come from the store at bind time, with press as filled and pres as empty.
        // The tag is what the click handler reads afterwards.
        if (isFavourite(exercise)) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.press, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.pres, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);
            holder.favouriteButton.setTag("empty");
        }
    }




    // The listener is set by FavouriteListActivity through setOnItemClickListener.
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Static, so one listener serves every FavouriteAdapter instance. This field is separate from
     * the one in ExerciseAdapter.
     */
    static OnItemClickListener listener;

    /**
     * Accepts only a FavouriteListActivity, which must implement this OnItemClickListener for the
     * assignment to compile. The field it sets is static, so it applies to every instance.
     */
    public void setOnItemClickListener(FavouriteListActivity listener) {
        this.listener = listener;
    }

    //Number of rows
    @Override
    public int getItemCount() {
        return exercises.size();
    }


    /**
     * Here is the view holder
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;


        boolean processing = false;
        /**
         * Views are found once per holder. The click handlers capture this holder and act on
         * whichever row it shows when clicked, found through getAdapterPosition.
         */
        public FavouriteViewHolder(View view) {
            super(view);
            wordView = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            view.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Saving needs an "empty" tag and a cleared flag; otherwise the click removes.
                    // A row bound as filled and then clicked therefore takes the remove branch and
                    // leaves the list.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !processing) {
                        // Kept final so the undo removes this same object even if the holder has
                        // been rebound meanwhile.
                        final Exercise added = exercises.get(getAdapterPosition());
                        store.saveFavourite(added);
                        favouriteButton.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);

                        // Anchored to the clicked button. Its action is the only way to undo a
                        // save from this screen.
                        Snackbar snackbar = Snackbar.make(v, R.string.addToFavorites, Snackbar.LENGTH_LONG);
                        // Undo action: removes the favourite again
                        snackbar.setAction(R.string.eliminar,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Undo clears the store entry, and the icon and tag if this
                                        // holder still shows it. The row stays listed.
                                        store.removeFavourite(added);
                                        // Only a holder that still shows that exercise changes its button.
                                        int current = getAdapterPosition();
                                        if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                            return;
                                        }
                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        favouriteButton.setBackground(drawable);
                                        favouriteButton.setTag("empty");
                                        // With the tag back to "empty" and the flag cleared, the
                                        // next click on this holder saves again.
                                        processing = false;
                                    }
                                });
                        snackbar.show();
                    } else {
                        // The exercise is read and removed from the store before it leaves the
                        // list, while the position still points at it.
                        store.removeFavourite(exercises.get(getAdapterPosition()));
                        // Drop the row from the favourites list
                        exercises.remove(getAdapterPosition());
                        // Called after the list removal so RecyclerView learns the row is gone and
                        // animates it out, rather than finding the list shortened without notice.
                        FavouriteAdapter.this.notifyItemRemoved(getAdapterPosition());
                        FavouriteAdapter.this.notifyItemRangeChanged(getAdapterPosition(), exercises.size());
                        favouriteButton.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);
                    }
                    // The flag flips on each click instead of following the tag. Trace: bound
                    // false, a save makes it true, an undo resets it to false, and a click while
                    // it is true takes the remove branch and turns it false again.
                    processing = !processing;
                }
            });
        }



        @Override
        public void onClick(View v) {

            // Nothing happens without a listener. The position may be NO_POSITION (-1) while the
            // row is being removed.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public boolean isFavourite(Exercise exercise) {
        // Loads every stored favourite on each call, so each bind costs one full read of the
        // store. A null result is treated as empty and returns false.
        ArrayList<Exercise> vocabFav = store.getFavourites();

        if (vocabFav != null) {
            for (Exercise e : vocabFav) {
                if (e.getName() == exercise.getName()) {
                    return true;
                }
            }
        }


        return false;
    }
}
