/*
 * Converts a byte array to a lowercase hex string of two characters per byte.
 */
package com.welnomex.meiniuniu.util;

public class HexUtils {
    private static final String TAG = HexUtils.class.getSimpleName();

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder("");
        String str = null;
        if ((bytes != null) && (bytes.length > 0)) {
            for (int i = 0; ; i++) {
                if (i >= bytes.length) {
                    str = builder.toString();
                    break;
                }
                // Masking with 0xFF reads the byte as unsigned, so -1 becomes "ff". A byte of 10
                // gives "a" and gets a leading 0, producing "0a".
                String hexString = Integer.toHexString(0xFF & bytes[i]);
                if (hexString.length() < 2) {
                    builder.append(0);
                }
                builder.append(hexString);
            }
        }

        // Null or empty input returns null rather than an empty string.
        return str;
    }
}
