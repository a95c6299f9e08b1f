/*
 * Holds one entry of a log record's log_info list: an int cnt, the strings name and spec, and a
 * double money. Since no constructor is declared, it is filled only through the setters.
 */
package com.welnomex.meiniuniu.model.bean;

/**
 * Description：
 * <br>====================
 * <br>log_info:用户消费记录bean
 * <br>====================
 */

public class UserConsumeLogInfoBean {
    private int cnt;
    private String name;
    private String spec;
    /**
     * money is a double, unlike the float prices in the item beans, and it is stored without
     * rounding; 12.5 prints as money=12.5 and 3 as money=3.0.
     */
    private double money;

    public int getCnt() {
        return cnt;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getSpec() {
        return spec;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    @Override
    public String toString() {
        return "UserConsumeLogInfoBean{" +
                "cnt=" + cnt +
                ", name='" + name + '\'' +
                ", spec='" + spec + '\'' +
                ", money=" + money +
                '}';
    }
}
