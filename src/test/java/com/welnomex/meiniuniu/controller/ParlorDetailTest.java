/*
 * Checks FindParlorDetailActivity, opened with a bp_id extra as the parlour list opens it, and the
 * screens it leads to: the dialer, FindParlorMapActivity and, through ItemInfoActivity,
 * CommentsActivity. Each activity is built with Robolectric from the intent the previous screen
 * started, so every step follows the real navigation. Every assertion waits on AppServer.waitFor
 * for the replies the screen asked for. The open and openMap helpers wait until the page's phone
 * text and item rows are in, so no test reads a half-loaded page.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapFragment;
import com.baidu.mapapi.model.LatLng;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.model.bean.CommentBean;
import com.welnomex.meiniuniu.model.bean.ItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A parlour's page (opened from the list with its bp_id), its phone dialog and its map. */
@RunWith(RobolectricTestRunner.class)
public class ParlorDetailTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /** The page as the parlour list opens it: its replies and its first frame come in either order. */
    private static FindParlorDetailActivity open(int bpId) {
        Intent intent = new Intent().putExtra("bp_id", bpId);
        FindParlorDetailActivity detail = Robolectric.buildActivity(FindParlorDetailActivity.class, intent).setup().get();
        // Waits for both the parlour reply (the phone text) and the items reply (more than one
        // adapter entry), since the two can finish in either order.
        AppServer.waitFor(() -> detail.phoneItem != null && !detail.phoneItem.getText().isEmpty() && detail.adapter.getCount() > 1);
        return detail;
    }

    @Test
    public void detailShowsTheParlourAndTheItemsOfTheChosenCategory() {
        // the replies land before the first frame has laid out the header row
        ActivityController<FindParlorDetailActivity> page = Robolectric.buildActivity(FindParlorDetailActivity.class,
                new Intent().putExtra("bp_id", 1)).create();
        // Only create() has run so far; waiting until no request is in flight lets both replies
        // land before start and resume lay anything out.
        AppServer.waitFor(() -> AppServer.inFlight() == 0);
        page.get().onPullUpToRefresh(null); // a pull-up before the category row is bound has nothing to load yet
        // The rest of the lifecycle is run by hand after the replies, which is the ordering this
        // test covers.
        FindParlorDetailActivity detail = page.start().postCreate(null).resume().visible().get();
        // Of the four entries, the first category's two items sit at positions 2 and 3.
        AppServer.waitFor(() -> detail.adapter.getCount() == 4);
        assertEquals("清颜美容会所(文三路店)", detail.topBar.getVTitle().getText().toString());
        assertEquals(2, detail.viewPager.getAdapter().getCount());
        assertEquals("杭州市西湖区文三路259号", detail.addressItem.getText());
        assertEquals("0571-88880001", detail.phoneItem.getText());
        assertEquals("专业面部护理,环境安静舒适。", detail.shortcutText.getText().toString());
        assertEquals("深层补水保湿护理", ((ItemBean) detail.adapter.getItem(2)).getTitle());
        assertEquals("毛孔深层清洁", ((ItemBean) detail.adapter.getItem(3)).getTitle());

        // A one-element array lets the listener lambda keep a count. Only ApiStringRequest
        // completions are counted, so other requests finishing on the same queue cannot end the
        // wait early.
        int[] answered = {0};
        detail.requestQueue.addRequestFinishedListener(request -> { if (request instanceof ApiStringRequest) answered[0]++; });
        detail.onPullUpToRefresh(null);
        AppServer.waitFor(() -> answered[0] == 1);
        // After that single reply, page is 1 and no rows were added.
        assertEquals(1, detail.page);
        assertEquals(4, detail.adapter.getCount());

        RadioButton body = (RadioButton) detail.findViewById(R.id.rb2);
        assertEquals("身体护理", body.getText().toString());
        // Picking the second category reloads the list with its two entries. Switching back to rb1
        // restores four entries with no wait, so the first category's list is served without a new
        // reply.
        body.performClick();
        AppServer.waitFor(() -> detail.adapter.getCount() == 2);
        ((RadioButton) detail.findViewById(R.id.rb1)).performClick();
        assertEquals(4, detail.adapter.getCount());
    }

    @Test
    public void phoneDialogStartsTheDialerWithTheNumber() {
        FindParlorDetailActivity detail = open(2);
        // The phone item opens a dialog, and its first entry dials the number with ACTION_CALL.
        detail.phoneItem.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-88880002", call.getDataString());
    }

    @Test
    public void mapMarksTheParlourConvertingGpsCoordinatesAndNavigationReportsTheMissingApp() {
        FindParlorMapActivity map = openMap(1);
        BaiduMap baiduMap = ((MapFragment) map.getFragmentManager().findFragmentById(R.id.mapContainer)).getBaiduMap();
        // Parlour 1's coordinates are converted from GPS for the map, so the marker lies near the
        // raw longitude but not on it: more than 0.005 away, yet within 0.02.
        LatLng marker = baiduMap.getMarkers().get(0).getPosition();
        assertNotEquals(120.1425, marker.longitude, 0.005);
        assertEquals(120.1425, marker.longitude, 0.02);
        assertEquals(30.2785, marker.latitude, 0.01);
        // The info window is anchored on the marker and shows the parlour's address.
        assertEquals(marker, baiduMap.getInfoWindow().position);
        assertEquals("杭州市西湖区文三路259号", ((TextView) baiduMap.getInfoWindow().view).getText().toString());

        // Top-bar click 2 starts navigation; with no Baidu Map app present, the screen toasts this
        // message.
        map.onTopBarClick(2, null);
        AppServer.waitFor(() -> "您尚未安装百度地图app或app版本过低？".equals(ShadowToast.getTextOfLatestToast()));

        // Parlour 13's coordinates are used unchanged, so they must match exactly, with a delta of
        // 0.
        LatLng asGiven = ((MapFragment) openMap(13).getFragmentManager().findFragmentById(R.id.mapContainer))
                .getBaiduMap().getMarkers().get(0).getPosition();
        assertEquals(120.1298, asGiven.longitude, 0);
        assertEquals(30.2911, asGiven.latitude, 0);
    }

    @Test
    public void reviewsOpenFromTheItemPageNewestFirstPagedByTenOrSayThereAreNone() {
        // Item 4 has more than ten reviews. The first page holds ten, newest (阿青) first, and a
        // pull-up adds the eleventh.
        CommentsActivity comments = openComments(4);
        AppServer.waitFor(() -> comments.adapter.getCount() == 10);
        assertEquals("阿青", ((CommentBean) comments.adapter.getItem(0)).getNickname());
        comments.onPullUpToRefresh(null);
        AppServer.waitFor(() -> comments.adapter.getCount() == 11);
        assertEquals("静静", ((CommentBean) comments.adapter.getItem(10)).getNickname());

        // Item 3 has no reviews: the load still completes, moving pageIndex to 1, and the empty
        // view shows its message.
        CommentsActivity none = openComments(3);
        AppServer.waitFor(() -> none.pageIndex == 1);
        assertEquals(0, none.adapter.getCount());
        TextView empty = (TextView) none.listView.getRefreshableView().getEmptyView();
        assertEquals("该店铺还没有评论哦!", empty.getText().toString());
    }

    /**
     * Goes through ItemInfoActivity so the comments screen receives the intent the item page
     * builds; the click waits until itemInfo has arrived.
     */
    private static CommentsActivity openComments(int itemId) {
        Intent intent = new Intent().putExtra("sxItemId", itemId);
        ItemInfoActivity item = Robolectric.buildActivity(ItemInfoActivity.class, intent).setup().get();
        AppServer.waitFor(() -> item.itemInfo != null);
        item.findViewById(R.id.tvComments).performClick();
        Intent next = shadowOf(item).getNextStartedActivity();
        return Robolectric.buildActivity(CommentsActivity.class, next).setup().get();
    }

    /**
     * Opens the parlour page and follows its address item, so the map gets exactly the extras the
     * page passes on.
     */
    private static FindParlorMapActivity openMap(int bpId) {
        FindParlorDetailActivity detail = open(bpId);
        detail.addressItem.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().endsWith("FindParlorMapActivity"));
        return Robolectric.buildActivity(FindParlorMapActivity.class, intent).setup().get();
    }
}
