/*
 * Gives one shared instance. Its doPost builds a MultipartUploader for the url, adds the file,
 * runs the upload and decodes the reply bytes as UTF-8.
 */
package com.welnomex.meiniuniu.util;

import com.welnomex.meiniuniu.net.MultipartUploader;

import java.io.File;

/**
 * Blocking file upload; call it off the main thread.
 */
public class NetUtils {
    private static final String TAG = NetUtils.class.getSimpleName();

    private static NetUtils instance = new NetUtils();

    public static NetUtils getInstance() {
        return instance;
    }

    /**
     * Posts the file as the multipart part fileField and returns the reply body, or null when the
     * upload fails.
     */
    public String doPost(String url, String fileField, String filePath) {
        // Any exception from building, adding to or executing the upload is logged and turned into
        // null, so callers check for null instead of catching.
        try {
            MultipartUploader uploader = new MultipartUploader(url);
            uploader.addFile(fileField, new File(filePath));
            return new String(uploader.execute(), "UTF-8");
        } catch (Exception e) {
            Logger.log(TAG, "----upload failed: " + e);
            return null;
        }
    }
}
