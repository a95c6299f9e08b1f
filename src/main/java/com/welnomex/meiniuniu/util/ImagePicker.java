/*
 * Lets the user pick a photo by camera or gallery, crops it with the system crop activity, and
 * hands the cropped file path to an OnImagePickListener. pickImage resolves two files in a
 * susie_beauty folder on external storage and shows a choice dialog. The host activity then passes
 * onActivityResult to handleResult, which moves from request 200 or 300 to a crop started as
 * request 400 and finally calls the listener. File paths are always rebuilt from the stored names,
 * so a fresh instance can finish a flow another instance began.
 */
package com.welnomex.meiniuniu.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility class which processes picking image
 *
 */
public class ImagePicker {
    private static final String TAG = ImagePicker.class.getSimpleName();

    private Activity activity;
    private OnImagePickListener listener;

    private String dialogTitle = "设置头像";
    private String cameraItem = "拍照上传";
    private String galleryItem = "相册选取";
    private int aspectX = 1, aspectY = 1;      // default crop ratio = 1:1
    private int outputWidth = 300, outputHeight = 300;

    private String picFileName = "pic.jpg";     // default file name which saving cropped image
    private String tmpFileName = "tmpPic.jpg"; // default file name which saving original chosen  iamge

    private File picFile;
    private AlertDialog pickDialog;
    /**
     * Holds the uncropped source for the crop step, while picFile receives the crop output.
     */
    File tmpFile;


    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置裁剪框的比例和输出尺寸
     *
     * @param aspectX
     * @param aspectY
     * @param outputWidth
     * @param outputHeight
     */
    public ImagePicker setCropSize(int aspectX, int aspectY, int outputWidth, int outputHeight) {
        // Setters return this so calls can be chained before pickImage; the values are read only
        // when the crop intent is built.
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;

        return this;
    }

    /**
     * 设置对话框标题
     *
     * @param dialogTitle
     */
    public ImagePicker setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;

        return this;
    }

    /**
     * 设置保存裁剪后图片的文件名
     *
     * @param picFileName
     */
    public ImagePicker setPicFileName(String picFileName) {
        this.picFileName = picFileName;

        return this;
    }

    public void pickImage() {
        picFile = getStorageFile(picFileName);
        tmpFile = getStorageFile(tmpFileName);

        // Both files come from the same storage check, so they are normally null together when
        // external storage is not mounted, which leads to the SD-card toast.
        if (picFile != null || tmpFile != null) {
            Logger.log(TAG, "----picFile = " + picFile);
            Logger.log(TAG, "----tmpFile = " + tmpFile);
            showPickDialog(this.activity);
        } else {
            ToastUtils.show(activity, "请插入SD卡");
        }
    }

    /**
     * After the photo has been taken or the picture has been picked, we will get the selected originalImageFile picture.
     * then we need to open the crop page to cut picture. In the end we will receive the final picture in the result of the
     * onActivityResult callback.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // re-resolve the files, the fields may not have been set on this instance
        picFile = getStorageFile(picFileName);
        tmpFile = getStorageFile(tmpFileName);

        switch (requestCode) {
            case 200:
                // Request 200 expects the chosen image to be in tmpFile already and crops it
                // straight into picFile.
                if (resultCode == Activity.RESULT_OK) {
                    Uri source = Uri.fromFile(tmpFile);
                    Uri dest = Uri.fromFile(picFile);
                    Intent intent = buildCropIntent(source, dest);
                    activity.startActivityForResult(intent, 400);
                }
                break;

            case 300:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    ContentResolver cr = this.activity.getContentResolver();
                    Bitmap bitmap;
                    try {
                        // A gallery result arrives as a content URI, so the bitmap is loaded and
                        // rewritten to tmpFile to give the crop step a file URI.
                        bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                        if (!saveBitmap(bitmap, tmpFile)) {
                            break;     // no crop from a stale or missing temp file
                        }
                        Uri source = Uri.fromFile(tmpFile);
                        Uri dest = Uri.fromFile(picFile);
                        Intent intent = buildCropIntent(source, dest);
                        activity.startActivityForResult(intent, 400);
                    } catch (IOException e) {
                    }
                }
                // An IOException while loading ends the flow here with no crop and no callback.
                break;

            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    Logger.log(TAG, "----crop picFile = " + picFile);
                    // The listener must be set before a crop result arrives, because it is called
                    // without a null check.
                    listener.onPicked(picFile.getPath());
                }
                break;
        }
    }


    public void setListener(OnImagePickListener listener) {
        this.listener = listener;
    }

    public void deleteTempFiles() {
        // Deletion happens only while storage is mounted; both files are recomputed, so this works
        // on any instance.
        picFile = getStorageFile(picFileName);
        tmpFile = getStorageFile(tmpFileName);
        deleteFile(picFile);
        deleteFile(tmpFile);
    }

    private Intent buildCropIntent(Uri originalImageFile, Uri cropedImageFile) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(originalImageFile, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputWidth);
        intent.putExtra("outputY", outputHeight);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropedImageFile);
        // With return-data false, the crop writes to the EXTRA_OUTPUT file instead of returning a
        // bitmap in the result.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        return intent;
    }

    /**
     * 调分选择框Dialog
     */
    private void showPickDialog(Activity activity) {
        final String[] items = {cameraItem, galleryItem};

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(dialogTitle);
        builder.setItems(items, new PickDialogClickListener(this, activity));

        // Kept so that dismiss can close the dialog later.
        pickDialog = builder.show();
    }

    public void dismiss() {
        if (pickDialog != null) {
            pickDialog.dismiss();
        }
    }

    private void deleteFile(File file) {
        if (android.os.Environment.MEDIA_MOUNTED.equals(
                android.os.Environment.getExternalStorageState())) {
            // Files that are missing, and paths that are directories, are skipped.
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
    }

    private boolean saveBitmap(Bitmap bitmap, File tmpFile) {
        boolean result = false;

        if (bitmap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is compressed to JPEG at quality 50 in memory before writing. It is
            // recycled only after a successful write, so it must not be used afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] photoBytes = baos.toByteArray();
            BufferedOutputStream bos;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(tmpFile));
                bos.write(photoBytes, 0, photoBytes.length);
                bos.flush();
                bos.close();
                result = true;
                bitmap.recycle();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Returns false for a null bitmap or a failed write, which makes handleResult skip the
        // crop.
        return result;
    }

    private File getStorageFile(String fileName) {
        File storageFile = null;
        if (android.os.Environment.MEDIA_MOUNTED.equals(
                android.os.Environment.getExternalStorageState())) {
            File dir = android.os.Environment.getExternalStorageDirectory();
            // The susie_beauty folder in the storage root is created if it is absent.
            File file = new File(dir, "susie_beauty");
            if (!file.exists()) {
                file.mkdir();
            }

            storageFile = new File(file, fileName);
        }
        // Null when external storage is not mounted.
        return storageFile;
    }
}
