/*
 * Saves Exercise records in their own SQLite file, MyrutinaCrossfit2, as rows of one table of text
 * columns plus an integer id. The base helper creates the table the first time the file is opened,
 * and drops and recreates it empty when DATABASE_VERSION rises. insertExercise writes nine
 * exercise fields as a new row. getAllExercises rebuilds every row into an Exercise by column
 * position. deleteExercise removes rows by their word value.
 */
package com.dalnetor.wodscrosstraining.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class FavouritesDbHelper2 extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MyrutinaCrossfit2";

    // Table Name
    public static final String TABLE_FAVOURITES = "words"; // FAVOURITES

    // Exercises Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The column order in the CREATE statement fixes the cursor indexes that getAllExercises
     * reads: id is index 0, this column is 1, and notas is 9.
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

    public FavouritesDbHelper2(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Leaving id out of each insert lets the INTEGER PRIMARY KEY take SQLite's next rowid, so
        // every insert gets a fresh id.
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
        // Runs only when DATABASE_VERSION is raised above the stored version, and every saved row
        // is discarded rather than carried over.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);// Dropping older table
        onCreate(db);// Creating fresh tables
    }

    /**
     * Nothing checks for an existing row first, so saving the same exercise twice stores two rows
     * with the same word.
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
            // An empty table makes moveToFirst false and yields an empty list; otherwise the
            // do-while reads the first row before moveToNext advances.
            do {
                // Columns 1 to 9 are passed in table order and the id at 0 is skipped, so the
                // constructor's parameter order must follow the CREATE statement.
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
     * Removes every row whose word equals this exercise's, duplicates included; the word is a
     * bound argument, not part of the SQL text.
     */
    public void deleteExercise(Exercise exercise) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVOURITES, KEY_WORD + " = ?",
                new String[]{String.valueOf(exercise.getWord())});
        db.close();
    }


}
