/*
 * Fallback for a failed city lookup. After the default error handling it follows the same path
 * CityAreaCallback takes for a nonzero code: it looks up city id -1 in the stored tree and shows
 * that city's name, or nothing if none is found. It then resets the saved pages, list and selected
 * category so that items are reloaded.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Context;

import com.android.volley.VolleyError;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

class CityAreaErrorListener extends DefaultErrorListener {

    final ItemListFragment owner;
    
    CityAreaErrorListener(ItemListFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        FindTreeCityBean city = owner.areaManager.findCity(-1, owner.areaManager.getTree());
        owner.areaManager.setCity(city);
        owner.topBar.getVRight().setText((city != null ? city.getName() : ""));
        owner.categoryPages.clear();
        owner.nearbyAdapter.clear();
        owner.nearbyAdapter.notifyDataSetChanged();
        // A null button means bindCategoryButtons has not run yet, so no items are requested.
        if (owner.selectedCategoryButton != null) {
            if (owner.selectedCategoryButton.isChecked()) {
                owner.onCheckedChanged(owner.selectedCategoryButton, true);
            } else {
                owner.selectedCategoryButton.setChecked(true);
            }
        }
    }
}
