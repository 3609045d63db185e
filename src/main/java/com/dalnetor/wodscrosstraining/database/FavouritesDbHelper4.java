/*
 * Stores Exercise records in a dedicated SQLite file, MyrutinaCrossfit4, in one table of text
 * columns keyed by an integer id. The table is made on first open by the base helper, and dropped
 * and remade empty when DATABASE_VERSION is increased. insertExercise stores nine exercise fields
 * as a row, getAllExercises rebuilds each row as an Exercise from its column positions, and
 * deleteExercise removes rows by word.
 */
package com.dalnetor.wodscrosstraining.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class FavouritesDbHelper4 extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MyrutinaCrossfit4";

    // Table Name
    public static final String TABLE_FAVOURITES = "words"; // FAVOURITES

    // Exercises Table Columns names
    private static final String KEY_ID = "id";
    /**
     * Its place in the CREATE statement makes this cursor index 1; id is 0 and notas is 9, and
     * getAllExercises depends on that order.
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
     * A name of its own keeps this helper's rows in a different file from the other numbered
     * helpers.
     */
    public FavouritesDbHelper4(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except id is TEXT; id is an INTEGER PRIMARY KEY, so leaving it out of
        // inserts lets SQLite assign the next rowid.
        String CREATE_EXERCISES_TABLE = "CREATE TABLE " + TABLE_FAVOURITES + "("
                +KEY_ID + " INTEGER PRIMARY KEY," + KEY_WORD + " TEXT,"
                +KEY_PARTOFSPEECH + " TEXT," + KEY_IMAGE +" TEXT,"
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
        // Triggered only by raising DATABASE_VERSION; the drop wipes all saved rows before the
        // empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);// Dropping older table
        onCreate(db);// Creating fresh tables
    }

    /**
     * No lookup precedes the insert, so the same exercise saved twice becomes two rows with one
     * word.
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

        // Inserting Row
        db.insert(TABLE_FAVOURITES, null, values);
        db.close(); // Closing database connection
    }

    public ArrayList<Exercise> getAllExercises() {
        ArrayList<Exercise> exerciseList = new ArrayList<Exercise>();
        String selectQuery = "SELECT * FROM " + TABLE_FAVOURITES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Move to first row
        if (cursor.moveToFirst()) {
            // When the table is empty, moveToFirst returns false and the list stays empty;
            // otherwise the do-while reads the first row before stepping.
            do {
                // Reads columns 1 to 9 in table order, leaving out the id at 0, so the
                // constructor's argument order has to match the CREATE statement.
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
     * Deletes by word through a bound argument, so all rows with that word are removed at once,
     * duplicates included.
     */
    public void deleteExercise(Exercise exercise) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVOURITES, KEY_WORD + " = ?",
                new String[]{String.valueOf(exercise.getWord())});
        db.close();
    }


}
