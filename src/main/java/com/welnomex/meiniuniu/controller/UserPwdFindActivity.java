/*
 * Resets a forgotten password using a phone number, an SMS code and a new password typed twice.
 * The code button checks the phone with CommonUtils.isPhoneNumber and asks for an SMS of type 1.
 * The reset button runs the Saripaar validator over the four annotated fields in their @Order
 * sequence and, on success, sends the reset request to PwdFindCallback together with the phone and
 * password. requestLogin sends a login whose reply goes to PwdFindLoginCallback. onStop and
 * onRestart stop and restart the code countdown.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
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

public class UserPwdFindActivity extends BaseActivity implements Validator.ValidationListener {
    private static final String TAG = UserPwdFindActivity.class.getSimpleName();

    /**
     * Same phone rule as the login screen: 11 digits starting with 1, then 3, 4, 5, 7 or 8.
     */
    @Pattern(regex = "1[35478]\\d{9}", message = "请输入正确的手机号")
    @Order(1)
    private EditText phoneEdit;

    @Password(min = 6, message = "请输入6位以上的密码")
    @Order(2)
    private EditText passwordEdit;


    @ConfirmPassword(message = "两次密码不相同")
    @Order(3)
    private EditText confirmPasswordEdit;

    /**
     * Exactly six digits: "012345" passes, while "12345" and "12a456" fail.
     */
    @Pattern(regex = "\\d{6}", message = "请输入六位数字验证码")
    @Order(4)
    private EditText codeEdit;

    VerifyButton verifyButton;
    private TextView resetButton;
    Validator validator;

    private void resetPassword(String phone, String code, String password) {
        // The phone and password go to the callback, so they are still at hand when the reset
        // reply arrives.
        ApiStringRequest request = ApiRequests.findPassword(context, phone, code, password, new PwdFindCallback(this, phone, password),new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        phoneEdit = (EditText) findViewById(R.id.pwdfind_phone);
        passwordEdit = (EditText) findViewById(R.id.pwdfind_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.pwdfind_confirm_password);
        codeEdit = (EditText) findViewById(R.id.pwdfind_code);
        verifyButton = (VerifyButton) findViewById(R.id.pwdfind_verifycode_button);
        resetButton = (TextView) findViewById(R.id.pwdfind_reset_button);
    }

    @Override
    protected void sendRequestWithCode(String telephone, int type) {
        ApiStringRequest request = ApiRequests.sendSms(context, telephone, type, new PwdFindSmsCodeCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    /**
     * Sends a login with the phone and password, with PwdFindLoginCallback handling the answer.
     */
    public void requestLogin(String phone, String password) {
        ApiStringRequest request = ApiRequests.login(context, phone, password, new PwdFindLoginCallback(this),new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pwdfind_verifycode_button:
                String phone = phoneEdit.getText().toString();
                // This check runs apart from the validator, so a code can be asked for before the
                // other fields are filled.
                if (CommonUtils.isPhoneNumber(phone)) {
                    // Type 1 is sent here; the registration screen sends 3.
                    sendRequestWithCode(phone, 1);
                } else {
                    ToastUtils.show(context, "请输入您的正确的手机号");
                }
                break;

            case R.id.pwdfind_reset_button:
                validator.validate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pwdfind);
        verifyButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        validator = new Validator(context);
        validator.setValidationListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the code countdown while the screen is not visible.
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
    public void onValidationFailed(List<ValidationError> errors) {
        // Only the first failing field in @Order sequence is shown, e.g. a bad phone before a
        // password mismatch.
        String result = errors.get(0).getCollatedErrorMessage(context);
        ToastUtils.show(context, result);
    }

    @Override
    public void onValidationSucceeded() {
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // The confirm field is not read; the validator has already required it to equal the
        // password.
        String code = codeEdit.getText().toString();
        resetPassword(phone, code, password);
    }
}
