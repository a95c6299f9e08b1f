/*
 * Shows a time-picking screen for the order stored earlier in the flow. The order's bp_name is the
 * title, and an OrderTimeFragment with "style" 1 is placed in the container.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.view.TopBar;

public class OrderBeauticianTimeActivity extends BaseActivity {
    private static final String TAG = OrderBeauticianTimeActivity.class.getSimpleName();
    private View fragmentContainer;
    private OrderTimeFragment timeFragment;

    @Override
    protected void initView() {
        topBar = (TopBar) findViewById(R.id.topbar);
        fragmentContainer = findViewById(R.id.order_time_fragment_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_beauticianview_time);

        // Reads the order stored in the app's OrderSelectionHolder earlier in the flow; this throws if none was set.
        topBar.getVTitle().setText(orderSelectionHolder.getNoConsumeForm().getBp_name());

        timeFragment = new OrderTimeFragment();
        // Arguments must be set before the fragment is committed; the mode travels this way, while
        // the order comes from the holder.
        Bundle bundle = new Bundle();
        bundle.putInt("style", 1);
        timeFragment.setArguments(bundle);

        // replace leaves only this fragment in the container, removing whatever was there before.
        fragmentManager.beginTransaction().replace(R.id.order_time_fragment_container, timeFragment).commit();
    }
}
