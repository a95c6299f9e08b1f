/*
 * Upload reply whose imageurl is a path that ImageUploadResultTask passes to ImageUrlUtils.appUrl.
 */
package com.welnomex.meiniuniu.model;

/**
 * 上传图片返回类
 */

public class RtnImageUpload extends RtnBase {
    /**
     * imageurl 	图片地址
     */
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}
