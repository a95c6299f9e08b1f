/*
 * Represents one balance top-up order and can be passed between Android components through a
 * Parcel. writeToParcel and CREATOR form a round trip: the fields are written in a fixed order and
 * read back in the same order into the three-argument constructor. The meaning of order_data
 * depends on payment_type.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值美币单条数据类
 */

public class BalanceRechargeBean implements Parcelable{
    /**
     * sx_balance_order_id	美币充值ID
     */
    private int sx_balance_order_id;
    /**
     * payment_type 	支付类型（0:微信支付,1:支付宝支付,2:银行卡支付）
     */
    private int payment_type;
    /**
     * order_data	支付订单数据，如果是银行卡支付，则此处存的是银行卡号
     */
    private String order_data;

    public BalanceRechargeBean(int sx_balance_order_id, int payment_type, String order_data) {
        this.sx_balance_order_id = sx_balance_order_id;
        this.payment_type = payment_type;
        this.order_data = order_data;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrder_data() {
        return order_data;
    }

    public int getPayment_type() {
        return payment_type;
    }

    public int getSx_balance_order_id() {
        return sx_balance_order_id;
    }

    public void setOrder_data(String order_data) {
        this.order_data = order_data;
    }

    public void setPayment_type(int payment_type) {
        this.payment_type = payment_type;
    }

    public void setSx_balance_order_id(int sx_balance_order_id) {
        this.sx_balance_order_id = sx_balance_order_id;
    }

    @Override
    public String toString() {
        return "BalanceRechargeBean{" +
                "sx_balance_order_id=" + sx_balance_order_id +
                ", payment_type=" + payment_type +
                ", order_data='" + order_data + '\'' +
                '}';
    }

    public static final Creator<BalanceRechargeBean> CREATOR = new Creator<BalanceRechargeBean>() {
        @Override
        public BalanceRechargeBean createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readInt fills
            // sx_balance_order_id, the second fills payment_type, and readString fills order_data.
            // For example, writing id 5, type 1 and data "x" reads back as id 5, type 1 and data
            // "x".
            return new BalanceRechargeBean(source.readInt(),source.readInt(),source.readString());
        }

        @Override
        public BalanceRechargeBean[] newArray(int size) {
            return new BalanceRechargeBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this write sequence (adding, removing or reordering a field) must be
        // matched in createFromParcel. Otherwise values land in the wrong fields when read back.
        dest.writeInt(sx_balance_order_id);
        dest.writeInt(payment_type);
        dest.writeString(order_data);
    }
}
