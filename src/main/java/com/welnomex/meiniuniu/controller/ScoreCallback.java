/*
 * Handles the score reply for MyCenterFragment. On code 0 it writes the integral value plus "分"
 * into scoreItem's note, so 120 shows as "120分"; other codes go through the fragment's showError.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserScore;
import com.welnomex.meiniuniu.net.StringResponseListener;

class ScoreCallback extends StringResponseListener {
    final MyCenterFragment fragment;

    ScoreCallback(MyCenterFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnUserScore bean = gson.fromJson(result, RtnUserScore.class);
	int code = bean.getCode();
	if (code == 0) {
	    int score = bean.getIntegral();
	    fragment.scoreItem.setNote(score + "分");
	} else {
	    fragment.showError(fragment.context, code, null);
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
