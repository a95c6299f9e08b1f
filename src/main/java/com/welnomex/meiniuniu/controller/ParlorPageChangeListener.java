package com.welnomex.meiniuniu.controller;

/**
 * All three callbacks are empty, so nothing happens when they fire.
 */
class ParlorPageChangeListener implements a.a.a.e.bx {
    final FindParlorDetailActivity activity;

    ParlorPageChangeListener(FindParlorDetailActivity a){
        activity = a;
    }

    @Override
    public void a(int pageIndex) {

    }

    @Override
    public void a(int pageIndex, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int pageIndex) {

    }
}
