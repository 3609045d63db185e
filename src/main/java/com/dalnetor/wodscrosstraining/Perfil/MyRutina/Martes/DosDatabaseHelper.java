/*
 * Keeps the rows in a single SQLite table and offers insert, lookup, update and delete for
 * DosRecord objects. Each write method opens the database, runs one statement and closes it.
 * Readers map the columns by position in the CREATE TABLE order: id, name, address, date, gender.
 * Insert skips rows whose name and address already exist, while update and delete match on the id
 * alone.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Martes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DosDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Database file name; every helper instance opens this same file.
     */
    private static String dbName = "DataCrossDos.db";

    /**
     * Raising this makes onUpgrade drop and recreate the table, discarding all stored rows.
     */
    private static int dbVersion = 1;
    private static String tableName = "sqliteTableDos";
    private static String idColumn = "idDos";
    private static String nameColumn = "nameDos";
    private static String addressColumn = "addressDos";
    private static String dateBirthColumn = "date_birthDos";
    private static String genderColumn = "genderDos";

    public DosDatabaseHelper(Context context){
        super(context,dbName,null,dbVersion);
    }

    private boolean exists(ContentValues params){
        SQLiteDatabase db = this.getReadableDatabase();
        // Only name and address decide a duplicate. For example, inserting name "A" and address
        // "B" twice leaves one row even if the dates differ.
        Cursor cursor = db.query(tableName,null,nameColumn+" = ? AND "+addressColumn+" = ?",
                new String[]{
                        String.valueOf(params.get(nameColumn)),
                        String.valueOf(params.get(addressColumn))},null,null,null);

        if(cursor != null && cursor.getCount() > 0){
            cursor.close();
            return true;
        }

        return false;
    }

    public void insert(DosRecord item){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(nameColumn,item.getName());
        values.put(addressColumn,item.getAddress());
        values.put(dateBirthColumn,item.getDateBirth());
        values.put(genderColumn,item.getGender());

        // A repeated name and address is skipped without any error reaching the caller.
        if(!exists(values)){
            db.insert(tableName,null,values);
        }

        db.close();
    }

    /**
     * Matches by id only, so just the row with that id is removed.
     */
    public void delete(DosRecord item){
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting an id that is not in the table changes nothing and raises no error.
        db.delete(tableName,idColumn+" = ?",
                new String[]{
                        String.valueOf(item.getId())
                });
        db.close();
    }

    public List<DosRecord> getAll(){
        List<DosRecord> records = new ArrayList<>();
        String query = "SELECT * FROM "+tableName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,null);
        // moveToFirst returns false on an empty result, so the loop is skipped and an empty list
        // is returned.
        if(cursor.moveToFirst()){
            do{
                DosRecord item = new DosRecord();
                // The id column is INTEGER PRIMARY KEY, so getString yields its digits and
                // parseInt turns them back into an int.
                item.setId( Integer.parseInt(cursor.getString(0)));
                // String.valueOf turns a NULL column into the text "null" rather than a null
                // reference.
                item.setName(String.valueOf(cursor.getString(1)));
                item.setAddress(String.valueOf(cursor.getString(2)));
                item.setDateBirth(String.valueOf(cursor.getString(3)));
                item.setGender(String.valueOf(cursor.getString(4)));
                records.add(item);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return records;
    }

    public List<DosRecord> getByName(String name){
        List<DosRecord> records = new ArrayList<>();
        String query = "SELECT * FROM "+tableName+" WHERE "+nameColumn+" = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        // A null name becomes the literal text "null" here, so it matches only rows whose name is
        // that text.
        Cursor cursor = db.rawQuery(query,new String[]{String.valueOf(name)});
        if(cursor.moveToFirst()){
            do{
                DosRecord item = new DosRecord();
                item.setId(Integer.parseInt(cursor.getString(0)));
                item.setName(String.valueOf(cursor.getString(1)));
                item.setAddress(String.valueOf(cursor.getString(2)));
                item.setDateBirth(String.valueOf(cursor.getString(3)));
                item.setGender(String.valueOf(cursor.getString(4)));
                records.add(item);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return records;
    }

    public void update(DosRecord item){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(nameColumn,item.getName());
        values.put(addressColumn,item.getAddress());
        values.put(dateBirthColumn,item.getDateBirth());
        values.put(genderColumn,item.getGender());

        // Rows are matched by id only, so the name and address may change freely.
        db.update(tableName, values,idColumn+" = ?",
                new String[]{
                        String.valueOf(item.getId())
                });
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String query = "CREATE TABLE "+tableName+"("
                +idColumn+" INTEGER PRIMARY KEY,"
                +nameColumn+" TEXT,"
                +addressColumn+" TEXT,"
                +dateBirthColumn+" TEXT,"
                +genderColumn+" TEXT )";
        sqLiteDatabase.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Drops all stored rows; onCreate then rebuilds an empty table.
        String query = "DROP TABLE IF EXISTS "+tableName;
        sqLiteDatabase.execSQL(query);
        onCreate(sqLiteDatabase);
    }
}
