/*
 * Negative-button handler for the update prompt; it does nothing, so choosing it just closes the
 * dialog.
 */
package com.welnomex.meiniuniu.util;

import android.content.DialogInterface;

class IgnoreClickListener implements DialogInterface.OnClickListener {
    final AppUpdater updater;

    IgnoreClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
