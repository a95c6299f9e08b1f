/*
 * Broadcast receiver that ItemListFragment registers for the city-change action. When areaManager
 * accepts the intent, it shows the new city name in the top bar, drops the saved page for each
 * category, empties the list and reloads the selected category.
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CityChangeReceiver extends BroadcastReceiver {

    final ItemListFragment owner;
    
    CityChangeReceiver(ItemListFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean update = owner.areaManager.isCityChangeIntent(intent);
        if (update) {
            owner.topBar.getVRight().setText(owner.areaManager.getCity().getName());     // 设置所在城市名称
            
            owner.categoryPages.clear();
            owner.nearbyAdapter.clear();
            owner.nearbyAdapter.notifyDataSetChanged();
            // As in the city callbacks, a button that is already checked is re-run by hand, since
            // setChecked(true) would not notify the listener.
            if (owner.selectedCategoryButton != null) {
                if (owner.selectedCategoryButton.isChecked()) {
                    owner.onCheckedChanged(owner.selectedCategoryButton, true);
                } else {
                    owner.selectedCategoryButton.setChecked(true);
                }
            }
        }
    }
}
