/*
 * Shows beauty parlors filtered by area or city, brand, category and search key, loaded a page at
 * a time through pull-to-refresh. On first view it refreshes at once if a city is known; otherwise
 * it runs a chain of location fix, area tree and city by location, and that chain ends in the
 * first refresh. FilterChangeReceiver applies filter broadcasts through the reset methods and
 * onPullDownToRefresh. The response listeners read refreshFromTop and write page, adapter and
 * pullToRefreshList directly.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BrandBean;
import com.welnomex.meiniuniu.model.bean.FindCategoryBean;
import com.welnomex.meiniuniu.model.bean.FindParlorBean;
import com.welnomex.meiniuniu.model.bean.FindTreeAreaBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.LocationHelper;
import com.welnomex.meiniuniu.util.Logger;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

public class ParlorListFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {
    static final String LIST_TAG = ParlorListFragment.class.getSimpleName();

    TextView brandText;
    TextView categoryText;
    TextView areaText;

    ParlorAdapter adapter;
    MyPullToRefreshListView pullToRefreshList;

    private ListView listView;

    /**
     * The next page number to request, counted from 0; onPullDownToRefresh resets it and
     * ParlorsResponseListener raises it after each good page.
     */
    int page = 0;

    private final int pageSize = 10;
    /**
     * Active filters, where null means unset.
     */
    FindCategoryBean category = null;
    BrandBean brand = null;
    String searchKey = null;

    private FilterChangeReceiver filterReceiver;

    /**
     * True for a reload from the top and false for loading more; ParlorsResponseListener reads it
     * to choose between replacing and appending rows.
     */
    boolean refreshFromTop = true;

    /**
     * A fresh pair of listeners is made for each request, and the type is also given to
     * ParlorsResponseListener so it can pick its empty-list message.
     */
    private void sendParlorRequest(double lon, double lat, int area, int type,
                                   int brandId, String key,
                                   int p_index,
                                   int p_size){
        // The key is passed on as typed (null stays null); the request URL-encodes it.
        ApiStringRequest req = ApiRequests.beautyParlors(context,
                lon, lat, area, type,
                brandId, key, p_index, p_size,
                new ParlorsResponseListener(this,type),
                new ParlorsErrorListener(this,this));
        requestQueue.add(req);
    }

    private void requestParlors(int p_index, int p_size){
        double lon = areaManager.getLongitude();
        double lat = areaManager.getLatitude();

        // The area id wins over the city id, and with neither selected no request is sent.
        int areaId;
        if(areaManager.getArea() != null)
            areaId = areaManager.getArea().getId();
        else if(areaManager.getCity() != null) {
            areaId = areaManager.getCity().getId();
        }else{
            return;
        }

        // 0 is sent when no brand or no category is chosen.
        int brandId = brand == null ? 0 : brand.getBrand_id();

        int type = category == null ? 0 : category.getType();
        sendParlorRequest(lon,lat,areaId,type,
                brandId, searchKey, p_index, p_size);
    }

    /**
     * Without a city the list cannot be requested, so the location chain runs instead and ends in
     * a refresh through the area listeners.
     */
    private void refreshOrLocate(){
        if(areaManager.getCity() != null){
            onPullDownToRefresh(pullToRefreshList);
        }else{
            LocationHelper helper = new LocationHelper(context,new LocationReadyListener(this),1000L);
            helper.start();
        }
    }

    /**
     * AreaTreeResponseListener stores the tree and then calls loadAreaByLocation.
     */
    final void loadAreaTree(){
        ApiStringRequest req =
                ApiRequests.areas(context,new AreaTreeResponseListener(this),new DefaultErrorListener(context));
        requestQueue.add(req);
    }

    /**
     * Latitude is passed before longitude here, the reverse of sendParlorRequest's order; both
     * listeners end in a top refresh.
     */
    final void loadAreaByLocation(){
        ApiStringRequest req =
                ApiRequests.areaByLocation(context,
                        areaManager.getLatitude(),
                        areaManager.getLongitude(),
                        new AreaByLocationResponseListener(this),
                        new AreaByLocationErrorListener(this,context));
        requestQueue.add(req);
    }

    /**
     * Each reset clears its filter and puts the header label back to its default text and gray
     * colour; resetArea clears the area in the shared selector.
     */
    final void resetBrand(){
        brand = null;
        brandText.setText("品牌");
        brandText.setTextColor(getResources().getColor(R.color.darkGray));
    }

    final void resetCategory(){
        category = null;
        categoryText.setText("分类排序");
        categoryText.setTextColor(getResources().getColor(R.color.darkGray));
    }

    final void resetArea(){
        areaManager.setArea((FindTreeAreaBean) null);
        areaText.setText("区域");
        areaText.setTextColor(getResources().getColor(R.color.darkGray));
    }

    final void resetSearchKey(){
        searchKey = null;
    }

    @Override
    public void onTopBarClick(int code,View view) {
        super.onTopBarClick(code,view);
        // Top bar code 2 toggles the search page.
        if(code == 2){
            ((MainActivity)activity).toggleSearchPage();
        }
    }

    /**
     * All views are looked up here, so this must run before the adapter is set up and before any
     * reset or refresh touches the labels or the list.
     */
    @Override
    protected void bindTopBar(View v){
        super.bindTopBar(v);
        brandText = (TextView) v.findViewById(R.id.beauty_parlor_brand);
        categoryText = (TextView) v.findViewById(R.id.beauty_parlor_category);
        areaText = (TextView) v.findViewById(R.id.beauty_parlor_area);
        pullToRefreshList = (MyPullToRefreshListView) v.findViewById(R.id.beauty_parlor_list);
        listView = pullToRefreshList.getRefreshableView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.beauty_parlor_brand:
                BrandBean curBrandBean = brand;

                Logger.log(LIST_TAG,"----find curBrandBean = " + curBrandBean);

                ((MainActivity)activity).showBrandPage(curBrandBean);

                break;

            case R.id.beauty_parlor_category:

                ((MainActivity)activity).showCategoryPage(category);

                break;

            case R.id.beauty_parlor_area:
                ((MainActivity)activity).toggleAreaFilter();
                break;

            default: break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        filterReceiver = new FilterChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welnomex.meiniuniu.cityChange");
        intentFilter.addAction("com.welnomex.meiniuniu.areaChange");
        intentFilter.addAction("com.welnomex.meiniuniu.brandChange");
        intentFilter.addAction("com.welnomex.meiniuniu.categoryChange");
        intentFilter.addAction("com.welnomex.meiniuniu.searchKeyChange");

        // Registered on the activity context in onCreate and unregistered in onDestroy, so the two
        // calls stay paired over the fragment's life.
        context.registerReceiver(filterReceiver,intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.beauty_parlor_list_view, container, false);

        bindTopBar(v);

        // Starts with a null list, and rows arrive through setData or addData in
        // ParlorsResponseListener.
        adapter = new ParlorAdapter(this,context,null,R.layout.beauty_parlor_list_item);
        listView.setAdapter(adapter);

        pullToRefreshList.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);

        brandText.setOnClickListener(this);
        categoryText.setOnClickListener(this);
        areaText.setOnClickListener(this);

        // Runs after the views and adapter exist because every path ends in onPullDownToRefresh,
        // which uses pullToRefreshList.
        refreshOrLocate();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        context.unregisterReceiver(filterReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FindParlorBean item = (FindParlorBean) parent.getAdapter().getItem(position);
        Intent intent = new Intent(context,FindParlorDetailActivity.class);
        intent.putExtra("bp_id",item.getBp_id());
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        refreshFromTop = true;
        // Index 0 is requested, then a good response moves page to 1, so the next pull up asks for
        // index 1 with 10 items.
        page = 0;
        requestParlors(0,pageSize);
        // Set after the request is queued; the response listener replaces it when the list comes
        // back empty or fails.
        pullToRefreshList.setEmptyViewText("加载中...");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // No reset here, so the current page counter is requested as it is.
        refreshFromTop = false;
        requestParlors(page,pageSize);
    }
}
