/*
 * Runs an in-app update. checkUpdate compares the server version with the running one and shows a
 * prompt. Accepting the prompt opens a progress dialog and starts DownloadTask on a new thread.
 * That task posts progress and completion to UpdateHandler, which updates the dialog and calls
 * installApk unless the shared cancelled flag is set. The handler, dialog views, apkFile and flags
 * are package-private so these helper classes can reach them.
 */
package com.welnomex.meiniuniu.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.controller.App;

import java.io.File;
import java.util.Arrays;
import java.util.Timer;

public class AppUpdater {
    static final String TAG = AppUpdater.class.getSimpleName();

    /**
     * Made with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that builds this object; build it on the UI thread so download messages touch views there.
     */
    Handler handler = new UpdateHandler(this);

    private App app;
    private Context context;
    String apkUrl;
    AlertDialog progressDialog;
    TextView progressText;
    ProgressBar progressBar;

    File apkFile;
    boolean cancelled = false;
    boolean delayElapsed = false;
    private boolean forceUpdate = false;
    private String latestVersion;


    public AppUpdater(Context context) {
        this.context = context;
        // The context must be an Activity or this cast throws, and its application must be an App.
        app = (App) ((Activity) context).getApplication();
        apkFile = StorageFileUtils.getFile("susie_beauty.apk");
    }

    void downloadApk(String url) {
        Thread thread = new Thread(new DownloadTask(this, url));
        thread.start();
    }

    private void checkVersion(String latestVersion, String appVersion) {
        try {
            // A positive result means the server version is newer. A null version makes
            // compareVersion throw, which skips both the dialog and the logging.
            showUpdateDialog(CommonUtils.compareVersion(latestVersion, appVersion) > 0);

            Logger.log(TAG, "----serverVersion = " + latestVersion);
            Logger.log(TAG, "----appVersion = " + appVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpdateDialog(boolean needUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle("版本升级");
        if (needUpdate) {
            builder
                    .setMessage("检查到新版本v" + latestVersion + ",是否升级")
                    .setNegativeButton("忽略", new IgnoreClickListener(this))
                    .setPositiveButton("升级", new UpgradeClickListener(this))
                    .show();
        } else if (forceUpdate) {
            // When no newer version exists, the already-latest note appears only for forced
            // checks; otherwise nothing is shown.
            builder
                    .setMessage("当前已经是最新版本,不需要升级")
                    .setPositiveButton("确定", null)
                    .show();
        }
    }

    final void showProgressDialog() {
        View layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_update_progress, null);
        progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);
        progressText = (TextView) layout.findViewById(R.id.text_view);

        progressDialog = new AlertDialog.Builder(this.context)
                .setTitle("软件版本更新")
                .setView(layout)
                .setNegativeButton("取消", new CancelDownloadClickListener(this))
                .create();
        // Not cancelable, so back presses and outside taps cannot close it; only the cancel button
        // or the handler's finish message ends it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    final void installApk() {
        // Install goes ahead only when the downloaded archive has this app's package name and
        // equal signatures in the same order.
        if (!isSignedLikeInstalledApp(apkFile)) {
            Logger.log(TAG, "----apk signature does not match installed app: " + apkFile);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private boolean isSignedLikeInstalledApp(File apk) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An archive that cannot be parsed gives null info, which counts as a mismatch.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void checkUpdate(boolean forceUpdate, String latestVersion, String appVersion, String apkUrl) {
        this.forceUpdate = forceUpdate;
        this.latestVersion = latestVersion;
        this.apkUrl = apkUrl;

        // Once delayElapsed is true, no later call shows a dialog, forced or not.
        if (!delayElapsed) {
            checkVersion(latestVersion, appVersion);
        }

        if (!forceUpdate && !delayElapsed) {     // an optional update is only checked once
            // Set at once, so a second call within the two seconds is already blocked; the timer
            // sets the same flag again after 2000 ms.
            delayElapsed = true;
            Timer t = new Timer();
            t.schedule(new UpdateDelayTask(this), 2000);
        }
    }
}
