/*
 * Checks the item detail and service-step screens against the server's fixed data. The first test
 * waits for the items tab to show a nearby item, climbs from its title view to the list row and
 * clicks that row. It then builds each following screen from the intent the previous one started.
 * The second test opens screens with hand-made sxItemId extras to reach the no-steps and
 * unknown-item cases.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.AppServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.ItemFlowBean;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An item's details and its service steps, opened from the items tab. */
@RunWith(RobolectricTestRunner.class)
public class ItemJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    @Test
    public void nearbyItemOpensItsDetailsAndServiceSteps() {
        MainActivity main = AppServer.launch();
        ListView list = ((MyPullToRefreshListView) main.findViewById(R.id.fragment_item_list_list)).getRefreshableView();
        AppServer.waitFor(() -> main.findViewById(R.id.tvNearbyItemTitle) != null);
        // Climbs parents from the title until it reaches the ListView's direct child, the only
        // view getPositionForView can map to a position.
        View row = (View) main.findViewById(R.id.tvNearbyItemTitle).getParent();
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        // Passes the row's real position and id, so the list's click listener gets the same values
        // a tap would give.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));

        ItemInfoActivity info = Robolectric.buildActivity(ItemInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppServer.waitFor(() -> info.itemInfo != null);
        assertEquals("深层补水保湿护理", text(info, R.id.tvInfoTitle));
        // Price, original price and distance are joined so one assertion covers all three.
        assertEquals("¥128.0 ¥198.0 距我73m", text(info, R.id.tvCouponPrice) + " " + text(info, R.id.tvPrice) + " " + text(info, R.id.tvDistance));
        assertEquals("清颜美容会所(文三路店) 2", text(info, R.id.tvParlorName) + " " + text(info, R.id.tvComments));
        assertEquals("第2次 9折", text(info, R.id.itemInfoPrivilegeItem_account) + " " + text(info, R.id.itemInfoPrivilegeItem_discount));
        // Volley's image loader hands its replies on after a delay, so the clock must move too
        AppServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ((BitmapDrawable) info.ivItemImage.getDrawable()).getBitmap().getWidth() == 64; // the server's image
        });

        info.findViewById(R.id.layoutFlow).performClick();
        ItemFlowsActivity flows = Robolectric.buildActivity(ItemFlowsActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // Three steps are expected; the third (index 2) is checked by its title.
        AppServer.waitFor(() -> flows.adapter.getCount() == 3);
        assertEquals("敷膜", ((ItemFlowBean) flows.adapter.getItem(2)).getTitle());
    }

    @Test
    public void anItemWithoutStepsSaysSoAndAnUnknownItemFailsToLoad() {
        ItemFlowsActivity flows = Robolectric.buildActivity(ItemFlowsActivity.class,
                new Intent().putExtra("sxItemId", 6)).setup().get();
        // The empty view belongs to the list; the wait ends once the reply has set its text.
        TextView empty = (TextView) flows.refreshList.getRefreshableView().getEmptyView();
        AppServer.waitFor(() -> empty.getText().length() > 0);
        assertEquals("暂无服务步骤!", empty.getText().toString());

        ItemInfoActivity unknown = Robolectric.buildActivity(ItemInfoActivity.class, new Intent().putExtra("sxItemId", 99)).setup().get();
        AppServer.waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        unknown.findViewById(R.id.tvParlorName).performClick(); // no item info to open its parlour from
        // getNextStartedActivity returns null when nothing was started.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }
}
