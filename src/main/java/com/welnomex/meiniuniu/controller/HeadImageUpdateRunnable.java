/*
 * Applies a parsed head-image upload response. On code 0 it stores the returned headimage value
 * under head_image in the session's user info; on any other code it shows a failure toast.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.model.RtnUserHeadModify;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

class HeadImageUpdateRunnable implements Runnable {
    final HeadImageUploadRunnable uploadRunnable;
    final RtnUserHeadModify rtnUserHeadModify;

    HeadImageUpdateRunnable(HeadImageUploadRunnable uploadRunnable, RtnUserHeadModify rtnUserHeadModify) {
        this.uploadRunnable = uploadRunnable;
        this.rtnUserHeadModify = rtnUserHeadModify;
    }

    @Override
    public void run() {
        int code = rtnUserHeadModify.getCode();
        if (code == 0) {
            Logger.log(MyDetailActivity.TAG, "----code = 0");
            String headimage = rtnUserHeadModify.getHeadimage();
            // Only the session copy of the user info is updated here; no view is changed by this
            // method.
            uploadRunnable.activity.sessionManager.updateUserInfo("head_image", headimage);
        } else {
            ToastUtils.show(uploadRunnable.activity.context, "更换头像失败");
        }
    }
}
