/*
 * Handles the advertisement-image response for ItemListFragment. The JSON is parsed with Gson. A
 * zero code hands the image list to the owner's imageAdapter and refreshes the banner pager. Any
 * other code shows an error and ends the pull-to-refresh.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnAdvertisementImages;
import com.welnomex.meiniuniu.model.bean.AdvertisementImageBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

import java.util.List;

class AdvertisementCallback extends StringResponseListener {

    final ItemListFragment owner;

    AdvertisementCallback(ItemListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnAdvertisementImages rtn = gson.fromJson(jsonString,
                RtnAdvertisementImages.class);
        int code = rtn.getCode();
        if (code == 0) {
            List<AdvertisementImageBean> advertisements = rtn.getData();
            owner.imageAdapter.setImages(advertisements);
            // The pager's own adapter is notified after the images are set, so the banner redraws
            // with the new list.
            owner.viewPager.getMyPagerAdapter().notifyDataSetChanged();
        } else {
            owner.activity.showError(owner.context, code, null);
            owner.refreshList.onRefreshComplete();
        }
    }
}
