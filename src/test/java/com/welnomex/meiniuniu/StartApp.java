/*
 * Drives the app by hand under Robolectric and prints what its main screen shows. start() resolves
 * the launcher intent and builds that activity with open(). It then advances the main looper clock
 * so the welcome screen starts the next activity, and polls until the items list has drawn a
 * nearby item. texts() and collect() walk a view tree depth first and gather the visible text
 * printed for the tab bar, the top bar and each list row. All of this runs on the Robolectric main
 * looper, so simulated time only moves when the code idles it.
 */
package com.welnomex.meiniuniu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README, "Start"); not part of the test run. Starts the server stand-in on a
 * loopback port, points the app at it and puts the device in Hangzhou (AppServer), opens the
 * launcher activity of the manifest, lets WelcomeJumpTask open the main screen after its delay,
 * and prints what the main screen shows once the server has replied. The screen is made tall
 * enough to lay out the whole first page of items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class StartApp {
    @Rule
    public final AppServer appServer = new AppServer();

    @Test
    public void start() throws Exception {
        // Set before any activity is built, so reports raised while the first screens are created
        // are silenced too.
        dalvik.system.CloseGuard.setReporter((message, allocationSite) -> { }); // quiet about the app's unclosed cursors
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server stand-in: " + appServer.server.getBaseUrl());
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher: " + launch.getComponent().getClassName());
        Activity welcome = open(launch);
        // Moves the paused main looper 1000 ms forward so delayed posts run. Without it no
        // activity has been started yet, getNextStartedActivity returns null, and open() then
        // fails on the null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Activity main = open(shadowOf(welcome).getNextStartedActivity());
        System.out.println("screen: " + main.getClass().getName());

        // Gives the server reply up to 10 s of wall time. Each round advances simulated time by 50
        // ms and sleeps 20 ms of real time so the network thread can deliver. If the deadline
        // passes, the loop simply ends and whatever has been laid out is printed.
        long end = System.currentTimeMillis() + 10000;
        while (main.findViewById(R.id.tvNearbyItemTitle) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The tabs are read from the parent of rbItems, so every sibling in that group is printed.
        System.out.println("tabs: " + texts(main.findViewById(R.id.rbItems).getParent()));
        System.out.println("top bar: " + texts(main.findViewById(R.id.topBar)));
        System.out.println("items tab (categories, then items):");
        ListView list = ((MyPullToRefreshListView) main.findViewById(R.id.fragment_item_list_list)).getRefreshableView();
        // getChildCount counts only the rows the ListView has laid out, not the adapter's full
        // count, and rows with no visible text are dropped.
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = texts(list.getChildAt(i));
            if (!row.isEmpty()) {
                System.out.println("  " + row);
            }
        }
    }

    /**
     * Loads the class named by the intent's component by reflection and takes it through create,
     * start and resume with setup(). A component naming a class that is not an Activity fails in
     * asSubclass with a ClassCastException.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** The shown, non-empty texts under the view, in screen order, joined by " | ". */
    private static String texts(Object view) {
        List<String> texts = new ArrayList<>();
        collect((View) view, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view prunes its whole subtree, so text inside invisible containers is
        // never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses such as Button and RadioButton are TextViews too, so tab labels are picked
        // up; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order, which is the order the joined string shows.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
