/*
 * Handles a failed city-by-location request by picking a fallback city from the cached area tree,
 * storing it as the selected city and reloading the parlor list from the top.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class AreaByLocationErrorListener extends DefaultErrorListener {

    final ParlorListFragment fragment;

    AreaByLocationErrorListener(ParlorListFragment listFragment, Context context){
        super(context);
        fragment = listFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);

        // -1 is the id AreaByLocationResponseListener also uses when the server reports a failure,
        // so both failure paths end on the same city.
        FindTreeCityBean city = fragment.areaManager.findCity(-1, fragment.areaManager.getTree());
        fragment.areaManager.setCity(city);
        fragment.onPullDownToRefresh(fragment.pullToRefreshList);
    }
}
