/*
 * Wraps a single BalanceRechargeBean as data. Its toString prints only data and omits
 * super.toString().
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.BalanceRechargeBean;

/**
 * 余额提现的充值
 */
public class RtnBalanceRecharge extends RtnBase {
    /**
     * Stays null until setData is called.
     */
    private BalanceRechargeBean data;

    public BalanceRechargeBean getData() {
        return data;
    }

    public void setData(BalanceRechargeBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnBalanceRecharge{" +
                "data=" + data +
                '}';
    }
}
