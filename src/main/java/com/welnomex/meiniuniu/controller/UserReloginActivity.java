/*
 * Re-login screen that checks phone, password and SMS code with Saripaar and, when all three pass,
 * sends a relogin request carrying them. The send button requests an SMS code for the entered
 * phone. Its countdown is cancelled in onStop and resumed in onRestart. Replies go to
 * ReloginSmsCodeListener and ReloginCallback, with DefaultErrorListener for failed requests.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.Validator.ValidationListener;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.view.VerifyButton;

import java.util.List;

/**
 * 重新登录
 */
public class UserReloginActivity extends BaseActivity implements ValidationListener {
    private static final String TAG = UserReloginActivity.class.getSimpleName();

    /**
     * Reads the annotated fields below and reports the outcome to onValidationSucceeded or
     * onValidationFailed.
     */
    Validator validator;

    @Order(1)
    @Pattern(regex = "1[35478]\\d{9}", message = "请输入正确的手机号")
    private EditText phoneEdit;

    /**
     * Minimum length 6, so a 5-character password fails.
     */
    @Order(2)
    @Password(min = 6, message = "请输入6位以上的密码")
    private EditText passwordEdit;


    /**
     * Exactly six digits, so 12345 or 12a456 fail.
     */
    @Order(3)
    @Pattern(regex = "\\d{6}", message = "请输入六位数字验证码")
    private EditText codeEdit;

    VerifyButton verifyButton;

    private TextView loginTextView;

    @Override
    protected void initView() {
        phoneEdit = (EditText) findViewById(R.id.item_user_relogin_phone_edit);
        passwordEdit = (EditText) findViewById(R.id.item_user_relogin_password_edit);
        codeEdit = (EditText) findViewById(R.id.et_relogin_verify_code);
        verifyButton = (VerifyButton) findViewById(R.id.view_verify_button_send);
        loginTextView = (TextView) findViewById(R.id.tv_relogin_login);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_relogin);

        verifyButton.setOnClickListener(this);
        loginTextView.setOnClickListener(this);

        validator = new Validator(context);
        validator.setValidationListener(this);
    }

    @Override
    public void onClick(View v) {
        // BaseActivity sees every click first; the switch then handles only the two ids wired in
        // onCreate.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_relogin_login:
                // The outcome arrives through the listener callbacks, not as a return value.
                validator.validate();
                break;
            case R.id.view_verify_button_send:
                String phoneNumber = phoneEdit.getText().toString();
                // The code button checks the phone by itself without the Validator, so a code can
                // be requested before a password is typed.
                if (CommonUtils.isPhoneNumber(phoneNumber)) {
                    sendRequestWithCode(phoneNumber, 2);
                } else {
                    ToastUtils.show(context, "请输入您的正确的手机号");
                }

                break;
        }
    }

    private void reloginWithCode(final String account, String password, String code) {
        ApiStringRequest request = ApiRequests.relogin(context, account, password, code,
                new ReloginCallback(this, account, password), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelled here and resumed in onRestart, so the countdown does not run while the
        // activity is stopped.
        verifyButton.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A countdown that onStop cancelled goes on from where it stopped.
        if (!verifyButton.isEnabled()) {
            verifyButton.start();
        }
    }

    @Override
    protected void sendRequestWithCode(String account, int type) {
        ApiStringRequest request = ApiRequests.sendSms(context, account, type,
                new ReloginSmsCodeListener(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    /**
     * Sends a plain login with account and password, answered by ReloginLoginListener.
     */
    public void requestLogin(String account, String password) {
        ApiStringRequest request = ApiRequests.login(context, account, password,
                new ReloginLoginListener(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }


    @Override
    public void onValidationSucceeded() {
        reloginWithCode(phoneEdit.getText().toString(),
                passwordEdit.getText().toString(),
                codeEdit.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Only the first error in the list is shown, as a toast.
        String msg = list.get(0).getCollatedErrorMessage(context);
        ToastUtils.show(context, msg);
    }

}
