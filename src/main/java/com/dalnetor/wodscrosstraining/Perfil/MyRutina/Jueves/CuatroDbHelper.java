/*
 * Stores routines in one SQLite table, with an integer primary key and four text columns, through
 * SQLiteOpenHelper. insert adds a row only when no stored row has the same name and address.
 * update and delete find their row by id. getAll and getByName turn each row into a Routine,
 * reading the columns by position. Each write opens the writable database and closes it when it
 * ends.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Jueves;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CuatroDbHelper extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper. If it is raised, onUpgrade runs, which drops the table and every
     * stored row.
     */
    private static int databaseVersion = 1;
    private static String databaseName = "DataCrossCuatro.db";
    private static String tableName = "sqliteTableCuatro";
    /**
     * onCreate creates the columns in this order. The readers depend on it: index 0 is the id, 1
     * the name, 2 the address, 3 the date of birth and 4 the gender.
     */
    private static String idColumn = "idCuatro", nameColumn = "nameCuatro", addressColumn = "addressCuatro", dateBirthColumn = "date_birthCuatro", genderColumn = "genderCuatro";

    public CuatroDbHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    // True when a row with the same name and address is already stored
    private boolean exists( ContentValues values ) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Compares name and address only. Two saves that share these but differ in date or gender
        // count as the same row. String.valueOf turns a null value into the text "null".
        Cursor item = db.query(tableName, null, nameColumn + " = ? AND " + addressColumn + " = ?", new String[] { String.valueOf(values.get(nameColumn)), String.valueOf(values.get(addressColumn)) }, null, null, null);
        if ( item != null && item.getCount() > 0) {
            item.close();
            return true;
        }
        return false;
    }


    /**
     * No id is put into the values, so SQLite gives the new row its own key through INTEGER
     * PRIMARY KEY. If exists finds a row, the call returns with nothing written and no sign of it
     * to the caller.
     */
    public void insert(Routine model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(nameColumn, model.getName());
        values.put(addressColumn, model.getAddress());
        values.put(dateBirthColumn, model.getDateBirth());
        values.put(genderColumn, model.getGender());

        if (!exists(values)) db.insert(tableName, null, values);
        db.close();
    }

    /**
     * If no row has the model's id, nothing is removed and no error is raised.
     */
    public void delete(Routine model) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on id only, so just the row with that id is removed.
        db.delete(tableName, idColumn+" = ?",
                new String[] { String.valueOf(model.getId()) });
        db.close();
    }

    /**
     * SELECT * returns the columns in table order, which gives the indexes used below. For an
     * empty table moveToFirst is false, and an empty list is returned. The id text is parsed with
     * Integer.parseInt, and String.valueOf turns a null text column into "null".
     */
    public List<Routine> getAll() {
        List<Routine> modelList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + tableName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Routine contact = new Routine();
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setName(String.valueOf(cursor.getString(1)));
                contact.setAddress(String.valueOf(cursor.getString(2)));
                contact.setDateBirth(String.valueOf(cursor.getString(3)));
                contact.setGender(String.valueOf(cursor.getString(4)));

                modelList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelList;
    }

    /**
     * Exact equality on the name column; for example "Squat" does not match "squat " or "Squats".
     * Every row with that name is returned, in the order the database gives. A null keyword
     * becomes the text "null" through String.valueOf.
     */
    public List<Routine> getByName(String keyword) {
        List<Routine> modelList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + tableName + " WHERE " + nameColumn + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(keyword) });
        if (cursor.moveToFirst()) {
            do {
                Routine contact = new Routine();
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setName(String.valueOf(cursor.getString(1)));
                contact.setAddress(String.valueOf(cursor.getString(2)));
                contact.setDateBirth(String.valueOf(cursor.getString(3)));
                contact.setGender(String.valueOf(cursor.getString(4)));

                modelList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelList;
    }

    /**
     * All four text columns are overwritten from the model, including any empty address. The id
     * column itself never changes.
     */
    public void update(Routine model) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(nameColumn, model.getName());
        values.put(addressColumn, model.getAddress());
        values.put(dateBirthColumn, model.getDateBirth());
        values.put(genderColumn, model.getGender());

        db.update(tableName, values, idColumn + " = ?",
                new String[] { String.valueOf(model.getId()) });
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is INTEGER PRIMARY KEY, so it stands for SQLite's rowid and is filled
        // automatically on insert.
        db.execSQL("CREATE TABLE " + tableName + "(" + idColumn + " INTEGER PRIMARY KEY," + nameColumn + " TEXT," +
                addressColumn + " TEXT," + dateBirthColumn + " TEXT,"
                + genderColumn + " TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Drops the table with all its data and recreates it empty, whatever the old and new
        // version numbers are.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(sqLiteDatabase);
    }
}
