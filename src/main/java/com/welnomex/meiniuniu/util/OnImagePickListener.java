/*
 * Callback that ImagePicker calls with the path of the cropped image file.
 */
package com.welnomex.meiniuniu.util;

public interface OnImagePickListener {
    void onPicked(String picPath);
}
