/*
 * Lets the user withdraw balance to a card. On creation it reads the balance from the intent, then
 * requests the account's authentication info and the withdrawal limit. Pressing submit runs
 * Saripaar validation of the annotated name and card fields. Only on success are the amount rules
 * checked here, before submitWithdraw sends the request. Responses go to callback objects
 * constructed with this activity.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;

import java.util.List;

/**
 * <b>提现界面</b>
 */
public class MyBalanceWithdrawActivity extends BaseActivity implements Validator.ValidationListener {
    private static final String TAG = MyBalanceWithdrawActivity.class.getSimpleName();

    @NotEmpty(trim = true, message = "未获取到认证信息")
    @Order(1)
    EditText nameInput;

    /**
     * Digits only, at least ten of them: 6222021234 passes, while 6222 0212 34 fails because of
     * the spaces.
     */
    @Order(2)
    @Pattern(regex = "^\\d{10,}$", message = "请输入正确的卡号")
    private EditText cardInput;

    /**
     * Not annotated, so the validator ignores it; onValidationSucceeded parses and checks it by
     * hand.
     */
    EditText amountInput;

    TextView hintText;
    private TextView submitButton;

    private Validator validator;

    /* 余额信息 */
    private float balance = 0.00f;

    float dailyLimit = 0.0f;
    /* 单次提现上限 */
    float withdrawLimit = 0.00f;

    /**
     * 查看用户认证信息
     */
    private void loadAccount(String sessionId) {

        ApiStringRequest request = ApiRequests.userAuthenticationInfo(context, sessionId,
                new WithdrawAuthInfoCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    private void submitWithdraw(String sessionId, float amount, String account) {
        ApiStringRequest request = ApiRequests.userWithdraw(context, sessionId, amount, account,
                new WithdrawCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    private void loadWithdrawLimit(String sessionId) {
        ApiStringRequest request = ApiRequests.withdrawLimit(context, sessionId,
                new WithdrawLimitCallback(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        nameInput = (EditText) findViewById(R.id.nameInput);
        cardInput = (EditText) findViewById(R.id.cardInput);
        amountInput = (EditText) findViewById(R.id.amountInput);
        hintText = (TextView) findViewById(R.id.hintText);
        submitButton = (TextView) findViewById(R.id.submitButton);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch(v.getId()) {
        case R.id.submitButton: {
            validator.validate();
            break;
        }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance_withdraw);

        // A missing extra gives 0.00, and then every positive amount is rejected as insufficient
        // balance.
        balance = getIntent().getFloatExtra("balance", 0.00f);
        loadAccount(sessionManager.getToken());
        loadWithdrawLimit(sessionManager.getToken());

        validator = new Validator(this);
        validator.setValidationListener(this);

        cardInput.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(cardInput.isSelected()) {
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        /* 校验失败 */
        String errMsg = errors.get(0).getCollatedErrorMessage(context);
        // Only the first error is shown. With @Order that is the lowest-ordered failing field, so
        // an empty name hides a bad card number.
        ToastUtils.show(context, errMsg);
    }

    @Override
    public void onValidationSucceeded() {

        // Reached only after the name and card fields pass.
        String amountStr = amountInput.getText().toString().trim();

        // 提现校验
        float amount = -1.00f;

        // A blank or non-numeric amount makes parseFloat throw and leaves -1, which falls into the
        // wrong-amount branch just as 0 does.
        try {
            amount = Float.parseFloat(amountStr);
        } catch (NumberFormatException e) {
        }

        if(amount > 0) {
            // Balance is checked before the limit. Example with balance 100 and withdrawLimit 50:
            // 120 reports insufficient balance, 80 reports over the limit, and 30 is submitted.
            // withdrawLimit starts at 0.00, so until something sets it every positive amount is
            // over the limit.
            if (amount > balance) {
                ToastUtils.show(context, "余额不足");
            } else if (amount > withdrawLimit){
                ToastUtils.show(context, "提款金额超过了上限,请减少金额");
            } else {
                // The card text is sent as entered; the pattern has already ensured it is ten or
                // more digits with nothing else.
                submitWithdraw(sessionManager.getToken(), amount, cardInput.getText().toString());
            }
        } else {
            /* 金额输入错误 */
            ToastUtils.show(context, "请输入正确的金额");
        }

    }
}
