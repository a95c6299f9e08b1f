/*
 * Lets the user pick one or more complaint reasons for a consumed item and send them with optional
 * text. Five check boxes share one listener. Each box toggles its own bit in complaintType, and
 * the fifth box also shows or hides the text area. onCreate reads the record id from the intent,
 * wires the listeners and then checks box five, so the screen opens with bit 0x10 set. Submitting
 * refuses an empty mask; otherwise it sends the token, record id, mask and text through
 * ApiRequests onto the shared request queue.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

/**
 * 已消费清单中的投诉
 */
public class FormComplaintActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private static final String TAG = FormComplaintActivity.class.getSimpleName();
    /**
     * Read from the sx_item_consume_id extra, and -1 when that extra is absent.
     */
    private int consumeId; // 清单记录Id

    // 投诉项目
    private CheckBox complaintCheckBox1;
    private CheckBox complaintCheckBox2;
    private CheckBox complaintCheckBox3;
    private CheckBox complaintCheckBox4;
    private CheckBox complaintCheckBox5;
    private LinearLayout detailLayout;
    private EditText detailEdit;
    private TextView submitText;

    // 投诉类型,按位记录选中的项目,初始化为0,说明还没选择,最开始会默认选择第5项
    private int complaintType = 0;

    /**
     * 提交投诉
     *
     * @param type 投诉类型
     */
    private void submitComplaint(String userToken, int consumeId, int type, String content) {
        // Replies go to FormComplaintResponseListener with this activity, and errors go to
        // DefaultErrorListener. Nothing is sent until the request is added to requestQueue below.
        ApiStringRequest request = ApiRequests.submitComplaint(context, userToken, consumeId, type, content,
                new FormComplaintResponseListener(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        complaintCheckBox1 = (CheckBox) findViewById(R.id.complaint_checkbox_1);
        complaintCheckBox2 = (CheckBox) findViewById(R.id.complaint_checkbox_2);
        complaintCheckBox3 = (CheckBox) findViewById(R.id.complaint_checkbox_3);
        complaintCheckBox4 = (CheckBox) findViewById(R.id.complaint_checkbox_4);
        complaintCheckBox5 = (CheckBox) findViewById(R.id.complaint_checkbox_5);
        detailLayout = (LinearLayout) findViewById(R.id.complaint_edit_layout);
        detailEdit = (EditText) findViewById(R.id.complaint_edit);
        submitText = (TextView) findViewById(R.id.complaint_submit_text);
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        // Each box flips its own bit with XOR. This works because the listener runs only when a
        // box really changes state, so a check and a later uncheck cancel out. Example: box 5 on
        // gives 0x10 = 16, then box 2 on gives 16 ^ 2 = 18, then box 5 off gives 18 ^ 16 = 2.
        switch (btn.getId()) {
        case R.id.complaint_checkbox_1:
            complaintType = complaintType ^ 1;
            break;
        case R.id.complaint_checkbox_2:
            complaintType = complaintType ^ 2;
            break;
        case R.id.complaint_checkbox_3:
            complaintType = complaintType ^ 4;
            break;
        case R.id.complaint_checkbox_4:
            complaintType = complaintType ^ 8;
            break;
        case R.id.complaint_checkbox_5:
            complaintType = complaintType ^ 0x10;
            // Only the fifth reason shows the free-text area. The text is still read and sent on
            // submit even while the area is hidden.
            if (isChecked) {
                detailLayout.setVisibility(View.VISIBLE);
            } else {
                detailLayout.setVisibility(View.GONE);
            }
            break;
        default:
            break;
        }
    }

    @Override
    public void onClick(View btn) {
        super.onClick(btn);
        switch (btn.getId()) {
        case R.id.complaint_submit_text:
            // A zero mask means every box is unchecked, so nothing is sent.
            if (complaintType == 0) {
                ToastUtils.show(context, "请您选择一项");
                return;
            }

            String content = detailEdit.getText().toString();
            Logger.log(TAG, "----complaintType = " + complaintType);
            submitComplaint(sessionManager.getToken(), consumeId, complaintType, content);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_complaint);

        Intent intent = getIntent();
        consumeId = intent.getIntExtra("sx_item_consume_id", -1);

        // Listeners must be set before box five is checked below. Otherwise that first check would
        // not reach onCheckedChanged, the mask would stay 0 and the text area would stay hidden.
        complaintCheckBox1.setOnCheckedChangeListener(this);
        complaintCheckBox2.setOnCheckedChangeListener(this);
        complaintCheckBox3.setOnCheckedChangeListener(this);
        complaintCheckBox4.setOnCheckedChangeListener(this);
        complaintCheckBox5.setOnCheckedChangeListener(this);
        submitText.setOnClickListener(this);

        // Fires onCheckedChanged, which sets bit 0x10 and makes the detail area visible.
        complaintCheckBox5.setChecked(true);
    }
}
