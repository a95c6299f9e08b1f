/*
 * Stores the area tree from the server and then asks for the user's city, the step that follows
 * LocationReadyListener in the list's start-up chain.
 */
package com.welnomex.meiniuniu.controller;

import com.welnomex.meiniuniu.model.RtnFindAreas;
import com.welnomex.meiniuniu.model.bean.FindTreeBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class AreaTreeResponseListener extends StringResponseListener {
    final ParlorListFragment fragment;

    AreaTreeResponseListener(ParlorListFragment listFragment){
        fragment = listFragment;
    }

    @Override
    public void onResult(String response) {
        RtnFindAreas rtn = new RtnFindAreas();

        rtn.decodingJson(response);

        int code = rtn.getCode();
        // On a non-zero code nothing follows, so neither the city lookup nor the list load starts
        // from here.
        if (code == 0) {
            FindTreeBean tree = rtn.getTree();
            fragment.areaManager.setTree(tree);
            fragment.loadAreaByLocation();
        }
    }
}
