package com.welnomex.meiniuniu.adapter;

import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.model.bean.ItemCategoriesBean;
import com.welnomex.meiniuniu.view.StaticItem;
import com.welnomex.meiniuniu.view.viewpager.LinePageIndicator;
import com.welnomex.meiniuniu.view.viewpager.TheViewPager;

import java.util.List;

/**
 * Callbacks that fill the home header rows. The banner and shortcut callbacks are called only
 * when their row is first inflated, never on recycling; the category one when its buttons are first
 * tagged.
 */
public interface HomeAdapterListener {
    void bindBanner(TheViewPager theViewPager, LinePageIndicator pagerIndicator);

    void bindShortcutViews(TextView tvShortcutHotTitle, StaticItem staticItem1, StaticItem staticItem2);

    /**
     * cbs holds two buttons, tagged with categories.get(0) and categories.get(1) in that order.
     */
    void bindCategoryButtons(RadioButton[] cbs, List<ItemCategoriesBean> categories);
}
