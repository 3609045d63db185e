/*
 * Holds Exercise records in their own SQLite file, MyrutinaCrossfit5, as rows of one table with
 * text columns and an integer id. The base helper creates the table on first open and drops and
 * recreates it empty after DATABASE_VERSION is raised. insertExercise writes nine exercise fields
 * into a row, getAllExercises reads every row back as an Exercise by position, and deleteExercise
 * removes rows that share a word.
 */
package com.dalnetor.wodscrosstraining.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class FavouritesDbHelper5 extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MyrutinaCrossfit5";

    // Table Name
    public static final String TABLE_FAVOURITES = "words"; // FAVOURITES

    // Exercises Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The CREATE statement's column order sets this as cursor index 1, after id at 0 and before
     * the rest up to notas at 9.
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
     * Because the file name is specific to this class, its saved rows are kept apart from those of
     * the other numbered helpers.
     */
    public FavouritesDbHelper5(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are TEXT apart from id, the INTEGER PRIMARY KEY, which receives the next rowid
        // whenever an insert leaves it out.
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
        // Runs only after DATABASE_VERSION is bumped; dropping the table throws away every saved
        // row before it is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);// Dropping older table
        onCreate(db);// Creating fresh tables
    }

    /**
     * The row is added without checking for an existing one, so saving one exercise twice yields
     * two rows with the same word.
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

        db.insert(TABLE_FAVOURITES, null, values); // Inserting Row
        db.close(); // Closing database connection
    }

    public ArrayList<Exercise> getAllExercises() {
        ArrayList<Exercise> exerciseList = new ArrayList<Exercise>();
        String selectQuery = "SELECT * FROM " + TABLE_FAVOURITES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);


        // Move to first row
        if (cursor.moveToFirst()) {
            // An empty table fails moveToFirst and returns an empty list; otherwise the do-while
            // handles the first row before advancing.
            do {
                // Values are read from columns 1 through 9 in table order and the id is skipped,
                // so the constructor's parameters must follow that order.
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
     * All rows matching the word are removed, duplicates included; the word is bound as an
     * argument rather than built into the SQL.
     */
    public void deleteExercise(Exercise exercise) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVOURITES, KEY_WORD + " = ?",
                new String[]{String.valueOf(exercise.getWord())});
        db.close();
    }


}
