/*
 * Reports a withdrawal ceiling and a withdrawal count, both as floats, on top of the base return
 * fields. With no constructor defined, both read 0.0 until set.
 */
package com.welnomex.meiniuniu.model;

/**
 * 查询用户提现额度返回类
 */

public class RtnUserWithdrawLimit extends RtnBase {
    /**
     * max_paid 	提现上限
     */
    private float max_paid;
    /**
     * fetch_paid 	提现次数
     */
    private float fetch_paid;

    public float getFetch_paid() {
        return fetch_paid;
    }

    public float getMax_paid() {
        return max_paid;
    }

    /**
     * The count is kept as a float, so a count of 3 is held as 3.0.
     */
    public void setFetch_paid(float fetch_paid) {
        this.fetch_paid = fetch_paid;
    }

    public void setMax_paid(float max_paid) {
        this.max_paid = max_paid;
    }

    @Override
    public String toString() {
        return "RtnUserWithdrawLimit{" +
                "max_paid=" + max_paid +
                ", fetch_paid=" + fetch_paid +
                '}';
    }
}
