package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welnomex.meiniuniu.util.Logger;

/**
 * Fires on the IME search action or on an Enter key press.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchFragment fragment;

	SearchEditorActionListener(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		Logger.log(SearchFragment.TAG, "----arctionId = "+actionId);
		// event is null for actions sent by the soft keyboard, so it is checked before getKeyCode.
		// An Enter key comes here on its key-down and again on its key-up; only the key-down is
		// acted on.
		if((actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)){
			InputMethodManager imm = (InputMethodManager)fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(fragment.activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS); 
			
			// Receivers listen for this action and read the text from "searchKey".
			Intent intent = new Intent("com.welnomex.meiniuniu.searchKeyChange");
			// The text is read here, before the box is cleared below.
			intent.putExtra("searchKey", fragment.searchEditText.getText().toString());
			fragment.context.sendBroadcast(intent);
			
			fragment.searchEditText.setText("");
			
			MainActivity mainActivity = (MainActivity) fragment.activity;
			mainActivity.toggleSearchPage();
			
			// Returning true consumes the action. Other actions fall through to the default
			// handling.
			return true;
		}
		return false;
	}
}
