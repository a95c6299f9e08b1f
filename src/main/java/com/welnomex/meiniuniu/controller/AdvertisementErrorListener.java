/*
 * On a failed advertisement request, runs the default fragment error handling and then stops the
 * pull-to-refresh indicator, so the list can be pulled again.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Fragment;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class AdvertisementErrorListener extends DefaultErrorListener {

    final ItemListFragment owner;
    
    AdvertisementErrorListener(ItemListFragment owner, Fragment fragment) {
        super(fragment);
        this.owner = owner;
    }
    
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        owner.refreshList.onRefreshComplete();
    }
}
