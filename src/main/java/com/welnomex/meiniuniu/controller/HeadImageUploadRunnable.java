/*
 * Uploads a new head image as a multipart request. It builds signed fields from the session token
 * and key, sends them in both the URL and the form body along with the file, and parses the JSON
 * reply. The parsed reply is posted to the activity's handler as a HeadImageUpdateRunnable. Any
 * exception instead posts a failure toast through the same handler.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.ReqUserHeadModify;
import com.welnomex.meiniuniu.model.RtnUserHeadModify;
import com.welnomex.meiniuniu.net.MultipartUploader;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.Map;

class HeadImageUploadRunnable implements Runnable {
    final MyDetailActivity activity;
    final String url;
    final String fileParamName;
    final String filePath;

    HeadImageUploadRunnable(MyDetailActivity activity, String url, String fileParamName, String filePath) {
        this.activity = activity;
        this.url = url;
        this.fileParamName = fileParamName;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        try {
            String token = activity.sessionManager.getToken();
            // Only the token is passed in; the map built with the session key is then read below
            // for its token, random and sign entries.
            ReqUserHeadModify reqUserHeadModify = new ReqUserHeadModify(token, null, null);
            Map<String, String> reqMap = reqUserHeadModify.convertToMap(activity.sessionManager.getKey());
            // The same three values go both into the query string and into the form parameters.
            // The token is URL-encoded for the query string; random and sign are letters and digits.
            String signedUrl = url + String.format("?token=%s&random=%s&sign=%s", URLEncoder.encode(reqMap.get("token"), "UTF-8"), reqMap.get("random"), reqMap.get("sign"));
            MultipartUploader uploader = new MultipartUploader(signedUrl);
            Logger.log(MyDetailActivity.TAG, "----reqMap keys = " + reqMap.keySet());
            uploader.addParam("token", reqMap.get("token"));
            uploader.addParam("random", reqMap.get("random"));
            uploader.addParam("sign", reqMap.get("sign"));

            // The file is attached before the existence check, and that check only logs, so the
            // upload goes ahead either way.
            uploader.addFile(fileParamName, new File(filePath));
            File file = new File(filePath);
            if (file.exists()) {
                Logger.log(MyDetailActivity.TAG, "----文件存在");
            } else {
                Logger.log(MyDetailActivity.TAG, "----文件不存在");
            }

            byte[] response = uploader.execute();
            // new String(byte[]) decodes the reply with the platform's default charset.
            String result = new String(response);
            Logger.log(MyDetailActivity.TAG, "----result = " + result);

            Gson gson = new Gson();
            RtnUserHeadModify rtnUserHeadModify = gson.fromJson(result, RtnUserHeadModify.class);
            // Parsing happens on the thread running this upload, and only the handling of the
            // result is posted to the handler.
            activity.handler.post(new HeadImageUpdateRunnable(this, rtnUserHeadModify));
        } catch (Exception e) {
            // Any exception, network failures included, is printed and the failure toast shown.
            e.printStackTrace();
            // The toast is posted so that it is shown on the handler's thread rather than on the
            // thread that caught the exception.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(activity.context, "更换头像失败");
                }
            });
        }
    }
}
