/*
 * Binds a list of exercises to rows showing a name, a subtitle and a thumbnail, each with a button
 * that inserts the exercise into FavouritesDbHelper5's store or deletes it. onBindViewHolder sets
 * the button's icon and its "filled" or "empty" tag from isFavourite. The button handler then
 * branches on that tag and keeps icon and tag in step after each insert or delete. After an
 * insert, a Snackbar action can delete the exercise again. Row taps go to a listener kept in a
 * static field, shared by all instances of this class.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia5.adapter;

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

import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper5;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineSelectListAdapter extends RecyclerView.Adapter<RoutineSelectListAdapter.ExerciseViewHolder> {

  private List<Exercise> exercises;
  ArrayList<Exercise> exercisesStringList = new ArrayList<Exercise>();
  ArrayList<Integer> exercisePosition = new ArrayList<Integer>();

  Context context;
  FavouritesDbHelper5 routineStore;

  static OnItemClickListener clickListener;

  public RoutineSelectListAdapter(Context context, List<Exercise> exercises) {
    this.exercises = exercises;
    this.context = context;
    routineStore = new FavouritesDbHelper5(context);
    // Both fields end up pointing at the one list passed in, so indexes agree between them; a
    // non-ArrayList argument fails this cast with ClassCastException.
    exercisesStringList = (ArrayList<Exercise>) exercises;
  }

  public class ExerciseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView wordView;
    TextView partOfSpeechView;
    ImageButton favouriteButton;
    ImageView thumbView;


    /**
     * Follows the tag after every tap of the button, and is cleared on bind and on undo; while it
     * is set, the next tap takes the delete branch even if the tag is "empty".
     */
    boolean busy = false;

    public ExerciseViewHolder(View itemView) {
      super(itemView);
      wordView = (TextView) itemView.findViewById(R.id.txtView_Word);
      partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
      favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
      thumbView = itemView.findViewById(R.id.imageView);
      itemView.setOnClickListener(this);
      // Depends on the tag placed by onBindViewHolder; a null tag would make toString throw.
      // Example: tapping an "empty" row inserts, sets "filled" and busy true; the next tap
      // deletes, sets "empty" and busy false.
      favouriteButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
          if (!(favouriteButton.getTag().toString().equalsIgnoreCase("empty")) || busy) {
            routineStore.deleteExercise(exercisesStringList.get(getAdapterPosition()));
            favouriteButton.setTag("empty");

            Drawable imgEmpty = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
            imgEmpty.setBounds(0, 0, 24, 24);
            favouriteButton.setBackground(imgEmpty);
          } else {
            // Held in a final local so the undo action deletes the exercise inserted by this tap,
            // not whatever row the holder shows later.
            final Exercise added = exercisesStringList.get(getAdapterPosition());
            routineStore.insertExercise(added);
            favouriteButton.setTag("filled");
            Drawable imgFilled = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
            imgFilled.setBounds(0, 0, 24, 24);
            favouriteButton.setBackground(imgFilled);

            // The undo action deletes the exercise that was added and, if this holder still shows
            // it, restores the add icon and the "empty" tag.
            Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                .setAction(R.string.eliminar, new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    routineStore.deleteExercise(added);
                    // The holder may have been recycled or removed before the action is tapped;
                    // only when it is still bound and shows the same object, compared by
                    // reference, are its icon and tag reset.
                    int current = getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION && exercisesStringList.get(current) == added) {
                      Drawable imgEmpty = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                      imgEmpty.setBounds(0, 0, 24, 24);
                      favouriteButton.setBackground(imgEmpty);
                      favouriteButton.setTag("empty");
                      busy = false;
                    }
                  }
                })
                .show();

          }
          // Recomputed from the tag, so after an insert busy is true and after a delete it is
          // false.
          busy = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
        }
      });
    }

    @Override
    public void onClick(View v) {
      // The listener field is static and shared across instances of this adapter; if none was set,
      // row taps are dropped.
      if (clickListener != null) {
        clickListener.onItemClick(v, getAdapterPosition());
      }
    }
  }

  @Override
  public int getItemCount() {
    return exercises.size();
  }

  @Override
  public void onBindViewHolder(ExerciseViewHolder holder, int position) {
    Exercise exercise = exercises.get(position);
    // Cleared because this holder may have shown a different row before being recycled.
    holder.busy = false;


    holder.wordView.setText(exercise.getWord());
    holder.partOfSpeechView.setText(exercise.getPartOfSpeech());
    com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(exercise.getImage()).into(holder.thumbView);

    // The tag set here is what the click handler tests, so it must agree with the store for this
    // row.
    if (isFavourite(exercise)) {
      Drawable imgFilled = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
      imgFilled.setBounds(0, 0, 24, 24);
      holder.favouriteButton.setBackground(imgFilled);
      holder.favouriteButton.setTag("filled");
    } else {
      Drawable imgEmpty = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
      imgEmpty.setBounds(0, 0, 24, 24);
      holder.favouriteButton.setBackground(imgEmpty);
      holder.favouriteButton.setTag("empty");
    }
  }


  @Override
  public ExerciseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
    return new ExerciseViewHolder(v);
  }

  // allows clicks events to be caught
  public void setOnItemClickListener(RoutineSelectListAdapter.OnItemClickListener clickListener) {
    RoutineSelectListAdapter.clickListener = clickListener;
  }

  // receives item click events
  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  /**
   * Loads all stored exercises on every call and compares int word resource ids, so entries with
   * the same id match each other. If the store returns null, the exercise is treated as not
   * stored.
   */
  public boolean isFavourite(Exercise exercise) {
    ArrayList<Exercise> data = routineStore.getAllExercises();
    if (data != null) {
      for (Exercise data1 : data) {
        if (data1.getWord() == exercise.getWord()) {
          return true;
          }
        }
      }
    return false;
  }
}
