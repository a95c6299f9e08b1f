/*
 * Keeps the logged-in user's id, token and key, stored in UserRepository's "user" table, with
 * profile data in "user_info". The fields act as a cache that is filled on demand. Each getter
 * first calls isLoggedIn, which checks the database once and remembers the answer, then loads any
 * missing value from the stored row. login and logout rewrite both tables and the cache together,
 * and every change sends a userInfoChange broadcast.
 */
package com.welnomex.meiniuniu.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.welnomex.meiniuniu.database.UserRepository;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.thirdparty.sdk.UserBinder;

public class UserSessionManager {
    private static final String TAG = UserSessionManager.class.getSimpleName();
    private Context context;
    private UserRepository database;
    private String userId = null;
    private String token = null;
    private String key = null;
    /**
     * 0 means not yet checked, 1 logged in, and -1 logged out; after the first check only login
     * and logout change it.
     */
    private int loginState = 0;

    public UserSessionManager(Context context) {
        this.context = context;
        this.database = new UserRepository(context);
    }

    private void loadUser() {
        // Only the first row is read, so the table is expected to hold a single user.
        Cursor cursor = database.query("user");
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            userId = cursor
                    .getString(cursor.getColumnIndex("user_id"));
            token = cursor.getString(cursor
                    .getColumnIndex("token"));
            // One load fills all three fields, so a miss in one getter also fills the others.
            key = cursor.getString(cursor.getColumnIndex("key"));
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    private void broadcastUserChange() {
        Intent intent = new Intent("com.welnomex.meiniuniu.userInfoChange");
        context.sendBroadcast(intent);
    }

    public void saveUserInfo(UserBean userBean) {
        database.insertUserInfo(userBean);
        broadcastUserChange();
    }

    /**
     * Writes one user_info column of the logged-in user: the first argument names the column, the
     * second is its value (callers pass e.g. ("nickname", name)).
     */
    public void updateUserInfo(String field, String value) {
        // Going through getUserId loads the id from the database when needed; when logged out the
        // id is null.
        String userId = getUserId();
        database.updateUserInfoByUserId(field, value, userId);
        broadcastUserChange();
    }

    public void login(String userId, String token, String key) {
        // Both tables are emptied before the insert, so the user table holds only the new row and
        // no profile of an earlier user remains.
        database.deleteTable("user");
        database.deleteTable("user_info");
        this.userId = userId;
        this.token = token;
        this.key = key;
        loginState = 1;
        database.insertUser(userId, token, key);

        broadcastUserChange();
        UserBinder.bind(userId);
    }

    public boolean isLoggedIn() {
        if (loginState == 0) {
            Cursor cursor = database.query("user");
            boolean hasRows = database.hasRows(cursor);
            cursor.close();
            // Example: on the first call with one stored row, loginState becomes 1, and later
            // calls return without querying.
            loginState = (hasRows ? 1 : -1);
        }
        return loginState == 1;
    }

    public void logout() {
        database.deleteTable("user");
        database.deleteTable("user_info");
        userId = null;
        token = null;
        key = null;
        // Using -1 rather than 0 keeps isLoggedIn from querying the database again after logout.
        loginState = -1;
        broadcastUserChange();
    }

    public String getUserId() {
        if (isLoggedIn() && userId == null) {
            loadUser();
        }
        return userId;
    }

    public String getToken() {
        if (isLoggedIn() && token == null) {
            loadUser();
        }
        return token;
    }

    public String getKey() {
        if (isLoggedIn() && key == null) {
            loadUser();
        }
        return key;
    }

    public UserBean getUserInfo() {
        Cursor cursor = database.query("user_info");
        // A UserBean is always returned; with no user_info row its fields keep the bean's
        // defaults.
        UserBean userInfo = new UserBean();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            userInfo.setHeadimage(cursor
                    .getString(cursor
                            .getColumnIndex("head_image")));
            userInfo.setNickname(cursor
                    .getString(cursor
                            .getColumnIndex("nickname")));
            userInfo.setPhone(cursor.getString(cursor
                    .getColumnIndex("phone")));
            userInfo.setSex(cursor.getInt(cursor
                    .getColumnIndex("sex")));
            userInfo.setVerysign(cursor.getString(cursor
                    .getColumnIndex("sign")));
            userInfo.setUser_id(cursor.getInt(cursor
                    .getColumnIndex("user_id")));
            userInfo.setIs_authentication(cursor.getInt(cursor
                    .getColumnIndex("is_authentication")));
        }
        if (cursor != null) {
            cursor.close();
        }
        return userInfo;
    }
}
