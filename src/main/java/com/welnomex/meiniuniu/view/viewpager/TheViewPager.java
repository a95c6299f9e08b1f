package com.welnomex.meiniuniu.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import a.a.a.e.al;

/**
 * ViewPager whose adapter is one of the app's pager adapters.
 */
public class TheViewPager extends ViewPager {

	public TheViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public al getMyPagerAdapter() {
		return (al) getAdapter();
	}

}
