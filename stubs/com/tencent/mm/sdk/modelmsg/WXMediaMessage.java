package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

/** Stand-in for the WeChat SDK's shared message: a web page with title, text and thumbnail. */
public class WXMediaMessage {
    public String title;
    public String description;

    /**
     * The page object is not kept.
     */
    public WXMediaMessage(WXWebpageObject object) {
    }

    public void setThumbImage(Bitmap bitmap) {
    }
}
