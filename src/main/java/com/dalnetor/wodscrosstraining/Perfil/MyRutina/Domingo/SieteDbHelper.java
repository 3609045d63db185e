/*
 * Keeps SieteItem records in one SQLite table with an integer id key and four text columns. Insert
 * skips a record whose name and address match a stored row, while delete and update find their row
 * by id. Reads map columns by position, 0 to 4 in the order onCreate declares them, into new
 * SieteItem objects. The write methods close the database they opened, and the read methods close
 * only their cursor.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Domingo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SieteDbHelper extends SQLiteOpenHelper {
    private static String databaseName = "DataCrossSiete.db";
    /**
     * Raising this makes onUpgrade drop and recreate the table, which loses every stored row.
     */
    private static int version = 1;
    private static String tableName = "sqliteTableSiete";
    private static String idColumn = "idSiete";
    private static String nameColumn = "nameSiete";
    private static String addressColumn = "addressSiete";
    private static String dateBirthColumn = "date_birthSiete";
    private static String genderColumn = "genderSiete";


    public SieteDbHelper(Context context) {
        super(context, databaseName, null, version);
    }

    /**
     * Returns true when at least one row has the same name and address. The other columns are not
     * compared, and both values are bound as arguments, so they match literally.
     */
    private boolean exists(ContentValues sieteRegister){
        boolean result = false;
        SQLiteDatabase db = getReadableDatabase();
        String selection = nameColumn + " = ?" + " AND " + addressColumn + " = ?";
        String[] selectionArgs = {String.valueOf(sieteRegister.get(nameColumn)),
                String.valueOf(sieteRegister.get(addressColumn))};
        Cursor sieteFound = db.query(tableName, null, selection, selectionArgs, null, null, null);
        if(sieteFound != null && sieteFound.getCount() > 0){
            sieteFound.close();
            result = true;
        }
        return result;
    }

    /**
     * Example: inserting name A with address B twice stores one row, while name A with address C
     * stores a second. No id is put, so SQLite assigns one through the INTEGER PRIMARY KEY.
     */
    public void insert(SieteItem sieteItem){
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(nameColumn, sieteItem.getName());
        values.put(addressColumn, sieteItem.getAddress());
        values.put(dateBirthColumn, sieteItem.getDateBirth());
        values.put(genderColumn, sieteItem.getGender());
        //guard
        if (!exists(values)){
            database.insert(tableName, null, values);
        }
        database.close();
    }

    //Delete
    public void delete(SieteItem sieteItem){
        // An id that matches no row deletes nothing.
        SQLiteDatabase database = getWritableDatabase();
        // Matches on id only, so just the row with that id is removed.
        database.delete(tableName,
                idColumn + " = ?", new String[]{String.valueOf(sieteItem.getId())});
        database.close();
    }

    /**
     * Returns every row in the table in the order SQLite gives. An empty table yields an empty
     * list, never null, which the screen's onResume relies on.
     */
    public List<SieteItem> getAll(){
        List<SieteItem> items = new ArrayList<>();
        String query = "SELECT * FROM " + tableName;
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);

        if(cursor.moveToFirst()){
            do {
                SieteItem sieteItem = new SieteItem();
                // The id is read as text and parsed back to an int.
                sieteItem.setId(Integer.parseInt(cursor.getString(0)));
                // String.valueOf turns a NULL column into the text "null".
                sieteItem.setName(String.valueOf(cursor.getString(1)));
                sieteItem.setAddress(String.valueOf(cursor.getString(2)));
                sieteItem.setDateBirth(String.valueOf(cursor.getString(3)));
                sieteItem.setGender(String.valueOf(cursor.getString(4)));
                items.add(sieteItem);

            }while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    /**
     * Exact match on the name column, case-sensitive under SQLite's default comparison. Several
     * rows with that name are all returned, and none gives an empty list.
     */
    public List<SieteItem> findByName(String sieteName){
        List<SieteItem> items = new ArrayList<>();
        String query = "SELECT * FROM " + tableName + " WHERE " +
                nameColumn + " = ?";
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(sieteName)});
        if (cursor.moveToFirst()){
            do {
                SieteItem sieteItem = new SieteItem();
                sieteItem.setId(Integer.parseInt(cursor.getString(0)));
                sieteItem.setName(String.valueOf(cursor.getString(1)));
                sieteItem.setAddress(String.valueOf(cursor.getString(2)));
                sieteItem.setDateBirth(String.valueOf(cursor.getString(3)));
                sieteItem.setGender(String.valueOf(cursor.getString(4)));
                items.add(sieteItem);

            }while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    //Update
    public void update(SieteItem sieteItem){
        // Overwrites all four text columns of the row with the item's id. Unlike insert there is
        // no duplicate check, so an update can leave two rows sharing a name and address.
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(nameColumn, sieteItem.getName());
        values.put(addressColumn, sieteItem.getAddress());
        values.put(dateBirthColumn, sieteItem.getDateBirth());
        values.put(genderColumn, sieteItem.getGender());
        database.update(tableName, values,
                idColumn + " = ?", new String[]{
                        String.valueOf(sieteItem.getId())
                });
        database.close();
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. The column order here fixes the
        // indexes 0 to 4 used by getAll and findByName.
        String sql = "CREATE TABLE " + tableName +
                "(" + idColumn + " INTEGER PRIMARY KEY," +
                nameColumn + " TEXT," +
                addressColumn + " TEXT," +
                dateBirthColumn + " TEXT," +
                genderColumn + " TEXT " + ")";
        db.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade discards the old table and its data, then rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);

    }
}
