/*
 * Main item list screen: a pull-to-refresh list whose adapter holds two header entries before the
 * nearby items. Startup runs as a chain. bindBanner requests advertisements and categories, and
 * bindCategoryButtons starts locating. The location callback fetches the area tree if needed, and
 * the city callback sets the city and checks a category button. onCheckedChanged then requests the
 * first page of items. The package-private fields are shared with the callback classes, which
 * write results back into the adapters, page, pullDown and refresh state.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.adapter.AdvertisementPagerAdapter;
import com.welnomex.meiniuniu.adapter.NearbyAdapter;
import com.welnomex.meiniuniu.adapter.NearbyAdapterListener;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.model.bean.ItemNearbyBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.LocationHelper;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 主界面-商品列表
 */
public class ItemListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener,
        PullToRefreshBase.OnRefreshListener2<ListView>, NearbyAdapterListener {

    static final String TAG = ItemListFragment.class.getSimpleName();
    
    /**
     * Shared with every callback, which call onRefreshComplete on it once their request finishes.
     */
    MyPullToRefreshListView refreshList;
    private ListView listView;

    TheViewPager viewPager;             // 广告图片
    private RadioButton firstCategoryButton;
    private RadioButton secondCategoryButton;
    
    private CityChangeReceiver cityChangeReceiver;

    NearbyAdapter nearbyAdapter;
    AdvertisementPagerAdapter imageAdapter;
    
    /**
     * This is the next page to request for the selected category; NearbyItemsCallback increments
     * it after each successful load.
     */
    int page = 0;                                       // 页数，默认从0开始
    private final int PAGE_SIZE = 10;                   // 每页请求数量
    /**
     * Maps a category id to the page saved when the user switched away from it, so returning
     * resumes paging there. It is created in onCreateView and cleared whenever a city change or
     * pull-down resets the list.
     */
    Map<Integer, Integer> categoryPages;
    /**
     * True when the next nearby-items response should replace the list, false when it should be
     * appended; NearbyItemsCallback reads it.
     */
    boolean pullDown;
    
    /**
     * Null until bindCategoryButtons runs; the refresh and city paths skip reloading items while
     * it is null.
     */
    RadioButton selectedCategoryButton = null;
    
    private void requestNearbyItems(double latitude, double longitude,
            int cityId, int category, int page, int size) {
        ApiStringRequest nearbyItems = ApiRequests.nearbyItems(context,
                latitude, longitude, cityId, category, page, size,
                new NearbyItemsCallback(this), new NearbyItemsErrorListener(this, this.fragment));
        requestQueue.add(nearbyItems);
    }

    /**
     * 获取附近的商品
     */
    private void loadNearbyItems(int page, int size) {
        // The location comes from areaManager, filled by LocationCallbackAdapter. While no city is
        // resolved, city id 0 is sent.
        double latitude = areaManager.getLatitude();
        double longitude = areaManager.getLongitude();
        FindTreeCityBean city = areaManager.getCity();
        int cityId = (city != null ? city.getId() : 0);
        // Precondition: selectedCategoryButton is set and its tag holds an ItemCategoriesBean.
        ItemCategoriesBean category = (ItemCategoriesBean) selectedCategoryButton
                .getTag();
        int categoryId = category.getCategory_id();
        requestNearbyItems(latitude, longitude, cityId, categoryId, page, size);
    }

    /**
     * 获取广告
     */
    private void loadAdvertisements() {
        ApiStringRequest advertisements = ApiRequests.advertisementImages(
                context, new AdvertisementCallback(this),
                new AdvertisementErrorListener(this, this.fragment));
        requestQueue.add(advertisements);
    }

    /**
     * 获取商品栏目
     */
    private void loadCategories() {
        ApiStringRequest categories = ApiRequests.itemCategories(context,
                new CategoriesCallback(this), new CategoriesErrorListener(this, this.fragment));
        requestQueue.add(categories);
    }

    /**
     * 获取定位
     */
    private void startLocating() {
        // Each reported location goes through LocationCallbackAdapter, which stores it and then
        // calls loadCityIfNeeded; 1000L is passed to LocationHelper as given.
        LocationHelper locationHelper = new LocationHelper(context,
                new LocationCallbackAdapter(this), 1000L);
        locationHelper.start();
    }

    /**
     * The area tree is fetched only while areaManager has none; after that each call goes straight
     * to loadCityArea. A failed tree request gets only the default error handling, so no city
     * lookup follows it.
     */
    final void loadCityIfNeeded() {
        if (areaManager.getTree() == null) {    // 区县记录为空, 请求区县树
            ApiStringRequest area = ApiRequests.areas(context,
                    new AreaTreeCallback(this),
                    new DefaultErrorListener(context));
            requestQueue.add(area);
        } else {    // 区县记录不为空
            loadCityArea();
        }
    }

    /**
     * 根据定位信息获取所在的城市和地区(本地存有区县记录)
     */
    final void loadCityArea() {
        // Needs a location already stored in areaManager. Both result handlers, success and
        // network error, reset the list and reload the selected category.
        double latitude = areaManager.getLatitude();
        double longitude = areaManager.getLongitude();
        ApiStringRequest city = ApiRequests.areaByLocation(context, latitude,
                longitude, new CityAreaCallback(this), new CityAreaErrorListener(this, context));
        requestQueue.add(city);
    }

    @Override
    public void onTopBarClick(int which, View view) {
        super.onTopBarClick(which, view);
        switch (which) {
        // Top-bar index 2 toggles the city picker; the cast requires the host activity to be a
        // MainActivity.
        case 2:
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.toggleCityPicker();      // 开关城市选择
            break;
        default:
            break;
        }
    }

    @Override
    protected void bindTopBar(View view) {
        super.bindTopBar(view);
        // refreshList and listView are bound here so that onCreateView can attach the adapter
        // right after; listView is the ListView inside the pull-to-refresh wrapper.
        refreshList = (MyPullToRefreshListView) view
                .findViewById(R.id.fragment_item_list_list);
        listView = refreshList.getRefreshableView();
    }
    
    @Override
    public void bindBanner(TheViewPager viewPager, LinePageIndicator indicator) {
        Logger.log(TAG, "----imageInit");
        this.viewPager = viewPager;
        imageAdapter = new AdvertisementPagerAdapter(context, null);         // 不加载任何图片
        viewPager.setAdapter(imageAdapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        indicator.setViewPager(viewPager);
        // Both requests start as soon as the banner is bound; their callbacks fill imageAdapter
        // and nearbyAdapter.
        loadAdvertisements();
        loadCategories();
    }
    
    @Override
    public void bindCategoryButtons(RadioButton[] buttons, List<ItemCategoriesBean> categories) {
        Logger.log(TAG, "----categoriesInit");
        // Only buttons[0] and buttons[1] are wired, so the array must hold at least two entries.
        firstCategoryButton = buttons[0];
        secondCategoryButton = buttons[1];

        firstCategoryButton.setOnCheckedChangeListener(this);
        secondCategoryButton.setOnCheckedChangeListener(this);

        // The first button becomes the default selection before locating starts, so the city
        // callbacks have a button to check when they reload.
        selectedCategoryButton = firstCategoryButton;
        startLocating();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored; only the newly checked button drives the switch.
        if (isChecked) {
            // The outgoing category's page is saved first. For example, after two loads in
            // category 5, page is 2 and categoryPages stores 5 -> 2.
            if (selectedCategoryButton != null) {
                ItemCategoriesBean category = (ItemCategoriesBean) selectedCategoryButton
                        .getTag();
                int categoryId = category.getCategory_id();
                categoryPages.put(categoryId, page);
            }
            selectedCategoryButton = (RadioButton) buttonView; // 已选中栏目
            ItemCategoriesBean category = (ItemCategoriesBean) buttonView
                    .getTag();
            int categoryId = category.getCategory_id();
            // 选中了新栏目
            nearbyAdapter.selectCategory(categoryId);
            nearbyAdapter.notifyDataSetChanged();

            // A category seen for the first time starts at page 0; a known one restores its saved
            // page, for example 2 for category 5 above.
            if (categoryPages.get(categoryId) == null) {    // 新选栏目
                categoryPages.put(categoryId, 0);
                page = 0;
            } else {
                page = categoryPages.get(categoryId);
            }
            
            // 列表只有两个头部条目时从第一页加载
            if (nearbyAdapter.getCount() == 2) {
                // With nothing beyond the two headers, paging restarts at 0 and the reply replaces
                // the list. Otherwise no request is sent here, and more items come only from a
                // pull-up.
                pullDown = true;
                page = 0;
                loadNearbyItems(page, PAGE_SIZE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Registered on context here and unregistered in onDestroy; the two calls must stay
        // paired, since unregistering a receiver that was never registered throws.
        cityChangeReceiver = new CityChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welnomex.meiniuniu.cityChange");
        context.registerReceiver(cityChangeReceiver, filter);   // 注册广播接收者
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container,
                false);
        
        bindTopBar(view);

        // The adapter and categoryPages are created here, so no callback or onCheckedChanged may
        // run before onCreateView.
        nearbyAdapter = new NearbyAdapter(context);
        listView.setAdapter(nearbyAdapter);
        nearbyAdapter.setListener(this);    // 设置适配器监听器
        categoryPages = new HashMap<Integer, Integer>();

        listView.setOnItemClickListener(this);
        refreshList.setOnRefreshListener(this);
        
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        context.unregisterReceiver(cityChangeReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions below 2 are skipped, matching the two header entries the adapter holds before
        // any item.
        if (position >= 2) {
            ItemNearbyBean nearby = (ItemNearbyBean) parent.getAdapter().getItem(position);
            Intent intent = new Intent(context, ItemInfoActivity.class);
            intent.putExtra("sxItemId", nearby.getSx_item_id());
            intent.putExtra("distance", nearby.getDistance());
            intent.putExtra("isShowGoToShop", true);
            intent.putExtra("itemImage", nearby.getImg_icon());
            startActivity(intent);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-down reloads everything. Banners and categories are requested again, saved pages
        // are dropped and the list is emptied. The header-count check in onCheckedChanged can then
        // trigger a page-0 load that replaces the list.
        pullDown = true;
        loadAdvertisements();
        loadCategories();
        categoryPages.clear();
        nearbyAdapter.clear();
        nearbyAdapter.notifyDataSetChanged();
        if (selectedCategoryButton != null) {
            if (selectedCategoryButton.isChecked()) {
                onCheckedChanged(selectedCategoryButton, true);
            } else {
                selectedCategoryButton.setChecked(true);
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull-up appends: with pullDown false, NearbyItemsCallback adds the items. It requests
        // the current page, which that callback advanced after the previous load.
        pullDown = false;
        loadNearbyItems(page, PAGE_SIZE);
    }
}
