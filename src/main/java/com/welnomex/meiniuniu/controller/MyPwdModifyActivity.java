/*
 * Changes the password in two checks. The submit button first requires an old password of at least
 * 6 characters. It then runs a Saripaar Validator over the annotated new and confirm fields, in
 * Order 1 then 2. On success the old and new passwords go with the session token through the
 * request queue to PwdModifyCallback. On failure the first error's message is shown as a toast.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.Validator.ValidationListener;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;

import java.util.List;

public class MyPwdModifyActivity extends BaseActivity implements
		ValidationListener {

	private static final String tag = MyPwdModifyActivity.class
			.getSimpleName();

	/**
	 * This field has no annotation, so the validator skips it, and onClick checks its length by
	 * hand.
	 */
	private EditText oldPwdEdit;
	/**
	 * The new password must have at least 6 characters.
	 */
	@Password(message = "请输入6位以上新密码", min = 6)
	@Order(1)
	private EditText newPwdEdit;
	/**
	 * ConfirmPassword compares this field with the field annotated with Password.
	 */
	@ConfirmPassword(message = "两次密码不相同")
	@Order(2)
	private EditText confirmPwdEdit;
	private TextView submitButton;
	private Validator validator;

	private void changePassword(String sessionToken, String oldPwd,
			String newPwd) {
		ApiStringRequest request = ApiRequests.modifyPassword(
				context,
				sessionToken,
				oldPwd,
				newPwd,
				new PwdModifyCallback(this), new DefaultErrorListener(
						context));
		requestQueue.add(request);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_pwd_modify);

		submitButton.setOnClickListener(this);

		validator = new Validator(activity);
		validator.setValidationListener(this);
	}

	@Override
	protected void initView() {
		oldPwdEdit = (EditText) findViewById(R.id.activity_my_pwd_modify_old);
		newPwdEdit = (EditText) findViewById(R.id.activity_my_pwd_modify_new);
		confirmPwdEdit = (EditText) findViewById(R.id.activity_my_pwd_modify_confirm);
		submitButton = (TextView) findViewById(R.id.activity_my_pwd_modify_submit);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.activity_my_pwd_modify_submit:
			String oldPwd = oldPwdEdit.getText().toString();
			// A 5-character old password, for example, stops here with a toast, and validate() is
			// never called.
			if (oldPwd == null || oldPwd.length() < 6) {
				ToastUtils.show(context, "请输入正确的旧密码");
				return;
			}
			validator.validate();
			break;
		}
	}

	@Override
	public void onValidationSucceeded() {
		changePassword(sessionManager.getToken(), oldPwdEdit.getText()
				.toString(), newPwdEdit.getText().toString());
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors) {
		// Only the first error in the list is shown, even when several fields failed.
		String msg = errors.get(0).getCollatedErrorMessage(context);
		ToastUtils.show(context, msg);
	}
}
