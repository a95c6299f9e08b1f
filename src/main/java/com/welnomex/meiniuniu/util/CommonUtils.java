/*
 * Static helpers with no state: density-based unit conversion, phone-number matching, the dotted
 * version comparison AppUpdater relies on, random strings, the installed version name, SHA-1
 * hashing, distance labels and Base64 text decoding.
 */
package com.welnomex.meiniuniu.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * @param dpValue The value in dp
     * @return The converted value in px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3 dp
        // at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxToSp(Context context, float pxValue) {
        // Divides by scaledDensity, which includes the user's font scale, and rounds the same way.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Match the phone number
     *
     * @param phoneNumber:The phone number needs to be checked
     * @return true:The phone is matched.false:Returned unmatched.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts exactly 11 digits: a 1, then one of 3, 5, 4, 7 or 8, then nine more; matches()
        // rejects any extra characters.
        Pattern regex = Pattern.compile("1[35478]\\d{9}");
        return phoneNumber != null && regex.matcher(phoneNumber).matches();
    }

    /**
     * 比较两个版本号
     *
     * @param version1 版本1
     * @param version2 版本2
     * @return 若版本1大于版本2返回正数,小于返回负数,相等返回0
     */
    public static int compareVersion(String version1, String version2) throws Exception {
        // A null input throws here, and AppUpdater.checkVersion catches it.
        if (version1 == null || version2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int minLen = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        for (int i = 0; i < minLen; i++) {
            // The longer segment counts as larger, so digit segments without leading zeros compare
            // by value, e.g. "1.10" beats "1.9" because 2 characters beat 1.
            diff = versionArr1[i].length() - versionArr2[i].length();
            if (diff != 0) {
                break;
            }

            // Segments of equal length compare by characters, e.g. "12" against "15" gives '2' -
            // '5' = -3.
            diff = versionArr1[i].compareTo(versionArr2[i]);
            if (diff != 0) {
                break;
            }
        }
        // If every shared segment matches, the version with more segments is larger, so "1.2.1"
        // against "1.2" returns 1.
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        return diff;
    }

    public static String randomString(int length) {
        String LETTER_NUMBER_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

        StringBuffer sb = new StringBuffer(length);

        int size = LETTER_NUMBER_CHARS.length();
        for (int i = 0; i < length; i++) {
            // Math.random() lies in [0, 1), so the index runs from 0 to 35 and stays inside the
            // 36-character pool.
            sb.append(LETTER_NUMBER_CHARS.charAt((int) (Math.random() * size)));
        }

        return sb.toString();
    }

    /**
     * Return application version name
     *
     * @param context
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package lookup fails, this text is returned in place of a version.
            versionName = "cannot get app version";
        }

        return versionName;
    }

    public static String sha1(String rawString) {
        // Stays empty when SHA-1 or UTF-8 is unavailable; a null input throws from getBytes.
        String sha1 = "";
        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.reset();
            crypt.update(rawString.getBytes("UTF-8"));
            sha1 = HexUtils.toHex(crypt.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sha1;
    }

    public static String formatDistance(int distance) {
        // Zero or negative distances give an empty label. Below 1000 the label uses metres, e.g.
        // 999; from 1000 up it uses kilometres with two decimals, e.g. 1500 becomes 1.50.
        if (distance <= 0) {
            return "";
        } else if (distance < 1000) {
            return String.format("距我%dm", distance);
        } else {
            return String.format("距我%.2fkm", (double) distance / 1000);
        }
    }

    public static String decodeBase64(String content) {
        // Null input gives null; the decoded bytes are read as UTF-8 text.
        String result = null;
        if (content != null) {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            try {
                result = new String(bytes, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
