/*
 * Stores SeisItem rows in one SQLite table that has an integer id key and four text columns. An
 * insert is skipped when a row with the same name and address already exists, while update and
 * delete find a row by its id. Both readers map each result row to a SeisItem by column position,
 * which must match the order declared in onCreate. Raising the version drops the table, so all
 * stored rows are lost.
 */
package com.dalnetor.wodscrosstraining.Perfil.MyRutina.Sabado;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SeisDbHelper extends SQLiteOpenHelper{
    /**
     * Changing this value makes the framework call onUpgrade on the next open, which deletes every
     * stored row.
     */
    private static int dbVersion = 1;

    private static String dbName = "DataCrossSeis.db";
    private static String tableName = "sqliteTableSeis";
    private static String idColumn = "idSeis";
    private static String nameColumn = "nameSeis";
    private static String addressColumn = "addressSeis";
    private static String dateBirthColumn = "date_birthSeis";
    private static String genderColumn = "genderSeis";

    public SeisDbHelper(Context context){
        super(context, dbName, null,dbVersion);
    }
    /**
     * Matches on name and address only; date and gender are ignored. With a row A/B stored,
     * inserting A/B with any date and gender is skipped, while A/C is added. A null value becomes
     * the text "null" through String.valueOf, so it matches only a stored "null" string.
     */
    private boolean isDuplicate(ContentValues values) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selection = nameColumn + " = ? AND " + addressColumn + " = ?";
        String[] selectionArgs = {String.valueOf(values.get(nameColumn)), String.valueOf(values.get(addressColumn))};
        Cursor cursor = db.query(tableName, null, selection, selectionArgs, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            return false;
        }
    }
    /**
     * No id is put, so SQLite assigns one.
     */
    public void insert(SeisItem item){  //insertar
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(nameColumn,item.getName());
        values.put(addressColumn,item.getAddress());
        values.put(dateBirthColumn,item.getDateBirth());
        values.put(genderColumn,item.getGender());
        if (!isDuplicate(values)) {
            db.insert(tableName, null, values);
        }
        db.close();
    }

    /**
     * Removes the row whose id equals the item's id. The other fields are ignored, and an unknown
     * id removes nothing.
     */
    public void delete(SeisItem item){ //eliminar
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(tableName, idColumn + " = ?", new String[]{String.valueOf(item.getId())});
        db.close();
    }

    /**
     * Reads every row. Indexes 0 to 4 follow the column order of the CREATE TABLE statement, so
     * adding or reordering columns there shifts these reads.
     */
    public List<SeisItem> getAll(){
        List<SeisItem> items= new ArrayList<>();
        String selectAll = "SELECT * FROM " + tableName;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectAll,null);
        if (cursor.moveToFirst()){
            do{
                SeisItem item = new SeisItem();
                item.setId(Integer.parseInt(cursor.getString(0)));  //id
                // String.valueOf turns a NULL column into the text "null" rather than a null
                // reference.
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
     * Exact, case-sensitive match on the name column through a bound parameter. No match yields an
     * empty list.
     */
    public List<SeisItem> getByName(String name){
        List<SeisItem> items = new ArrayList<>();
        String selectByName = "SELECT * FROM " + tableName + " WHERE " + nameColumn + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectByName,new String[]{String.valueOf(name)});
        if (cursor.moveToFirst()) {
            do {
                SeisItem item= new SeisItem();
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

    /**
     * Rewrites all four text columns of the row with the item's id. An id that matches no row
     * changes nothing.
     */
    public void update (SeisItem item){ //actualizar
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(nameColumn,item.getName());
        values.put(addressColumn,item.getAddress());
        values.put(dateBirthColumn,item.getDateBirth());
        values.put(genderColumn,item.getGender());
        db.update(tableName,values,idColumn + " = ?", new String[]{String.valueOf(item.getId())});
        db.close();
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) { //crear todo
        // INTEGER PRIMARY KEY makes idSeis an alias of the rowid, which is why inserts can leave
        // it out.
        String tableSeis = "CREATE TABLE "+tableName + "(" + idColumn + " INTEGER PRIMARY KEY," +
                nameColumn +" TEXT,"+
                addressColumn +" TEXT,"+
                dateBirthColumn +" TEXT,"+
                genderColumn +" TEXT )";
        sqLiteDatabase.execSQL(tableSeis);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int iu) { //versionar
        // Drops and recreates the table whatever the old and new versions are, so no data is
        // carried over.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(sqLiteDatabase);
    }
}
