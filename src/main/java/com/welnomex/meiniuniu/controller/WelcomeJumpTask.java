/*
 * Starts MainActivity and finishes the welcome activity, so Back does not return to the welcome
 * screen.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;

class WelcomeJumpTask implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpTask(WelcomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
