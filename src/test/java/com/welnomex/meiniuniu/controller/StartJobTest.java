/*
 * Checks start-up behaviour. Launching opens MainActivity on the items tab, a first back press
 * only warns, and a second one finishes the activity. Also checks the timeout and retry setup of
 * the item categories request.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.widget.RadioButton;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiRequests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    @Test
    public void launcherOpensMainWithItemsTabAndTwoBacksLeave() {
        MainActivity main = AppServer.launch();
        assertTrue(((RadioButton) main.findViewById(R.id.rbItems)).isChecked());

        // After the first back press the app shows a toast and the activity stays open.
        pressBack(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aTimedOutRequestLeavesLaterRequestsTheirTenSeconds() {
        MainActivity main = AppServer.launch();
        try {
            // Reporting a timeout to the policy throws at once, which means the request gets no
            // retries.
            ApiRequests.itemCategories(main, null, null).getRetryPolicy().retry(new TimeoutError());
            fail("no retries are allowed");
        } catch (VolleyError expected) {
        }
        // A fresh request still starts at 10000 ms, so the earlier failed retry did not lengthen
        // the timeout of later requests.
        assertEquals(10000, ApiRequests.itemCategories(main, null, null).getTimeoutMs());
    }

    private static void pressBack(MainActivity activity) {
        // A real key press is a down event followed by an up event. Both are sent so that handling
        // tied to either one runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
