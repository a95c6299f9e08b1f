/*
 * The property is read on every call, so setting or clearing it takes effect on the next URL.
 */
package com.welnomex.meiniuniu.net;

/**
 * The one setting that points the app at another server: when the system property
 * meiniuniu.server is set (for example http://127.0.0.1:8089), the scheme and host of every server
 * URL are replaced by it. Unset, URLs are used as written.
 */
public class ServerAddress {

    public static String resolve(String url) {
        String server = System.getProperty("meiniuniu.server");
        if (server == null || url == null || !url.startsWith("http")) {
            return url;
        }
        int hostStart = url.indexOf("//") + 2;
        int pathStart = url.indexOf('/', hostStart);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }
}
