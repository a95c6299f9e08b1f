/*
 * Creates and migrates the local "mydb" database, which holds the user and user_info tables. A
 * fresh install runs onCreate, which builds both tables in their current shape, while an existing
 * database from an older version gets onUpgrade instead.
 */
package com.welnomex.meiniuniu.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = DatabaseHelper.class.getSimpleName();

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database, passing its
     * stored version as oldVersion.
     */
    private static int databaseVersion = 2;
    private static String databaseName = "mydb";

    public DatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String userSql = "create table user(_id integer primary key autoincrement,user_id varchar,token varchar,key varchar)";
        db.execSQL(userSql);

        String userInfoSql = "create table user_info(_id integer primary key autoincrement,user_id varchar,phone varchar,nickname varchar,head_image varchar,sex integer,sign varchar,is_authentication varchar)";
        db.execSQL(userInfoSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // Only a version 1 database is migrated: it gains the is_authentication column that
            // onCreate already includes, with default 0. Any other oldVersion is left unchanged.
            switch (oldVersion) {
                case 1:
                    String alterSql = "alter table user_info add is_authentication varchar default 0";
                    db.execSQL(alterSql);
                    break;
                default:
                    break;
            }
        }
    }
}
