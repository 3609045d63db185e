/*
 * Feeds a list of exercises into rows holding a title, a second line, a Glide-loaded image and a
 * toggle button that puts the exercise into or takes it out of the FavouritesDbHelper2 store.
 * onBindViewHolder calls isFavourite, which reads the stored exercises, and gives the button the
 * delete or add icon along with a "filled" or "empty" tag. Presses of that button trust the tag
 * instead of querying again, and an insert is followed by a Snackbar offering to delete it.
 * Whole-row clicks are passed to a static listener common to all instances.
 */
package com.dalnetor.wodscrosstraining.MiRutina.Dia2.adapter;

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
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.database.FavouritesDbHelper2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class RoutineAdapterB extends RecyclerView.Adapter<RoutineAdapterB.ViewHolder> {
	
	/**
	 * Overwritten by the constructor's list; getItemCount and every lookup by position use that
	 * list.
	 */
	private List<Exercise> exercises = new ArrayList<Exercise>();
	/**
	 * One static field for all RoutineAdapterB instances: setting a listener on any adapter
	 * replaces it for the others, and null leaves row clicks unhandled.
	 */
	private static ItemClickListener clickListener;
	FavouritesDbHelper2 favourites;
	Context context;

	public RoutineAdapterB(Context context, List<Exercise> exercises) {
		this.exercises = exercises;
		this.context = context;
        favourites = new FavouritesDbHelper2(this.context);
	}

	@Override
	public void onBindViewHolder(ViewHolder wordsViewHolder, int i) {
		Exercise exercise = exercises.get(i);
		wordsViewHolder.wordText.setText(exercise.getWord());
		wordsViewHolder.partOfSpeechText.setText(exercise.getPartOfSpeech());
		Glide.with(wordsViewHolder.itemView.getContext()).load(exercise.getImage()).into(wordsViewHolder.gifImage);

		// The button tag ("filled"/"empty") mirrors whether the exercise is in the routine
        if(isFavourite(exercise)){
			// The holder may be recycled from another row, so the icon and tag are reset here in
			// both branches.
			Drawable img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete, null);
			img.setBounds(0, 0, 24, 24);
			wordsViewHolder.favouriteButton.setBackground(img);
            wordsViewHolder.favouriteButton.setTag("filled");
        }else{
			Drawable img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add, null);
			img.setBounds(0, 0, 24, 24);
			wordsViewHolder.favouriteButton.setBackground(img);
            wordsViewHolder.favouriteButton.setTag("empty");
        }

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View convertView = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.list_row_mirutina, viewGroup, false);
		return new ViewHolder(convertView);
	}
	
	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		RoutineAdapterB.clickListener = itemClickListener;
	}

	@Override
	public int getItemCount() {
		return exercises.size();
	}

	public interface ItemClickListener {
		void onItemClick(View view, int position);
	}
	
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		
		TextView wordText, partOfSpeechText;
		ImageView gifImage;
		ImageButton favouriteButton;

		public ViewHolder(View itemView) {
			super(itemView);
			wordText = (TextView) itemView.findViewById(R.id.txtView_Word);
			partOfSpeechText = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
			// This button's tag is written in onBindViewHolder and read in the click handler below
			// to pick insert or delete.
			favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
			gifImage = (ImageView) itemView.findViewById(R.id.imageView);
			itemView.setOnClickListener(this);
			
			// Set up once per holder; getAdapterPosition is read when the button is pressed, so
			// the current row is used after rebinding.
			favouriteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                    // Only the tag "empty", in any letter case, takes the insert branch; any other
                    // tag deletes.
                    if(favouriteButton.getTag().toString().equalsIgnoreCase("empty")){
                        // Captured as final so the undo deletes this exercise, not whatever the
                        // holder shows when the action is tapped.
                        final Exercise added = exercises.get(getAdapterPosition());
                        favourites.insertExercise(added);
						favouriteButton.setTag("filled");
						Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_delete, null);
						img.setBounds(0, 0, 24, 24);
						favouriteButton.setBackground(img);
						Snackbar snackbar = Snackbar.make(view, R.string.addToRoutine, Snackbar.LENGTH_LONG);
						// Undo removes the exercise, shows the add icon again and sets the
						// "empty" tag, so the following press inserts.
						snackbar.setAction(R.string.eliminar, new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								favourites.deleteExercise(added);
								// Only a holder that still shows that exercise changes its button.
								int current = getAdapterPosition();
								if (current == RecyclerView.NO_POSITION || exercises.get(current) != added) {
									return;
								}
								favouriteButton.setTag("empty");
								Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
								img.setBounds(0, 0, 24, 24);
								favouriteButton.setBackground(img);
							}
						});
						snackbar.show();
					}
					else{
                        // The delete branch changes the button immediately and shows no Snackbar.
                        favourites.deleteExercise(exercises.get(getAdapterPosition()));
						favouriteButton.setTag("empty");
						Drawable img = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
						img.setBounds(0, 0, 24, 24);
						favouriteButton.setBackground(img);
					}
                }
				
			});
			
		}

		@Override
		public void onClick(View view) {
			if(clickListener!=null)
				clickListener.onItemClick(view, getAdapterPosition());
		}

	}

	/**
	 * Reads all stored exercises on every call. It returns true at the first whose getWord is ==
	 * to the argument's, and false when none match or the helper returns null.
	 */
	public boolean isFavourite(Exercise word){

		ArrayList<Exercise> fav = favourites.getAllExercises();
		
		if(fav!=null){
			for(Exercise f : fav){
                if(f.getWord() == word.getWord())
                    return true;
            }
			
		}

		return false;
	}

}
