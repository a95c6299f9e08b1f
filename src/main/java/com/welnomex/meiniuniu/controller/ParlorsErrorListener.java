/*
 * After the default handling of a failed parlor-list request, ends the list's refreshing state and
 * leaves the empty-view text as it was.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Fragment;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class ParlorsErrorListener extends DefaultErrorListener {

    final ParlorListFragment listFragment;

    ParlorsErrorListener(ParlorListFragment listFragment, Fragment fragment){
        super(fragment);
        this.listFragment = listFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error );
        // 列表重新刷新完成
        listFragment.pullToRefreshList.onRefreshComplete();
    }
}
