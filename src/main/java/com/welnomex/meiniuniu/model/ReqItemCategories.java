/*
 * A ReqBase subtype with no fields of its own; its no-argument constructor adds nothing.
 */
package com.welnomex.meiniuniu.model;

public class ReqItemCategories extends ReqBase{

    public ReqItemCategories() {
    }
}
