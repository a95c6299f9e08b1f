/*
 * Tests the version check against /v1/app/version, made at start-up and from the More screen, plus
 * the version comparison it relies on. openMain counts every finished version request in
 * versionReplies before launching, so a test can wait for exactly one or two checks. Offers appear
 * as alert dialogs. Accepting one downloads the server's archive to external storage while a
 * progress dialog shows.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.StorageFileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The version check at start (MainActivity) and by hand (MyMoreActivity). */
@RunWith(RobolectricTestRunner.class)
public class VersionJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Only the listener added in openMain changes this count, and waitFor conditions read it. Each
     * test runs on a fresh instance, so the count starts at zero.
     */
    private int versionReplies;

    private MainActivity openMain() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The listener is registered before launch so the check made during start-up is counted
        // too.
        app.getRequestQueue().addRequestFinishedListener(request -> {
            if (request.getUrl().endsWith("/v1/app/version")) {
                versionReplies++;
            }
        });
        return AppServer.launch();
    }

    @Test
    public void aNewerVersionIsOfferedAtStartAndDownloaded() throws Exception {
        // The server reports 1.1, which is newer than the app, so an offer is expected.
        appServer.server.setVersion("1.1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the download goes there
        openMain();
        AppServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检查到新版本v1.1,是否升级", shadowOf(offer).getMessage().toString());

        // The file is resolved before the offer is accepted, so its path is known while the
        // download writes to it.
        File apk = StorageFileUtils.getFile("susie_beauty.apk");
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the progress dialog shows until the download has ended
        AppServer.waitFor(() -> ShadowDialog.getLatestDialog() != offer && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("软件版本更新", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        // the server's archive, whole; installing it is the host's part
        assertArrayEquals(appServer.server.file("/download/meiniuniu.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theSameVersionOffersNothing() {
        openMain();
        // Waiting for the reply first makes the null check mean that no offer was made, not that
        // the answer has not arrived yet.
        AppServer.waitFor(() -> versionReplies == 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aCheckByHandSaysAlreadyNewest() {
        MainActivity main = openMain();
        main.findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.moreItem).performClick();
        // The More activity is built from the intent MainActivity started, so it receives the same
        // extras a real launch would.
        MyMoreActivity more = Robolectric.buildActivity(MyMoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The start-up check counts as reply one, and the click below must produce reply two.
        AppServer.waitFor(() -> versionReplies == 1);

        more.findViewById(R.id.activity_my_more_version).performClick();
        AppServer.waitFor(() -> versionReplies == 2);
        assertEquals("当前已经是最新版本,不需要升级",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void versionsCompareByNumberThenByLength() throws Exception {
        // Parts compare as numbers, so 10 beats 9. When all shared parts are equal the longer
        // version wins, and equal versions give 0.
        assertTrue(CommonUtils.compareVersion("1.10", "1.9") > 0);
        assertTrue(CommonUtils.compareVersion("1.0.1", "1.0") > 0);
        assertEquals(0, CommonUtils.compareVersion("1.0", "1.0"));
        assertFalse(CommonUtils.compareVersion("0.9", "1.0") > 0);
    }
}
