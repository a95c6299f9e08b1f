/*
 * Handles cancel on the update download dialog by closing the dialog and setting the AppUpdater's
 * shared cancelled flag.
 */
package com.welnomex.meiniuniu.util;

import android.content.DialogInterface;

class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    final AppUpdater updater;

    CancelDownloadClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // DownloadTask checks this after each read and stops; the handler then skips installing.
        updater.cancelled = true;
    }
}
