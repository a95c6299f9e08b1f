/*
 * Holds static text helpers; replaceBlank needs a non-null str, because it calls replaceAll on it
 * directly.
 */
package com.welnomex.meiniuniu.util;

public class Utils {

    /**
     * Removes every space, tab and line break, so "{\n \"code\": 0\n}" becomes "{\"code\":0}".
     * Spaces inside values go too.
     */
    public static String replaceBlank(String str) {
        return str.replaceAll("\\s", "");
    }
}
