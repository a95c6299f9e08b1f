/*
 * Shows the search box and raises the keyboard when its view is built. Text entry is handled by
 * SearchEditorActionListener, which reads searchEditText and TAG, so both are package-private.
 * That listener and the cancel click both require the host activity to be MainActivity, since they
 * cast to it to call toggleSearchPage.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;

/**
 * Search box. Enter or the search action broadcasts the text, and cancel hides the keyboard and
 * calls MainActivity.toggleSearchPage.
 */
public class SearchFragment extends BaseFragment {
	static final String TAG = SearchFragment.class.getSimpleName();

	private Handler handler;
	
	EditText searchEditText;
	private TextView cancelText;
	
	@Override
	protected void bindTopBar(View v){
		super.bindTopBar(v);
		
		searchEditText = (EditText) v.findViewById(R.id.edit);
		cancelText = (TextView) v.findViewById(R.id.cancel);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_search, container, false);
		
		bindTopBar(v);
		
		// The edit text is made focusable and given focus before the keyboard is toggled, so the
		// keyboard targets it.
		searchEditText.setFocusable(true);
		searchEditText.setFocusableInTouchMode(true);
		searchEditText.requestFocus();
		
		InputMethodManager inputManager = 
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); 
		
		// A ShowKeyboardRunnable is also posted to run 200 ms later, on a Handler bound to the
		// thread building the view.
		handler = new Handler();
		Runnable showKeyboard = new ShowKeyboardRunnable(this);
        handler.postDelayed(showKeyboard, 200);
        
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
		
		cancelText.setOnClickListener(this);
		
		return v;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch(v.getId()){
			case R.id.cancel:
				InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The window token comes from the activity's focused view, so some view must hold
				// focus when cancel is tapped.
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS); 
				
				MainActivity mainActivity = (MainActivity) activity;
				mainActivity.toggleSearchPage();
				
				break;
		}
	}

}
