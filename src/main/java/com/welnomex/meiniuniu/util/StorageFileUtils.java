/*
 * Returns a File for the given name inside a fixed folder at the root of external storage,
 * creating the folder if needed. It returns null when external storage is not mounted, and it does
 * not create the file itself.
 */
package com.welnomex.meiniuniu.util;

import android.os.Environment;

import java.io.File;

public class StorageFileUtils {
    private static final String TAG = StorageFileUtils.class.getSimpleName();

    public static File getFile(String filename)
    {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            File dir = Environment.getExternalStorageDirectory();
            File imagedir = new File(dir, "susie_beauty");
            if (!imagedir.exists())
                imagedir.mkdir();
            file = new File(imagedir, filename);
        }
        return file;
    }
}
