/*
 * Gives the pull-to-refresh list a centered TextView as its empty view, created in the
 * constructor, so setEmptyViewText only changes the text shown when the list has no items.
 */
package com.welnomex.meiniuniu.view.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * PullToRefreshListView whose empty view is a line of text, such as "加载中..." or "没有记录!".
 */
public class MyPullToRefreshListView extends PullToRefreshListView {

	private TextView emptyView;

	public MyPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initEmptyView();
	}

	/**
	 * The empty view exists from the start, so callers can read it back with getEmptyView.
	 */
	private void initEmptyView() {
		emptyView = new TextView(getContext());
		emptyView.setGravity(Gravity.CENTER);
		// Hands the view to the library, which shows it in place of the list while the adapter is
		// empty.
		setEmptyView(emptyView);
	}

	/**
	 * 设置列表为空时显示的文字
	 */
	public void setEmptyViewText(String text) {
		emptyView.setText(text);
	}

}
