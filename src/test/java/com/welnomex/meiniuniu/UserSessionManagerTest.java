package com.welnomex.meiniuniu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welnomex.meiniuniu.util.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {

    @Test
    public void loginIsReadBackFromSqliteAndLogoutClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        new UserSessionManager(context).login("7", "token7", "key7");

        UserSessionManager reread = new UserSessionManager(context);
        assertTrue(reread.isLoggedIn());
        assertEquals("7", reread.getUserId());
        assertEquals("token7", reread.getToken());
        assertEquals("key7", reread.getKey());

        reread.logout();
        assertFalse(new UserSessionManager(context).isLoggedIn());
    }
}
