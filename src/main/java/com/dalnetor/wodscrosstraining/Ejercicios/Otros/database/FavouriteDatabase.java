/*
 * Stores favourite exercises in a database opened under its own name. Saves, removals and reads
 * are passed straight to the inherited helper methods.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Otros.database;

import android.content.Context;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Estiramientos.database.ExerciseDbHelper;

import java.util.ArrayList;

/**
 * The "otros" exercises starred as favourites, in a database of their own.
 */
public class FavouriteDatabase extends ExerciseDbHelper {

    public FavouriteDatabase(Context context) {
        // The name passed here picks the database, so these favourites stay apart from stores
        // opened under other names.
        super(context, "CrossfitwodworkoutOtrosFav");
    }

    public void saveFavourite(Exercise exercise) {
        saveExercise(exercise);
    }

    public void removeFavourite(Exercise exercise) {
        deleteExercise(exercise);
    }

    public ArrayList<Exercise> getFavourites() {
        return getExercises();
    }
}
