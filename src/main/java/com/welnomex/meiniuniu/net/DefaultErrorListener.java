/*
 * Handles any Volley error by logging it, showing a fixed "network transmission error" toast, and
 * hiding the progress indicator of the screen that started the request. A fragment takes
 * precedence: when one was given, only a BaseFragment's progress is dismissed, and otherwise only
 * a BaseActivity's.
 */
package com.welnomex.meiniuniu.net;

import android.app.Fragment;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.controller.BaseActivity;
import com.welnomex.meiniuniu.controller.BaseFragment;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

public class DefaultErrorListener implements Response.ErrorListener
{
    private static final String TAG = DefaultErrorListener.class.getSimpleName();
    private Context context;
    private Fragment fragment;

    public DefaultErrorListener(Fragment fragment)
    {
        this.fragment = fragment;
        // The toast context is the fragment's activity, so the fragment must already be attached
        // to an activity when this listener is built.
        this.context = fragment.getActivity();
    }

    public DefaultErrorListener(Context context)
    {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Logger.log(TAG, "----onErrorResponse:msg = " + error.getMessage());
        ToastUtils.show(context,  "网络传输出错");
        if (fragment != null)
        {
            if ((fragment instanceof BaseFragment)){
                ((BaseFragment) fragment).dismissProgress();
            }
        }
        else if ((context instanceof BaseActivity))
            ((BaseActivity)context).dismissProgress();
    }
}
