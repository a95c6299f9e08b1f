/*
 * Page-change listener set on the advertisement ViewPager in bindBanner. All three callbacks are
 * empty, so scrolling or selecting a banner page does nothing in the fragment.
 */
package com.welnomex.meiniuniu.controller;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ItemListFragment owner;
    
    PageChangeListener(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

}
