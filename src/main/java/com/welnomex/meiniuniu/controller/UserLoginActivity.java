/*
 * Logs a user in with a phone number and password. The login button runs the Saripaar validator
 * over the annotated fields. onValidationSucceeded reads the fields and sends the login request,
 * whose reply goes to LoginCallback; onValidationFailed shows a toast. sendRequest fetches the
 * profile for a token, and the two other links open the password reset and registration screens.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;

import java.util.List;

public class UserLoginActivity extends BaseActivity implements Validator.ValidationListener {
    private static final String TAG = UserLoginActivity.class.getSimpleName();

    @Pattern(regex = "1[35478]\\d{9}", message = "请输入正确的手机号")
    @Order(1)
    private EditText phoneEdit;

    /**
     * Only the length is checked: at least 6 characters, so "abc123" passes and "abc12" fails.
     */
    @Password(min = 6, message = "请输入6位以上的密码")
    @Order(2)
    private EditText passwordEdit;

    private TextView forgotPasswordText;
    private TextView loginButton;
    private TextView registerText;
    private Validator validator;

    private void login(String phone, String password) {
        // A failed request goes to DefaultErrorListener; a reply goes to LoginCallback.
        ApiStringRequest request = ApiRequests.login(context, phone, password, new LoginCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        phoneEdit = (EditText) findViewById(R.id.login_phone);
        passwordEdit = (EditText) findViewById(R.id.login_password);
        forgotPasswordText = (TextView) findViewById(R.id.login_forgot_password);
        loginButton = (TextView) findViewById(R.id.login_button);
        registerText = (TextView) findViewById(R.id.login_register);
    }

    /**
     * Fetches the profile for the given token. Failures go to LoginErrorListener rather than the
     * default error listener.
     */
    @Override
    protected void sendRequest(String token) {
        ApiStringRequest request = ApiRequests.userInfo(context, token, new LoginUserInfoCallback(this), new LoginErrorListener(this, context));
        requestQueue.add(request);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.login_forgot_password:
                startActivity(new Intent(context, UserPwdFindActivity.class));
                break;
            case R.id.login_button:
                validator.validate();
                break;
            case R.id.login_register:
                startActivity(new Intent(context, UserRegisterActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        forgotPasswordText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        validator = new Validator(context);
        validator.setValidationListener(this);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first error is shown; with the @Order values, that is the phone error when both
        // fields fail.
        String result = errors.get(0).getCollatedErrorMessage(context);
        ToastUtils.show(context, result);
    }

    @Override
    public void onValidationSucceeded() {
        // Values are sent as typed. The phone pattern has already ruled out spaces there, but the
        // password is not trimmed.
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        login(phone, password);
    }
}
