/*
 * The district level of the location tree, between city and area. The base keeps the id and name,
 * and this class keeps the list of areas.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * 查询搜索树-区下地点数据类
 */

public class FindTreeDistrictBean extends FindTreeCommonBean {
    /**
     * areas 	区级下地点集合
     */
    private List<FindTreeAreaBean> areas;

    public FindTreeDistrictBean(int id, String name, List<FindTreeAreaBean> areas) {
        super(id, name);
        this.areas = areas;
    }

    public List<FindTreeAreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<FindTreeAreaBean> areas) {
        this.areas = areas;
    }

    @Override
    public String toString() {
        // Only the area list appears in this string; the id and name are left out.
        return "FindTreeDistrictBean{" +
                "areas=" + areas +
                '}';
    }
}
