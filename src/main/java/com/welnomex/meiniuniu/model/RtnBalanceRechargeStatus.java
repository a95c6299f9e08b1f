/*
 * Wraps one BalanceRechargeStatusBean as data. toString prints just that bean and does not include
 * the inherited RtnBase output.
 */
package com.welnomex.meiniuniu.model;

import com.welnomex.meiniuniu.model.bean.BalanceRechargeStatusBean;

/**
 * 余额提现的充值的结果
 */
public class RtnBalanceRechargeStatus extends RtnBase {

    /**
     * Null until setData runs.
     */
    private BalanceRechargeStatusBean data;

    public BalanceRechargeStatusBean getData() {
        return data;
    }

    public void setData(BalanceRechargeStatusBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RtnBalanceRechargeStatus{" +
                "data=" + data +
                '}';
    }
}
