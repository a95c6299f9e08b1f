/*
 * Receives download messages on the thread where the updater was created. A what 0 message moves
 * the progress bar and label, and what 1 closes the dialog.
 */
package com.welnomex.meiniuniu.util;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    final AppUpdater updater;

    UpdateHandler(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:     // update progress
                updater.progressBar.setProgress(msg.arg1);
                updater.progressText.setText("当前下载: " + msg.arg1 + "%");
                break;
            case 1:     // downloading finish, then we can install the application
                updater.progressDialog.dismiss();
                // A cancelled or failed download skips installing the partial file.
                if (!updater.cancelled) {
                    updater.installApk();
                }
                break;
        }
    }
}
