/*
 * Holds the user's current area choice: a province and city tree, the chosen city and area, and
 * the last coordinates. flattenCities turns the tree's provinces into one city list, which
 * findCity searches by id. The setters only store values. Callers announce changes through
 * broadcastCityChange and broadcastAreaChange, and receivers use the matching is…ChangeIntent
 * test.
 */
package com.welnomex.meiniuniu.util;

import android.content.Context;
import android.content.Intent;

import com.welnomex.meiniuniu.model.bean.FindTreeAreaBean;
import com.welnomex.meiniuniu.model.bean.FindTreeBean;
import com.welnomex.meiniuniu.model.bean.FindTreeCityBean;
import com.welnomex.meiniuniu.model.bean.FindTreeProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AreaSelector {
    private FindTreeBean tree;
    private FindTreeCityBean city;
    private FindTreeAreaBean area;
    private Context context;
    /**
     * Both coordinates start at 0.0 and change only through setLocation, which also records the
     * isLocated flag its caller passes.
     */
    private double longitude;
    private double latitude;
    private boolean isLocated;

    public AreaSelector(Context context) {
        this.context = context;
        this.longitude = 0.0D;
        this.latitude = 0.0D;
    }

    public FindTreeBean getTree() {
        return tree;
    }

    /**
     * Returns the city whose id equals cityId, or the first city when cityId is negative or
     * nothing matches, and null only when there are no cities. Example: with city ids 5 and 9,
     * cityId 9 gives city 9, while cityId 7 or -1 gives city 5.
     */
    public FindTreeCityBean findCity(int cityId,
                                     FindTreeBean tree) {
        FindTreeCityBean result = null;
        List<FindTreeCityBean> cityList = flattenCities(tree);
        if ((cityList != null) && (cityList.size() > 0)) {
            if (cityId >= 0) {
                result = cityList.get(0);
                for (FindTreeCityBean city : cityList) {
                    if (city.getId() == cityId) {
                        result = city;
                        break;
                    }
                }
            } else {
                result = cityList.get(0);
            }
        }
        return result;
    }

    public void setLocation(double longitude, double latitude,
                            boolean isLocated) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.isLocated = isLocated;
    }

    public void setArea(FindTreeAreaBean area) {
        this.area = area;
    }

    public void setTree(FindTreeBean treeBean) {
        this.tree = treeBean;
    }

    public void setCity(FindTreeCityBean cityBean) {
        this.city = cityBean;
    }

    public boolean isCityChangeIntent(Intent intent) {
        // Tests the same action string that broadcastCityChange sends.
        return intent.getAction().equals("com.welnomex.meiniuniu.cityChange");
    }

    public double getLongitude() {
        return this.longitude;
    }

    /**
     * Cities are appended in province order, so index 0 is the first city of the first province. A
     * null tree gives null, and a tree with no provinces gives an empty list.
     */
    public List<FindTreeCityBean> flattenCities(FindTreeBean treeBean) {
        List<FindTreeCityBean> result = null;
        if (treeBean == null)
            result = null;
        else {
            result = new ArrayList();

            for (FindTreeProvinceBean province : treeBean.getProvinces()) {
                List<FindTreeCityBean> cityList = province.getCitys();
                result.addAll(cityList);
            }
        }
        return result;
    }

    public boolean isAreaChangeIntent(Intent intent) {
        return intent.getAction().equals("com.welnomex.meiniuniu.areaChange");
    }

    public double getLatitude() {
        return this.latitude;
    }

    public FindTreeCityBean getCity() {
        return this.city;
    }

    public FindTreeAreaBean getArea() {
        return this.area;
    }

    public void broadcastCityChange() {
        // The Intent carries no extras; receivers learn only that the city changed and read the
        // new value elsewhere.
        Intent intent = new Intent("com.welnomex.meiniuniu.cityChange");
        this.context.sendBroadcast(intent);
    }

    public void broadcastAreaChange() {
        Intent intent = new Intent("com.welnomex.meiniuniu.areaChange");
        this.context.sendBroadcast(intent);
    }
}
