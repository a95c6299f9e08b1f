/*
 * Passes an id and a name to its base and adds no children, which makes it the leaf level of the
 * location tree.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询搜索树-区下地点数据类
 */

public class FindTreeAreaBean extends FindTreeCommonBean {
    public FindTreeAreaBean(int id, String name) {
        super(id, name);
    }
}
