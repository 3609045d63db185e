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
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity3;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper3;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one exercise and a button whose tag, "filled" or "empty", records whether the
 * exercise is in FavouritesDbHelper3. The button click reads that tag to decide between removing
 * and adding.
 */
public class FavouriteListAdapter3 extends RecyclerView.Adapter<FavouriteListAdapter3.FavouriteViewHolder> {
    private List<Exercise> exercises = new ArrayList<>();
    Context context;
    FavouritesDbHelper3 favourites;
    /**
     * This is static, so it is shared by every instance of this adapter, and the last
     * setClickListener call wins.
     */
    static ItemClickListener clickListener;

    /**
     * Both branches set the tag and the icon, so a recycled holder never keeps the state of the
     * row it showed before.
     */
    @Override
    public void onBindViewHolder(FavouriteViewHolder holder, final int position) {
        Exercise currentExercise = exercises.get(position);
        holder.wordView.setText(currentExercise.getName());
        holder.partOfSpeechView.setText(currentExercise.getDescription());
        Glide.with(holder.itemView.getContext()).load(currentExercise.getImage()).into(holder.imageView);
        holder.toggled = false;
        // isFavourite reads every stored exercise on each bind, so the cost of a bind grows with
        // the number of favourites.
        if (isFavourite(currentExercise)) {
            Drawable icon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            icon.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(icon);
            holder.favouriteButton.setTag("filled");
        } else {
            Drawable icon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            icon.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(icon);
            holder.favouriteButton.setTag("empty");
        }
    }

    @Override
    public FavouriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.list_row_mirutina, parent, false);
        return new FavouriteViewHolder(view);
    }

    /**
     * @param context   the context used to access resources and the favourites.
     * @param exercises the exercises to be displayed in the list.
     */
    public FavouriteListAdapter3(Context context, List<Exercise> exercises) {
        // The list is kept, not copied. Removals made by the button also change the caller's list,
        // and getItemCount follows them.
        this.exercises = exercises;
        this.context = context;
        favourites = new FavouritesDbHelper3(this.context);
    }

    /**
     * This is an inner class, so each holder reaches the adapter's list and helper directly.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;
        /**
         * This flips after every button click, whichever branch ran. Once it is true, a button
         * tagged "empty" still takes the removal path.
         */
        boolean toggled = false;

        /**
         * This constructor initializes the different views existing
         * in the list row of each exercise, along with the image button.
         */
        public FavouriteViewHolder(final View itemView) {
            super(itemView);

            wordView = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            imageView = itemView.findViewById(R.id.imageView);
            // The row and the button have separate listeners, so pressing the button does not
            // report an item click.
            itemView.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    /**
                     * An exercise whose button is empty and not yet toggled is
                     * added to the favourites; otherwise it is removed.
                     */

                    if (!favouriteButton.getTag().toString().equalsIgnoreCase("empty") || toggled) {
                        /**
                         * Removes the exercise from the favourites and from the list.
                         */
                        FavouriteListAdapter3 fAdapter = getAdapter();
                        // The exercise is deleted from the store before it leaves the list,
                        // because it is looked up by its position in that list.
                        fAdapter.favourites.deleteExercise(exercises.get(getAdapterPosition()));
                        exercises.remove(getAdapterPosition());
                        final FavouriteListAdapter3 adapter = getAdapter();
                        adapter.notifyItemRemoved(getAdapterPosition());
                        final FavouriteListAdapter3 adapter1 = getAdapter();
                        adapter1.notifyItemRangeChanged(getAdapterPosition(), exercises.size());
                        /**
                         * This changes the favourite icon's tag to empty, to show
                         * that the removed item can be added again if clicked.
                         */
                        favouriteButton.setTag("empty");
                        Drawable icon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        icon.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(icon);


                    } else {
                        /**
                         * Adds the exercise to the favourites.
                         */
                        FavouriteListAdapter3 fAdapter = getAdapter();
                        final Exercise addedExercise = exercises.get(getAdapterPosition());
                        fAdapter.favourites.insertExercise(addedExercise);
                        /**
                         * Marks the button as filled and shows the delete icon.
                         */
                        favouriteButton.setTag("filled");
                        Drawable icon = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        icon.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(icon);
                        /**
                         * The snackbar action removes the exercise from the favourites again.
                         */

                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The exercise is the one captured when the snackbar was
                                        // shown.
                                        FavouriteListAdapter3 fAdapter = getAdapter();
                                        fAdapter.favourites.deleteExercise(addedExercise);
                                        // The tag, toggled and the icon change only while this
                                        // holder still shows that exercise.
                                        int current = getAdapterPosition();
                                        if (current != RecyclerView.NO_POSITION && exercises.get(current) == addedExercise) {
                                            favouriteButton.setTag("empty");
                                            toggled = false;
                                            Drawable icon = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                            icon.setBounds(0, 0, 24, 24);
                                            favouriteButton.setBackground(icon);
                                        }
                                    }
                                })

                                .show();

                    }
                    toggled = !toggled;
                }

            });

        }

        /**
         * @param v the clicked list row.
         * Passes item clicks of the recycler view on to the click listener.
         */
        @Override
        public void onClick(View v) {
            // Row clicks are ignored until a listener is set.
            if (clickListener != null) {
                clickListener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * This lets the anonymous listeners reach the enclosing adapter, since inside them "this"
         * is the listener.
         */
        final FavouriteListAdapter3 getAdapter() {
            return FavouriteListAdapter3.this;
        }
    }


    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Scans the stored exercises and returns at the first one that passes the name check. A null
     * or empty result means false.
     */
    public boolean isFavourite(Exercise exercise) {
        ArrayList<Exercise> favouriteValues = favourites.getAllExercises();
        if (favouriteValues != null) {
            for (Exercise words : favouriteValues) {
                if (words.getName() != exercise.getName()) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * @param clickListener the activity that receives clicks on the list items.
     */
    public void setClickListener(FavouriteListActivity3 clickListener) {
        // The assignment compiles because FavouriteListActivity3 implements ItemClickListener.
        FavouriteListAdapter3.clickListener = clickListener;
    }

    /**
     * Interface implemented by the activities that handle clicks on list items.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
