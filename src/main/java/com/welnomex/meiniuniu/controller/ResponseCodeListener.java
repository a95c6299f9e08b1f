/*
 * Listener for requests whose answer matters only through its code: it parses the base fields,
 * shows an error for any non-zero code and does nothing on success.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnBase;
import com.welnomex.meiniuniu.net.StringResponseListener;

class ResponseCodeListener extends StringResponseListener {

    final BaseActivity activity;

    ResponseCodeListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(String s) {
        RtnBase base = new Gson().fromJson(s,RtnBase.class);
        int code = base.getCode();
        if(code != 0){
            activity.showError(activity.context,code,null);
        }
    }


}
