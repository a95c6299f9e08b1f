/*
 * Edits the nickname. onCreate fills the field from the "nick" extra and puts the cursor at the
 * end. Tapping top-bar position 2 sends the field text with the session token through the request
 * queue, and NickModifyCallback is given that nickname.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

public class MyNickModifyActivity extends BaseActivity {

	private static final String tag = MyNickModifyActivity.class.getSimpleName();
	
	private EditText nickEdit;

	private void modifyNick(String sessionToken, String nickname) {
		ApiStringRequest request = ApiRequests.modifyNickname(
				context,
				sessionToken,
				nickname,
				new NickModifyCallback(this, nickname), new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_nick);

		String nickString = getIntent().getStringExtra("nick");
		// A missing extra becomes an empty string, so the length() call below cannot throw.
		if(nickString == null) nickString = "";
		topBar.setOnTopBarClickListener(this);

		nickEdit.setText(nickString);
		// Puts the cursor after the last character, for example at 4 for a four-character
		// nickname.
		Selection.setSelection(nickEdit.getText(), nickString.length());
	}

	@Override
	protected void initView() {
		nickEdit = (EditText) findViewById(R.id.activity_my_nick_ed);	
	}
	
	@Override
	public void onTopBarClick(int position, View v) {
		super.onTopBarClick(position, v);
		// Only position 2 submits, and the text is sent as typed, even when it is empty.
		if(2 == position) {
			modifyNick(sessionManager.getToken(), nickEdit.getText().toString());
		}
	}
}
