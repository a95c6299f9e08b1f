/*
 * Tests three widgets without going through the server: the header rows of the nearby and home
 * list adapters, the top bar's colour attribute, and the countdown of the code button on the
 * registration screen. Both adapter listeners add to the shared list bound on each
 * bindCategoryButtons call, so its size counts bindings across the whole first test. The countdown
 * test stops and restarts the screen mid-count and checks that the count carries on.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.HomeAdapter;
import com.welnomex.meiniuniu.adapter.HomeAdapterListener;
import com.welnomex.meiniuniu.adapter.NearbyAdapter;
import com.welnomex.meiniuniu.adapter.NearbyAdapterListener;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.model.bean.ItemNearbyBean;
import com.welnomex.meiniuniu.view.StaticItem;
import com.welnomex.meiniuniu.view.TopBar;
import com.welnomex.meiniuniu.view.VerifyButton;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The item lists' header rows, the top bar's colours and the SMS code button's countdown across a stop. */
@RunWith(RobolectricTestRunner.class)
public class ListHeadersAndWidgetsTest {
    @Rule
    public final AppServer appServer = new AppServer();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each entry is one bindCategoryButtons call. The home adapter's expected count of 2 includes
     * the nearby adapter's earlier call.
     */
    private final List<RadioButton[]> bound = new ArrayList<>();
    /**
     * Two categories are used so that the second button's text can be checked.
     */
    private final List<ItemCategoriesBean> categories = List.of(
            new ItemCategoriesBean("面部护理", 1, null), new ItemCategoriesBean("身体护理", 2, null));

    @Test
    public void itemsBeforeCategoriesAreAllShownAndTheButtonsBindOnceCategoriesArrive() {
        ListView parent = new ListView(context);
        NearbyAdapter nearby = new NearbyAdapter(context);
        nearby.setListener(new NearbyAdapterListener() {
            public void bindBanner(TheViewPager pager, LinePageIndicator indicator) {}
            public void bindCategoryButtons(RadioButton[] buttons, List<ItemCategoriesBean> list) { bound.add(buttons); }
        });
        // The items are set before any categories exist. getItem on the last position returns this
        // same object, which shows the items are neither dropped nor shifted while the header has
        // nothing to bind.
        ItemNearbyBean last = new ItemNearbyBean(2, "b", "", "", 2, 1, 9);
        nearby.setItems(new ArrayList<>(List.of(new ItemNearbyBean(1, "a", "", "", 2, 1, 9), last)));
        assertSame(last, nearby.getItem(nearby.getCount() - 1));
        // Position 1 is the category header row. It is made with no categories, then reused after
        // they arrive, and bound holds a single entry after both calls.
        View row = nearby.getView(1, null, parent);
        nearby.setCategories(categories);
        nearby.getView(1, row, parent);
        assertEquals(1, bound.size());

        HomeAdapter home = new HomeAdapter(context);
        home.setListener(new HomeAdapterListener() {
            public void bindBanner(TheViewPager pager, LinePageIndicator indicator) {}
            public void bindShortcutViews(TextView title, StaticItem first, StaticItem second) {}
            public void bindCategoryButtons(RadioButton[] buttons, List<ItemCategoriesBean> list) { bound.add(buttons); }
        });
        row = home.getView(1, null, parent);
        home.setCategories(categories);
        // A second getView with the same row after the categories arrive adds no further entry.
        // The home adapter therefore binds its buttons once per row rather than on every redraw.
        home.getView(1, row, parent);
        home.getView(1, row, parent);
        assertEquals(2, bound.size());
        // Entry 1 holds the home adapter's buttons, and button 1 carries the second category.
        assertEquals("身体护理", bound.get(1)[1].getText().toString());
    }

    @Test
    public void aWhiteTopBarColourIsApplied() {
        // The colour is given through the bgColorTopBar attribute, as a layout file would give it.
        // It lands on the background of the inner layout.
        TopBar bar = new TopBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.bgColorTopBar, "#ffffff").build());
        assertEquals(Color.WHITE, ((ColorDrawable) bar.findViewById(R.id.layout).getBackground()).getColor());
    }

    @Test
    public void aCodeCountdownStoppedByLeavingTheScreenGoesOnOnceASecondOnReturn() {
        ActivityController<UserRegisterActivity> screen = Robolectric.buildActivity(UserRegisterActivity.class).setup();
        VerifyButton button = screen.get().findViewById(R.id.register_verifycode_button);
        ((EditText) screen.get().findViewById(R.id.register_phone)).setText("13912345678");
        // A phone number is entered first so the tap requests a code. The button disabling itself
        // marks the start of the countdown.
        button.performClick();
        AppServer.waitFor(() -> !button.isEnabled());
        screen.pause().stop().restart().start().resume(); // back from reading the SMS within a second
        shadowOf(Looper.getMainLooper()).idle();
        // Resumed within the first second, the label still shows 59 seconds, so the count went on
        // from where it stood.
        assertEquals("59s后重新获取", button.getText().toString());
        // One more second of main-looper time lowers the count by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58s后重新获取", button.getText().toString());
    }
}
