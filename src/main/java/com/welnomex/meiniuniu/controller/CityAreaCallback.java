/*
 * Resolves the city for the current location and restarts the item list for it. The city id from a
 * zero-code reply, or -1 otherwise, is looked up in the stored area tree, saved as the current
 * city and shown in the top bar. Saved pages and list items are then cleared and the selected
 * category is reloaded.
 */
package com.welnomex.meiniuniu.controller;

import com.google.gson.Gson;
import com.welnomex.meiniuniu.model.RtnFindArea;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.net.StringResponseListener;

class CityAreaCallback extends StringResponseListener {

    final ItemListFragment owner;
    
    CityAreaCallback(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onResult(String jsonString) {
        Gson gson = new Gson();
        RtnFindArea rtn = gson.fromJson(jsonString, RtnFindArea.class);
        int code = rtn.getCode();
        int cityId = -1;
        if (code == 0) {
            cityId = rtn.getCity_id();
        }
        FindTreeCityBean city = owner.areaManager.findCity(cityId, owner.areaManager.getTree());
        owner.areaManager.setCity(city);
        owner.topBar.getVRight().setText((city != null ? city.getName() : ""));
        owner.categoryPages.clear();
        owner.nearbyAdapter.clear();
        owner.nearbyAdapter.notifyDataSetChanged();
        // An already checked button has onCheckedChanged called by hand, because setChecked(true)
        // on a checked RadioButton fires no listener. Either way onCheckedChanged requests page 0
        // once the cleared adapter holds only its two header entries.
        if (owner.selectedCategoryButton != null) {
            if (owner.selectedCategoryButton.isChecked()) {
                owner.onCheckedChanged(owner.selectedCategoryButton, true);
            } else {
                owner.selectedCategoryButton.setChecked(true);
            }
        }
    }
}
