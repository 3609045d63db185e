/*
 * Stores exercises in a SQLite table named words, in the database MyrutinaCrossfit, through
 * SQLiteOpenHelper. insertExercise writes one row per call. getAllExercises turns every row back
 * into an Exercise by column position, and deleteExercise removes rows by their word value. The
 * column order set in onCreate is what the positional reads in getAllExercises rely on.
 */
package com.dalnetor.wodscrosstraining.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class ExerciseDbHelper extends SQLiteOpenHelper {

    public ExerciseDbHelper(Context context) {
        super(context, "MyrutinaCrossfit", null, 1);
    }

    public void insertExercise(Exercise ej) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("word", ej.getWord());
        values.put("partofspeech", ej.getPartOfSpeech());
        values.put("image", ej.getImage());
        values.put("gif", ej.getGif());
        values.put("texto", ej.getText());
        values.put("reps", ej.getReps());
        values.put("series", ej.getSeries());
        values.put("peso", ej.getWeight());
        values.put("notas", ej.getNotes());

        // The id column is left out, so SQLite assigns it as the INTEGER PRIMARY KEY row id.
        db.insert("words", null, values);
        db.close();
    }

    public ArrayList<Exercise> getAllExercises() {
        ArrayList<Exercise> userList = new ArrayList<>();
        String selectQuery = "SELECT * FROM words";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table makes moveToFirst return false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                // Indexes 1 to 9 follow the onCreate column order after id at 0, word through
                // notas, which is also the order insertExercise fills them in. Adding or
                // reordering a column shifts every index here.
                Exercise user = new Exercise(cursor.getInt(1), cursor.getInt(2),
                        cursor.getInt(3), cursor.getString(4), cursor.getInt(5),
                        cursor.getString(6),cursor.getString(7),cursor.getString(8),
                        cursor.getString(9));
                userList.add(user);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return userList;
    }

    public void deleteExercise(Exercise ejercicio) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Every row with a matching word is deleted, so duplicates stored under one word all go
        // together.
        db.delete("words", "word = ?", new String[] { String.valueOf(ejercicio.getWord())});
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String query;
        query = "CREATE TABLE words(id INTEGER PRIMARY KEY,word TEXT,"
                + "partofspeech TEXT,image TEXT,gif TEXT,texto TEXT,reps TEXT,series TEXT,peso TEXT,notas TEXT)";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards all stored exercises before onCreate rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS words");
        onCreate(db);
    }
}
