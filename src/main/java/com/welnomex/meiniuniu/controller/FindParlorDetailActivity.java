/*
 * Parlor detail screen built around one pull-to-refresh list. Its HomeAdapter puts two header rows
 * before the service items and hands the header views back through the bind methods. On creation
 * the screen requests the parlor detail and the item categories. The category radio buttons choose
 * whose items are shown, and the page reached in each category is remembered when the user
 * switches away. A pull down reloads everything, and a pull up requests the stored page of the
 * selected category.
 */
package com.welnomex.meiniuniu.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.HomeAdapter;
import com.welnomex.meiniuniu.adapter.HomeAdapterListener;
import com.welnomex.meiniuniu.adapter.ParlorImagePagerAdapter;
import com.welnomex.meiniuniu.model.bean.FindParlorDetailBean;
import com.welnomex.meiniuniu.model.bean.ItemBean;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.view.StaticItem;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindParlorDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, PullToRefreshBase.OnRefreshListener2<ListView>, HomeAdapterListener {
	private final static String TAG = FindParlorDetailActivity.class.getSimpleName();
	private int bpId;
	MyPullToRefreshListView pullToRefreshList;
	private ListView listView;
	
	TheViewPager viewPager;
	StaticItem addressItem, phoneItem;
	TextView shortcutText;
	private RadioButton firstCategoryButton, secondCategoryButton;
	HomeAdapter adapter;
	ParlorImagePagerAdapter imagePagerAdapter;
	/**
	 * Null until bindCategoryButtons runs, which the pull handlers check.
	 */
	private RadioButton selectedCategoryButton;//点击哪个类型的radioButton, 就加载相应的数据
	/**
	 * Maps a category id to the page it had reached. The entry is written when the user leaves
	 * that category and read when the user returns to it.
	 */
	private Map<Integer, Integer> categoryPages; //每个类型已加载到的页数
	/**
	 * The page of the currently selected category.
	 */
	int page = 0;//默认为0, 表示加载第一页
	private final int pageSize = 10;
	boolean refreshing = true;
	String detailReply; // the last detail reply, shown again when the header row is bound
	
	private void loadParlorDetail(int bpId){
		ApiStringRequest request = ApiRequests.parlorDetail(context, bpId,
				new ParlorDetailResponseListener(this), new ParlorDetailErrorListener(this, context));
		requestQueue.add(request);
	}

	private void loadParlorItems(int bpId, int cateId, int page, int pageSize){
		ApiStringRequest request = ApiRequests.parlorItems(context, bpId, cateId, page, pageSize,
				new ParlorItemsListener(this), new ParlorItemsErrorListener(this, context));
		requestQueue.add(request);
	}
	
	private void loadItemCategories(){
		ApiStringRequest request = ApiRequests.itemCategories(context,
				new ParlorCategoriesListener(this), new ParlorCategoriesErrorListener(this, context));
		requestQueue.add(request);
	}

	@Override
	protected void initView() {
		pullToRefreshList = (MyPullToRefreshListView) findViewById(R.id.parlor_pull_refresh_list);
		listView = pullToRefreshList.getRefreshableView();
	}

	@Override
	public void bindShortcutViews(TextView shortcutText, StaticItem addressItem, StaticItem phoneItem) {
		this.shortcutText = shortcutText;
		this.addressItem = addressItem;
		this.phoneItem = phoneItem;
		this.addressItem.setOnClickListener(this);
		this.phoneItem.setOnClickListener(this);
		if (detailReply != null) {
			new ParlorDetailResponseListener(this).onResult(detailReply);
		}
	}

	@Override
	public void bindBanner(TheViewPager viewPager, LinePageIndicator indicator) {
		this.viewPager = viewPager;
		imagePagerAdapter = new ParlorImagePagerAdapter(context, null);
		viewPager.setAdapter(imagePagerAdapter);
		viewPager.setOnPageChangeListener(new ParlorPageChangeListener(this));
		indicator.setViewPager(viewPager);
	}

	@Override
	public void bindCategoryButtons(RadioButton[] buttons, List<ItemCategoriesBean> categoryBeans) {
		firstCategoryButton = buttons[0];
		secondCategoryButton = buttons[1];
		firstCategoryButton.setOnCheckedChangeListener(this);
		secondCategoryButton.setOnCheckedChangeListener(this);
		
		selectedCategoryButton = firstCategoryButton;
		selectedCategoryButton.setChecked(true);
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		//可能同时有两个按钮回调到这儿, 其中有一个是false, 有一个是true
		//isChecked为true的那个按钮的执行下面的逻辑, 为false的就过滤掉
		if(isChecked){
			//如果是切换类型, 那么就将原来的类型的page记录下来
			if(selectedCategoryButton != null){
				ItemCategoriesBean bean = (ItemCategoriesBean) selectedCategoryButton.getTag();
				if(bean != null){
					categoryPages.put(bean.getCategory_id(), page);
				}
			}
			// Example: leaving category 3 at page 2 for category 5, never shown before.
			// categoryPages becomes {3:2, 5:0} and page becomes 0.
			selectedCategoryButton = (RadioButton) button;
			ItemCategoriesBean bean = (ItemCategoriesBean) button.getTag();
			int cateId = bean.getCategory_id();
			//将新的类型对应的第一页的内容显示
			adapter.selectCategory(cateId);
			adapter.notifyDataSetChanged();
			if(categoryPages.get(cateId) == null){
				categoryPages.put(cateId, 0);
				page = 0;
			}else{
				page = categoryPages.get(cateId);
			}
			// A count of 2 means only the header rows, with no items cached for this category, so
			// its first page is fetched. Otherwise the cached items stay and the remembered page
			// is used.
			if(adapter.getCount() == 2){
				refreshing = true;
				page = 0;
				loadParlorItems(bpId, bean.getCategory_id(), page, pageSize);
			}
		}
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.staticItem1:
			// The tag holds the parlor detail bean. Its coorType goes to the map screen, which
			// converts the point from GPS when the value is 0.
			FindParlorDetailBean bean = (FindParlorDetailBean) addressItem.getTag();
			Intent mapIntent = new Intent(context, FindParlorMapActivity.class);
			mapIntent.putExtra("address", bean.getAddress());
			mapIntent.putExtra("longitude", bean.getLongitude());
			mapIntent.putExtra("latitude", bean.getLatitude());
			mapIntent.putExtra("coorType", bean.getCoortype());
			startActivity(mapIntent);
			break;
		case R.id.staticItem2:
			String phone = phoneItem.getText();
			final String[] phones = new String[]{
					phone
			};
			// A list dialog with the single number. PhoneDialogClickListener receives the choice.
			AlertDialog ad = new AlertDialog.Builder(context)
			.setTitle("拨打电话")
			.setItems(phones, new PhoneDialogClickListener(this, phones))
			.create(); 
			ad.show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_parlor_detail);
		
		// -1 when the caller passed no id.
		bpId = getIntent().getIntExtra("bp_id", -1);
		
		adapter = new HomeAdapter(context);
		listView.setAdapter(adapter);
		adapter.setListener(this);
		
		loadParlorDetail(bpId);
		loadItemCategories();
		
		// The map is created after the two requests are queued. Volley delivers replies on the
		// main thread, so they cannot be handled before onCreate returns.
		categoryPages = new HashMap<Integer, Integer>();
		
		listView.setOnItemClickListener(this);
		pullToRefreshList.setOnRefreshListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Positions 0 and 1 are the header rows and are not service items.
		if(position >= 2){//跳过头部View
			ItemBean bean = (ItemBean) (parent.getAdapter().getItem(position));
			//点击列表中的某个item
			Intent itemIntent = new Intent(context, ItemInfoActivity.class);
			itemIntent.putExtra("sxItemId", bean.getSx_item_id());
			itemIntent.putExtra("isShowGoToShop", false);
			startActivity(itemIntent);
		}
	}

	//pull down
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		refreshing = true;
		loadParlorDetail(bpId);
		loadItemCategories();
		// Page memory and items are cleared. The selected category is then run through
		// onCheckedChanged again, so with only the headers left it reloads page 0.
		categoryPages.clear();
		adapter.clear();
		adapter.notifyDataSetChanged();
		if(selectedCategoryButton != null){
			if(selectedCategoryButton.isChecked()){
				// setChecked(true) on a button that is already checked fires no callback, so
				// onCheckedChanged is called directly in that case.
				onCheckedChanged(selectedCategoryButton, true);
			}else{
				selectedCategoryButton.setChecked(true);
			}
		}
	}

	//pull up
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		// false marks this request as loading more, as opposed to a pull-down refresh.
		refreshing = false;
		// Before the categories have come (or after their request failed) there is no category to
		// load more of, so the indicator is ended once this callback has returned.
		if(selectedCategoryButton == null){
			pullToRefreshList.post(new Runnable(){
				@Override
				public void run() {
					pullToRefreshList.onRefreshComplete();
				}
			});
			return;
		}
		// page holds the value stored for this category.
		loadParlorItems(bpId, ((ItemCategoriesBean) selectedCategoryButton.getTag()).getCategory_id(), page, pageSize);
	}
}
