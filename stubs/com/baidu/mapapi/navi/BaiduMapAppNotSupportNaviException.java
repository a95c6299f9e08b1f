package com.baidu.mapapi.navi;

/** Stand-in for the Baidu map SDK's "map app missing or too old" failure. */
public class BaiduMapAppNotSupportNaviException extends Exception {

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
