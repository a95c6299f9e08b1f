/*
 * Parses the order-status response for FormResultActivity. On code 0 it wraps the FormStatusBean
 * in a Message with what set to 1 for the activity's resultHandler. Other codes go to showError.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Message;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFormStatus;
import com.welnomex.meiniuniu.model.bean.FormStatusBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class FormStatusCallback extends StringResponseListener {

    final FormResultActivity activity;
    
    FormStatusCallback(FormResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnFormStatus rtn = gson.fromJson(jsonString, RtnFormStatus.class);
        int code = rtn.getCode();
        if (code == 0) {
            FormStatusBean data = rtn.getData();
            Message message = Message.obtain();
            message.what = 1;
            message.obj = data;
            // dispatchMessage handles the message at once on the calling thread instead of
            // queueing it as sendMessage would.
            activity.resultHandler.dispatchMessage(message);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
