/*
 * Receives the area tree for ItemListFragment. The JSON is decoded by RtnFindAreas itself rather
 * than Gson, the tree is stored in areaManager, and the city lookup for the current location
 * follows; a nonzero code is dropped silently.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.model.RtnFindAreas;
import com.welnomex.meiniuniu.model.bean.FindTreeBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class AreaTreeCallback extends StringResponseListener {

    final ItemListFragment owner;
    
    AreaTreeCallback(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onResult(String jsonString) {
        RtnFindAreas rtnFindAreas = new RtnFindAreas();
        rtnFindAreas.decodingJson(jsonString);
        if (rtnFindAreas.getCode() == 0) {
            FindTreeBean tree = rtnFindAreas.getTree();
            // The tree must be stored before loadCityArea, because CityAreaCallback searches
            // areaManager.getTree() for the city.
            owner.areaManager.setTree(tree);
            owner.loadCityArea();           // 获取位置所处城市和地区
        }
    }
}
