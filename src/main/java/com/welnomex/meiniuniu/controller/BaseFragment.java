/*
 * Base for the app's fragments. In onCreate it caches the host activity, the App instance, the
 * shared request queue and the session, order and area holders, so subclasses and their listeners
 * can read them as fields. Error display is handed to the activity, and bindTopBar connects an
 * optional top bar to the empty default click handlers that subclasses override.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.android.volley.RequestQueue;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.util.AreaSelector;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.OrderSelectionHolder;
import com.welnomex.meiniuniu.util.UserSessionManager;
import com.welnomex.meiniuniu.view.OnTopBarClickListener;
import com.welnomex.meiniuniu.view.TopBar;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, OnTopBarClickListener {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set to this in onCreate and null before then.
     */
    protected BaseFragment fragment;
    protected BaseActivity activity;
    protected Context context;
    protected App app;
    protected RequestQueue requestQueue;
    protected FragmentManager fragmentManager;


    protected UserSessionManager sessionManager;
    protected OrderSelectionHolder orderSelectionHolder;
    protected AreaSelector areaManager;

    private ProgressDialog progressDialog;

    protected TopBar topBar;

    /**
     * Computed per instance with getClass, so a subclass logs its own name rather than
     * BaseFragment.
     */
    String className = getClass().getSimpleName();

    public void dismissProgress(){
        if(progressDialog != null)
            progressDialog.dismiss();
    }


    @Override
    public void onTopBarClick(int code,View view) {

    }

    /**
     * Delegates to the cached activity, so it only works after onCreate has run.
     */
    protected void showError(Context context, int code, Bundle arg){
        activity.showError(context, code, arg);
    }

    protected void bindTopBar(View v){
        topBar = (TopBar) v.findViewById(R.id.topBar);
        // Layouts without a top bar are allowed, and topBar then stays null.
        if (topBar != null) {
            topBar.setOnTopBarClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The casts assume the host is a BaseActivity and the application is App, and any other
        // host throws ClassCastException here.
        activity = (BaseActivity) getActivity();
        context = activity;
        app = (App)activity.getApplication();
        requestQueue = app.getRequestQueue();
        fragmentManager = getFragmentManager();

        sessionManager = app.getSessionManager();
        orderSelectionHolder = app.getOrderSelectionHolder();
        areaManager = app.getAreaSelector();

        fragment = this;
        Logger.log(TAG, "----onCreate:    " + className);
    }
}
