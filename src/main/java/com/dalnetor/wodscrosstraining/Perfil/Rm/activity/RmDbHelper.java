/*
 * Stores RmItem records in one SQLite table and turns rows back into RmItem objects. insert skips
 * a record whose name and address both match an existing row, delete and update find their row by
 * id, and getAll and getByName read every matching row. The write methods open the writable
 * database and close it before returning.
 */
package com.dalnetor.wodscrosstraining.Perfil.Rm.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns DataCrossRm.db. Queries read columns by position, in the order onCreate declares: id,
 * name, address, date of birth, gender.
 */
public class RmDbHelper extends SQLiteOpenHelper{
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops the
     * table and every stored row.
     */
    private static int dbVersion = 1;

    private static String dbName = "DataCrossRm.db";
    private static String tableName = "sqliteTableRm";
    private static String idColumn = "idRm";
    private static String nameColumn = "nameRm";
    private static String addressColumn = "addressRm";
    private static String dateBirthColumn = "date_birthRm";
    private static String genderColumn = "genderRm";

    public RmDbHelper(Context context){
        super(context, dbName, null,dbVersion);
    }
    /**
     * Any row whose name and address both equal those in values counts as a duplicate; date of
     * birth and gender are not compared. Example: with a row named x at address y stored, x with y
     * is a duplicate, while x with z is not.
     */
    private boolean isDuplicate(ContentValues values) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = nameColumn + " = ? AND " + addressColumn + " = ?";
        // String.valueOf turns a missing or null value into the text null, which is then compared
        // as that text.
        String[] selectionArgs = {String.valueOf(values.get(nameColumn)), String.valueOf(values.get(addressColumn))};
        Cursor cursor = db.query(tableName, null, selection, selectionArgs, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            return false;
        }
    }
    public void insert(RmItem item){  //insertar
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(nameColumn,item.getName());
        values.put(addressColumn,item.getAddress());
        values.put(dateBirthColumn,item.getDateBirth());
        values.put(genderColumn,item.getGender());
        // Values are filled first because isDuplicate reads name and address from them. The id is
        // left out, so SQLite assigns the new row's INTEGER PRIMARY KEY.
        if (!isDuplicate(values)) {
            db.insert(tableName, null, values);
        }
        db.close();
    }

    public void delete(RmItem item){ //eliminar
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on id alone; an id with no row removes nothing.
        db.delete(tableName, idColumn + " = ?", new String[]{String.valueOf(item.getId())});
        db.close();
    }

    public List<RmItem> getAll(){
        List<RmItem> items= new ArrayList<>();
        String selectAll = "SELECT * FROM " + tableName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectAll,null);
        if (cursor.moveToFirst()){
            do{
                RmItem item = new RmItem();
                // Columns are read by position, so the order declared in onCreate must not change.
                item.setId(Integer.parseInt(cursor.getString(0)));  //id
                // A NULL column comes back as the text null rather than a null field.
                item.setName(String.valueOf(cursor.getString(1)));        //nombre
                item.setAddress(String.valueOf(cursor.getString(2)));        //direccion
                item.setDateBirth(String.valueOf(cursor.getString(3)));        //cumpleaños
                item.setGender(String.valueOf(cursor.getString(4)));        //sexo
                items.add(item);
            }while(cursor.moveToNext());
        }
        cursor.close();
        return items;
    }
    /**
     * Returns only rows whose name equals the argument exactly, under SQLite's default
     * case-sensitive comparison; no match gives an empty list.
     */
    public List<RmItem> getByName(String name){
        List<RmItem> items = new ArrayList<>();
        String selectByName = "SELECT * FROM " + tableName + " WHERE " + nameColumn + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectByName,new String[]{String.valueOf(name)});
        if (cursor.moveToFirst()) {
            do {
                RmItem item= new RmItem();
                item.setId(Integer.parseInt(cursor.getString(0)));
                item.setName(String.valueOf(cursor.getString(1)));
                item.setAddress(String.valueOf(cursor.getString(2)));
                item.setDateBirth(String.valueOf(cursor.getString(3)));
                item.setGender(String.valueOf(cursor.getString(4)));
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    public void update (RmItem item){ //actualizar
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(nameColumn,item.getName());
        values.put(addressColumn,item.getAddress());
        values.put(dateBirthColumn,item.getDateBirth());
        values.put(genderColumn,item.getGender());
        // Overwrites all four fields of the row with the item's id, without the duplicate check
        // insert makes; an id with no row changes nothing.
        db.update(tableName,values,idColumn + " = ?", new String[]{String.valueOf(item.getId())});
        db.close();
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) { //crear todo
        // Runs once, when the database file is first created; the column order here fixes the
        // positions getAll and getByName read.
        String tableRm = "CREATE TABLE "+tableName + "(" + idColumn + " INTEGER PRIMARY KEY," +
                nameColumn +" TEXT,"+
                addressColumn +" TEXT,"+
                dateBirthColumn +" TEXT,"+
                genderColumn +" TEXT )";
        sqLiteDatabase.execSQL(tableRm);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int iu) { //versionar
        // Any version change drops all stored rows before the table is rebuilt empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(sqLiteDatabase);
    }
}
