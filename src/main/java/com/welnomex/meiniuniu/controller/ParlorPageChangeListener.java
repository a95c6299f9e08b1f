/*
 * Page-change listener for the parlor detail pager whose three callbacks are all empty, so
 * selecting or scrolling pages changes nothing.
 */
package com.welnomex.meiniuniu.controller;

import android.support.v4.view.ViewPager;

class ParlorPageChangeListener implements ViewPager.OnPageChangeListener {
    final FindParlorDetailActivity activity;

    ParlorPageChangeListener(FindParlorDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int pageIndex) {

    }

    @Override
    public void onPageScrolled(int pageIndex, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
