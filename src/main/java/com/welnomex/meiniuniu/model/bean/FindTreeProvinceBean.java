/*
 * Groups a list of FindTreeCityBean entries under an id and name that the superclass
 * FindTreeCommonBean holds. The list is kept by reference, so changes made through getCitys show
 * in this bean.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

public class FindTreeProvinceBean extends FindTreeCommonBean{
    private List<FindTreeCityBean> citys;


    public FindTreeProvinceBean(int id,String name, List<FindTreeCityBean> citys) {
        super(id,name);
        this.citys = citys;
    }

    public List<FindTreeCityBean> getCitys() {
        return citys;
    }

    public void setCitys(List<FindTreeCityBean> citys) {
        this.citys = citys;
    }

    @Override
    public String toString() {
        // Prints only the city list; the id and name held by the superclass are left out.
        return "FindTreeProvinceBean{" +
                "citys=" + citys +
                '}';
    }
}
