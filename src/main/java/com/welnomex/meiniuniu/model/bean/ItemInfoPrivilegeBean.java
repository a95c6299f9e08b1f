/*
 * Holds one entry of an item's privileges list: an int account and a float discount, with no
 * behaviour beyond access and a debug string.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br><br> privileges扩展bean
 * <br>====================
 */

public class ItemInfoPrivilegeBean {
    private int account;
    private float discount;

    public ItemInfoPrivilegeBean(int account, float discount) {
        this.account = account;
        this.discount = discount;
    }

    public int getAccount() {
        return account;
    }

    public float getDiscount() {
        return discount;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    /**
     * A discount of 0.5 prints as discount=0.5, and whole values gain a trailing .0, so 1 prints
     * as discount=1.0.
     */
    @Override
    public String toString() {
        return "ItemInfoPrivilegeBean{" +
                "account=" + account +
                ", discount=" + discount +
                '}';
    }
}
