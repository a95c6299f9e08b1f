/*
 * Points reply. integral is 0 when the field is absent.
 */
package com.welnomex.meiniuniu.model;

/**
 * 查询用户积分返回类
 */

public class RtnUserScore extends RtnBase {
    /**
     * integral 	积分
     */
    private int integral;

    public int getIntegral() {
        return integral;
    }
}
