/*
 * Serves as a JUnit rule around each job test. before() starts BackendStandIn, routes the app to
 * it through the meiniuniu.server property that ServerAddress reads, grants location permissions
 * and gives GPS a fixed last-known position. after() cancels and stops the app's Volley queue,
 * then stops the server and clears the property. The static helpers drive the app under
 * Robolectric: waitFor and drag idle the main looper so queued work runs, launch and next turn
 * started intents into created activities, and pull imitates a user pulling a list. loginSeedUser
 * and post talk to the server directly over HTTP, outside the app's queue.
 */
package com.welnomex.meiniuniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welnomex.meiniuniu.controller.App;
import com.welnomex.meiniuniu.controller.MainActivity;
import com.welnomex.meiniuniu.controller.WelcomeActivity;
import com.welnomex.meiniuniu.util.CommonUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendStandIn;

/**
 * For the job tests: starts the server stand-in in-process on a loopback port, points the app at
 * it (system property meiniuniu.server), puts the device in Hangzhou, and waits for Volley's
 * replies, which arrive on the main looper.
 */
public class AppServer extends ExternalResource {
    /**
     * A point in Hangzhou, in degrees, handed to the GPS provider as its last known fix.
     */
    public static final double LONGITUDE = 120.1430;
    public static final double LATITUDE = 30.2780;
    /** The seed's account. */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    /**
     * Valid only between before() and after().
     */
    public BackendStandIn server;

    @Override
    protected void before() {
        // Port 0 asks for any free port, and the address actually used is read back through
        // getBaseUrl.
        server = BackendStandIn.start(0);
        // Set before any activity builds a URL, since ServerAddress reads it on each call.
        System.setProperty("meiniuniu.server", server.getBaseUrl());
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService("location");
        ShadowLocationManager shadowManager = shadowOf(locationManager);
        // The provider is enabled and given a last known location, so reads of GPS's last known
        // position return the point set below.
        shadowManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(LONGITUDE);
        location.setLatitude(LATITUDE);
        shadowManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Override
    protected void after() {
        // replies still on their way would land in the next test
        RequestQueue queue = ((App) RuntimeEnvironment.getApplication()).getRequestQueue();
        // The filter accepts every request, so nothing queued or in flight survives into the next
        // test.
        queue.cancelAll(request -> true);
        queue.stop();
        server.stop();
        System.clearProperty("meiniuniu.server");
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Real time bounds the wait, because idle() only runs tasks already due and does not move
        // the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Sleeping between idles gives Volley's background threads time to post their replies
            // to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs tasks posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many of the app's requests have been sent and not yet answered (counted without cancelling any). */
    public static int inFlight() {
        int[] count = {0};
        ((App) RuntimeEnvironment.getApplication()).getRequestQueue().cancelAll(request -> count[0]++ < 0);
        return count[0];
    }

    /** The activity the given one started last, created as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the last started activity is of another class; if nothing was
        // started, the null intent throws a NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, as the system would when
        // showing it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app as the launcher starts it: the welcome screen, which after its pause opens the main screen and closes. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        // Advancing the main looper's clock by one second lets the welcome screen's delay pass and
        // its posted step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(welcome.isFinishing());
        return next(welcome, MainActivity.class);
    }

    public static String text(Activity activity, int id) {
        // Throws if the id is missing from the layout or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger pull on the list from its end (up) or its start (down), scrolled there first as a user does. */
    public static void pull(PullToRefreshListView view, boolean up) {
        ListView list = view.getRefreshableView();
        int direction = up ? 1 : -1;
        // Scrolls half a list height at a time until the list can go no further that way, which
        // puts it at the end the pull starts from.
        while (list.canScrollList(direction)) {
            list.scrollListBy(direction * list.getHeight() / 2);
        }
        // The drag spans up to 200 px each side of the middle, less on short views: with a height
        // of 300, middle is 150 and reach 140, so a pull up drags from 290 to 10.
        float middle = view.getHeight() / 2f, reach = Math.min(middle - 10, 200);
        drag(view, middle + direction * reach, middle - direction * reach);
    }

    /** A finger drag on the view in small steps from one height to another, then released (pixels). */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // Ten moves 20 ms apart at x 100, with y stepping evenly; from 290 to 10 that is 28 px per
        // step.
        for (int step = 1; step <= 10; step++) {
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        // Idling runs whatever the touch handling posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed's account in on the server and stores the session as the app's login does. */
    public JsonObject loginSeedUser() {
        // The password is sent as CommonUtils.sha1 of it, not as written.
        JsonObject reply = post("/v1/app/user/login",
                "phone=" + PHONE + "&password=" + CommonUtils.sha1(PASSWORD));
        ((App) RuntimeEnvironment.getApplication()).getSessionManager().login(
                reply.get("userid").getAsString(), reply.get("token").getAsString(),
                reply.get("key").getAsString());
        // The reply must carry userid, token and key at its top level, or get returns null and the
        // call above fails.
        return reply;
    }

    /** A form POST straight to the server, as another device would send it. */
    public JsonObject post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The form is written and its stream closed before getInputStream, which then waits
            // for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // An error status, an unreadable reply or a reply that is not a JSON object all end
            // here and fail the test.
            throw new AssertionError(e);
        }
    }
}
