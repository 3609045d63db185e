/*
 * Adapts a list of Exercise objects to list_row views, each with name, description, a Glide-loaded
 * image and a favourite button whose state is persisted through a DatabaseHelper. On bind, the
 * holder's toggled flag is cleared, and isFavorite decides between the press drawable with tag
 * "filled" and the pres drawable with tag "empty". A favourite click inserts or deletes according
 * to that tag and flag, and after an insert a Snackbar action can delete the same exercise again.
 * Row clicks are passed to a static OnItemClickListener together with the adapter position.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym.adapter;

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
import com.google.android.material.snackbar.Snackbar;
import com.dalnetor.wodscrosstraining.R;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.database.DatabaseHelper;
import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.WordViewHolder> {

    /**
     * Kept by reference, so getItemCount and the position lookups in bind and in click handlers
     * all see changes the caller makes to this list.
     */
    private List<Exercise> words;
    /**
     * Static, so all instances of this adapter share one listener, and setOnItemClickListener on
     * any instance replaces it everywhere.
     */
    static OnItemClickListener clickListener;
    Context context;
    DatabaseHelper favorites;
    private ArrayList<String> imgUrls = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();

    public WordListAdapter(Context context, List<Exercise> words) {

        this.words = words;
        this.context = context;
        favorites = new DatabaseHelper(this.context);
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives correct layout params, while
        // the RecyclerView attaches the view itself.
        View mItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_row, viewGroup, false);
        return new WordViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(WordViewHolder wordViewHolder, final int i) {

        Exercise mCurrent = words.get(i);
        // With toggled false, the click handler follows only the tag set below, so a favourite row
        // deletes on the first click and any other row inserts.
        wordViewHolder.toggled = false;
        wordViewHolder.wordView.setText(mCurrent.getName());
        wordViewHolder.partOfSpeechView.setText(mCurrent.getDescription());
        Glide.with(wordViewHolder.itemView.getContext())
                .load(mCurrent.getImage())
                .into(wordViewHolder.wordImage);

        if (isFavorite(words.get(i))) {
            Drawable dra= ResourcesCompat.getDrawable(context.getResources(), R.drawable.press, null);
            dra.setBounds(0, 0, 24, 24);
            wordViewHolder.favouriteButton.setBackground(dra);
            wordViewHolder.favouriteButton.setTag("filled");
        } else {
            Drawable dra= ResourcesCompat.getDrawable(context.getResources(), R.drawable.pres, null);
            dra.setBounds(0, 0, 24, 24);
            wordViewHolder.favouriteButton.setBackground(dra);
            wordViewHolder.favouriteButton.setTag("empty");
        }

    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class WordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView wordView;
        TextView partOfSpeechView;
        ImageButton favouriteButton;
        ImageView wordImage;
        /**
         * Belongs to the holder and is reset on every bind, so a recycled holder starts each row
         * at false.
         */
        boolean toggled = false;

        public WordViewHolder(View itemView) {
            super(itemView);

            wordView = (TextView) itemView.findViewById(R.id.txtView_Word);
            partOfSpeechView = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            favouriteButton = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            wordImage = itemView.findViewById(R.id.imageView);

            itemView.setOnClickListener(this);
            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: tag "empty" and toggled false, so the click inserts, sets "filled",
                    // and toggled becomes true at the end. A second click takes the else branch,
                    // deletes, and leaves "empty" with toggled false.
                    if (favouriteButton.getTag().toString().equalsIgnoreCase("empty") && !toggled) {
                        // The position is read when the click happens, and the Exercise object is
                        // captured so the Snackbar action later deletes this very entry.
                        final Exercise added = words.get(getAdapterPosition());
                        favorites.insertWord(added);
                        favouriteButton.setTag("filled");
                        Drawable dra= ResourcesCompat.getDrawable(view.getResources(), R.drawable.press, null);
                        dra.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(dra);
                        Snackbar snackbar = Snackbar.make(view, R.string.addToFavorites, Snackbar.LENGTH_LONG).setAction(R.string.eliminar, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Deletes the entry; a holder still showing it also gets the pres
                                // drawable, the tag "empty" and toggled false.
                                favorites.deleteWord(added);
                                // Only a holder that still shows that exercise changes its button.
                                int current = getAdapterPosition();
                                // != compares references, so the button changes only if the slot
                                // holds the same Exercise object that was added.
                                if (current == RecyclerView.NO_POSITION || words.get(current) != added) {
                                    return;
                                }
                                Drawable dra= ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                                dra.setBounds(0, 0, 24, 24);
                                favouriteButton.setBackground(dra);
                                favouriteButton.setTag("empty");
                                toggled = false;
                            }
                        });
                        snackbar.show();
                    } else {
                        // Runs when the tag is "filled" or toggled is true. It deletes the
                        // exercise found at the current position, and no Snackbar is shown.
                        favorites.deleteWord(words.get(getAdapterPosition()));
                        favouriteButton.setTag("empty");
                        Drawable dra= ResourcesCompat.getDrawable(view.getResources(), R.drawable.pres, null);
                        dra.setBounds(0, 0, 24, 24);
                        favouriteButton.setBackground(dra);
                    }
                    // Follows the tag on both paths, so after an insert the next click on this
                    // holder deletes.
                    toggled = favouriteButton.getTag().toString().equalsIgnoreCase("filled");
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Reports the position at click time, which may differ from the position this
                // holder was bound at if items moved.
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    /**
     * Checks the database, not the displayed list. Each stored entry's getName() result is
     * compared with the item's by ==, and the method returns true at the first entry whose name is
     * the same reference; a null list gives false.
     */
    public boolean isFavorite(Exercise item) {
        ArrayList<Exercise> words = favorites.getAllWords();
        if (words != null) {
            for (Exercise word : words) {
                if (word.getName() == item.getName()) {
                    return true;
                }
            }
        }
        return false;
    }

}
