/*
 * Holds a fixed, ordered list of nine exercise entries, built once when the class loads. Each
 * entry pairs a string resource id for the title with a drawable resource id for the picture.
 */
package com.dalnetor.wodscrosstraining.exercises2;

import com.dalnetor.wodscrosstraining.R;

import java.util.ArrayList;
import java.util.List;

public class ExerciseItem {

    public static final List<ExerciseItem> items = new ArrayList<ExerciseItem>();

    static {
        items.add(new ExerciseItem(R.string.squats, R.drawable.squats));
        items.add(new ExerciseItem(R.string.flexiones, R.drawable.pushups));
        items.add(new ExerciseItem(R.string.dominadas, R.drawable.pullups));
        items.add(new ExerciseItem(R.string.fondos, R.drawable.fondos));
        items.add(new ExerciseItem(R.string.abdominales, R.drawable.thumb));

        // These four reuse the first group's title ids with different images, so a title alone
        // does not identify an entry; its position in the list does.
        items.add(new ExerciseItem(R.string.squats, R.drawable.trxretosd));
        items.add(new ExerciseItem(R.string.flexiones, R.drawable.trxretosc));
        items.add(new ExerciseItem(R.string.dominadas, R.drawable.trxretosb));
        items.add(new ExerciseItem(R.string.abdominales, R.drawable.trxretosa));

    }

    private int title;
    private int image;

    public ExerciseItem(int title, int image) {
        this.title = title;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }
}
