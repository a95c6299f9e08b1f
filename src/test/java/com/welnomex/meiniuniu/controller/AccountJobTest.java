/*
 * Runs the account flows end to end against the AppServer rule. Each test starts from a freshly
 * set-up MainActivity, taps views with click(), and follows each screen change with next(), which
 * waits for the started intent and builds that activity from it. Server replies arrive off the
 * main thread, so checks that depend on them go through AppServer.waitFor, while click() only
 * drains work already queued on the main looper. session is the App's own session manager;
 * building a new UserSessionManager reads stored state back, showing what was persisted.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.AppServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.database.UserRepository;
import com.welnomex.meiniuniu.model.bean.UserBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.UserSessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/** Register, log in, read the agreement, reset the password, log in again with a code, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * JUnit creates a new test instance for each test method, so this field reads the manager of
     * the application set up for that test.
     */
    private final UserSessionManager session = ((App) RuntimeEnvironment.getApplication()).getSessionManager();
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void openMain() {
        // setup() runs the activity through create and resume, so the tab buttons exist before any
        // click. The controller is kept so a later intent can be delivered to this same instance.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
    }

    @Test
    public void registerWithSmsCodeLogsInAndShowsTheMineTab() {
        // While logged out, the nickname on the mine tab leads to the login screen.
        click(main, R.id.rbMine);
        click(main, R.id.nickname);
        UserLoginActivity login = next(main, UserLoginActivity.class);
        click(login, R.id.login_register);
        UserRegisterActivity register = next(login, UserRegisterActivity.class);
        type(register, R.id.register_phone, "13912345678");
        click(register, R.id.register_verifycode_button);
        // The disabled button marks the start of the countdown, whose first text is checked next.
        AppServer.waitFor(() -> !register.verifyButton.isEnabled());
        assertEquals("60s后重新获取", register.verifyButton.getText().toString());

        type(register, R.id.register_password, "secret1");
        type(register, R.id.register_confirm_password, "secret2");
        // The code comes from the server's record of the last SMS sent to that number, so no fixed
        // code is needed.
        type(register, R.id.register_code, appServer.server.lastSmsCode("13912345678"));
        click(register, R.id.register_register_button);
        // The two passwords differ here (secret1 vs secret2), so the mismatch toast is checked
        // before the confirmation field is corrected.
        assertEquals("两次密码不相同", ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_confirm_password, "secret1");
        click(register, R.id.register_register_button);

        // Registration ends by starting MainActivity; the test hands that intent to the existing
        // main through onNewIntent, and the checks below read the tab that main switched to.
        mainController.newIntent(started(register, MainActivity.class));
        assertTrue(register.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.rbMine)).isChecked());
        // The expected nickname ends in the phone's last four digits: 13912345678 → 5678.
        AppServer.waitFor(() -> "用户5678".equals(text(main, R.id.nickname)));
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void loginFromTheOrdersTabStoresSessionAndUserInfoAndCloses() {
        click(main, R.id.rbOrders);
        UserLoginActivity login = next(main, UserLoginActivity.class);
        type(login, R.id.login_phone, AppServer.PHONE);
        type(login, R.id.login_password, "654321");
        click(login, R.id.login_button);
        // A wrong password produces a toast only after the server replies, so the test polls for
        // it before checking that no session was stored.
        AppServer.waitFor(() -> "请输入正确的登录密码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(session.isLoggedIn());

        type(login, R.id.login_password, AppServer.PASSWORD);
        click(login, R.id.login_button);
        AppServer.waitFor(login::isFinishing);
        // A fresh manager reads only what was stored, so this proves the login outlives the
        // in-memory object.
        UserSessionManager reread = new UserSessionManager(RuntimeEnvironment.getApplication());
        assertTrue(reread.isLoggedIn());
        assertEquals("小美", reread.getUserInfo().getNickname());
        // Some broadcast sent through the application must carry the userInfoChange action;
        // neither order nor count is checked.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.welnomex.meiniuniu.userInfoChange".equals(i.getAction())));
        assertEquals(MyProvider.userInfoUri, lastNotifiedUri());
    }

    @Test
    public void agreementLoadsItsUrl() {
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        click(register, R.id.register_protocol);
        UserRegisterProtocolActivity protocol = next(register, UserRegisterProtocolActivity.class);
        WebView web = (WebView) protocol.findViewById(R.id.web_view_protocol);
        // Only the URL handed to the WebView is checked; Robolectric's WebView does not fetch it.
        assertEquals("http://www.app.example/service/user_agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCodeThenLogsIn() {
        click(main, R.id.rbOrders);
        UserLoginActivity login = next(main, UserLoginActivity.class);
        click(login, R.id.login_forgot_password);
        UserPwdFindActivity find = next(login, UserPwdFindActivity.class);
        type(find, R.id.pwdfind_phone, "13700000000");
        click(find, R.id.pwdfind_verifycode_button);
        // An unregistered number gets a toast, and the button stays enabled because the countdown
        // never started.
        AppServer.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(find.verifyButton.isEnabled());

        type(find, R.id.pwdfind_phone, AppServer.PHONE);
        click(find, R.id.pwdfind_verifycode_button);
        AppServer.waitFor(() -> !find.verifyButton.isEnabled());
        type(find, R.id.pwdfind_password, "newpass1");
        type(find, R.id.pwdfind_confirm_password, "newpass1");
        type(find, R.id.pwdfind_code, appServer.server.lastSmsCode(AppServer.PHONE));
        click(find, R.id.pwdfind_reset_button);

        // The extra defaults to 0 when missing, so this also fails if the reset screen omits
        // fragmentType.
        assertEquals(3, started(find, MainActivity.class).getIntExtra("fragmentType", 0));
        assertTrue(session.isLoggedIn());
        // Logging in with the old password now returns 40025, showing the reset reached the
        // server. The password is sent as its SHA-1, as the app sends it.
        assertEquals(40025, appServer.post("/v1/app/user/login",
                "phone=" + AppServer.PHONE + "&password=" + CommonUtils.sha1(AppServer.PASSWORD)).get("code").getAsInt());
    }

    @Test
    public void loggedInElsewhereOpensReloginWhichLogsInWithSmsCode() {
        // A direct login just before acts as another device, so the app's own login is then
        // answered as a login from elsewhere.
        JsonObject elsewhere = appServer.post("/v1/app/user/login",
                "phone=" + AppServer.PHONE + "&password=" + CommonUtils.sha1(AppServer.PASSWORD));
        click(main, R.id.rbOrders);
        UserLoginActivity login = next(main, UserLoginActivity.class);
        type(login, R.id.login_phone, AppServer.PHONE);
        type(login, R.id.login_password, AppServer.PASSWORD);
        click(login, R.id.login_button);
        UserReloginActivity relogin = next(login, UserReloginActivity.class);
        assertEquals("您已在别处登录,请使用验证码方式重新登录.", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLoggedIn());

        type(relogin, R.id.item_user_relogin_phone_edit, AppServer.PHONE);
        click(relogin, R.id.view_verify_button_send);
        AppServer.waitFor(() -> !relogin.verifyButton.isEnabled());
        String code = appServer.server.lastSmsCode(AppServer.PHONE);
        type(relogin, R.id.item_user_relogin_password_edit, AppServer.PASSWORD);
        // Picks a wrong code that surely differs from the real one: 000000, or 111111 if the real
        // code happens to be 000000.
        type(relogin, R.id.et_relogin_verify_code, code.equals("000000") ? "111111" : "000000");
        click(relogin, R.id.tv_relogin_login);
        AppServer.waitFor(() -> "请输入正确的短信验证码".equals(ShadowToast.getTextOfLatestToast()));
        type(relogin, R.id.et_relogin_verify_code, code);
        click(relogin, R.id.tv_relogin_login);

        started(relogin, MainActivity.class);
        assertTrue(relogin.isFinishing());
        assertTrue(session.isLoggedIn());
        // The relogin got a new token, different from the one the direct login received.
        assertNotEquals(elsewhere.get("token").getAsString(), session.getToken());
        // The other device's token is now refused with 40029.
        assertEquals(40029, userInfo(elsewhere).get("code").getAsInt());
    }

    @Test
    public void logoutClearsTheSessionNotifiesUserInfoAndTheMineTabShowsLoggedOut() {
        JsonObject login = appServer.loginSeedUser();
        click(main, R.id.rbMine);
        AppServer.waitFor(() -> "小美".equals(text(main, R.id.nickname)));
        click(main, R.id.nickname);
        MyDetailActivity detail = next(main, MyDetailActivity.class);
        // With nothing in flight, the detail page's own reply cannot land after logout and
        // overwrite the state checked below.
        AppServer.waitFor(() -> AppServer.inFlight() == 0); // the page's own user info reply has come
        click(detail, R.id.logoutButton);
        AppServer.waitFor(detail::isFinishing);
        assertFalse(session.isLoggedIn());
        assertEquals(MyProvider.userInfoUri, lastNotifiedUri());
        assertEquals("未登录", text(main, R.id.nickname));
        // The token from loginSeedUser is refused afterwards, so the logout ended it on the server
        // as well.
        assertEquals(40029, userInfo(login).get("code").getAsInt());
    }

    @Test
    public void logoutOfASessionEndedElsewhereShowsTheServersToastAndKeepsTheSession() {
        appServer.loginSeedUser();
        // An SMS of type 2 followed by a direct relogin ends the app's session on the server,
        // while the device still holds the old token.
        appServer.post("/v1/app/sms", "phone=" + AppServer.PHONE + "&smstype=2");
        appServer.post("/v1/app/user/relogin", "phone=" + AppServer.PHONE + "&password=" + CommonUtils.sha1(AppServer.PASSWORD)
                + "&msg_code=" + CommonUtils.sha1(appServer.server.lastSmsCode(AppServer.PHONE)));
        MyDetailActivity detail = Robolectric.buildActivity(MyDetailActivity.class).setup().get();
        click(detail, R.id.logoutButton);
        AppServer.waitFor(() -> "登录信息失效,请重新登录.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused logout keeps the page open and leaves the local session in place.
        assertFalse(detail.isFinishing());
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void countingTheStoredLoginAndProfileKeepsThem() {
        appServer.loginSeedUser();
        UserBean profile = new UserBean();
        profile.setNickname("小美");
        session.saveUserInfo(profile);
        UserRepository repository = new UserRepository(RuntimeEnvironment.getApplication());
        // Counting must leave the stored rows readable: afterwards a new manager still reads the
        // same token and nickname.
        assertEquals(1, repository.countUsers());
        assertEquals(1, repository.countUserInfo());
        UserSessionManager restarted = new UserSessionManager(RuntimeEnvironment.getApplication());
        assertEquals(session.getToken(), restarted.getToken());
        assertEquals("小美", restarted.getUserInfo().getNickname());
    }

    @Test
    public void aTokenWithPlusSlashAndEqualsReachesTheServerAsStored() throws Exception {
        // Sent unencoded, each + in this token would be read back as a space, and / and = could
        // corrupt the query.
        session.login("1", "q+3/Zw==", "key");
        String url = ApiRequests.userInfo(main, session.getToken(), null, null).getUrl();
        Map<String, String> params = new HashMap<>(); // the query read as a server reads it
        // Each pair is split at its first '=', and the value is URL-decoded. A '=' inside an
        // encoded token arrives as %3D, so the split point stays correct.
        for (String pair : new URI(url).getRawQuery().split("&")) {
            int eq = pair.indexOf('=');
            params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        assertEquals("q+3/Zw==", params.get("token"));
    }

    /** /user/info as the device holding this login reply would sign it. */
    private JsonObject userInfo(JsonObject login) {
        // The sign is the SHA-1 of the sorted parameters joined by & with the key appended
        // directly, e.g. token T and key K → sha1("random=abc123&token=TK").
        String token = login.get("token").getAsString();
        return appServer.post("/v1/app/user/info", "token=" + token + "&random=abc123&sign="
                + CommonUtils.sha1("random=abc123&token=" + token + login.get("key").getAsString()));
    }

    private static android.net.Uri lastNotifiedUri() {
        java.util.List<org.robolectric.shadows.ShadowContentResolver.NotifiedUri> uris =
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getNotifiedUris();
        // Takes the most recent notification; an empty list throws IndexOutOfBoundsException.
        return uris.get(uris.size() - 1).uri;
    }

    /** The next screen the activity started (waiting for a server reply to start it). */
    private static Intent started(Activity from, Class<?> type) {
        // peek leaves the intent queued, so getNextStartedActivity below takes that same intent.
        // The wait covers screens that start only after a server reply.
        AppServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Builds the started screen from its intent so it sees the extras the caller set.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the main-looper tasks already due after the click, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
