/*
 * Reply listing brands. getBrands returns the parsed list, which is null when the reply has no
 * brands field.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.BrandBean;

import java.util.List;

/**
 * 查询品牌集合返回类
 */

public class RtnBrand extends RtnBase {
    /**
     * brands 	品牌集合
     */
    private List<BrandBean> brands;

    public List<BrandBean> getBrands() {
        return brands;
    }
}
