/*
 * Represents one node of a category tree: a name, an int category_id and a list of child nodes of
 * the same type. The children can nest to any depth.
 */
package com.welnomex.meiniuniu.model.bean;

import java.util.List;

/**
 * Description：
 * <br>====================
 * <br>商品分类bean
 * <br>====================
 */

public class ItemCategoriesBean {
    private String name;
    private int category_id;
    private List<ItemCategoriesBean> child_categorys;

    public ItemCategoriesBean() {
    }

    /**
     * The list reference is stored as given, so later changes made through the caller's list, or
     * through getChild_categorys, show up in this node.
     */
    public ItemCategoriesBean(String name, int category_id, List<ItemCategoriesBean> child_categorys) {
        this.name = name;
        this.category_id = category_id;
        this.child_categorys = child_categorys;
    }

    public int getCategory_id() {
        return category_id;
    }

    public List<ItemCategoriesBean> getChild_categorys() {
        return child_categorys;
    }

    public String getName() {
        return name;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setChild_categorys(List<ItemCategoriesBean> child_categorys) {
        this.child_categorys = child_categorys;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints the whole subtree, because the list's toString calls toString on each child in turn.
     * A null list prints as child_categorys=null, and a node that reaches itself through its
     * children would recurse until the stack overflows.
     */
    @Override
    public String toString() {
        return "ItemCategoriesBean{" +
                "name='" + name + '\'' +
                ", category_id=" + category_id +
                ", child_categorys=" + child_categorys +
                '}';
    }
}
