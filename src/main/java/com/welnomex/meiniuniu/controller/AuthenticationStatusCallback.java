/*
 * Parses the authentication-info JSON and fills the status screen. is_authentication chooses the
 * icon and text, and the card holder's name and a masked card id are shown below them. A nonzero
 * code goes to the activity's showError instead.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.RtnUserAuthenticationInfo;
import com.welnomex.meiniuniu.net.StringResponseListener;
import com.welnomex.meiniuniu.util.Logger;

class AuthenticationStatusCallback extends StringResponseListener {
    final AuthenticationStatusActivity activity;

    AuthenticationStatusCallback(AuthenticationStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String response) {
        RtnUserAuthenticationInfo authenticationInfo = new Gson().fromJson(response, RtnUserAuthenticationInfo.class);
        int code = authenticationInfo.getCode();
        if (code == 0) {
            int isAuth = authenticationInfo.getIs_authentication();
            String name = authenticationInfo.getIdentity_card_name();
            String cardId = authenticationInfo.getIdentity_card_id();
            // Only values 1 and 2 change the image and text; any other value leaves both views as
            // they were.
            switch (isAuth) {
                case 1:
                    activity.statusImage.setImageResource(R.drawable.info_icons_52x52);
                    activity.statusText.setText("认证审核中,请等待!");
                    break;
                case 2:
                    activity.statusImage.setImageResource(R.drawable.success_icons_52x52);
                    activity.statusText.setText("恭喜您实名认证成功");
                    break;
            }
            activity.detailText.setText(name);
            // Masking keeps the first four and last three characters. For an 18-character id,
            // indices 4 to 14 (11 characters) become five asterisks, giving 4 + 5 + 3 = 12
            // characters. Ids of 7 or fewer characters are shown as they are.
            if (cardId.length() > 7) {
                int start = 4;
                int end = cardId.length() - 3;
                String replace = cardId.substring(start, end);
                cardId = cardId.replace(replace, "*****");
            }
            Logger.log(AuthenticationStatusActivity.TAG, "----cardId = " + cardId);
            activity.remarkText.setText(cardId);
        } else {
            activity.showError(activity.context, code, null);
        }
    }
}
