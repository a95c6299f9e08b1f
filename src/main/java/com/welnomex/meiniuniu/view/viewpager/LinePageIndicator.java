/*
 * Adds no behaviour; it only lets layouts name the library's indicator by this package.
 */
package com.welnomex.meiniuniu.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's line indicator under the app's own name.
 */
public class LinePageIndicator extends com.viewpagerindicator.LinePageIndicator {

	public LinePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
