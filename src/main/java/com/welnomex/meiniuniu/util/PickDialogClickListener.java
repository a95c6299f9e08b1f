/*
 * Turns a choice in the photo source dialog into the matching system activity, started for result
 * from the given activity so that the answer is delivered to that activity. The request codes 200
 * and 300 are the only link to the code that handles the result, so they must match on both sides.
 */
package com.welnomex.meiniuniu.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera (item 0) or the gallery (item 1) for an ImagePicker. The result comes back to
 * ImagePicker.handleResult as request 200 or 300.
 */
class PickDialogClickListener implements DialogInterface.OnClickListener {
    final ImagePicker picker;
    final Activity activity;

    PickDialogClickListener(ImagePicker picker, Activity activity) {
        this.picker = picker;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any index other than 0 or 1 starts nothing.
        switch (which) {
            case 0: {
                // The camera writes the photo into tmpFile, where request 200 reads it.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // picker.tmpFile must already be set, since Uri.fromFile turns it into the file
                // uri the camera writes to.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picker.tmpFile));
                activity.startActivityForResult(intent, 200);
                break;
            }
            case 1: {
                // The chosen image comes back as a content uri in the result's data.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 300);
                break;
            }
        }
    }
}
