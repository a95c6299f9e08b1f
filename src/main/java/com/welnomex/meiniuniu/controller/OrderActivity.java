/*
 * Shows an order in two tabs, each a fragment, switched by two radio buttons. onCreate reads the
 * order from the "curNoConsume" extra, stores it in the OrderSelectionHolder, and creates both
 * fragments. It then checks the first radio, and through onCheckedChanged that adds the first
 * fragment to the container.
 */
package com.welnomex.meiniuniu.controller;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;

/**
 * Two tabs driven by radio buttons. The chosen order is shared with the fragments through
 * the app's OrderSelectionHolder, not through arguments.
 */
public class OrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private static final String TAG = OrderActivity.class.getSimpleName();
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private OrderBeauticianFragment firstFragment;
    private ContainerFragment secondFragment;
    public FormNoConsumeSingleBean noConsumeBean;
    private int bpId;

    /**
     * When showing, a fragment is added to the container the first time and only shown after that,
     * so it keeps its state. Hiding a fragment that was never added does nothing. Each call
     * commits its own transaction.
     */
    private void showFragment(BaseFragment fragment, boolean value) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (value) {
            if (fragment.isAdded()) {
                transaction.show(fragment).commit();
            } else {
                transaction.add(R.id.order_fragment_container, fragment).commit();
            }
        } else {
            if (fragment.isAdded()) {
                transaction.hide(fragment).commit();
            }
        }
    }

    @Override
    protected void initView() {
        firstRadio = (RadioButton) findViewById(R.id.order_message_btn1);
        secondRadio = (RadioButton) findViewById(R.id.order_message_btn2);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked decides whether the fragment tied to that button is shown or hidden.
        switch (buttonView.getId()) {
            case R.id.order_message_btn1:
                showFragment(firstFragment, isChecked);
                break;

            case R.id.order_message_btn2:
                showFragment(secondFragment, isChecked);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        noConsumeBean = getIntent().getParcelableExtra("curNoConsume");
        // Must be stored before the fragments are created so they can read it from the app's OrderSelectionHolder.
        orderSelectionHolder.setNoConsumeForm(noConsumeBean);

        // Throws when no "curNoConsume" extra was passed, because getParcelableExtra then returns
        // null.
        bpId = noConsumeBean.getBp_id();

        firstRadio.setOnCheckedChangeListener(this);
        secondRadio.setOnCheckedChangeListener(this);

        // Both fragments must exist before setChecked below, because that call runs
        // onCheckedChanged at once and passes them to showFragment.
        firstFragment = new OrderBeauticianFragment();
        secondFragment = new ContainerFragment();
        firstRadio.setChecked(true);
    }
}
