/*
 * Lists exercises in a RecyclerView, each row with a name, a type, a Glide image and a button that
 * inserts the exercise into or deletes it from the FavouritesDbHelper3 store. Binding calls
 * isFavourite to set the icon, the "filled" or "empty" tag and the holder's pending flag together.
 * A press on the button uses tag and flag to choose insert or delete, then flips the flag. After
 * an insert, a Snackbar action deletes the same exercise and, if the holder still shows it,
 * restores the add state.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia3.adapter;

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
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper3;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for showing exercises, each with a button to add it to or remove it from the routine
 */

@SuppressLint("NewApi")
public class ExerciseListAdapter2 extends RecyclerView.Adapter<ExerciseListAdapter2.ViewHolder>
{
    /**
     * Referenced, not copied; holders index it with getAdapterPosition on every press.
     */
    private List<Exercise> exercises;

    Context context;

    /**
     * Shared by every holder for inserts and deletes, and read in full by isFavourite.
     */
    FavouritesDbHelper3 routine;

    public ExerciseListAdapter2(Context c, List<Exercise> exerciseList) {
        exercises = exerciseList;
        this.context = c;

        routine = new FavouritesDbHelper3(context);
    }//end constructor

    //inner class to hold a reference to each item of RecyclerView
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        /**
         * Flips on every press of the favourite button, in either branch, and is set on rebind
         * to match the tag; an add needs it false.
         */
        boolean pending = false;

        TextView nameView;
        TextView typeView;
        ImageButton favouriteButton;
        ImageView imageView;

        public ViewHolder(View itemView)
        {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.txtView_Word);
            typeView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);

            // Row taps are handed to the static listener; button taps are handled separately
            // below.
            itemView.setOnClickListener(this);

            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // Example: a non-favourite binds with "empty" and false, so a press inserts
                    // and flips pending to true; the next press sees "filled" and deletes.
                    if((favouriteButton.getTag().toString().equalsIgnoreCase("empty")) && pending ==false) {
                        // Final so the undo action removes exactly this object even after the
                        // holder is rebound.
                        final Exercise added = exercises.get(getAdapterPosition());
                        routine.insertExercise(added);
                        // Changed right away so a second press while the Snackbar shows goes to
                        // the delete branch.
                        favouriteButton.setTag("filled");
                        Drawable mDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        mDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(mDrawable);

                        Snackbar snackbar = Snackbar
                                .make(v,
                                        R.string.addToRoutine,
                                        Snackbar.LENGTH_LONG);
                        // The undo action removes the exercise that was just added
                        // and restores the add icon.
                        snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                routine.deleteExercise(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // The reference check fails when the holder was unbound or
                                // recycled to another exercise; the stored row is still removed,
                                // but the button is left for the next bind.
                                if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
                                    return;
                                }
                                favouriteButton.setTag("empty");
                                // The press that inserted already flipped pending to true, so
                                // clearing it here with the tag lets the next press insert again.
                                pending = false;
                                Drawable mDrawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                mDrawable.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(mDrawable);
                            }
                        }).show();

                    }else{
                        // Runs for tag "filled", or "empty" with pending true, and deletes
                        // immediately, without an undo.
                        routine.deleteExercise(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable mDrawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        mDrawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(mDrawable);
                    }

                    // Flipping relies on every press having changed the tag once. Example: bound
                    // as favourite, pending is true; a press deletes and flips it to false; the
                    // next press inserts and flips it to true.
                    pending = !pending;


                }
            });

        }


        @Override
        public void onClick(View v) {
            if(clickListener!=null)
            {
                // Passes the current adapter position, which can be NO_POSITION while the holder
                // is being removed.
                clickListener.onItemClick(v, getAdapterPosition());
            }

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        Exercise myExercise  = exercises.get(position);

        holder.nameView.setText(myExercise.getName());
        holder.typeView.setText(myExercise.getType());
        RequestManager glide = Glide.with(holder.itemView.getContext());
        glide.load(myExercise.getImage()).into(holder.imageView);


        // Each bind reads all stored exercises via isFavourite and sets icon, tag and flag from
        // the single result.
        if (isFavourite(myExercise)){
            Drawable mDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
            mDrawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(mDrawable);
            holder.favouriteButton.setTag("filled");
            // Set true alongside "filled" so the flag matches the tag before the first flip.
            holder.pending = true;
        }else{
            Drawable mDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
            mDrawable.setBounds(0, 0, 24, 24);
            holder.favouriteButton.setBackground(mDrawable);
            holder.favouriteButton.setTag("empty");
            // False alongside "empty" so the first press on this row takes the insert path.
            holder.pending = false;
        }



    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Not attached to the parent here; RecyclerView attaches the row.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);

        return new ViewHolder(itemView);

    }

    /**
     * Static, so all instances of this adapter class share one listener, and the last setter call
     * wins.
     */
    static OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View v, int position);
    }


    @Override
    public int getItemCount()
    {

        return exercises.size();
    }


    /**
     * Returns true at the first stored exercise whose getName() result is == to the argument's; a
     * null list or no match returns false.
     */
    public boolean isFavourite(Exercise exercise) {
        ArrayList<Exercise> exercisesFavourites = routine.getAllExercises();
        if (exercisesFavourites != null) {
            for (Exercise exercise1 : exercisesFavourites) {
                if (exercise1.getName() == exercise.getName()) {
                    return true;
                }

            }
        }
        return false;
    }



}//end
