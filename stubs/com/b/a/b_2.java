package com.b.a;

import android.content.Context;

/**
 * Stand-in for the analytics SDK the app reports to (start, resume, pause). It does nothing:
 * no analytics service is reachable here.
 */
public class b_2 {

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }

    public static void c(Context context) {
    }
}
