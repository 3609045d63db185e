/*
 * Shows a list of exercises as RecyclerView rows, each with a name, a description, an image loaded
 * by Glide and a favourite toggle backed by FavouriteDatabase. Binding asks the store whether the
 * exercise is a favourite and records the answer twice: in the button's icon and in its tag,
 * "filled" or "empty". A later click on the button reads that tag, not the store, to decide
 * whether to save or remove. A save offers a Snackbar undo that removes it again. Row clicks go to
 * one static listener shared by every instance of the adapter.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Otros.adapter;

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

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Ejercicios.Otros.database.FavouriteDatabase;
import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> {
    /**
     * Assigned directly from the constructor argument, so the adapter reads positions from the
     * caller's own list; a caller that changes it must also notify the adapter.
     */
    private List<Exercise> exercises;
    /**
     * Created once per adapter from the constructor's context and used by every bind, every
     * favourite click and isFavourite.
     */
    FavouriteDatabase store;
    Context context;

    /**
     * The context is kept for resource lookups in onBindViewHolder as well as for creating the
     * store, so it has to outlive the adapter's use.
     */
    public ExerciseAdapter(Context context, List<Exercise> exercises) {

        this.exercises = exercises;
        this.context = context;
        store = new FavouriteDatabase(this.context);
        ArrayList<Exercise> eventosArrayList = new ArrayList<Exercise>();
        ArrayList<Exercise> recyclerview = new ArrayList<Exercise>();
        eventosArrayList = (ArrayList<Exercise>) exercises;
    }

    @Override
    public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params are built for it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false);
        return new ExerciseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExerciseViewHolder holder, int position) {

        Exercise exercise = exercises.get(position);
        // A recycled holder still carries the flag from clicks on its previous row, so it is
        // cleared before the tag is rebuilt below.
        holder.processing = false;

        holder.wordView.setText(exercise.getName());
        holder.partOfSpeechView.setText(exercise.getDescription());

        //cargar imagen
        Glide.with(holder.itemView.getContext())
                .load(exercise.getImage())
                .into(holder.imageView);

        // The store decides both icon and tag here, with press as the filled icon and pres as the
        // empty one. The tag set now is what the click handler reads, so a row bound as filled
        // removes on its first click.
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

    /**
     * Callback for clicks on a row.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Static, so it is shared by every ExerciseAdapter; the latest call to setOnItemClickListener
     * on any instance replaces it for all of them.
     */
    static OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        // this.listener resolves to the static field, not to a per-instance one.
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    /**
     * Here is the view holder
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView imageView;

        /**
         * Follows the tag after every favourite click and is reset on bind. Adding needs this to
         * be false as well as an "empty" tag; otherwise the click removes.
         */
        boolean processing = false;

        /**
         * Views are looked up once per holder. The listeners set here capture this holder, so at
         * click time they act on whatever row it is bound to, found through getAdapterPosition.
         */
        public ExerciseViewHolder(View view) {
            super(view);
            wordView = (TextView) view.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) view.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) view.findViewById(R.id.imgButton_Favourite);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            view.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an "empty" tag together with a cleared flag takes the add path; every
                    // other combination removes. For example, a row bound as filled and then
                    // clicked has tag "filled", so its store entry is removed and the tag becomes
                    // "empty".
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !processing) {
                        // Captured as a final local so the undo action removes this exact object,
                        // even if the holder is rebound before the Snackbar action is pressed.
                        final Exercise added = exercises.get(getAdapterPosition());
                        store.saveFavourite(added);
                        favouriteButton.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.press, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);

                        // The Snackbar is anchored to the clicked button, and LENGTH_LONG limits
                        // how long the undo is offered.
                        Snackbar snackbar = Snackbar.make(v, R.string.addToFavorites, Snackbar.LENGTH_LONG);
                        // Undo action: removes the favourite again
                        snackbar.setAction(R.string.eliminar,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Undo clears the store entry, and the icon and tag if this
                                        // holder still shows it, so its next click adds.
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
                                        // Keeps the flag in step with the tag just set back to
                                        // "empty", so the next click on this holder adds again.
                                        processing = false;
                                    }
                                });
                        snackbar.show();
                    } else {
                        // The position is read at click time, so this removes the exercise the
                        // holder currently shows.
                        store.removeFavourite(exercises.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.pres, null);
                        drawable.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(drawable);
                    }
                    // Trace: an add leaves the tag "filled", so the flag becomes true and a second
                    // click before any undo goes to the remove branch; a remove leaves "empty" and
                    // false.
                    processing = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Nothing happens until a listener is set. The position passed can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public boolean isFavourite(Exercise exercise) {
        // Reads the whole favourites list from the store on every call, and so on every bind. A
        // null result counts as no favourites and gives false. Otherwise the loop returns true at
        // the first stored entry that matches and false when none does.
        ArrayList<Exercise> exercisesFav = store.getFavourites();
        if (exercisesFav != null) {
            for (Exercise e : exercisesFav) {
                if (e.getName() == exercise.getName()) {
                    return true;
                }
            }
        }
        return false;
    }
}
