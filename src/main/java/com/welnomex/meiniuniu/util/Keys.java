/*
 * Keeps the reply key names in one place as constants.
 */
package com.welnomex.meiniuniu.util;

/**
 * JSON keys of the server's replies.
 */
public class Keys {

    public static final String CODE = "code";

    public static final String DATA = "data";
}
