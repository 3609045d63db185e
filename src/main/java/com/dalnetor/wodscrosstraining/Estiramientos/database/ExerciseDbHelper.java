/*
 * Persists saved exercises in one SQLite table of a local database and reads them back.
 * saveExercise adds a row, getExercises returns every row as Exercise objects in column order, and
 * deleteExercise removes rows by the exercise's word id. The column layout built in onCreate must
 * stay in step with the positional reads in getExercises, and onUpgrade rebuilds the table from
 * scratch.
 */
package com.dalnetor.wodscrosstraining.Estiramientos.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.wodscrosstraining.Ejercicios.Gym.model.Exercise;

import java.util.ArrayList;

public class ExerciseDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="CrossfitwodworkoutEst";
    /**
     * The column names below are listed in the same order as the CREATE TABLE statement, and
     * getExercises reads columns by index in that order.
     */
    private static final String TABLE_NAME="words";
    private static final String ID_COLUMN="id";
    private static final String WORD_COLUMN="word";
    private static final String POS_COLUMN="partofspeech";
    private static final String IMAGE_COLUMN="image";
    private static final String GIF_COLUMN="gif";
    private static final String TEXTO_COLUMN="texto";
    private static final String REPS_COLUMN="reps";
    private static final String SERIES_COLUMN="series";
    private static final String PESO_COLUMN="peso";
    private static final String NOTAS_COLUMN="notas";
    private static final int VERSION=1;
    public ExerciseDbHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    /** The same table in a database file of its own, for another list of saved exercises. */
    protected ExerciseDbHelper(Context context, String databaseName) {
        super(context, databaseName, null, VERSION);
    }
    /**
     * Each call adds a new row without checking for an existing one, so saving the same exercise
     * twice gives two rows. The id is left out, so SQLite assigns it.
     */
    public void saveExercise(Exercise exercise){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues cv=new ContentValues();
        cv.put(WORD_COLUMN,exercise.getWordId());
        cv.put(POS_COLUMN,exercise.getPartOfSpeech());
        cv.put(IMAGE_COLUMN,exercise.getImage());
        cv.put(GIF_COLUMN,exercise.getGif());
        cv.put(TEXTO_COLUMN,exercise.getTexto());
        cv.put(REPS_COLUMN, exercise.getReps());
        cv.put(SERIES_COLUMN, exercise.getSeries());
        cv.put(PESO_COLUMN, exercise.getPeso());
        cv.put(NOTAS_COLUMN, exercise.getNotas());
        db.insert(TABLE_NAME,null,cv);
        db.close();

    }

    public ArrayList<Exercise> getExercises(){
        ArrayList<Exercise> exercises=new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        // Index 0 is the id and is skipped, and indexes 1 to 9 map to word through notas as
        // created in onCreate. An empty table makes moveToFirst false, so the method returns an
        // empty list.
        Cursor cursor=db.rawQuery("SELECT * FROM "+TABLE_NAME,null);
        if (cursor.moveToFirst()){
            do {
                exercises.add(
                        new Exercise(

                                cursor.getInt(1),
                                cursor.getInt(2),
                                cursor.getInt(3),
                                cursor.getString(4),
                                cursor.getInt(5),
                                cursor.getString(6),
                                cursor.getString(7),
                                cursor.getString(8),
                                cursor.getString(9)
                        )


                );
            } while (cursor.moveToNext());
        }

        cursor.close();
        return exercises;
    }


    public void deleteExercise(Exercise exercise){
        SQLiteDatabase db=this.getWritableDatabase();
        // This matches on the word column, so every row saved for that word id is removed,
        // duplicates included.
        db.delete(TABLE_NAME,WORD_COLUMN+" = ?",new String[] {String.valueOf(exercise.getWordId())});
        db.close();
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is INTEGER PRIMARY KEY, so it aliases the rowid and fills in on insert. Every
        // other column is TEXT.
        String queryTableCreation="CREATE TABLE "+TABLE_NAME+"("+ID_COLUMN+
                " INTEGER PRIMARY KEY,"+WORD_COLUMN+" TEXT,"+POS_COLUMN+
                " TEXT,"+IMAGE_COLUMN+" TEXT,"+GIF_COLUMN+" TEXT,"+TEXTO_COLUMN+" TEXT,"+REPS_COLUMN+" TEXT,"+SERIES_COLUMN+" TEXT,"+PESO_COLUMN+" TEXT,"+NOTAS_COLUMN+" TEXT)";
        db.execSQL(queryTableCreation);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs only when VERSION rises above the stored version. Dropping the table discards
        // every saved exercise before it is recreated empty.
        String queryDroppingTable="DROP TABLE IF EXISTS "+TABLE_NAME;
        db.execSQL(queryDroppingTable);
        onCreate(db);

    }
}
