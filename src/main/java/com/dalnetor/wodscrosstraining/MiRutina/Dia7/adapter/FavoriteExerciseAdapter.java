/*
 * Lists Exercise rows in a RecyclerView, each with a button that adds it to or removes it from the
 * store behind FavouritesDbHelper7. onCreateViewHolder inflates list_row_mirutina;
 * onBindViewHolder sets the name, description and image, then uses isFavorite to choose the
 * button's icon and tag. When the button is clicked, the holder reads that tag and its selected
 * flag to decide between insert and delete, and an insert shows a Snackbar whose action undoes it.
 * Row taps are forwarded to a single static listener shared by all instances of this adapter.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper7;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class FavoriteExerciseAdapter extends RecyclerView.Adapter<FavoriteExerciseAdapter.FavoriteViewHolder> {
    /**
     * Made in the constructor; bind reads favourites through it and the button handlers insert and
     * delete through it.
     */
    FavouritesDbHelper7 repository;
    Context context;
    /**
     * Static, so every instance uses whichever listener was set last through setItemClickListener.
     */
    static FavouriteItemClickListener itemClickListener;
    private List<Exercise> exercises = new ArrayList<>();
    public FavoriteExerciseAdapter(Context context, List<Exercise> exercises )
    {
        this.exercises=exercises;
        this.context = context;
        repository = new FavouritesDbHelper7(this.context);
        List<Exercise> favouriteList = new ArrayList<>();
        favouriteList = (ArrayList<Exercise>) exercises;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
        // The database is queried on every bind through isFavorite, so a reused holder shows
        // stored state rather than what its last click left.
        Exercise exercise = exercises.get(position);
        holder.wordText.setText(exercise.getName());
        holder.partOfSpeechText.setText(exercise.getDescription());

        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(exercise.getImage()) // load link image
                .into(holder.exerciseImage);

        // check favourite status
        // Check Database to see if this item has been favourited.
        boolean isfav = isFavorite(exercise);
        // The button handler tests both selected and the tag, so both are reset: a favourite gets
        // ic_delete and tag filled, otherwise ic_add and tag empty.
        holder.selected = isfav;
        if(isfav) {
            Drawable background = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            background.setBounds(0, 0, 24, 24);

            holder.favouriteButton.setBackground(background);
            holder.favouriteButton.setTag("filled");

        } else {
            // change image
            Drawable background = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            background.setBounds(0, 0, 24, 24);

            holder.favouriteButton.setBackground(background);
            holder.favouriteButton.setTag("empty");

        }

    }
    @NonNull
    @Override
    public FavoriteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);
        return new FavoriteViewHolder(itemView);
    }

    @Override
    public int getItemCount() {

        return exercises.size();
    }


    public class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordText;
        TextView partOfSpeechText;
        ImageButton favouriteButton;
        ImageView exerciseImage;
        boolean selected = false;

        public FavoriteViewHolder(@NonNull View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.txtView_Word);
            partOfSpeechText = itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = itemView.findViewById(R.id.imgButton_Favourite);
            exerciseImage = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);// this make item row listener
            // getAdapterPosition is read at click time to find the exercise. Worked case: tag
            // empty and selected false inserts, sets filled and ic_delete, and the final toggle
            // makes selected true; a second click goes to the else branch, deletes, sets empty and
            // ic_add, and selected becomes false again.
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Change Color
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !selected)
                    {
                        // agregar favoritos
                        final Exercise addedExercise = exercises.get(getAdapterPosition());
                        ((FavouritesDbHelper7)getOuterAdapter().repository).insertExercise(addedExercise);
                        favouriteButton.setTag("filled");
                        Drawable background = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        background.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(background);

                        // The undo action keeps the addedExercise object, not a position, so it
                        // removes exactly the exercise just added.
                        Snackbar snackbarAddFavourite = Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG);
                        snackbarAddFavourite.setAction(R.string.eliminar,  new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                (repository).deleteExercise(addedExercise);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // The database delete has already happened; this only stops a
                                // recycled or detached holder from changing its button.
                                // NO_POSITION means the holder has no bound position, and !=
                                // checks object identity against the captured exercise.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != addedExercise) {
                                    return;
                                }
                                favouriteButton.setTag("empty");
                                // Assigned here because the toggle at the end of the outer handler
                                // is not part of the undo callback.
                                selected = false;
                                Drawable background = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                background.setBounds(0, 0, 24, 24);

                                favouriteButton.setBackground(background);
                            }
                        });
                        snackbarAddFavourite.show();

                    }
                    else {
                        // Every other state, a tag other than empty or selected true, deletes the
                        // exercise shown in this row.
                        repository.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable background = androidx.core.content.res.ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        background.setBounds(0, 0, 24, 24);

                        favouriteButton.setBackground(background);
                    }
                    // Runs after both branches, so selected matches the add or remove just made.
                    selected=!selected;


                }
            });

        }

        @Override
        public void onClick(View v) {
            // A row tap is ignored when no listener has been set.
            if(itemClickListener != null){
                itemClickListener.onItemClick(v,getAdapterPosition());
            }
        }

        final FavoriteExerciseAdapter getOuterAdapter() {
            return FavoriteExerciseAdapter.this;
        }
    }


    public void setItemClickListener(FavouriteItemClickListener itemClickListener) {
        // Assigns the static field, so the listener changes for all instances of this adapter.
        this.itemClickListener = itemClickListener;
    }

    public interface FavouriteItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * Reads every stored exercise on each call and stops at the first name match; a null or empty
     * list returns false. Called once per bind.
     */
    public boolean isFavorite(Exercise exercise) {
        ArrayList<Exercise> favouriteList = repository.getAllExercises();
        boolean isFavourite = false;
        if (favouriteList != null){
            for (Exercise fav : favouriteList) {
                if (fav.getName() == exercise.getName() ) {
                    isFavourite = true;
                    break;
                }}}
        return isFavourite;

    }


}
