/*
 * Runnable that performs one blocking multipart upload. It reports back only by posting to the
 * activity's handler, so the result or failure is dealt with on that handler's thread, not on the
 * thread running the upload. Any exception while uploading, reading or parsing ends in the same
 * failure toast.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnImageUpload;
import com.welnomex.meiniuniu.net.MultipartUploader;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

import java.io.File;

/**
 * Uploads one file as multipart, parses the JSON reply into RtnImageUpload and hands it to
 * ImageUploadResultTask through the activity's handler.
 */
class ImageUploadTask implements Runnable {
    final AuthenticationActivity activity;

    final String url;
    final String fileParamName;
    final String filePath;
    /**
     * The upload itself does not use this; it travels with the task to ImageUploadResultTask.
     */
    final int fileType;

    ImageUploadTask(AuthenticationActivity activity, final String url, final String fileParamName, final String filePath,
                    final int fileType) {

        this.activity = activity;
        this.url = url;
        this.fileParamName = fileParamName;
        this.filePath = filePath;
        this.fileType = fileType;
    }

    @Override
    public void run() {
        try {
            MultipartUploader uploader = new MultipartUploader(url);
            uploader.addFile(fileParamName, new File(filePath));
            String result = new String(uploader.execute());
            Logger.log(AuthenticationActivity.TAG, "----result = " + result);
            final RtnImageUpload data = new Gson().fromJson(result, RtnImageUpload.class);

            // The task is passed along with the parsed reply, so the result handler can tell which
            // file and type the reply belongs to.
            activity.handler.post(new ImageUploadResultTask(this, data));
        } catch (Exception e) {
            e.printStackTrace();
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(activity.context, "图片上传失败");
                }
            });
        }
    }
}
