/*
 * Tests the mine tab and the profile, editor, password, real-name verification, score, more and
 * feedback screens under Robolectric, against the server that the AppServer rule runs. Most tests
 * log the seed user in, open a screen with openDetail or openMineTab, tap views, and take each
 * newly started screen with next. waitFor lets server replies land before a check. Camera, gallery
 * and crop requests are answered by answerWithJpeg, which writes a 40x40 JPEG to the intent's
 * output path. signedPost and submitVerification call the server directly with the session key, to
 * read or change state that the screens then show.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.AppServer.next;
import static com.welnomex.meiniuniu.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.google.gson.JsonObject;
import com.welnomex.meiniuniu.model.ReqBase;
import com.welnomex.meiniuniu.model.ReqUserAuthentication;
import com.welnomex.meiniuniu.model.ReqUserInfo;
import com.welnomex.meiniuniu.model.ReqUserLogout;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.UserSessionManager;
import com.welnomex.meiniuniu.view.TopBar;
import com.welnomex.meiniuniu.view.StaticItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The mine tab and the profile screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public final AppServer appServer = new AppServer();

    @Test
    public void mineTabShowsNicknameScoreAndBalance() {
        appServer.loginSeedUser();
        MainActivity main = openMineTab();
        StaticItem score = main.findViewById(R.id.scoreItem), balance = main.findViewById(R.id.balanceItem);
        TextView nickname = main.findViewById(R.id.nickname);
        waitFor(() -> "50分".equals(score.getNote()) && "¥ 200.0".equals(balance.getNote())
                && "小美".contentEquals(nickname.getText()));
    }

    @Test
    public void loggedOutMineTabSaysSoAndEntriesOpenLogin() {
        // With no session, an entry that needs the user, such as balance, opens the login screen,
        // while the more entry opens its own screen regardless.
        MainActivity main = openMineTab();
        assertEquals("未登录", ((TextView) main.findViewById(R.id.nickname)).getText().toString());
        main.findViewById(R.id.balanceItem).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextClassName(main));
        main.findViewById(R.id.moreItem).performClick();
        assertEquals(MyMoreActivity.class.getName(), nextClassName(main));
    }

    @Test
    public void detailOpensFromTheMineTabAndShowsTheProfile() {
        appServer.loginSeedUser();
        MainActivity main = openMineTab();
        waitFor(() -> "小美".contentEquals(((TextView) main.findViewById(R.id.nickname)).getText()));
        main.findViewById(R.id.headImage).performClick();
        // The captured intent is built into a running activity so that its own info request runs.
        Activity detail = Robolectric.buildActivity(MyDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "13800138000".equals(note(detail, R.id.phoneItem)));
        assertEquals("小美", note(detail, R.id.nicknameItem));
        assertEquals("女", note(detail, R.id.sexItem));
        assertEquals("爱美丽", note(detail, R.id.signItem));
        assertEquals("未认证", note(detail, R.id.authItem));
    }

    @Test
    public void avatarFromTheCameraIsCroppedUploadedStoredAndShown() throws Exception {
        MyDetailActivity detail = openDetail();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        detail.findViewById(R.id.avatarView).performClick();
        // Item 0 of the photo dialog is the camera. The capture is answered with request code 200,
        // then the crop that follows with 400, in that order.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answerWithJpeg(detail, MediaStore.ACTION_IMAGE_CAPTURE, 200);
        answerWithJpeg(detail, "com.android.camera.action.CROP", 400);
        UserSessionManager session = detail.sessionManager;
        // The upload's returned path is stored in the session. The avatar then shows a bitmap 40
        // pixels wide, the size jpeg writes.
        waitFor(() -> session.getUserInfo().getHeadimage().startsWith("/uploads/"));
        ImageView avatar = detail.findViewById(R.id.avatarView);
        // shownAfter100ms comes first so that each check moves the clock past the image loader's
        // delayed post before the drawable is read.
        waitFor(() -> shownAfter100ms() && avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 40);
    }

    @Test
    public void nicknameSexAndSignatureAreSavedOnTheServerAndShownOnReturn() {
        MyDetailActivity detail = openDetail();
        detail.findViewById(R.id.nicknameItem).performClick();
        // Each editor is opened by tapping its row, and save waits for the editor to close on the
        // server's reply.
        Activity nick = next(detail, MyNickModifyActivity.class);
        ((EditText) nick.findViewById(R.id.activity_my_nick_ed)).setText("大美");
        save(nick);
        detail.findViewById(R.id.sexItem).performClick();
        Activity sex = next(detail, MySexModifyActivity.class);
        ((RadioButton) sex.findViewById(R.id.activity_my_sex_male)).setChecked(true);
        save(sex);
        detail.findViewById(R.id.signItem).performClick();
        Activity sign = next(detail, MySignModifyActivity.class);
        ((EditText) sign.findViewById(R.id.activity_my_sign_ed)).setText("天天开心");
        save(sign);
        assertEquals("大美 男 天天开心", note(detail, R.id.nicknameItem) + " " + note(detail, R.id.sexItem) + " " + note(detail, R.id.signItem));

        // Reading the profile back with a signed request shows the edits reached the server, not
        // only the rows on screen.
        JsonObject saved = signedPost(appServer, detail.sessionManager, "/v1/app/user/info",
                new ReqUserInfo(detail.sessionManager.getToken(), null, null)).getAsJsonObject("data");
        assertEquals("大美 1 天天开心", saved.get("nickname").getAsString() + " " + saved.get("sex").getAsInt()
                + " " + saved.get("verysign").getAsString());
    }

    @Test
    public void unchangedSexClosesAtOnceAndALongSignatureIsCutWithAToast() {
        MyDetailActivity detail = openDetail();
        detail.findViewById(R.id.sexItem).performClick();
        Activity sex = next(detail, MySexModifyActivity.class);
        ((TopBar) sex.findViewById(R.id.topbar)).getVRight().performClick();
        assertTrue(sex.isFinishing()); // no reply awaited: no request was sent
        detail.findViewById(R.id.signItem).performClick();
        Activity sign = next(detail, MySignModifyActivity.class);
        EditText edit = sign.findViewById(R.id.activity_my_sign_ed);
        // Twenty-three characters are typed. The field keeps the first 22, and the toast reports
        // that count.
        edit.setText("一二三四五六七八九十一二三四五六七八九十一二三");
        assertEquals("一二三四五六七八九十一二三四五六七八九十一二", edit.getText().toString());
        assertEquals("您已输入了22个字符了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeIsCheckedByTheServer() {
        MyDetailActivity detail = openDetail();
        detail.findViewById(R.id.passwordItem).performClick();
        Activity pwd = next(detail, MyPwdModifyActivity.class);
        // A five-character old password is refused on the phone, since its toast is read with no
        // wait. Seven characters pass that check, reach the server and are rejected there. The
        // real password then succeeds and closes the screen.
        fillPasswords(pwd, "12345", "654321");
        assertEquals("请输入正确的旧密码", ShadowToast.getTextOfLatestToast());
        fillPasswords(pwd, "1234567", "654321");
        waitFor(() -> "请输入正确的登录密码".equals(ShadowToast.getTextOfLatestToast()));
        fillPasswords(pwd, AppServer.PASSWORD, "654321");
        waitFor(pwd::isFinishing);
        // Logging out and then logging in with code 0, using the sha1 of the new password, proves
        // the server stored the change.
        signedPost(appServer, detail.sessionManager, "/v1/app/user/logout",
                new ReqUserLogout(detail.sessionManager.getToken(), null, null));
        assertEquals(0, appServer.post("/v1/app/user/login", "phone=" + AppServer.PHONE + "&password="
                + CommonUtils.sha1("654321")).get("code").getAsInt());
    }

    @Test
    public void verificationUploadsBothPhotosAndSubmitsThenShowsPending() throws Exception {
        AuthenticationActivity auth = openAuthentication();
        auth.findViewById(R.id.front_image).performClick();
        // Item 1 is the gallery, started with request code 300. The picked image's bytes are
        // registered with the content resolver so the app can read it, and a crop is still
        // requested afterwards.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(300, gallery.requestCode);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(auth.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(auth).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        answerWithJpeg(auth, "com.android.camera.action.CROP", 400);
        waitFor(() -> AuthenticationActivity.frontImagePath != null);
        auth.findViewById(R.id.back_image).performClick();
        takePhoto(auth);
        // The front photo comes from the gallery and the back from the camera, so one verification
        // covers both ways in. Each static path is set only after its upload.
        waitFor(() -> AuthenticationActivity.backImagePath != null);
        ((EditText) auth.findViewById(R.id.name)).setText("张三");
        ((EditText) auth.findViewById(R.id.id_number)).setText(ID_NUMBER);
        auth.findViewById(R.id.submit).performClick();
        waitFor(() -> "认证提交,请等待!".equals(ShadowToast.getTextOfLatestToast()));
        auth.finish();

        // The profile started from the verification screen reads the pending status from the
        // server.
        MyDetailActivity after = next(auth, MyDetailActivity.class);
        waitFor(() -> "认证审核中".equals(note(after, R.id.authItem)));
        after.findViewById(R.id.authItem).performClick();
        AuthenticationStatusActivity status = next(after, AuthenticationStatusActivity.class);
        waitFor(() -> "认证审核中,请等待!".contentEquals(status.statusText.getText()));
        // The ID number is shown masked, keeping the first four and last three digits:
        // 330106199001011234 becomes 3301*****234.
        assertEquals("张三 3301*****234", status.detailText.getText() + " " + status.remarkText.getText());
    }

    @Test
    public void failedPhotoUploadIsRetriedLaterForItsOwnSideUntilTheScreenCloses() throws Exception {
        AuthenticationActivity auth = openAuthentication();
        // The server property points at a port with nothing listening, so the front upload fails
        // and a retry is posted on the activity's handler.
        System.setProperty("meiniuniu.server", "http://127.0.0.1:1"); // the network is down
        auth.findViewById(R.id.front_image).performClick();
        takePhoto(auth);
        auth.findViewById(R.id.back_image).performClick(); // its picker stays open
        waitFor(auth.handler::hasMessagesOrCallbacks); // the retry
        System.setProperty("meiniuniu.server", appServer.server.getBaseUrl());
        // With the server back, three seconds of main-looper time let the retry run. It uploads
        // only the front, so the back path stays null even though the back picker was open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> AuthenticationActivity.frontImagePath != null || AuthenticationActivity.backImagePath != null);
        assertNull(AuthenticationActivity.backImagePath);

        System.setProperty("meiniuniu.server", "http://127.0.0.1:1");
        // The back photo now fails the same way and posts its own retry.
        takePhoto(auth);
        waitFor(auth.handler::hasMessagesOrCallbacks);
        auth.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The sleep gives background threads time to post. An empty handler afterwards shows that
        // finishing the screen dropped the pending retry.
        Thread.sleep(500);
        assertFalse(auth.handler.hasMessagesOrCallbacks()); // no attempts once the screen is closed
    }

    /** The verification screen from the profile, with storage to keep the photos. */
    private AuthenticationActivity openAuthentication() {
        MyDetailActivity detail = openDetail();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        detail.findViewById(R.id.authItem).performClick();
        return next(detail, AuthenticationActivity.class);
    }

    /**
     * Follows the camera route of the photo dialog: item 0, the capture with code 200, then the
     * crop with 400.
     */
    private static void takePhoto(Activity auth) throws Exception {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answerWithJpeg(auth, MediaStore.ACTION_IMAGE_CAPTURE, 200);
        answerWithJpeg(auth, "com.android.camera.action.CROP", 400);
    }

    @Test
    public void verificationChecksNameIdNumberAndPhotosFirst() {
        MyDetailActivity detail = openDetail();
        detail.findViewById(R.id.authItem).performClick();
        AuthenticationActivity auth = next(detail, AuthenticationActivity.class);
        // Checks run in the order name, ID number, front photo, and each stops the submit with its
        // own toast, so correcting one brings out the next.
        auth.findViewById(R.id.submit).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.name)).setText("张三");
        ((EditText) auth.findViewById(R.id.id_number)).setText("330106199013011234");
        auth.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.id_number)).setText(ID_NUMBER);
        auth.findViewById(R.id.submit).performClick();
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifiedStatusShowsSuccess() {
        MyDetailActivity detail = openDetail();
        // The verification is submitted and approved on the server directly. The profile is then
        // opened anew so it reads the approved state.
        submitVerification(appServer, detail.sessionManager);
        assertTrue(appServer.server.approveAuthentication(AppServer.PHONE));
        detail.finish();
        MyDetailActivity again = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        waitFor(() -> "已认证".equals(note(again, R.id.authItem)));
        again.findViewById(R.id.authItem).performClick();
        AuthenticationStatusActivity status = next(again, AuthenticationStatusActivity.class);
        waitFor(() -> "恭喜您实名认证成功".contentEquals(status.statusText.getText()));
    }

    @Test
    public void scoreRulePageIsLoadedForTheUser() {
        // The user id from the login reply is appended to the rule page's address as user_id.
        String userId = appServer.loginSeedUser().get("userid").getAsString();
        MainActivity main = openMineTab();
        main.findViewById(R.id.scoreItem).performClick();
        Activity rules = next(main, MyScoreRuleActivity.class);
        WebView web = rules.findViewById(R.id.activity_my_score_rule_wv);
        assertEquals("http://app.beauty-app.example/integral.php?user_id=" + userId, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void moreScreenSendsFeedbackRatesAndInvites() {
        appServer.loginSeedUser();
        MainActivity main = openMineTab();
        main.findViewById(R.id.moreItem).performClick();
        Activity more = next(main, MyMoreActivity.class);
        more.findViewById(R.id.activity_my_more_feedback).performClick();
        Activity feedback = next(more, FeedbackActivity.class);
        feedback.findViewById(R.id.submit_feedback).performClick();
        assertEquals("意见反馈不能为空哦!", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.feedback)).setText(" 预约再快一点 ");
        // The spaces around the text are trimmed before sending. The server's record prefixes it
        // with the user's phone.
        feedback.findViewById(R.id.submit_feedback).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("谢谢您的反馈!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(AppServer.PHONE + ": 预约再快一点"), appServer.server.feedback());

        more.findViewById(R.id.activity_my_more_rate).performClick();
        // The first tap starts a market intent for the app's package. Once checkActivities(true)
        // leaves nothing to resolve it, the second tap shows a toast instead.
        assertEquals("market://details?id=com.welnomex.meiniuniu", shadowOf(more).getNextStartedActivity().getDataString());
        shadowOf(more.getApplication()).checkActivities(true); // no market app on this device
        more.findViewById(R.id.activity_my_more_rate).performClick();
        assertEquals("系统中没有安装应用商店，请安装后重试！", ShadowToast.getTextOfLatestToast());

        more.findViewById(R.id.activity_my_more_invite).performClick();
        // The second share choice needs an app that is not installed here, so it ends in a toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("您的手机还没装微信,请安装后再分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackTheServerRefusesShowsTheErrorAndStaysOpen() {
        appServer.loginSeedUser();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        signedPost(appServer, feedback.sessionManager, "/v1/app/user/logout",
                new ReqUserLogout(feedback.sessionManager.getToken(), null, null)); // the session ended on the server
        ((EditText) feedback.findViewById(R.id.feedback)).setText("预约再快一点");
        // The server refuses the ended session. Its message shows as a toast and the screen stays
        // open.
        feedback.findViewById(R.id.submit_feedback).performClick();
        waitFor(() -> "登录信息失效,请重新登录.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void anotherAppReadsTheProfileRowOnlyWhileLoggedIn() {
        MyDetailActivity detail = openDetail();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.welnomex.meiniuniu.provider/user_info");
        // The app's content provider returns one row while a session exists and none after logout.
        try (Cursor row = resolver.query(uri, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("小美 13800138000", row.getString(row.getColumnIndex("nickname")) + " "
                    + row.getString(row.getColumnIndex("phone")));
        }
        detail.sessionManager.logout();
        try (Cursor none = resolver.query(uri, null, null, null, null)) {
            assertEquals(0, none.getCount());
        }
    }

    /**
     * Package-visible so that other tests can submit the same number. The mask check and the
     * accepted-number check both depend on it.
     */
    static final String ID_NUMBER = "330106199001011234";

    /** Submits a real-name verification for the logged-in user as the app's submit does. */
    static void submitVerification(AppServer appServer, UserSessionManager session) {
        // The photo paths are passed directly, so no upload is needed. A code of 0 marks success.
        assertEquals(0, signedPost(appServer, session, "/v1/app/user/authentication", new ReqUserAuthentication(
                session.getToken(), "张三", ID_NUMBER, "/uploads/front.jpg", "/uploads/back.jpg", null)).get("code").getAsInt());
    }

    /** A POST of the request's fields, signed with the session key as the app signs them. */
    static JsonObject signedPost(AppServer appServer, UserSessionManager session, String path, ReqBase req) {
        StringBuilder body = new StringBuilder();
        // convertToMap with the session key yields the fields along with their signing. Each value
        // is URL-encoded and followed by '&', which leaves a trailing '&' on the body.
        for (Map.Entry<String, String> e : req.convertToMap(session.getKey()).entrySet()) {
            body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return appServer.post(path, body.toString());
    }

    private static void fillPasswords(Activity pwd, String old, String fresh) {
        ((EditText) pwd.findViewById(R.id.activity_my_pwd_modify_old)).setText(old);
        ((EditText) pwd.findViewById(R.id.activity_my_pwd_modify_new)).setText(fresh);
        ((EditText) pwd.findViewById(R.id.activity_my_pwd_modify_confirm)).setText(fresh);
        pwd.findViewById(R.id.activity_my_pwd_modify_submit).performClick();
    }

    /** Taps the top bar's save and waits for the screen to close on the server's reply. */
    private static void save(Activity editor) {
        ((TopBar) editor.findViewById(R.id.topbar)).getVRight().performClick();
        waitFor(editor::isFinishing);
    }

    /** The camera or crop app: writes a small JPEG where EXTRA_OUTPUT points and answers OK. */
    static void answerWithJpeg(Activity activity, String action, int requestCode) throws Exception {
        // The method takes the next start that expects a result and checks its action and request
        // code. It then writes the image to the file behind EXTRA_OUTPUT before answering. The
        // answer carries no data, so the image reaches the app only through that file.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), jpeg());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    /** The profile screen of the logged-in seed user, once /user/info has filled it. */
    private MyDetailActivity openDetail() {
        appServer.loginSeedUser();
        // The phone row being filled shows that the info reply has arrived, so callers can read
        // every row.
        MyDetailActivity detail = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        waitFor(() -> "13800138000".equals(note(detail, R.id.phoneItem)));
        return detail;
    }

    /** A 40x40 JPEG. */
    static byte[] jpeg() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The 40-pixel width is what the avatar test looks for after cropping and upload.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** Volley's ImageLoader hands a loaded image over 100 ms later (a delayed post on the main looper). */
    static boolean shownAfter100ms() {
        // Each evaluation inside waitFor advances main-looper time by 100 ms and returns true, so
        // it moves the clock without deciding the condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static String note(Activity activity, int id) {
        return ((StaticItem) activity.findViewById(id)).getNote();
    }

    static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rbMine)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String nextClassName(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see the starts
        // in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
