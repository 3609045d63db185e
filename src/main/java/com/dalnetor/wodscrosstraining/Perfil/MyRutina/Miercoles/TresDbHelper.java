/*
 * Stores TresRecord rows in one SQLite table with an integer id key and four text columns.
 * SQLiteOpenHelper calls onCreate when the database is first made and onUpgrade when the version
 * rises; onUpgrade drops and recreates the table, losing every row. insert skips a record whose
 * name and address match a stored row, while delete and update match on the id. getAll and
 * getByName map cursor columns by position, so they depend on the column order in onCreate.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Miercoles;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class TresDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes the framework call onUpgrade, which clears all stored rows.
     */
    private static int version = 1;
    private static String databaseName = "DataCrossTres.db";
    private static String tableName = "sqliteTableTres";
    private static String idColumn = "idTres";
    private static String nameColumn = "nameTres";
    private static String addressColumn = "addressTres";
    private static String dateBirthColumn = "date_birthTres";
    private static String genderColumn = "genderTres";


    public TresDbHelper (Context context) {
        super(context, databaseName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //3. tao bang
        String sqlQuery = "CREATE TABLE " + tableName + "("+
                idColumn + " INTEGER PRIMARY KEY," +
                nameColumn + " TEXT," +
                addressColumn + " TEXT," +
                dateBirthColumn + " TEXT," +
                genderColumn + " TEXT )";
        // The id is INTEGER PRIMARY KEY, so SQLite assigns it whenever an insert leaves it out, as
        // insert below does.
        db.execSQL(sqlQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sqlQuery = "DROP TABLE IF EXISTS "+tableName;
        db.execSQL(sqlQuery);
        onCreate(db);
    }

    // true when a row with the same name and address is already stored
    private boolean exists(ContentValues values) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The values go in as bound arguments. String.valueOf turns a null name or address into
        // the text "null", so the match is made against that text, not against SQL NULL.
        Cursor cursor = db.query(tableName, null, nameColumn + " = ? AND " + addressColumn + " = ?", new String[] {String.valueOf(values.get(nameColumn)), String.valueOf(values.get(addressColumn))}, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        return false;
    }

    public void insert(TresRecord item) {
        // 4. muon dung csdl, tra ve con tro dang read va write
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // No id is put, so each stored row gets a new key; the record's own id is not used.
        ContentValues values = new ContentValues();
        values.put(nameColumn, item.getName());
        values.put(addressColumn, item.getAddress());
        values.put(dateBirthColumn, item.getDateBirth());
        values.put(genderColumn, item.getGender());

        // Example: with a row named A at address B already stored, inserting A with B again is
        // skipped, while A with C is stored as a second row with the same name.
        if (!this.exists(values)) {
            sqLiteDatabase.insert(tableName, null, values);
        }

        sqLiteDatabase.close();
    }

    public void delete(TresRecord item) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Only the id decides which row goes; the record's other fields play no part.
        sqLiteDatabase.delete(tableName, idColumn + " = ?" , new String[]{String.valueOf(item.getId())});
        sqLiteDatabase.close();
    }

    public List<TresRecord> getAll() {
        List<TresRecord> result = new ArrayList<TresRecord>();
        String sql = "SELECT * FROM " + tableName;

        //5. chi can read
        SQLiteDatabase db = this.getReadableDatabase();

        //6. read data
        Cursor cursor = db.rawQuery(sql, null);
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                TresRecord item = new TresRecord();
                // Column 0 is read as text and parsed. This relies on SELECT * returning the
                // columns in the order onCreate declared them.
                item.setId(Integer.parseInt(cursor.getString(0)));
                // A NULL column comes back as null, and String.valueOf turns it into the text
                // "null".
                item.setName(String.valueOf(cursor.getString(1)));
                item.setAddress(String.valueOf(cursor.getString(2)));
                item.setDateBirth(String.valueOf(cursor.getString(3)));
                item.setGender(String.valueOf(cursor.getString(4)));
                result.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public List<TresRecord> getByName(String name) {
        List<TresRecord> result = new ArrayList<TresRecord>();
        // The name is a bound argument, so quotes in it cannot change the query. A null name is
        // bound as the text "null".
        String sql = "SELECT * FROM " + tableName + " WHERE " + nameColumn + " = ?";

        //5. chi can read
        SQLiteDatabase db = this.getReadableDatabase();

        //6. read data
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(name)});
        if (cursor.moveToFirst()) {
            do {
                TresRecord item = new TresRecord();
                item.setId(Integer.parseInt(cursor.getString(0)));
                item.setName(String.valueOf(cursor.getString(1)));
                item.setAddress(String.valueOf(cursor.getString(2)));
                item.setDateBirth(String.valueOf(cursor.getString(3)));
                item.setGender(String.valueOf(cursor.getString(4)));
                result.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    public void update(TresRecord item) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(nameColumn, item.getName());
        values.put(addressColumn, item.getAddress());
        values.put(dateBirthColumn, item.getDateBirth());
        values.put(genderColumn, item.getGender());

        // All four text columns are overwritten with the record's values; if no row has this id,
        // nothing changes.
        sqLiteDatabase.update(tableName, values, idColumn + " = ?", new String[]{String.valueOf(item.getId())});
        sqLiteDatabase.close();
    }
}
