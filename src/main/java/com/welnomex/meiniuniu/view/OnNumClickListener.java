package com.welnomex.meiniuniu.view;

/**
 * Called when a NumButton is clicked, with the value it holds at that moment.
 */
public interface OnNumClickListener {
	/**
	 * 当按键被点击时的回调
	 * @param button 操作的按键
	 * @param num 按键当前的值
	 */
	void onNumClick(NumButton button, int num);
	
}
