/*
 * Points the inherited ExerciseDbHelper storage at a favourites database named
 * "CrossfitwodworkoutFav", and renames its save, delete and read calls with word-style names.
 */
package com.dalnetor.wodscrosstraining.Ejercicios.Gym.database;

import android.content.Context;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;
import com.dalnetor.wodscrosstraining.Estiramientos.database.ExerciseDbHelper;

import java.util.ArrayList;

/**
 * The gym exercises starred as favourites, in a database of their own.
 */
public class DatabaseHelper extends ExerciseDbHelper {

    /**
     * The name handed to the superclass selects the database that these favourites use.
     */
    public DatabaseHelper(Context context) {
        super(context, "CrossfitwodworkoutFav");
    }

    public void insertWord(Exercise exercise) {
        saveExercise(exercise);
    }

    public void deleteWord(Exercise exercise) {
        deleteExercise(exercise);
    }

    /**
     * Returns what getExercises builds. FavouriteListActivity reads it once in onCreate.
     */
    public ArrayList<Exercise> getAllWords() {
        return getExercises();
    }
}
