/*
 * Tests ParlorListFragment on MainActivity's parlours tab and the filter and search overlays it
 * adds as separate fragments. openParlorsTab opens the tab and waits for the first page. The tests
 * then drive pull-to-refresh paging and each overlay, comparing the adapter's bp_id order against
 * fixed expected lists. The private helpers find fragments by type, pick filter entries by name,
 * collect ids and submit a search. Each one idles the main looper after a click so fragment
 * transactions are committed before the next lookup.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FindParlorBean;
import com.welnomex.meiniuniu.model.bean.FindTreeCommonBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The parlours tab: the list for the device's city, its paging and its four filters. */
@RunWith(RobolectricTestRunner.class)
public class ParlorListTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Both fields are set afresh before every test by openParlorsTab, and the helpers below read
     * them.
     */
    private MainActivity main;
    private ParlorListFragment list;

    @Before
    public void openParlorsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbParlors).performClick();
        // Idling commits the tab switch so the list fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();
        list = fragment(ParlorListFragment.class);
        // Every test starts with the first page already loaded.
        AppServer.waitFor(() -> list.adapter.getCount() > 0);
    }

    @Test
    public void cityListIsSortedByDistancePagedByTenAndReloadedFromTop() {
        // The first page is ten parlours ordered by distance from the device, not by id; the
        // nearest, bp_id 1, is 73 m away and has two comments.
        assertEquals(List.of(1, 5, 3, 7, 9, 6, 8, 13, 10, 2), ids());
        ListView rows = list.pullToRefreshList.getRefreshableView();
        // getChildAt works because the first page has been laid out; the header count skips the
        // pull-to-refresh header.
        View first = rows.getChildAt(rows.getHeaderViewsCount());
        assertEquals("清颜美容会所(文三路店)", text(first, R.id.beauty_parlor_list_item_name));
        assertEquals("距我73m", text(first, R.id.beauty_parlor_list_item_distance));
        assertEquals("2", text(first, R.id.beauty_parlor_list_item_comment_cnt));

        // A pull-up appends a second page holding only the last two of twelve parlours; a further
        // pull-up moves page to 3 but adds nothing.
        AppServer.pull(list.pullToRefreshList, true);
        AppServer.waitFor(() -> list.adapter.getCount() > 10);
        assertEquals(List.of(11, 12), ids().subList(10, 12));
        AppServer.pull(list.pullToRefreshList, true);
        AppServer.waitFor(() -> list.page == 3);
        assertEquals(12, list.adapter.getCount());

        // Pulling down reloads from the top, returning page to 1 and the original first ten.
        AppServer.pull(list.pullToRefreshList, false);
        AppServer.waitFor(() -> list.page == 1);
        assertEquals(List.of(1, 5, 3, 7, 9, 6, 8, 13, 10, 2), ids());

        // Position header + 1 is the second parlour, bp_id 5, and its id travels in the detail
        // intent.
        rows.performItemClick(null, rows.getHeaderViewsCount() + 1, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FindParlorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("bp_id", -1));
    }

    @Test
    public void eachFilterResetsTheOthersReloadsAndClosesItsOverlay() {
        // An area is chosen in two steps, a district and then an area inside it. Choosing the area
        // reloads the list, puts the area's name on the filter text and removes the overlay.
        list.areaText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AreaFilterFragment areas = fragment(AreaFilterFragment.class);
        click(areas.districtListView, "上城区");
        ListView areaList = (ListView) areas.getView().findViewById(R.id.list2);
        click(areaList, "南宋御街");
        AppServer.waitFor(() -> ids().equals(List.of(11, 12)));
        assertEquals("南宋御街", list.areaText.getText().toString());
        assertFalse(areas.isAdded());
        list.areaText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView reopened = (ListView) areas.getView().findViewById(R.id.list2);
        assertEquals(3, reopened.getAdapter().getCount()); // reopened on the saved area's district
        // The all entry clears the area: the list returns to its first ten and the label to 附近.
        areas.getView().findViewById(R.id.all).performClick();
        AppServer.waitFor(() -> list.adapter.getCount() == 10);
        assertEquals("附近", list.areaText.getText().toString());

        list.brandText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BrandFilterFragment brands = fragment(BrandFilterFragment.class);
        // Three entries, with 全部品牌 at position 0, so position 1 picks the first brand, 清颜.
        AppServer.waitFor(() -> brands.brandAdapter.getCount() == 3);
        ListView brandList = (ListView) brands.getView().findViewById(R.id.brand_list);
        assertEquals("全部品牌", text(brandList.getChildAt(0), R.id.name2));
        brandList.performItemClick(null, 1, 0);
        AppServer.waitFor(() -> ids().equals(List.of(1, 3, 6, 8, 10, 12)));
        assertEquals("清颜", list.brandText.getText().toString());
        // Choosing a brand resets the area label to its default 区域; each filter clears the others
        // in the same way.
        assertEquals("区域", list.areaText.getText().toString());
        assertFalse(brands.isAdded());

        list.categoryText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryFilterFragment categories = fragment(CategoryFilterFragment.class);
        ((ListView) categories.getView().findViewById(R.id.category_list)).performItemClick(null, 1, 0);
        // Category position 1, 优选店铺, narrows the list and resets the brand label to 品牌.
        AppServer.waitFor(() -> ids().equals(List.of(1, 9, 12)));
        assertEquals("优选店铺", list.categoryText.getText().toString());
        assertEquals("品牌", list.brandText.getText().toString());
        assertFalse(categories.isAdded());

        // A search resets the category label too. A word that matches no parlour empties the list,
        // which then shows its empty-view text.
        search("清颜", false);
        AppServer.waitFor(() -> ids().equals(List.of(1, 6)));
        assertEquals("分类排序", list.categoryText.getText().toString());
        search("没有这家店", true);
        AppServer.waitFor(() -> list.adapter.getCount() == 0);
        TextView empty = (TextView) list.pullToRefreshList.getRefreshableView().getEmptyView();
        assertEquals("没有店铺!", empty.getText().toString());
    }

    /** Types the word in the search box and sends it with the keyboard's search action or its Enter key. */
    private void search(String word, boolean enterKey) {
        list.getView().findViewById(R.id.v_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = fragment(SearchFragment.class);
        shadowOf(main).setCurrentFocus(search.searchEditText); // Robolectric's window does not track focus
        search.searchEditText.setText(word);
        if (enterKey) { // a key-down, then a key-up
            search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            shadowOf(Looper.getMainLooper()).idle();
            search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            // This path goes through the editor-action handling instead of key events.
            search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Either way, the search overlay must be gone once the word is sent.
        assertFalse(search.isAdded());
    }

    /**
     * Picks an entry by its name rather than its position and clicks that adapter index; fails the
     * test if the name is not listed.
     */
    private static void click(ListView listView, String name) {
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            if (((FindTreeCommonBean) listView.getAdapter().getItem(i)).getName().equals(name)) {
                listView.performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Returns the bp_id of each adapter item in order, the form the expected lists use.
     */
    private List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.adapter.getCount(); i++) ids.add(((FindParlorBean) list.adapter.getItem(i)).getBp_id());
        return ids;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first attached fragment of the given type, or throws an AssertionError if there
     * is none, as with an overlay that has been removed.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : main.getFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
