package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's initializer. The served SDK is native ARM code that cannot load
 * here; the stand-in's map needs no setup, so this does nothing.
 */
public class SDKInitializer {

    public static void initialize(Context applicationContext) {
    }
}
