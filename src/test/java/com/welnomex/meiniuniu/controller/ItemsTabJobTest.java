/*
 * Drives the launcher's items tab under Robolectric on a tall screen, against the server that the
 * AppServer rule runs. openItemsTab launches the main activity, takes the ItemListFragment in the
 * content frame and waits until both the nearby list and the advert pager have data. Every test
 * calls it first and then reads the tab through the fields main and tab. shownItems reads the
 * nearby adapter from position 2 on, so its size is the number of items loaded rather than the
 * number of rows.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.ItemNearbyBean;
import com.welnomex.meiniuniu.util.AreaSelector;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The items tab: adverts, categories, the city from the location, nearby items, city picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ItemsTabJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Both fields are null until openItemsTab sets them, so each test must call it before touching
     * views or adapters.
     */
    private MainActivity main;
    private ItemListFragment tab;

    /** From the launcher to the items tab, once its first page of items and its adverts (a concurrent reply) have arrived. */
    private void openItemsTab() {
        main = AppServer.launch();
        tab = (ItemListFragment) main.getFragmentManager().findFragmentById(R.id.layoutContent);
        // Both counts are awaited because the adverts arrive in their own reply. A nearby count
        // above 2 means at least one item past the two leading rows.
        AppServer.waitFor(() -> tab.nearbyAdapter.getCount() > 2 && tab.imageAdapter.getCount() > 0);
    }

    private List<String> shownItems() {
        List<String> items = new ArrayList<>();
        // Positions 0 and 1 are not items, so reading starts at 2. A list of only those rows gives
        // an empty result.
        for (int i = 2; i < tab.nearbyAdapter.getCount(); i++) {
            ItemNearbyBean item = (ItemNearbyBean) tab.nearbyAdapter.getItem(i);
            // Title and distance are joined by one space, so a single string comparison checks
            // both, as in the item with distance 73 below.
            items.add(item.getTitle() + " " + item.getDistance());
        }
        return items;
    }

    @Test
    public void nearbyItemsOfTheCityByCategoryAndDistancePagedByPulls() {
        // Ten copies of item 1 are added before launch, so the server holds more items than the
        // first page shows and a pull has more to bring in.
        for (int i = 1; i <= 10; i++) {
            appServer.server.copyItem(1, "补水" + i);
        }
        openItemsTab();
        // The top bar's right view carries the city resolved from the location. The same view
        // opens the city picker.
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.v_right)).getText().toString());
        assertEquals(3, ((TheViewPager) main.findViewById(R.id.pagerMain)).getAdapter().getCount());
        RadioButton second = main.findViewById(R.id.rb2);
        assertEquals("面部护理", ((RadioButton) main.findViewById(R.id.rb1)).getText().toString());
        assertEquals(10, shownItems().size());
        assertEquals("深层补水保湿护理 73", shownItems().get(0));

        MyPullToRefreshListView list = main.findViewById(R.id.fragment_item_list_list);
        // With true the list grows from 10 to 12, which appends the rest. With false it returns to
        // 10, which replaces the list with the first page instead of adding to it.
        AppServer.pull(list, true);
        AppServer.waitFor(() -> shownItems().size() == 12);
        AppServer.pull(list, false);
        AppServer.waitFor(() -> shownItems().size() == 10);

        // Choosing the second category reloads the list with only its three items, ordered by
        // distance: 930, then 3113 twice.
        second.performClick();
        AppServer.waitFor(() -> shownItems().size() == 3);
        assertEquals(List.of("全身精油SPA 930", "肩颈舒缓按摩 3113", "足底按摩 3113"), shownItems());
    }

    @Test
    public void advertsOpenThePageTheItemOrTheParlour() {
        openItemsTab();
        TheViewPager pager = main.findViewById(R.id.pagerMain);
        // Moving to page 1 without animation, then idling the main looper, lets the pager lay out
        // the pages on both sides. Its children then cover all three adverts.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, String> opened = new HashMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Entries are keyed by the short class name, so a size of 3 proves each advert opened
            // a different screen. The string form of the extras is searched for the key that each
            // screen needs.
            opened.put(next.getComponent().getShortClassName(), next.getExtras().toString());
        }
        assertEquals(3, opened.size());
        assertTrue(opened.get(".controller.WebViewActivity").contains("url=http://web-server.example/activity/spring.html"));
        assertTrue(opened.get(".controller.ItemInfoActivity").contains("sxItemId=1"));
        assertTrue(opened.get(".controller.FindParlorDetailActivity").contains("bp_id=3"));
    }

    @Test
    public void pickingAnotherCityClearsTheAreaAndReloadsTheItems() {
        openItemsTab();
        Application app = RuntimeEnvironment.getApplication();
        AreaSelector areas = ((App) app).getAreaSelector();
        // An area is set first so the test can see whether picking a city keeps it or clears it.
        areas.setArea(areas.getCity().getDistricts().get(0).getAreas().get(0));

        ListView cities = openCityPicker();
        assertEquals(2, cities.getAdapter().getCount());
        TextView current = cities.getChildAt(0).findViewById(R.id.item_city_name);
        assertEquals("杭州市", current.getText().toString());
        assertTrue(current.isSelected()); // the current city is marked, in the main colour
        assertEquals(main.getColor(R.color.mainColor), current.getCurrentTextColor());
        assertFalse(cities.getChildAt(1).findViewById(R.id.item_city_name).isSelected());
        cities.performItemClick(cities.getChildAt(0), 0, 0); // the same city: nothing changes
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(areas.getArea() != null);
        // Choosing the current city sent no broadcast matching the city-change intent.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().noneMatch(areas::isCityChangeIntent));

        cities = openCityPicker();
        // Row 1 is another city. Choosing it clears the area, broadcasts the change, closes the
        // picker, renames the top bar and reloads a list that holds one item.
        cities.performItemClick(cities.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(areas.getArea());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(areas::isCityChangeIntent));
        assertNull(main.findViewById(R.id.cityList));
        assertEquals("宁波市", ((TextView) main.findViewById(R.id.v_right)).getText().toString());
        AppServer.waitFor(() -> shownItems().size() == 1);
        assertEquals("美白嫩肤护理", ((ItemNearbyBean) tab.nearbyAdapter.getItem(2)).getTitle());
    }

    /**
     * Idling after the tap lets the picker attach before the lookup. Calling this again after the
     * picker has closed opens it afresh.
     */
    private ListView openCityPicker() {
        main.findViewById(R.id.v_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.cityList);
    }
}
