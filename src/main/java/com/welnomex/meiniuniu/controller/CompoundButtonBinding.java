package com.welnomex.meiniuniu.controller;

import android.widget.CompoundButton;

/**
 * 将按钮和fragment绑定
 */
class CompoundButtonBinding {
    final MainActivity activity;

    public BaseFragment listener;

    public CompoundButton toggle;

    /**
     * Pairs a toggle button with the fragment it is bound to in MainActivity. Both fields are
     * public and can be reassigned.
     */
    public CompoundButtonBinding(MainActivity activity, BaseFragment listener, CompoundButton toggle) {
        this.activity = activity;
        this.listener = listener;
        this.toggle = toggle;
    }
}
