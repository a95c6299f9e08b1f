/*
 * Parses a balance reply with Gson for MyCenterFragment and shows the amount as the note of its
 * balanceItem row. onResponse casts the raw response to String and passes it to onResult.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnUserSxBalance;
import com.welnomex.meiniuniu.net.StringResponseListener;

/**
 * Code 0 shows the float balance after "¥ ", so 12.5 gives "¥ 12.5" and 12 gives "¥ 12.0". Other
 * codes go to showError.
 */
class MyCenterBalanceCallback extends StringResponseListener {
    final MyCenterFragment fragment;

    MyCenterBalanceCallback(MyCenterFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public void onResult(String result) {
	Gson gson = new Gson();
	RtnUserSxBalance bean = gson.fromJson(result, RtnUserSxBalance.class);
	int code = bean.getCode();
	if (code == 0) {
	    // The float is concatenated as it is, with no rounding or formatting, so a value of
	    // 10000000 prints as 1.0E7.
	    float balance = bean.getSx_balance();
	    fragment.balanceItem.setNote("¥ " + balance);
	} else {
	    fragment.showError(fragment.context, code, null);
	}
    }

    @Override
    public void onResponse(Object response) {
	onResult((String) response);
    }
}
