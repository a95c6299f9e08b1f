package com.welnomex.meiniuniu.util;

import android.os.Environment;

import java.io.File;

public class StorageFileUtils {
    private static final String TAG = StorageFileUtils.class.getSimpleName();

    /**
     * Returns null unless external storage is mounted. The folder is created on first use.
     */
    public static File getFile(String filename)
    {
        File file = null;
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if ("mounted".equals(Environment.getExternalStorageState()))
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
