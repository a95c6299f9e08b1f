/*
 * The city level of the location tree: an id and name passed to the base, plus the list of
 * districts below the city.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * 查询搜索树-市下地点数据类
 */

public class FindTreeCityBean extends FindTreeCommonBean {
    /**
     * districts 	区级（县级或无县级）地点集合
     */
    private List<FindTreeDistrictBean> districts;

    public FindTreeCityBean(int id, String name, List<FindTreeDistrictBean> districts) {
        super(id, name);
        this.districts = districts;
    }

    public List<FindTreeDistrictBean> getDistricts() {
        return districts;
    }

    public void setDistricts(List<FindTreeDistrictBean> districts) {
        this.districts = districts;
    }

    @Override
    public String toString() {
        // Prints only the district list, not the id or name held by the base class.
        return "FindTreeCityBean{" +
                "districts=" + districts +
                '}';
    }
}
