/*
 * Exposes the user_info table for reading through a content provider. query matches the URI
 * against its single registered path. On a match it returns the table's cursor from
 * UserRepository, with a notification URI set so the cursor hears of changes notified on that URI.
 * insert, update, delete and getType return fixed empty results. onCreate sets up the repository
 * and resolver that query uses.
 */
package com.welnomex.meiniuniu.controller;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.welnomex.meiniuniu.database.UserRepository;
import com.welnomex.meiniuniu.util.UserSessionManager;

public class MyProvider extends ContentProvider {

	private static final String tag = MyProvider.class.getSimpleName();

	/**
	 * The match code that uriMatcher returns for the user_info path.
	 */
	private static final int table_user_info = 0;
	
	public static final Uri authorityUri = Uri.parse("content://com.welnomex.meiniuniu.provider");	
	/**
	 * Built from authorityUri: the authority followed by /user_info.
	 */
	public static final Uri userInfoUri = Uri.parse(authorityUri + "/" + "user_info");
	
	private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI("com.welnomex.meiniuniu.provider", "/user_info", table_user_info);
	}

	private ContentResolver resolver;

	private Context context;
	private UserRepository dbHelper;
	private UserSessionManager appData;
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		context = getContext();
		dbHelper = new UserRepository(context);
		resolver = getContext().getContentResolver();
		appData = ((App)context.getApplicationContext()).getSessionManager();
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		// A URI that matches nothing leaves cursor null, so query returns null.
		switch (uriMatcher.match(uri)) {
		case table_user_info:
			cursor = dbHelper.query("user_info");
			break;
		}
		if (cursor != null) {
			cursor.setNotificationUri(resolver, uri);
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}
