/*
 * Registers a new user with a phone number, an SMS code and a password typed twice. The code
 * button checks the phone with CommonUtils.isPhoneNumber and asks for an SMS of type 3. The
 * register button runs the Saripaar validator over the four annotated fields in @Order sequence
 * and, on success, sends the register request to RegisterCallback with the phone and password.
 * requestLogin sends a login answered by RegisterLoginCallback. The protocol text opens the
 * agreement screen, and onStop and onRestart stop and restart the code countdown.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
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

public class UserRegisterActivity extends BaseActivity implements Validator.ValidationListener {
    private static final String TAG = UserRegisterActivity.class.getSimpleName();

    /**
     * 11 digits starting with 1 and then 3, 4, 5, 7 or 8; "15912345678" passes and "10912345678"
     * fails.
     */
    @Pattern(regex = "1[35478]\\d{9}", message = "请输入正确的手机号")
    @Order(1)
    private EditText phoneEdit;

    /**
     * Needs at least 6 characters of any kind.
     */
    @Password(min = 6, message = "请输入6位以上的密码")
    @Order(2)
    private EditText passwordEdit;


    @ConfirmPassword(message = "两次密码不相同")
    @Order(3)
    private EditText confirmPasswordEdit;

    /**
     * Exactly six digits, with no spaces or letters.
     */
    @Pattern(regex = "\\d{6}", message = "请输入六位数字验证码")
    @Order(4)
    private EditText codeEdit;

    VerifyButton verifyButton;
    private TextView protocolText;
    private TextView registerButton;
    Validator validator;

    private void register(String phone, String code, String password) {
        // The phone and password go into RegisterCallback, so they are still available after the
        // register reply arrives.
        ApiStringRequest request = ApiRequests.register(context, phone, code, password,  new RegisterCallback(this, phone, password),new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        phoneEdit = (EditText) findViewById(R.id.register_phone);
        passwordEdit = (EditText) findViewById(R.id.register_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.register_confirm_password);
        codeEdit = (EditText) findViewById(R.id.register_code);
        verifyButton = (VerifyButton) findViewById(R.id.register_verifycode_button);
        protocolText = (TextView) findViewById(R.id.register_protocol);
        registerButton = (TextView) findViewById(R.id.register_register_button);

    }

    @Override
    protected void sendRequestWithCode(String phone, int type) {
        ApiStringRequest request = ApiRequests.sendSms(context, phone, type, new RegisterSmsCodeCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    /**
     * Sends a login with the phone and password; RegisterLoginCallback handles the answer.
     */
    public void requestLogin(String phone, String password) {
        ApiStringRequest request = ApiRequests.login(context, phone, password, new RegisterLoginCallback(this),new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.register_verifycode_button:
                String phone = phoneEdit.getText().toString();
                // Checked apart from the validator, so only the phone has to be valid before a
                // code is requested.
                if (CommonUtils.isPhoneNumber(phone)) {
                    // Type 3 is sent here; the password reset screen sends 1.
                    sendRequestWithCode(phone, 3);
                } else {
                    ToastUtils.show(context, "请输入您的正确的手机号");
                }
                break;

            case R.id.register_protocol:
                startActivity(new Intent(context, UserRegisterProtocolActivity.class));
                break;

            case R.id.register_register_button:
                validator.validate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        verifyButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        validator = new Validator(context);
        validator.setValidationListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the code countdown while the screen is not visible; onRestart picks it up again.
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
        // Shows only the first error; the @Order values put the phone first and the code last.
        String result = errors.get(0).getCollatedErrorMessage(context);
        ToastUtils.show(context, result);
    }

    @Override
    public void onValidationSucceeded() {
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // The confirm field is not sent; it only has to pass validation.
        String code = codeEdit.getText().toString();
        register(phone, code, password);
    }
}
