/*
 * Keeps Exercise records in a separate SQLite file, MyrutinaCrossfit3, as rows of one table of
 * text columns plus an integer id. The platform base class builds the table on first open and,
 * once DATABASE_VERSION goes up, drops it and builds it again empty. insertExercise turns nine
 * exercise fields into a row, getAllExercises maps each row back to an Exercise by column index,
 * and deleteExercise removes rows matching a word.
 */
package com.dalnetor.wodscrosstraining.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class FavouritesDbHelper3 extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "MyrutinaCrossfit3";

    // Table Name
    public static final String TABLE_FAVOURITES = "words"; // FAVOURITES

    // Exercises Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The CREATE statement's column order sets the indexes read back later: id at 0, this column
     * at 1, through notas at 9.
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
     * The database name is unique to this class, so its rows sit in a file apart from the other
     * numbered helpers.
     */
    public FavouritesDbHelper3(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only id is an integer; it is the INTEGER PRIMARY KEY, so omitting it on insert gives
        // each row the next rowid.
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
        // Called when DATABASE_VERSION exceeds the stored version; all saved rows are lost because
        // the table is recreated, not migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);// Dropping older table
        onCreate(db);// Creating fresh tables
    }

    /**
     * Each call adds a row without looking for a match, so repeated saves of one exercise leave
     * duplicate words in the table.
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
            // moveToFirst is false on an empty table, which returns an empty list; otherwise the
            // first row is read before moveToNext moves on.
            do {
                // Arguments come from columns 1 through 9 in table order, skipping the id, so they
                // must stay aligned with the constructor's parameters.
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
     * The word is passed as a bound argument, and every row with that word goes, including
     * duplicates from repeated inserts.
     */
    public void deleteExercise(Exercise exercise) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_FAVOURITES, KEY_WORD + " = ?",
                new String[]{String.valueOf(exercise.getWord())});
        db.close();
    }


}
