/*
 * Home screen with four tabs (items, parlors, orders, mine) driven by radio buttons, plus overlay
 * panels for city, area, brand, category and search. Checking a tab adds its fragment on first use
 * and shows it afterwards; unchecking hides it, and the binding for the latest checked tab is kept
 * for onRestart. The orders tab sends a user who is not logged in to the login screen instead.
 * Back closes the first open overlay, and leaving needs two presses within two seconds.
 * onNewIntent can switch tabs and rebroadcast a form type.
 */
package com.welnomex.meiniuniu.controller;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BrandBean;
import com.welnomex.meiniuniu.model.bean.FindCategoryBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.util.ToastUtils;

/**
 * Main File
 */
public class MainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

	static final String TAG = MainActivity.class.getSimpleName();
	/**
	 * Assigned to the current activity in onCreate.
	 */
	private static MainActivity instance = null;

	private RadioButton rbItems, rbParlors, rbOrders, rbMine;
	private ItemListFragment itemListFragment;
	private ParlorListFragment parlorListFragment;
	private OrderTabFragment orderTabFragment;
	private MyCenterFragment myCenterFragment;
	private CompoundButtonBinding binding;

	private CityPickerFragment cityPickerFragment;
	private AreaFilterFragment areaFilterFragment;
	private BrandFilterFragment brandFilterFragment;
	private CategoryFilterFragment categoryFilterFragment;
	private SearchFragment searchFragment;

	/**
	 * Starting at 0 makes the first back press always show the exit hint.
	 */
	private long lastBackPressTime = 0;

	/**
	 * Adding uses a separate new transaction and runs it at once, while show and hide use the one
	 * begun here. Each checked tab replaces binding. Hiding happens only when the fragment is
	 * already added, so unchecking a tab that was never opened does nothing.
	 */
	private void switchTab(BaseFragment fragment, CompoundButton button,
			boolean checked) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (checked) {
			if (fragment.isAdded()) {
				transaction.show(fragment).commit();

			} else {
				fragmentManager.beginTransaction()
						.add(R.id.layoutContent, fragment).commit();
				// Run now, so that a tab unchecked right after (onCreate checks two) is seen as
				// added and hidden.
				fragmentManager.executePendingTransactions();
			}
			binding = new CompoundButtonBinding(this, fragment, button);
		} else {
			if (fragment.isAdded()) {
				transaction.hide(fragment).commit();
			}
		}
	}

	private void checkVersion() {
		ApiStringRequest request = ApiRequests.version(context,
				new MainVersionCallback(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}



	@Override
	protected void initView() {
		rbItems = (RadioButton) findViewById(R.id.rbItems);
		rbParlors = (RadioButton) findViewById(R.id.rbParlors);
		rbOrders = (RadioButton) findViewById(R.id.rbOrders);
		rbMine = (RadioButton) findViewById(R.id.rbMine);
	}

	/**
	 * Brand, category and area panels share rootLayout and are kept exclusive: the other two are
	 * removed, then the brand panel toggles. Arguments are set only when opening with a non-null
	 * bean, so opening with null keeps any arguments set earlier. onKeyDown passes null just to
	 * close it.
	 */
	public void showBrandPage(BrandBean curBrandBean) {
		if (areaFilterFragment.isAdded()) {
			fragmentManager.beginTransaction().remove(areaFilterFragment)
			.commit();
		}
		if (categoryFilterFragment.isAdded()) {
			fragmentManager.beginTransaction().remove(categoryFilterFragment)
			.commit();
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (brandFilterFragment.isAdded()) {
			transaction.remove(brandFilterFragment).commit();
		} else {
			if (curBrandBean != null) {
				Bundle args = new Bundle();
				args.putParcelable("curBrand", curBrandBean);
				Logger.log(TAG, "---- main curBrandBena = " + curBrandBean);
				brandFilterFragment.setArguments(args);
			}
			transaction.add(R.id.rootLayout, brandFilterFragment).commit();
		}
	}

	/**
	 * Same pattern as showBrandPage, for the category panel under the key "curCategory".
	 */
	public void showCategoryPage(FindCategoryBean curCategoryBean) {
		if (areaFilterFragment.isAdded()) {
			fragmentManager.beginTransaction().remove(areaFilterFragment)
			.commit();
		}
		if (brandFilterFragment.isAdded()) {
			fragmentManager.beginTransaction().remove(brandFilterFragment)
			.commit();
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (categoryFilterFragment.isAdded()) {
			transaction.remove(categoryFilterFragment).commit();
		} else {
			if (curCategoryBean != null) {
				Bundle args = new Bundle();
				args.putParcelable("curCategory", curCategoryBean);
				categoryFilterFragment.setArguments(args);
			}
			transaction.add(R.id.rootLayout, categoryFilterFragment).commit();
		}
	}

	/**
	 * Returns true when the picker was just opened and false when it was closed. The other panels
	 * are left as they are.
	 */
	public boolean toggleCityPicker() {
		boolean isAdd;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (cityPickerFragment.isAdded()) {
			transaction.remove(cityPickerFragment).commit();
			isAdd = false;
		} else {
			transaction.add(R.id.layoutSelectCity, cityPickerFragment).commit();
			isAdd = true;
		}
		return isAdd;
	}

	/**
	 * Closes the brand and category panels but not the city picker, then returns true if the area
	 * filter is now open.
	 */
	public boolean toggleAreaFilter() {
		if (brandFilterFragment.isAdded()) {
			fragmentManager.beginTransaction().remove(brandFilterFragment)
			.commit();
		}
		if (categoryFilterFragment.isAdded()) {
			fragmentManager.beginTransaction().remove(categoryFilterFragment)
			.commit();
		}
		boolean isAdd;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (areaFilterFragment.isAdded()) {
			transaction.remove(areaFilterFragment).commit();
			isAdd = false;
		} else {
			transaction.add(R.id.rootLayout, areaFilterFragment).commit();
			isAdd = true;
		}
		return isAdd;
	}

	/**
	 * The search panel sits in layoutSearch and animates with the open or close transition.
	 */
	public void toggleSearchPage() {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (searchFragment.isAdded()) {
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			transaction.remove(searchFragment).commit();
		} else {
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			transaction.add(R.id.layoutSearch, searchFragment).commit();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking orders while logged out opens login and returns, so no orders fragment is
		// shown. Unchecking it falls through to switchTab, which hides only an added fragment.
		if (!sessionManager.isLoggedIn() && buttonView.getId() == R.id.rbOrders) {
			if (isChecked) {
				Intent intent = new Intent(context, UserLoginActivity.class);
				startActivity(intent);
				return;
			}
		}
		switch (buttonView.getId()) {
		case R.id.rbItems:
			switchTab(itemListFragment, buttonView, isChecked);
			break;
		case R.id.rbParlors:
			switchTab(parlorListFragment, buttonView, isChecked);
			break;
		case R.id.rbOrders:
			switchTab(orderTabFragment, buttonView, isChecked);
			break;
		case R.id.rbMine:
			switchTab(myCenterFragment, buttonView, isChecked);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		instance = this;

		checkVersion();

		rbItems.setOnCheckedChangeListener(this);
		rbParlors.setOnCheckedChangeListener(this);
		rbOrders.setOnCheckedChangeListener(this);
		rbMine.setOnCheckedChangeListener(this);

		itemListFragment = new ItemListFragment();
		parlorListFragment = new ParlorListFragment();
		orderTabFragment = new OrderTabFragment();
		myCenterFragment = new MyCenterFragment();

		// When logged in, the orders tab is checked first so its fragment exists (see
		// onNewIntent), and items is checked last as the starting tab.
		if (sessionManager.isLoggedIn()) {
			rbOrders.setChecked(true);
		}
		rbItems.setChecked(true);


		// The overlay fragments are created only after the tab setup. The panel methods and
		// onKeyDown depend on them, so they must not run before onCreate finishes.
		cityPickerFragment = new CityPickerFragment();
		areaFilterFragment = new AreaFilterFragment();
		brandFilterFragment = new BrandFilterFragment();
		categoryFilterFragment = new CategoryFilterFragment();
		searchFragment = new SearchFragment();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The order of these checks decides which panel one back press closes; each press closes
		// one panel.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (cityPickerFragment.isAdded()) {
				toggleCityPicker();
				return true;
			} else if (areaFilterFragment.isAdded()) {
				toggleAreaFilter();
				return true;
			} else if (brandFilterFragment.isAdded()) {
				showBrandPage(null);
				return true;
			} else if (categoryFilterFragment.isAdded()) {
				showCategoryPage(null);
				return true;
			} else if (searchFragment.isAdded()) {
				toggleSearchPage();
				return true;
			} else {
				// Example: with the last press at 0 and now at T, T is over 2000, so the hint
				// shows and the key is consumed. A second press 1500 ms later is not over 2000, so
				// it goes to super.onKeyDown.
				long currentTime = System.currentTimeMillis();
				if (currentTime - lastBackPressTime > 2000) {
					lastBackPressTime = currentTime;
					ToastUtils.show(context, "再按一次退出");
					return true;
				}
			}
		}

		return super.onKeyDown(keyCode, event);
	}



	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Logger.log(TAG, "----onNewIntent");
		// A missing "fragmentType" gives 0, the items tab; values outside 0 to 3 change no tab.
		int fragmentType = intent.getIntExtra("fragmentType", 0);
		Logger.log(TAG,"----fragemtnType = "+fragmentType);
		switch (fragmentType){
			case 0:
				rbItems.setChecked(true);
				break;
			case 1:
				rbParlors.setChecked(true);
				break;
			case 2:
				rbOrders.setChecked(true);
				break;
			case 3:
				rbMine.setChecked(true);
				break;
		}
		// The orders tab is added (and its receiver registered) before FormType is broadcast.
		fragmentManager.executePendingTransactions();
		// FormType is rebroadcast unchanged under the action
		// "com.welnomex.meiniuniu.formItemChange".
		if(intent.hasExtra("FormType")){
			Logger.log(TAG,"----has");
			int formType = intent.getIntExtra("FormType", 0);
			Intent broadIntent = new Intent(
					"com.welnomex.meiniuniu.formItemChange");
			broadIntent.putExtra("FormType", formType);
			sendBroadcast(broadIntent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.b.a.b_2.a(context);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-checks through the binding of the most recently checked tab, set in switchTab.
		binding.toggle.setChecked(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.b.a.b_2.b(context);
	}


}
