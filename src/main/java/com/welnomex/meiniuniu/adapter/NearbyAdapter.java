/*
 * Drives the nearby list as one ListView with a banner row at position 0, a two-button category
 * row at position 1, and nearby product rows from position 2 that also show a formatted distance.
 * Product lists are cached by category id and switched by selectCategory. setItems and addItems
 * store under whichever category was last selected, or under 0 before any. The banner pager and
 * category buttons are handed to a NearbyAdapterListener to fill.
 */
package com.welnomex.meiniuniu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.model.bean.ItemNearbyBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【附近】适配器，同{@link HomeAdapter}
 * 
 * @see HomeAdapter
 * @see NearbyAdapterListener
 */
public class NearbyAdapter extends BaseAdapter {
    @SuppressWarnings("unused")
    private static final String TAG = NearbyAdapter.class.getSimpleName();
    private Context context;
    private List<ItemCategoriesBean> categories;
    private List<ItemNearbyBean> items;
    /**
     * Maps a category id to its product list, so reselecting a category shows the rows stored for
     * it earlier.
     */
    private Map<Integer, List<ItemNearbyBean>> itemsByCategory;
    private NearbyAdapterListener listener;
    
    /**
     * Key under which setItems and addItems record the shown list; it is 0 until selectCategory is
     * first called.
     */
    private int currentCategory;
    
    public NearbyAdapter(Context context) {
        this.context = context;
        categories = new ArrayList<>();
        items = new ArrayList<>();
        itemsByCategory = new HashMap<>();
    }

    /**
     * Clears the shown list in place and forgets all categories, leaving only the two header rows
     * until new items arrive.
     */
    public void clear() {
        items.clear();
        itemsByCategory.clear();
    }

    public void selectCategory(int categoryId) {
        currentCategory = categoryId;
        // Creates an empty list the first time a category is seen, so items never becomes null.
        if (itemsByCategory.get(categoryId) == null) {
            itemsByCategory.put(categoryId, new ArrayList<ItemNearbyBean>());
        }
        items = itemsByCategory.get(categoryId);
    }
    
    public void setListener(NearbyAdapterListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<ItemCategoriesBean> list) {
        if (list != null) {
            categories = list;
        }
    }

    /**
     * Null keeps the current list. A non-null list is kept by reference and becomes the cached
     * list for the current category.
     */
    public void setItems(List<ItemNearbyBean> list) {
        if (list != null) {
            items = list;
        }
        itemsByCategory.put(currentCategory, items);
    }

    /**
     * Appends to the shown list. After selectCategory or setItems that list is the one cached in
     * the map, so pages accumulate per category.
     */
    public void addItems(List<ItemNearbyBean> list) {
        if (list != null) {
            items.addAll(list);
        }
        itemsByCategory.put(currentCategory, items);
    }
    
    @Override
    public int getCount() {
        // Counts the banner row, the category row (kept even before categories arrive, since items
        // start at position 2) and the items. Four items give 6.
        return 2 + items.size();
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no backing object, position 1 yields the whole category list, and
        // position 3 yields items.get(1).
        if (position == 0) {
            return null;
        } else if (position == 1) {
            return categories;
        } else {
            return items.get(position - 2);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View result = convertView;
        // Only a freshly inflated row passes its banner views to the listener; recycled banner
        // rows keep what was bound earlier.
        boolean onceBinding = convertView == null;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // banner广告图
                ViewHolder bannerHolder = ViewHolder.get(context, convertView, parent,
                        R.layout.item_banner_only, position);
                TheViewPager theViewPager = (TheViewPager) bannerHolder.findView(R.id.pagerMain);
                LinePageIndicator pagerIndicator = (LinePageIndicator) bannerHolder.findView(R.id.pagerIndicator);
                if (onceBinding && listener != null) {
                    listener.bindBanner(theViewPager, pagerIndicator);
                }
                result = bannerHolder.getConvertView();
                break;

            case 1:
                // 分类选择按钮
                ViewHolder cbHolder = ViewHolder.get(context, convertView, parent, R.layout.item_nearby_choose_category,
                        position);
                // Buttons are looked up by id each time; findView caches each lookup in the holder
                // after the first call.
                RadioButton cb1 = (RadioButton) cbHolder.findView(R.id.rb1);
                RadioButton cb2 = (RadioButton) cbHolder.findView(R.id.rb2);
                // Fewer than two categories leave the buttons with their layout defaults and no
                // tag. The buttons go to the listener once, when they are first tagged, which may be
                // on a recycled row.
                if (categories.size() >= 2) {
                    ItemCategoriesBean category1 = categories.get(0);
                    ItemCategoriesBean category2 = categories.get(1);
                    cb1.setText(category1.getName());
                    cb2.setText(category2.getName());
                    boolean unbound = cb1.getTag() == null;
                    cb1.setTag(category1);
                    cb2.setTag(category2);
                    if (unbound) {
                        RadioButton[] cbs = new RadioButton[] { cb1, cb2 };
                        listener.bindCategoryButtons(cbs, categories);
                    }
                }
                result = cbHolder.getConvertView();
                break;

            case 2:
                // 商品
                ViewHolder itemHolder = ViewHolder.get(context, convertView, parent, R.layout.item_nearby, position);
                // Only positions 2 and above have type 2, so getItem returns an ItemNearbyBean
                // here.
                ItemNearbyBean item = (ItemNearbyBean) getItem(position);
                ImageView iv = (ImageView) itemHolder.findView(R.id.ivNearbyItemIcon);
                TextView tvTitle = (TextView) itemHolder.findView(R.id.tvNearbyItemTitle);
                TextView tvInfo = (TextView) itemHolder.findView(R.id.tvNearbyItemInfo);
                TextView tvCouponPrice = (TextView) itemHolder.findView(R.id.tvNearbyItemCouponPrice);
                TextView tvPrice = (TextView) itemHolder.findView(R.id.tvNearbyItemPrice);
                TextView tvDistance = (TextView) itemHolder.findView(R.id.tvNearbyItemDistance);

                // 填充内容
                String iconUrl = ImageUrlUtils.appUrl(item.getImg_icon());
                ImageLoader.with(context).load(iv, iconUrl, R.drawable.ic_default_square_item);
                tvTitle.setText(item.getTitle());
                tvInfo.setText(item.getInfo());
                tvCouponPrice.setText("¥ " + item.getCoupon_price());
                tvPrice.setText("¥ " + item.getPrice());
                // The distance text comes from CommonUtils.formatDistance applied to the bean's
                // raw distance value.
                tvDistance.setText(CommonUtils.formatDistance(item.getDistance()));
                result = itemHolder.getConvertView();
                break;
        }
        return result;
    }

    @Override
    public int getViewTypeCount() {
        // Equals the number of distinct getItemViewType results, 0 through 2, so each row kind is
        // recycled only into views of its own kind.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Only delegates to the base class, so it behaves the same as not overriding.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
