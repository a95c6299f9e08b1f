package com.thirdparty.sdk;

/**
 * Stand-in for the push service's user binding, called at login. It does nothing: no push
 * service is reachable here.
 */
public class UserBinder {

    public static void bind(String userId) {
    }
}
