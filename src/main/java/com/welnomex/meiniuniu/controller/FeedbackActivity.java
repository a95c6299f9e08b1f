/*
 * Feedback form. Submit trims the text, rejects it if empty with a message, and otherwise sends it
 * with the session token. The reply and error listeners are built with this screen.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.util.ToastUtils;

public class FeedbackActivity extends BaseActivity {
	@SuppressWarnings("unused")
	private final static String TAG = FeedbackActivity.class.getSimpleName();
	private EditText feedbackEdit;
	private TextView submitButton;
	
	private void submitFeedback(String token, String content){
		ApiStringRequest request = ApiRequests.feedback(context, token, content, 
				new FeedbackResponseListener(this), new FeedbackErrorListener(this, context));
		requestQueue.add(request);
	}
	
	@Override
	protected void initView() {
		feedbackEdit = (EditText) findViewById(R.id.feedback);
		submitButton = (TextView) findViewById(R.id.submit_feedback);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.submit_feedback:
			// Trimming makes whitespace-only input count as empty, and the trimmed text is what
			// gets sent.
			String content = feedbackEdit.getText().toString().trim();
			if(content.length() == 0){
				ToastUtils.show(context, "意见反馈不能为空哦!");
				// return rather than break, so nothing is sent for empty input.
				return;
			}
			submitFeedback(sessionManager.getToken(), content);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		
		// Only the submit button is wired to onClick.
		submitButton.setOnClickListener(this);
	}
}
