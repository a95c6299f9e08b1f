/*
 * Turns the server's answer to the city-by-location request into the selected city, then reloads
 * the parlor list from page 0.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFindArea;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class AreaByLocationResponseListener extends StringResponseListener {
    final ParlorListFragment fragment;

    AreaByLocationResponseListener(ParlorListFragment listFragment){
        fragment = listFragment;
    }

    @Override
    public void onResult(String response) {
        RtnFindArea rtn = new Gson().fromJson(response,RtnFindArea.class);

        // Stays -1 when the code is non-zero, the same fallback id used by
        // AreaByLocationErrorListener.
        int cityId = -1;

        if(rtn.getCode() == 0){
            cityId = rtn.getCity_id();
        }

        // The city is looked up in the tree that AreaTreeResponseListener stored earlier, so the
        // tree must already be set when this runs.
        FindTreeCityBean city = fragment.areaManager.findCity(cityId, fragment.areaManager.getTree());
        fragment.areaManager.setCity(city);
        fragment.onPullDownToRefresh(fragment.pullToRefreshList);
    }
}
