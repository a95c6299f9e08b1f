package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFeedback;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.ToastUtils;

/**
 * Thanks the user and closes the feedback screen once the server has taken the feedback; any other
 * code shows the error and leaves the screen open.
 */
class FeedbackResponseListener extends StringResponseListener {
    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        RtnFeedback rtn = new Gson().fromJson(s,RtnFeedback.class);

        int code = rtn.getCode();

        if(code == 0){

            ToastUtils.show(activity.context, "谢谢您的反馈!");

            activity.finish();
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
