/*
 * A Runnable holding a SearchFragment, which SearchFragment posts 200 ms after building its view.
 */
package com.welnomex.meiniuniu.controller;

class ShowKeyboardRunnable implements Runnable {
	final SearchFragment fragment;

	ShowKeyboardRunnable(SearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
	}
}
