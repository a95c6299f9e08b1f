package com.welnomex.meiniuniu.util;

/**
 * Every app log call routes through here, so output is controlled in one place.
 */
public class Logger {
    // Logging is disabled; messages are discarded.
    public static void log(String LOG_TAG, String msg) {
    }
}
