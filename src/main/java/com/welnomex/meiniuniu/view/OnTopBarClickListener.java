package com.welnomex.meiniuniu.view;

import android.view.View;

/**
 * The index matches TopBar.onClick, and v is the TextView that was clicked.
 */
public interface OnTopBarClickListener {

	/**
	 * @param index 0-左键, 1-标题, 2-右键
	 * @param v 所操作的View
	 */
	public void onTopBarClick(int index, View v);

}
