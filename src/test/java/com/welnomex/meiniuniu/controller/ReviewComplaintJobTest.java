/*
 * Tests reviewing and complaining about a consumed entry. Setup buys an entry already consumed at
 * parlour 2, opens the orders tab on its consumed list and waits for that one row. Both tests then
 * start from the shared main activity. The review test checks that empty text is refused, and that
 * a posted review sends the app back to the orders fragment and shows up in the server's comment
 * list. The complaint test records every finished Volley request so it can read the body sent to
 * the complaint endpoint, then checks that the server marks the entry as complained about.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.controller.AfterPurchase.clickRow;
import static com.welnomex.meiniuniu.controller.AfterPurchase.list;
import static com.welnomex.meiniuniu.AppServer.next;
import static com.welnomex.meiniuniu.controller.AfterPurchase.ordersTab;
import static com.welnomex.meiniuniu.controller.AfterPurchase.row;
import static com.welnomex.meiniuniu.controller.AfterPurchase.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Review and complain about a consumed item. */
@RunWith(RobolectricTestRunner.class)
public class ReviewComplaintJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    private MainActivity main;

    @Before
    public void consumeAShoulderMassage() {
        appServer.loginSeedUser();
        AfterPurchase.buyConsumed(appServer, 4); // parlour 2
        main = ordersTab(0);
        // The second radio button switches the orders tab to its consumed list, and the test waits
        // for the single row before touching it.
        main.findViewById(R.id.fragment_order_tab_radio2).performClick();
        AppServer.waitFor(() -> rows(main, ConsumeListFragment.class) == 1);
    }

    @Test
    public void reviewFromConsumedRowNeedsTextAndLandsOnOrders() {
        View commentButton = row(list(main, ConsumeListFragment.class), 0).findViewById(R.id.item_consume_comment_btn);
        // The comment button sits in a container, and that container must be visible for the
        // button to be reachable.
        assertEquals(View.VISIBLE, ((View) commentButton.getParent()).getVisibility());
        commentButton.performClick();
        FormCommentActivity comment = next(main, FormCommentActivity.class);
        comment.findViewById(R.id.submit_comment).performClick();
        assertEquals("您还没有评价哦", ShadowToast.getTextOfLatestToast());
        // With no text the form only shows a toast and starts no screen.
        assertNull(shadowOf(comment).getNextStartedActivity());

        ((EditText) comment.findViewById(R.id.comment)).setText("手法很好");
        comment.findViewById(R.id.submit_comment).performClick();
        AppServer.waitFor(() -> shadowOf(comment).peekNextStartedActivity() != null);
        Intent back = shadowOf(comment).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // A fragmentType of 2 tells MainActivity to reopen on the orders fragment.
        assertEquals(2, back.getIntExtra("fragmentType", 0));
        // The comments are read back for bp_id 2, the parlour the entry was bought at, from the
        // first page of ten.
        assertEquals("手法很好", appServer.post("/v1/app/comments", "bp_id=2&page_index=0&page_total=10")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void complaintFromConsumedDetailNeedsABoxAndSendsTheirMask() throws Exception {
        // Finished listeners can be called from a Volley thread, so the list is synchronized and
        // copied before it is iterated.
        List<Request<?>> sent = Collections.synchronizedList(new ArrayList<>());
        ((App) RuntimeEnvironment.getApplication()).getRequestQueue().addRequestFinishedListener(sent::add);
        clickRow(list(main, ConsumeListFragment.class), 0);
        FormDetailConsumeActivity detail = next(main, FormDetailConsumeActivity.class);
        detail.findViewById(R.id.consume_complaint_button).performClick();
        FormComplaintActivity complaint = next(detail, FormComplaintActivity.class);
        // Box 5 is already checked when the screen opens, so this click leaves no box ticked and
        // the submit must be refused with a toast.
        complaint.findViewById(R.id.complaint_checkbox_5).performClick(); // checked when the screen opens
        complaint.findViewById(R.id.complaint_submit_text).performClick();
        assertEquals("请您选择一项", ShadowToast.getTextOfLatestToast());

        complaint.findViewById(R.id.complaint_checkbox_1).performClick();
        complaint.findViewById(R.id.complaint_checkbox_4).performClick();
        complaint.findViewById(R.id.complaint_submit_text).performClick();
        AppServer.waitFor(() -> shadowOf(complaint).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(complaint).getNextStartedActivity().getComponent().getClassName());
        // The last finished request whose URL ends in /order/complaint is kept. If none finished,
        // request stays null and the body check below throws.
        Request<?> request = null;
        for (Request<?> finished : new ArrayList<>(sent)) {
            if (finished.getUrl().endsWith("/order/complaint")) request = finished;
        }
        // Boxes 1 and 4 produce 9, which is 1 + 8, consistent with box n setting bit n−1.
        assertTrue(new String(request.getBody(), StandardCharsets.UTF_8).contains("complaint_type=9"));
        // The server's consumes list now flags the first consume with is_complaint 1.
        assertEquals(1, AfterPurchase.call(appServer, "/v1/app/order/consumes", "page_index", 0, "page_total", 10)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("consumes").get(0).getAsJsonObject()
                .get("is_complaint").getAsInt());
    }
}
