/*
 * Holds a queried balance as a float on top of the base return fields. There is no constructor
 * here, so the balance reads 0.0 until it is set.
 */
package com.welnomex.meiniuniu.model;

/**
 * 查询用户美 币返回类
 */

public class RtnUserSxBalance extends RtnBase {
    /**
     * sx_balance 	查询余额
     */
    private float sx_balance;

    public float getSx_balance() {
        return sx_balance;
    }

    public void setSx_balance(float sx_balance) {
        this.sx_balance = sx_balance;
    }

    @Override
    public String toString() {
        return "RtnUserSxBalance{" +
                "sx_balance=" + sx_balance +
                '}';
    }
}
