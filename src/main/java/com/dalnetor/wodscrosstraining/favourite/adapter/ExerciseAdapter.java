/*
 * Shows a list of Exercise items in a RecyclerView, loads each image with Glide, and gives each
 * row a toggle button whose icon shows whether the exercise is saved in FavouritesDbHelper7. The
 * button's tag, "empty" or "filled", records which icon is shown, and the click handler reads that
 * tag to choose between saving and removing. Saving writes to the database and shows a snackbar
 * whose action deletes the same row again. Removing deletes the row from the database and also
 * drops the item from the adapter's list. Row clicks go to one static listener that all adapter
 * instances share.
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

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.MiRutina.favouriteList.FavouriteListActivity7;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper7;

import java.util.ArrayList;
import java.util.List;

public class ExerciseAdapter  extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder>{
    /**
     * The constructor replaces this initial list with the caller's own list object, so removals in
     * the favourite handler change the caller's list as well.
     */
    private List<Exercise> exercises = new ArrayList<>();
    Context context;
    FavouritesDbHelper7 database;

    // Interface for handling item clicks. Allows the activity to use the callback.
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    /**
     * Because the field is static, setting it on any adapter replaces the listener for all of
     * them; it stays null until setOnItemClickListener runs.
     */
    static OnItemClickListener clickListener;

    public ExerciseAdapter(Context context, List<Exercise> exercises) {
        this.exercises = exercises;
        this.context = context;
        // Creating the helper does not open the file; that happens on the first read or write
        // through it.
        database = new FavouritesDbHelper7(this.context);

    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton; // List Item
        ImageView exerciseImage;

        public ExerciseViewHolder(View itemView) {
            super(itemView);


            wordView = (TextView) itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            exerciseImage = (ImageView) itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                // Any tag other than "empty" goes to the removal branch.
                @Override
                public void onClick(final View v) {
                    // If not in Favourites
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty")) {
                        // The exercise is captured here so the snackbar action later deletes this
                        // one, even if the holder has since been bound to another position.
                        final Exercise added = exercises.get(getAdapterPosition());
                        database.insertExercise(added);// Save in Favourites

                        favouriteButton.setTag("filled"); // Set flag

                        // Change Button
                        Drawable drawable =  androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);


                         // The snackbar action deletes the same exercise and restores the ic_add
                         // icon and the "empty" tag.
                         Snackbar mSnackBar= Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Runs before the position check, so the saved row is deleted
                                    // even when this holder now shows a different exercise; only
                                    // the icon update is skipped.
                                    database.deleteExercise(added); // Delete from Favourites
                                    // Only a holder that still shows that exercise changes its button.
                                    int current = getAdapterPosition();
                                    if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                        return;
                                    }
                                    favouriteButton.setTag("empty");
                                    // Change Button
                                    Drawable drawable =  androidx.core.content.res.ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                    drawable.setBounds(0, 0, 24, 24);
                                    favouriteButton.setBackground(drawable);
                                }
                            });

                        mSnackBar.show();
                    }
                    else
                    {
                        // Deletes from the database by word and then removes the item from the
                        // list, so the row leaves this screen as well as storage.
                        database.deleteExercise(exercises.get(getAdapterPosition())); // Delete from Favourites
                        exercises.remove(getAdapterPosition());  // Remove Exercise from List
                        // The item is removed from the list before the notify calls, so
                        // RecyclerView's item count matches getItemCount.
                        getAdapter().notifyItemRemoved(getAdapterPosition()); // Notify adapter about removal
                        getAdapter().notifyItemRangeChanged(getAdapterPosition(), exercises.size());
                        // Change Button
                        favouriteButton.setTag("empty");
                        // The "empty" tag and add icon are set together, so the next tap on this
                        // holder takes the saving branch.
                        Drawable drawable =  androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // The null check allows row taps before any listener is registered; the position comes
            // from the holder at the moment of the click.
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }

        /**
         * Gives the anonymous listeners nested inside the holder a handle to the enclosing adapter
         * for the notify calls.
         */
        final ExerciseAdapter getAdapter() {
            return ExerciseAdapter.this;
        }

    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);


        return new ExerciseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {
        Exercise exercise = exercises.get(position);
        holder.wordView.setText(exercise.getWord());
        holder.partOfSpeechView.setText(exercise.getPartOfSpeech());

        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(exercise.getImage())
                .into(holder.exerciseImage);


        // Reads the whole favourites table on every bind, so the icon reflects rows saved from any
        // holder or from the snackbar action.
        if(isFavourite(exercise)) {
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);


            // The tag set here is what the button's click handler compares against "empty", so tag
            // and icon must always be changed together.
            holder.favouriteButton.setTag("filled"); // Set flag
        }
        else {
            Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(drawable);

            holder.favouriteButton.setTag("empty");
        }
    }

    /**
     * Only a FavouriteListActivity7 is accepted, so it must implement OnItemClickListener; the
     * value goes into the shared static field.
     */
    public void setOnItemClickListener(FavouriteListActivity7 clickListener) {
        ExerciseAdapter.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Loads every saved row and returns true at the first one whose word matches the given
     * exercise; an empty table gives false.
     */
    public boolean isFavourite(Exercise exercise) {
        ArrayList<Exercise> favouriteList = database.getAllExercises();

        if(favouriteList != null) {
            for (Exercise favouriteExercise : favouriteList) {
                if (favouriteExercise.getWord() == exercise.getWord())
                    return true;
            }
        }

        return false;
    }
}
