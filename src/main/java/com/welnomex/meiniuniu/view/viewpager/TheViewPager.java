/*
 * A plain ViewPager whose getMyPagerAdapter returns the adapter given to setAdapter as a
 * PagerAdapter, or null before one is set.
 */
package com.welnomex.meiniuniu.view.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager whose adapter is one of the app's pager adapters.
 */
public class TheViewPager extends ViewPager {

	public TheViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PagerAdapter getMyPagerAdapter() {
		return getAdapter();
	}

}
