/*
 * Stores routines in one SQLite table of five columns and converts between rows and Routine
 * objects for insert, delete, update and queries. An insert writes only when no row has the same
 * name and address, while update and delete pick the row by id. Both read methods map columns by
 * position 0 to 4 in CREATE TABLE order, so that order must not change. Raising DATABASE_VERSION
 * makes onUpgrade drop and recreate the table, which discards every stored row.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Viernes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class RoutineDbHelper extends SQLiteOpenHelper {

    //region VARIABLES

    private static String DATABASE_NAME = "DataCrossCinco.db";

    private static int DATABASE_VERSION = 1;

    /**
     * These names appear both in the SQL strings and as ContentValues keys, so renaming one
     * changes the schema.
     */
    private static String TABLE_NAME = "sqliteTableCinco";
    private static String COLUMN_ID = "idCinco";
    private static String COLUMN_NAME = "nameCinco";
    private static String COLUMN_ADDRESS = "addressCinco";
    private static String COLUMN_DATE_BIRTH = "date_birthCinco";
    private static String COLUMN_GENDER = "genderCinco";

    //endregion

    public RoutineDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Compares only name and address; date of birth and gender are ignored. For example, name "A"
     * with address "B" inserted twice stores one row, even if the genders differ.
     */
    private boolean recordExists(ContentValues values) {
        Cursor cursor = getReadableDatabase().query(
                TABLE_NAME,
                null, // Columns
                COLUMN_NAME + " = ? AND " + COLUMN_ADDRESS + " = ?",
                new String[]{String.valueOf(values.get(COLUMN_NAME)), String.valueOf(values.get(COLUMN_ADDRESS))},
                null,
                null,
                null
        );

        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        return false;
    }

    /**
     * No id is put, so SQLite assigns a new one to the INTEGER PRIMARY KEY column.
     */
    public void insertRoutine(Routine routine) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_NAME, routine.getName());
        values.put(COLUMN_ADDRESS, routine.getAddress());
        values.put(COLUMN_DATE_BIRTH, routine.getDateBirth());
        values.put(COLUMN_GENDER, routine.getGender());

        // A duplicate is dropped silently, and the method returns nothing that tells a caller
        // whether a row was added.
        if (!recordExists(values))
            db.insert(TABLE_NAME, null, values);

        db.close();
    }

    public void deleteRoutine(Routine routine){
        SQLiteDatabase db = getWritableDatabase();
        // Matches on id only, so just the row with that id is removed.
        db.delete(TABLE_NAME, COLUMN_ID+" = ?", new String[]{String.valueOf(routine.getId())});
        db.close();
    }
    
    /**
     * Builds one Routine per row; an empty table gives an empty list because moveToFirst returns
     * false.
     */
    public List<Routine> getAllRoutines(){
        List<Routine> routineList = new ArrayList<>();
        String SELECT_ALL = "SELECT * FROM "+TABLE_NAME;
        Cursor cursor = getReadableDatabase().rawQuery(SELECT_ALL,null);
        Routine routine;

        if(cursor.moveToFirst()){
            do{
                routine = new Routine();
                // Column 0 is the id; it is read as text and parsed back to an int.
                routine.setId(Integer.parseInt(cursor.getString(0)));
                routine.setName(String.valueOf(cursor.getString(1)));
                routine.setAddress(String.valueOf(cursor.getString(2)));
                routine.setDateBirth(String.valueOf(cursor.getString(3)));
                routine.setGender(String.valueOf(cursor.getString(4)));

                routineList.add(routine);
            }while(cursor.moveToNext());
        }

        cursor.close();

        return routineList;
    }

   

    /**
     * Matches the name exactly, with case counting under SQLite's default comparison. A null name
     * becomes the text "null" through String.valueOf.
     */
    public List<Routine> getRoutinesByName(String name){
        List<Routine> routineList = new ArrayList<>();
        // the name is bound as an argument instead of being concatenated into the SQL
        String SELECT_ALL = "SELECT * FROM "+TABLE_NAME+" WHERE "+COLUMN_NAME+" = ?";
        Cursor cursor = getReadableDatabase().rawQuery(SELECT_ALL,new String[]{String.valueOf(name)});
        Routine routine;

        if(cursor.moveToFirst()){
            do{
                routine = new Routine();
                routine.setId(Integer.parseInt(cursor.getString(0)));
                routine.setName(String.valueOf(cursor.getString(1)));
                routine.setAddress(String.valueOf(cursor.getString(2)));
                routine.setDateBirth(String.valueOf(cursor.getString(3)));
                routine.setGender(String.valueOf(cursor.getString(4)));

                routineList.add(routine);
            }while(cursor.moveToNext());
        }
        cursor.close();

        return routineList;
    }

    /**
     * Overwrites all four text columns of the row whose id matches; when no id matches, the table
     * is left unchanged.
     */
    public void updateRoutine(Routine routine){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(COLUMN_NAME, routine.getName());
        values.put(COLUMN_ADDRESS, routine.getAddress());
        values.put(COLUMN_DATE_BIRTH, routine.getDateBirth());
        values.put(COLUMN_GENDER, routine.getGender());

        db.update(
                TABLE_NAME,
                values,
                COLUMN_ID + " = ?",
                new String[] {String.valueOf(routine.getId())}
        );
        db.close();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // A column declared INTEGER PRIMARY KEY stands for SQLite's rowid, and that is what gives
        // inserted rows their ids.
        String CREATE_TABLE =
                "CREATE TABLE " +
                        TABLE_NAME + "(" +
                        COLUMN_ID+" INTEGER PRIMARY KEY," +
                        COLUMN_NAME+" TEXT," +
                        COLUMN_ADDRESS+" TEXT," +
                        COLUMN_DATE_BIRTH+" TEXT," +
                        COLUMN_GENDER+" TEXT )";

        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped first because onCreate issues a plain CREATE TABLE, which fails if
        // the table exists.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        //recreate table
        onCreate(db);
    }
}
