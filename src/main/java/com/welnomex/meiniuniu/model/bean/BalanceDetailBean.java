/*
 * One line of the balance history, built either directly or from a Parcel so it can travel between
 * Android components. writeToParcel writes the six fields in a fixed order, and CREATOR reads them
 * back in that same order through the constructor. The two sequences must change together, or
 * values land in the wrong fields.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 余额明细单条数据类
 */

public class BalanceDetailBean implements Parcelable {
    /**
     * balance_type 	类型（0:充值,1:消费,2:退款,3:提现）
     */
    private int balance_type;
    /**
     * time 	时间
     */
    private long time;
    /**
     * paid 	金额（支出为负数）
     */
    private float paid;
    /**
     * order_no 	订单号
     */
    private String order_no;
    /**
     * balance 	余额
     */
    private float balance;
    /**
     * comment 	备注
     */
    private String comment;

    /**
     * Arguments map one to one onto the fields, in the same order as the parcel layout.
     */
    public BalanceDetailBean(int balance_type, long time, float paid, String order_no, float balance, String comment) {
        this.balance_type = balance_type;
        this.time = time;
        this.paid = paid;
        this.order_no = order_no;
        this.balance = balance;
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public float getBalance() {
        return balance;
    }

    public int getBalance_type() {
        return balance_type;
    }

    public String getComment() {
        return comment;
    }

    public String getOrder_no() {
        return order_no;
    }

    public float getPaid() {
        return paid;
    }

    public long getTime() {
        return time;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Creator<BalanceDetailBean> CREATOR = new Creator<BalanceDetailBean>() {
        @Override
        public BalanceDetailBean createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the reads follow the writeToParcel order.
            return new BalanceDetailBean(source.readInt(), source.readLong(), source.readFloat(),
                    source.readString(), source.readFloat(), source.readString());
        }

        @Override
        public BalanceDetailBean[] newArray(int size) {
            return new BalanceDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(balance_type);
        dest.writeLong(time);
        dest.writeFloat(paid);
        // writeString accepts null, so a missing order number or comment comes back as null after
        // the round trip.
        dest.writeString(order_no);
        dest.writeFloat(balance);
        dest.writeString(comment);
    }
}
