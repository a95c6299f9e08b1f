/*
 * Callbacks through which NearbyAdapter hands its banner pager, indicator and two category buttons
 * to the code that fills and wires them.
 */
package com.welnomex.meiniuniu.adapter;

import android.widget.RadioButton;

import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import java.util.List;

public interface NearbyAdapterListener {
    void bindBanner(TheViewPager theViewPager, LinePageIndicator pagerIndicator);

    void bindCategoryButtons(RadioButton[] cbs, List<ItemCategoriesBean> categories);
}
