/*
 * Drives the home list as one ListView with three row kinds: a banner-and-shortcut header at
 * position 0, a two-button category row at position 1, and product rows from position 2. Products
 * are cached per category in a map. selectCategory swaps the shown list to the cached one for an
 * id, so callers select a category before setItems or addItems, which store under the current id.
 * Header views are handed to a HomeAdapterListener to fill, so setListener must come before the
 * list first draws them.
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
import com.welnomex.meiniuniu.model.bean.ItemBean;
import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.net.ImageLoader;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.view.StaticItem;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAdapter extends BaseAdapter {
    private static final String TAG = HomeAdapter.class.getSimpleName();

    private Context context;
    private List<ItemCategoriesBean> categories;
    private List<ItemBean> items;
    /**
     * Product lists keyed by category id, so switching back to a category shows the rows stored
     * for it before.
     */
    private Map<Integer, List<ItemBean>> itemsByCategory;
    private HomeAdapterListener listener;
    /** 当前页面的分类ID */
    private int categoryId;

    public HomeAdapter(Context context) {
        this.context = context;
        categories = new ArrayList<>();
        items = new ArrayList<>();
        itemsByCategory = new HashMap<>();
    }

    /**
     * Empties the shown list in place and drops every cached list, so the count falls to the two
     * header rows; the next selectCategory starts with a fresh empty list.
     */
    public void clear() {
        items.clear();
        itemsByCategory.clear();
    }
    
    public void selectCategory(int categoryId) {
        this.categoryId = categoryId;
        // A category seen for the first time gets an empty list, so items is never null after the
        // swap.
        if (itemsByCategory.get(categoryId) == null) {
            itemsByCategory.put(categoryId, new ArrayList<ItemBean>());
        }
        items = itemsByCategory.get(categoryId);
    }
    
    public void setListener(HomeAdapterListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<ItemCategoriesBean> list) {
        if (list != null) {
            categories = list;
        }
    }

    /**
     * A non-null list replaces the shown one by reference; null keeps the current list. Either way
     * the result is recorded under the current category.
     */
    public void setItems(List<ItemBean> list) {
        if (list != null) {
            items = list;
        }
        itemsByCategory.put(categoryId, items);
    }

    /**
     * Appends to the shown list. After selectCategory or setItems that list is the object held in
     * the map, so paging adds to that category's cache.
     */
    public void addItems(List<ItemBean> list) {
        if (list != null) {
            items.addAll(list);
        }
        itemsByCategory.put(categoryId, items);
    }
    
    @Override
    public int getCount() {
        // Counts the banner row, the category row (kept even before categories arrive, since items
        // start at position 2) and the items. Ten items give 12.
        return 2 + items.size();
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no data object, position 1 returns the whole category list, and position
        // 5 maps to items.get(3).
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
        // A null convertView means the row is freshly inflated. Only then are header views passed
        // to the listener, so a recycled header row is not rebound.
        boolean onceBinding = convertView == null;
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // 顶部的banner和快捷方式
                ViewHolder bannerHolder = ViewHolder.get(context, convertView, parent, R.layout.item_banner_shortcut, position);
                TheViewPager theViewPager = (TheViewPager) bannerHolder.findView(R.id.pagerMain);
                LinePageIndicator pagerIndicator = (LinePageIndicator) bannerHolder.findView(R.id.pagerIndicator);
                TextView tv = (TextView) bannerHolder.findView(R.id.tvShortcutHotTitle);
                StaticItem si1 = (StaticItem) bannerHolder.findView(R.id.staticItem1);
                StaticItem si2 = (StaticItem) bannerHolder.findView(R.id.staticItem2);
                if (onceBinding && listener != null) {
                    listener.bindBanner(theViewPager, pagerIndicator);
                    listener.bindShortcutViews(tv, si1, si2);
                }
                result = bannerHolder.getConvertView();
                break;

            case 1:
                // 分类选择按钮
                ViewHolder cbHolder = ViewHolder.get(context, convertView, parent, R.layout.item_choose_category, position);
                RadioButton cb1 = (RadioButton) cbHolder.findView(R.id.rb1);
                RadioButton cb2 = (RadioButton) cbHolder.findView(R.id.rb2);
                // Text and tags are set only when at least two categories exist. Each tag carries
                // its category so the listener can read it from the button. The buttons go to the
                // listener once, when they are first tagged, which may be on a recycled row.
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
                ViewHolder itemHolder = ViewHolder.get(context, convertView, parent, R.layout.item_home, position);
                // Type 2 occurs only at positions 2 and above, so getItem returns an ItemBean
                // here.
                ItemBean item = (ItemBean) getItem(position);
                ImageView iv = (ImageView) itemHolder.findView(R.id.ivHomeItemIcon);
                TextView tvTitle = (TextView) itemHolder.findView(R.id.tvHomeItemTitle);
                TextView tvInfo = (TextView) itemHolder.findView(R.id.tvHomeItemInfo);
                TextView tvCouponPrice = (TextView) itemHolder.findView(R.id.tvHomeItemCouponPrice);
                TextView tvPrice = (TextView) itemHolder.findView(R.id.tvHomeItemPrice);

                // 填充内容
                String iconUrl = ImageUrlUtils.appUrl(item.getImg_icon());
                ImageLoader.with(context).load(iv, iconUrl, R.drawable.ic_default_small_item);
                tvTitle.setText(item.getTitle());
                tvInfo.setText(item.getInfo());
                // Prices are shown as the bean gives them, prefixed with the yen sign and a space,
                // with no number formatting.
                tvCouponPrice.setText("¥ " + item.getCoupon_price());
                tvPrice.setText("¥ " + item.getPrice());
                result = itemHolder.getConvertView();
                break;
        }
        return result;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the distinct values returned by getItemViewType, 0 to 2, so the list keeps a
        // separate recycle pool for each row kind.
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
}
