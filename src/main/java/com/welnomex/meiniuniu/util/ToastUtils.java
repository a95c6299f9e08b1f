/*
 * Shows a toast through Toast.makeText. show uses the short duration, and showWithDuration takes
 * any Toast duration constant.
 */
package com.welnomex.meiniuniu.util;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows short toasts. toastList holds only the latest toast.
 */
public class ToastUtils
{
    private static List<Toast> toastList = new ArrayList();

    public static void show(Context context, String msg)
    {
        showWithDuration(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWithDuration(Context context, String msg,
                                        int duration)
    {
        Toast toast = Toast.makeText(context, msg, duration);
        // Clearing before adding keeps at most one Toast in the list; earlier toasts are not
        // cancelled and may still be on screen.
        toastList.clear();
        toastList.add(toast);
        toast.show();
    }
}
