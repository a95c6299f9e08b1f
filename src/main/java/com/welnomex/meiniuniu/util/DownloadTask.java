/*
 * Runs on a worker thread that AppUpdater starts, copying the APK URL into the updater's apkFile
 * in 1 KB chunks. Each change in percentage is posted to the updater's handler as a what 0
 * message. A what 1 message follows when the loop ends, whether the copy finished or stopped on
 * the shared cancelled flag.
 */
package com.welnomex.meiniuniu.util;

import android.os.Message;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {
    final AppUpdater updater;
    final String url;

    DownloadTask(AppUpdater updater, String url) {
        this.updater = updater;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            URL downloadUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) downloadUrl.openConnection();
            conn.connect();
            // This is -1 when the server sends no length; then no progress is reported.
            final int fileLength = conn.getContentLength();
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(updater.apkFile);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            int progress = 0;
            int currentProgress = 0;
            // The cancelled flag is checked after each read, so a cancel stops the copy at the
            // next chunk and that chunk is not written.
            while ((len = in.read(buffer)) != -1
                    && !updater.cancelled) {
                total += len;
                // Percent of bytes received so far, e.g. 51200 of 102400 gives 50. A message goes
                // out only when this whole number changes, so roughly one is sent per percent.
                currentProgress = (int) (((float) total / fileLength) * 100);
                if (currentProgress != progress && fileLength > 0) {
                    Log.i(AppUpdater.TAG, "-------run(): progress=" + currentProgress);
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.arg1 = currentProgress;
                    updater.handler.sendMessage(msg);
                    progress = currentProgress;
                }
                out.write(buffer, 0, len);
            }
            out.flush();
            out.close();
            in.close();
            conn.disconnect();

            updater.handler.sendEmptyMessage(1);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // Ends the progress dialog without installing the unfinished file.
            updater.cancelled = true;
            updater.handler.sendEmptyMessage(1);
        }
    }
}
