/*
 * Positive-button handler that starts the update download.
 */
package com.welnomex.meiniuniu.util;

import android.content.DialogInterface;

class UpgradeClickListener implements DialogInterface.OnClickListener {
    final AppUpdater updater;

    UpgradeClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is built before the download starts, because the handler's progress messages
        // write into its views.
        updater.showProgressDialog();
        updater.downloadApk(updater.apkUrl);
    }
}
