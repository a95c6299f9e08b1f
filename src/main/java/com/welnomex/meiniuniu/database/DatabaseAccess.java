/*
 * Wraps a SQLiteDatabase obtained from DatabaseHelper. Each write method opens the writable
 * database, runs one statement and closes it again, while query opens the readable database and
 * hands back a live cursor. The database field only holds whichever handle the latest call opened.
 */
package com.welnomex.meiniuniu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {

    private static final String TAG = DatabaseAccess.class.getSimpleName();

    private DatabaseHelper helper;
    private SQLiteDatabase database;

    public DatabaseAccess(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    // whereArgs指定代替where中的?
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        database = helper.getWritableDatabase();
        int ret = database.update(table, values, whereClause, whereArgs);
        database.close();
        return ret;
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        database = helper.getWritableDatabase();
        int ret = database.delete(table, whereClause, whereArgs);
        database.close();
        return ret;
    }

    public long insert(String table, ContentValues values) {
        database = helper.getWritableDatabase();
        long insertId = database.insert(table, null, values);
        database.close();
        return insertId;
    }

    /**
     * The database is left open because the returned cursor still reads from it, and the caller
     * closes the cursor. Rows are not made distinct, and no grouping, having or limit applies.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        database = helper.getReadableDatabase();
        Cursor cursor = database.query(false, table, columns, selection, selectionArgs, null, null, orderBy, null);
        return cursor;
    }
}
