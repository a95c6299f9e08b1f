/*
 * Applies the city, area, brand, category and search-key broadcasts that ParlorListFragment
 * registers for. Each filter branch keeps only the changed filter, resets the others and reloads
 * the list from page 0, so at most one of brand, category, area and search key is active. A city
 * change resets all four. The area, brand and category branches also restyle their header label
 * and ask MainActivity to show or toggle the matching panel.
 */
package com.welnomex.meiniuniu.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BrandBean;
import com.welnomex.meiniuniu.model.bean.FindCategoryBean;

class FilterChangeReceiver extends BroadcastReceiver {
    final ParlorListFragment fragment;

    FilterChangeReceiver(ParlorListFragment listFragment){
        fragment = listFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The city and area tests go through areaManager, while the other actions are compared as
        // literal strings that must match those registered in ParlorListFragment.onCreate.
        if(fragment.areaManager.isCityChangeIntent(intent)){

            fragment.resetBrand();
            fragment.resetCategory();
            fragment.resetArea();
            fragment.resetSearchKey();

            fragment.onPullDownToRefresh(fragment.pullToRefreshList);
        }else if(fragment.areaManager.isAreaChangeIntent(intent)){
            // A null area is shown as 附近 ("nearby") in the header.
            if(fragment.areaManager.getArea() != null) {
                fragment.areaText.setText(fragment.areaManager.getArea().getName());
            }else{
                fragment.areaText.setText("附近");
            }
            fragment.areaText.setTextColor(fragment.getResources().getColor(R.color.darkRed));

            fragment.resetBrand();
            fragment.resetCategory();
            fragment.resetSearchKey();

            fragment.onPullDownToRefresh(fragment.pullToRefreshList);
            ((MainActivity)fragment.activity).toggleAreaFilter();
        }else if(intent.getAction().equals("com.welnomex.meiniuniu.brandChange")){
            BrandBean brand = intent.getParcelableExtra("selectedBrand");
            // With no brand extra nothing is reset or reloaded, but the brand page is still shown
            // with the brand already held.
            if(brand != null) {
                fragment.brand = brand;

                fragment.resetCategory();
                fragment.resetArea();
                fragment.resetSearchKey();

                fragment.brandText.setText(brand.getBrand_name());
                fragment.brandText.setTextColor(fragment.getResources().getColor(R.color.darkRed));

                fragment.onPullDownToRefresh(fragment.pullToRefreshList);
            }
            ((MainActivity)fragment.activity).showBrandPage(fragment.brand);
        }  else if(intent.getAction().equals("com.welnomex.meiniuniu.categoryChange")){
            FindCategoryBean category = intent.getParcelableExtra("selectedCategory");
            if(category != null) {
                fragment.category = category;

                fragment.resetBrand();
                fragment.resetArea();
                fragment.resetSearchKey();

                fragment.categoryText.setText(category.getName());
                fragment.categoryText.setTextColor(fragment.getResources().getColor(R.color.darkRed));

                fragment.onPullDownToRefresh(fragment.pullToRefreshList);
            }
            ((MainActivity)fragment.activity).showCategoryPage(fragment.category);

        }else if(intent.getAction().equals("com.welnomex.meiniuniu.searchKeyChange")){
            String searchKey = intent.getStringExtra("searchKey");
            fragment.searchKey = searchKey;

            fragment.resetBrand();
            fragment.resetCategory();
            fragment.resetArea();

            fragment.onPullDownToRefresh(fragment.pullToRefreshList);
        }
    }
}
