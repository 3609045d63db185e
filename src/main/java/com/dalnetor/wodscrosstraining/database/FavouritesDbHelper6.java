/*
 * Saves Exercise records in a separate SQLite file, MyrutinaCrossfit6, as one table of text
 * columns plus an integer id. The base helper creates that table on first open and, on a higher
 * DATABASE_VERSION, drops it and creates it again empty. insertExercise writes nine exercise
 * fields as a row, getAllExercises converts each row to an Exercise by column index, and
 * deleteExercise removes rows by their word value.
 */
package com.dalnetor.wodscrosstraining.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class FavouritesDbHelper6 extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MyrutinaCrossfit6";

    // Table Name
    public static final String TABLE_FAVOURITES = "words"; // FAVOURITES

    // Exercises Table Columns names
    private static final String KEY_ID = "id";
    /**
     * Because of the column order in the CREATE statement, this is cursor index 1; id is 0 and
     * notas is 9, as getAllExercises assumes.
     */
    private static final String KEY_WORD = "word";
    private static final String KEY_PARTOFSPEECH = "partofspeech";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_GIF = "gif";
    private static final String KEY_DESCRIPCION = "texto";
    private static final String KEY_REPETICIONES = "reps";
    private static final String KEY_SERIES = "series";
    private static final String KEY_PESO = "peso";
    private static final String KEY_NOTAS = "notas";

    /**
     * The class-specific database name places these rows in their own file, apart from the other
     * numbered helpers.
     */
    public FavouritesDbHelper6(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only id is numeric; as INTEGER PRIMARY KEY it takes the next rowid when insertExercise
        // leaves it unset.
        String CREATE_EXERCISES_TABLE = "CREATE TABLE " + TABLE_FAVOURITES + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_WORD + " TEXT,"
                + KEY_PARTOFSPEECH + " TEXT," + KEY_IMAGE +" TEXT,"
                +KEY_GIF+" TEXT,"+KEY_DESCRIPCION+" TEXT,"
                +KEY_REPETICIONES+" TEXT,"
                +KEY_SERIES+" TEXT,"+KEY_PESO+" TEXT,"
                +KEY_NOTAS+" TEXT"
                + ")";
        db.execSQL(CREATE_EXERCISES_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called only when DATABASE_VERSION grows; the table is dropped and recreated, so all
        // saved rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);// Dropping older table
        onCreate(db);// Creating fresh tables
    }

    /**
     * Each call inserts unconditionally, so a second save of the same exercise creates a second
     * row with the same word.
     */
    public void insertExercise(Exercise exercise) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_WORD, exercise.getWord());
        values.put(KEY_PARTOFSPEECH, exercise.getPartOfSpeech());
        values.put(KEY_IMAGE, exercise.getImage());
        values.put(KEY_GIF, exercise.getGif());

        values.put(KEY_DESCRIPCION, exercise.getText());
        values.put(KEY_REPETICIONES, exercise.getReps());
        values.put(KEY_SERIES, exercise.getSeries());
        values.put(KEY_PESO, exercise.getWeight());
        values.put(KEY_NOTAS, exercise.getNotes());

        db.insert(TABLE_FAVOURITES, null, values);  // Inserting Row
        db.close(); // Closing database connection
    }

    public ArrayList<Exercise> getAllExercises() {
        ArrayList<Exercise> exerciseList = new ArrayList<Exercise>();
        String selectQuery = "SELECT * FROM " + TABLE_FAVOURITES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Move to first row
        if (cursor.moveToFirst()) {
            // moveToFirst fails on an empty table and the list returns empty; otherwise the
            // do-while reads a row before each moveToNext.
            do {
                // Columns 1 to 9 are read in table order with the id skipped, so the constructor's
                // arguments must stay in step with the CREATE statement.
                Exercise exercise = new Exercise(cursor.getInt(1),
                        cursor.getInt(2), cursor.getInt(3),
                        cursor.getString(4), cursor.getInt(5),
                        cursor.getString(6), cursor.getString(7),
                        cursor.getString(8), cursor.getString(9)
                        );

                exerciseList.add(exercise);

            } while (cursor.moveToNext());
        }

        cursor.close();
        return exerciseList;
    }

    /**
     * Uses a bound word argument and removes every matching row at once, duplicates from repeated
     * saves included.
     */
    public void deleteExercise(Exercise exercise) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVOURITES, KEY_WORD + " = ?",
                new String[]{String.valueOf(exercise.getWord())});
        db.close();
    }


}
