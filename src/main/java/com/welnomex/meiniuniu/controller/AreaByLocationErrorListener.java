package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class AreaByLocationErrorListener extends DefaultErrorListener {

    final ParlorListFragment fragment4;

    AreaByLocationErrorListener(ParlorListFragment listFragment, Context context){
        super(context);
        fragment4 = listFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);

        // Same path as a non-zero code: -1 is looked up, the result stored as city, and the list
        // reloaded anyway.
        FindTreeCityBean city = fragment4.areaManager.findCity(-1, fragment4.areaManager.getTree());
        fragment4.areaManager.setCity(city);
        fragment4.onPullDownToRefresh(fragment4.pullToRefreshList);
    }
}
