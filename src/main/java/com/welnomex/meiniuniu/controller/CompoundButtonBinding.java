/*
 * Holds one fragment together with the compound button bound to it, along with the MainActivity
 * that was passed in.
 */
package com.welnomex.meiniuniu.controller;

import android.widget.CompoundButton;

/**
 * 将按钮和fragment绑定
 */
class CompoundButtonBinding {
    final MainActivity activity;

    public BaseFragment fragment;

    public CompoundButton toggle;

    public CompoundButtonBinding(MainActivity activity, BaseFragment fragment, CompoundButton toggle) {
        this.activity = activity;
        this.fragment = fragment;
        this.toggle = toggle;
    }
}
