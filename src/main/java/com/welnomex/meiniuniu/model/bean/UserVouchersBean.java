/*
 * Carries one user voucher between Android components as a Parcel: its id, face value, minimum
 * order amount, use status, expiry flag and expiry time. writeToParcel writes the six fields in
 * constructor order, and CREATOR reads them back straight into that constructor. The two must
 * therefore change together, because adding, removing or reordering a field in only one of them
 * shifts every later read onto the wrong bytes. The getters only return the stored values, and
 * nothing checks that status or is_dead hold the 0 or 1 described in the field comments.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 查询用户代金券单条数据类
 */

public class UserVouchersBean implements Parcelable {
    /**
     * customer_voucher_id 	用户代金券ID
     */
    private int customer_voucher_id;
    /**
     * voucher_free 	代金券面值
     */
    private float voucher_free;
    /**
     * order_min_free 	订单最低使用金额
     */
    private float order_min_free;
    /**
     * status 	状态（0:未使用,1:已使用）
     */
    private int status;
    /**
     * is_dead 	是否过期（1:已过期）
     */
    private int is_dead;
    /**
     * dead_time 	过期时间
     */
    private long dead_time;

    public UserVouchersBean(int customer_voucher_id, float voucher_free, float order_min_free, int status, int is_dead, long dead_time) {
        this.customer_voucher_id = customer_voucher_id;
        this.voucher_free = voucher_free;
        this.order_min_free = order_min_free;
        this.status = status;
        this.is_dead = is_dead;
        this.dead_time = dead_time;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCustomer_voucher_id() {
        return customer_voucher_id;
    }

    public long getDead_time() {
        return dead_time;
    }

    public int getIs_dead() {
        return is_dead;
    }

    public float getOrder_min_free() {
        return order_min_free;
    }

    public int getStatus() {
        return status;
    }

    public float getVoucher_free() {
        return voucher_free;
    }

    public static final Creator<UserVouchersBean> CREATOR = new Creator<UserVouchersBean>() {
        @Override
        public UserVouchersBean createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the reads follow the writeToParcel order.
            return new UserVouchersBean(source.readInt(), source.readFloat(), source.readFloat(),
                    source.readInt(), source.readInt(), source.readLong());
        }

        @Override
        public UserVouchersBean[] newArray(int size) {
            return new UserVouchersBean[size];
        }
    };

    /**
     * The sequence int, float, float, int, int, long is the contract with createFromParcel, so a
     * new field goes at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customer_voucher_id);
        dest.writeFloat(voucher_free);
        dest.writeFloat(order_min_free);
        dest.writeInt(status);
        dest.writeInt(is_dead);
        dest.writeLong(dead_time);
    }
}
