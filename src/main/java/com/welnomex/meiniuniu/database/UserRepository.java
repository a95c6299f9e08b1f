/*
 * Stores the signed-in user's credentials and profile in the user and user_info tables through
 * DatabaseAccess. Updates funnel through one chain: updateUserInfoByUserId calls updateWhere,
 * which wraps single values in arrays for updateMulti. Then updateColumns packs them into
 * ContentValues, and update turns the field names into a WHERE clause of placeholders. Query and
 * count methods return or read cursors that must be closed after use.
 */
package com.welnomex.meiniuniu.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.welnomex.meiniuniu.model.bean.UserBean;

public class UserRepository {

    private static final String TAG = UserRepository.class.getSimpleName();
    private DatabaseAccess database;

    public UserRepository(Context context) {
        this.database = new DatabaseAccess(context);
    }

    /**
     * Joins each field as "field=?" followed by "and". For {"user_id","phone"} the loop yields "
     * user_id=? and phone=? and", and cutting the last three characters leaves " user_id=? and
     * phone=? ". Null gives a null clause, which matches every row, while an empty array throws
     * because substring is asked for a negative end.
     */
    private String buildWhereClause(String[] whereFields) {
        String whereClause = null;
        if (whereFields != null) {
            int fieldNum = whereFields.length;
            whereClause = "";
            int i = 0;
            while (i < fieldNum) {
                whereClause += " " + whereFields[i] + "=? and";
                i++;
            }
            whereClause = whereClause.substring(0, whereClause.length()-"and".length());
        }
        return whereClause;
    }

    public int countUsers() {
        Cursor cursor = query("user");
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // whereArgs指定代替where中的?
    public int update(String table, ContentValues values, String[] whereFields, String[] whereArgs) {
        String whereClause = buildWhereClause(whereFields);
        return database.update(table, values, whereClause, whereArgs);
    }

    public int updateWhere(String table, String updateField, String updateValue, String whereField, String whereArg) {
        return updateMulti(table, new String[]{updateField}, new String[]{updateValue}, whereField, whereArg);
    }

    public int updateMulti(String table, String[] updateFields, String[] updateValues, String whereField, String whereArg) {
        return updateColumns(table, updateFields, updateValues, new String[]{whereField}, new String[]{whereArg});
    }

    /**
     * Each field is paired with the value at the same index, so updateValues needs at least as
     * many entries, and all values are stored as strings.
     */
    public int updateColumns(String table, String[] updateFields, String[] updateValues, String[] whereFields, String[] whereArgs) {
        ContentValues values = new ContentValues(updateFields.length);
        for (int i=0; i < updateFields.length; i++) {
            values.put(updateFields[i], updateValues[i]);
        }
        return update(table, values, whereFields, whereArgs);
    }

    public long insertUserInfo(UserBean userInfo) {
        // Clearing the table first means that, after the insert, it holds just this profile.
        deleteTable("user_info");
        ContentValues values = new ContentValues();
        values.put("user_id", userInfo.getUser_id());
        values.put("nickname", userInfo.getNickname());
        values.put("head_image", userInfo.getHeadimage());
        values.put("phone", userInfo.getPhone());
        values.put("sex", userInfo.getSex());
        values.put("sign", userInfo.getVerysign());
        values.put("is_authentication", userInfo.getIs_authentication());
        return insert("user_info", values);
    }

    /**
     * Returns the new row id, or -1 if SQLite reports an error.
     */
    public long insert(String table, ContentValues values) {
        return database.insert(table, values);
    }

    public long insertUser(String userId, String token, String key) {
        ContentValues values = new ContentValues(2);
        values.put("user_id", userId);
        values.put("token", token);
        values.put("key", key);
        return insert("user", values);
    }

    public Cursor query(String table) {
        Cursor cursor = database.query(table, null, null, null, null);
        return cursor;
    }

    /**
     * Leaves the cursor open, so the caller still closes it.
     */
    public boolean hasRows(Cursor cursor) {
        return cursor.getCount() > 0;
    }

    public int countUserInfo() {
        Cursor cursor = query("user_info");
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * A null WHERE clause deletes every row, and the return value is the number of rows removed.
     */
    public int deleteTable(String table) {
        return database.delete(table, null, null);
    }

    public int updateUserInfoByUserId(String field, String value, String userId) {
        return updateWhere("user_info", field, value, "user_id", userId);
    }
}
