/*
 * Immutable id and name pair. Both are set once in the constructor and only read afterwards, so
 * one type serves every level of the tree.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * 查询搜索树-地点公共数据类（省、市、区及区下地点共用的ID和名字）
 */

public class FindTreeCommonBean {
    /**
     * id 	地点ID
     */
    private int id;
    /**
     * name 	地点名字
     */
    private String name;

    public FindTreeCommonBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
