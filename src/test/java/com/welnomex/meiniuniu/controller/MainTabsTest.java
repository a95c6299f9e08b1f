/*
 * Launching the main activity with the seed user already logged in creates the orders tab fragment
 * at once but keeps it hidden, while the items tab stays shown.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import com.welnomex.meiniuniu.AppServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final AppServer appServer = new AppServer();

    @Test
    public void loggedInAtLaunchTheOrdersTabIsMadeButOnlyTheItemsTabShows() {
        appServer.loginSeedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The flag is set only when an OrderTabFragment is met, so the final assertion fails if
        // the loop never finds one.
        boolean ordersMade = false;
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            if (fragment instanceof OrderTabFragment) {
                ordersMade = true;
                assertTrue(fragment.isHidden());
            } else if (fragment instanceof ItemListFragment) {
                assertFalse(fragment.isHidden());
            }
        }
        assertTrue(ordersMade);
    }
}
