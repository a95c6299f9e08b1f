/*
 * Hosts three order lists (unconsumed, consumed and unpaid) in one container and switches between
 * them with three radio buttons. A button being unchecked hides its fragment, and a button being
 * checked adds its fragment on first show and shows it afterwards. FormChangeReceiver is
 * registered in onCreate and unregistered in onDestroy, and it selects a tab when an order-change
 * broadcast arrives.
 */
package com.welnomex.meiniuniu.controller;

import android.app.FragmentTransaction;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.welnomex.meiniuniu.R;

public class OrderTabFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
	static final String TAG = OrderTabFragment.class.getSimpleName();

	/**
	 * Registered with the context in onCreate and unregistered in onDestroy; the two calls must
	 * stay paired.
	 */
	private FormChangeReceiver receiver;

	// 未消费的子界面
	private NoConsumeFragment noConsumeFragment;
	// 已消费列表的子界面
	private ConsumeListFragment consumeListFragment;
	// 未支付的子界面
	private NoPaymentFragment noPaymentFragment;

	// 未消费选项标签
	RadioButton firstRadio;
	// 已消费选项标签
	RadioButton secondRadio;
	// 未支付按钮标签
	RadioButton thirdRadio;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		receiver = new FormChangeReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.welnomex.meiniuniu.formItemChange");
		context.registerReceiver(receiver, filter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.order_tab_fragment,
				container, false);
		bindTopBar(rootView);

		// Listeners are set before firstRadio.setChecked(true), so that call already shows the
		// first fragment.
		firstRadio.setOnCheckedChangeListener(this);
		secondRadio.setOnCheckedChangeListener(this);
		thirdRadio.setOnCheckedChangeListener(this);

		// 实例化三个子界面
		noConsumeFragment = new NoConsumeFragment();
		// All three child fragments are created up front, so the null checks in onCheckedChanged
		// only matter if a field is cleared.
		consumeListFragment = new ConsumeListFragment();
		noPaymentFragment = new NoPaymentFragment();

		// 设置默认选中的初始界面
		firstRadio.setChecked(true);

		return rootView;
	}

	@Override
	protected void bindTopBar(View rootView) {
		super.bindTopBar(rootView);

		firstRadio = (RadioButton) rootView
				.findViewById(R.id.fragment_order_tab_radio1);
		secondRadio = (RadioButton) rootView
				.findViewById(R.id.fragment_order_tab_radio2);
		thirdRadio = (RadioButton) rootView
				.findViewById(R.id.fragment_order_tab_radio3);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.fragment_order_tab_radio1:
			// The fragment instance is kept across hides, so its list state survives tab switches.
			if (consumeListFragment == null)
				noConsumeFragment = new NoConsumeFragment();
			showFragment(noConsumeFragment, isChecked);
			break;
		case R.id.fragment_order_tab_radio2:
			if (consumeListFragment == null)
				consumeListFragment = new ConsumeListFragment();
			showFragment(consumeListFragment, isChecked);
			break;
		case R.id.fragment_order_tab_radio3:
			if (noPaymentFragment == null)
				noPaymentFragment = new NoPaymentFragment();
			showFragment(noPaymentFragment, isChecked);
			break;
		}
	}

	/**
	 * 显示和隐藏相应的Fragment的函数
	 */
	private void showFragment(BaseFragment fragment, boolean isShow) {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		if (isShow) {
			if (fragment.isAdded()) {
				fragmentTransaction.show(fragment).commit();
			} else {
				// The first show adds the fragment to the content container; later shows and hides
				// reuse the same instance.
				fragmentTransaction.add(R.id.fragment_order_tab_content,
						fragment).commit();
			}
		} else {
			// Hiding a fragment that was never added does nothing.
			if (fragment.isAdded())
				fragmentTransaction.hide(fragment).commit();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		context.unregisterReceiver(receiver);
	}
}
