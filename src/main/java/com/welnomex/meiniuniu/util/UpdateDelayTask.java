/*
 * Timer task that sets the updater's delayElapsed flag once its scheduled delay has passed.
 */
package com.welnomex.meiniuniu.util;

import java.util.TimerTask;

class UpdateDelayTask extends TimerTask {
    final AppUpdater updater;

    UpdateDelayTask(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.delayElapsed = true;
    }
}
