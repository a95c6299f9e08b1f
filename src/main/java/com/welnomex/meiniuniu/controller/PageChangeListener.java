package com.welnomex.meiniuniu.controller;

import a.a.a.e.bx;

class PageChangeListener implements bx {

    final ItemListFragment owner;
    
    PageChangeListener(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int state) {
    }

    @Override
    public void a(int position) {
    }

}
