/*
 * Comment form for one consumed item, whose id comes from the intent. Submit rejects empty text
 * with a message and otherwise sends the text with the session token. FormCommentResponseListener
 * handles the reply and DefaultErrorListener handles errors.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;

public class FormCommentActivity extends BaseActivity {
	@SuppressWarnings("unused")
	private final static String TAG = FormCommentActivity.class.getSimpleName();

	private EditText commentEdit;
	private TextView submitButton;
	private int sxItemConsumeId;

	private void submitComment(String token, int sxItemConsumeId, String text) {
		ApiStringRequest request = ApiRequests.submitComment(context, token, sxItemConsumeId, text,
				new FormCommentResponseListener(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		commentEdit = (EditText) findViewById(R.id.comment);
		submitButton = (TextView) findViewById(R.id.submit_comment);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.submit_comment:
			// The text is not trimmed, so input made only of spaces passes the empty check and is
			// sent as typed.
			String content = commentEdit.getText().toString();
			if (content.length() == 0) {
				ToastUtils.show(context, "您还没有评价哦");
			} else {
				submitComment(sessionManager.getToken(), sxItemConsumeId, content);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form_comment);

		// -1 when the caller passed no id.
		sxItemConsumeId = getIntent().getIntExtra("sx_item_consume_id", -1);

		submitButton.setOnClickListener(this);
	}
}
