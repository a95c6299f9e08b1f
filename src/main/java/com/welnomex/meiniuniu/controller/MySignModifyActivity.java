/*
 * Edits the signature, capped at 22 characters. onCreate cuts the "sign" extra to the cap, shows
 * it with the cursor at the end, and only then starts watching edits. onTextChanged cuts any
 * longer text back to 22 characters and shows a toast. Top-bar position 2 finishes when the text
 * equals the cut original; otherwise it sends the text with the session token to
 * SignModifyCallback.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;

public class MySignModifyActivity extends BaseActivity implements TextWatcher {

	private static final String tag = MySignModifyActivity.class.getSimpleName();

	public final int maxLength = 22;
	private String originalSign;
	private EditText signEdit;
	private TextView limitHintText;

	private void modifySign(String sessionToken, String signature) {
		ApiStringRequest request = ApiRequests.modifySignature(context,
				sessionToken, signature, new SignModifyCallback(this, signature), new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_sign);

		originalSign = getIntent().getStringExtra("sign");
		originalSign = originalSign == null ? "" : originalSign;
		// A 30-character extra becomes its first 22 characters, and the comparison on save uses
		// this shortened value.
		if (originalSign.length() > maxLength) {
			originalSign = originalSign.substring(0, maxLength);
		}
		signEdit.setText(originalSign);
		Selection.setSelection(signEdit.getText(), originalSign.length());

		// Added after setText, so setting the first text does not run onTextChanged.
		signEdit.addTextChangedListener(this);
		// Puts the cap into the hint, so it asks the user to stay within 22 characters.
		limitHintText
				.setText(String.format("请限制在%d个字以內", maxLength));

	};

	@Override
	protected void initView() {
		signEdit = (EditText) findViewById(R.id.activity_my_sign_ed);
		limitHintText = (TextView) findViewById(R.id.activity_my_sign_limit_hint);
	}
	
	@Override
	public void onTopBarClick(int position, View v) {
		super.onTopBarClick(position, v);
		if(2 == position) {
			String sign = signEdit.getText().toString();
			// Unchanged text closes the screen without a request.
			if (sign.equals(originalSign)) {
				finish();
			} else {
				modifySign(sessionManager.getToken(), signEdit.getText().toString());
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Pasting 25 characters, for example, keeps the first 22, puts the cursor at 22 and shows
		// a toast.
		int length = s.length();
		if (length > maxLength) {
			signEdit.setText(s.subSequence(0, maxLength));
			Selection.setSelection(signEdit.getText(), maxLength);
			ToastUtils.show(context, String.format("您已输入了%d个字符了", maxLength));
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
