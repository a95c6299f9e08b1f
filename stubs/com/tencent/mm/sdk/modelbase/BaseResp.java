package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's answer base: error code and text, transaction id. */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();
}
