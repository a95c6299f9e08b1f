/*
 * Flattens one consume of an unconsumed order into a single Parcelable object. The public
 * constructor copies the order-wide fields from FormNoConsumeBean, including the expiry and the
 * parlor id and name, and the per-consume id, code and reservation from one
 * FormNoConsumeConsumeBean. The Parcel constructor and writeToParcel carry all fourteen fields,
 * the last being a nested Parcelable. Every bean made from the same order repeats the order-wide
 * values, and the two parcel sequences must keep the same order and types.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 未消费订单的单条消费数据类：由FormNoConsumeBean和它的第index条消费组装而成，只在客户端使用
 */

public class FormNoConsumeSingleBean implements Parcelable {
    /**
     * The fields from expire to latitude come from the order. sx_item_consume_id, code and
     * reservation_info come from the chosen consume.
     */
    private long expire;
    private String title;
    private String img_icon;
    private float free;
    private int count;
    private int bp_id;
    private String bp_name;
    private String address;
    private String telephone;
    private double longitude;
    private double latitude;
    private int sx_item_consume_id;
    private String code;
    /**
     * Null while the consume has no reservation.
     */
    private FormNoConsumeConsumeOrderInfoBean reservation_info;

    /**
     * Copies the order fields and those of consume number index. The index must be within
     * data.getConsumes().
     */
    public FormNoConsumeSingleBean(FormNoConsumeBean data, int index) {
        // The consume is fetched first, so with a standard List an index outside the range throws
        // before any field is set. An index of 0 picks the first consume.
        FormNoConsumeConsumeBean consume = data.getConsumes().get(index);
        this.expire = data.getExpire();
        this.title = data.getTitle();
        this.img_icon = data.getImg_icon();
        this.free = data.getFree();
        this.count = data.getCount();
        this.bp_id = data.getBp_id();
        this.bp_name = data.getBp_name();
        this.address = data.getAddress();
        this.telephone = data.getTelephone();
        this.longitude = data.getLongitude();
        this.latitude = data.getLatitude();
        this.sx_item_consume_id = consume.getSx_item_consume_id();
        this.code = consume.getCode();
        this.reservation_info = consume.getReservation_info();
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private FormNoConsumeSingleBean(Parcel source) {
        this.expire = source.readLong();
        this.title = source.readString();
        this.img_icon = source.readString();
        this.free = source.readFloat();
        this.count = source.readInt();
        this.bp_id = source.readInt();
        this.bp_name = source.readString();
        this.address = source.readString();
        this.telephone = source.readString();
        this.longitude = source.readDouble();
        this.latitude = source.readDouble();
        this.sx_item_consume_id = source.readInt();
        this.code = source.readString();
        // The class loader of FormNoConsumeConsumeOrderInfoBean is passed so that the nested
        // object's class can be found while reading.
        this.reservation_info = source.readParcelable(FormNoConsumeConsumeOrderInfoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public int getBp_id() {
        return bp_id;
    }

    public String getBp_name() {
        return bp_name;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public long getExpire() {
        return expire;
    }

    public float getFree() {
        return free;
    }

    public String getImg_icon() {
        return img_icon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public FormNoConsumeConsumeOrderInfoBean getReservation_info() {
        return reservation_info;
    }

    public int getSx_item_consume_id() {
        return sx_item_consume_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    /**
     * CREATOR delegates to the private Parcel constructor, which is the only way outside code can
     * rebuild this bean from a Parcel.
     */
    public static final Creator<FormNoConsumeSingleBean> CREATOR = new Creator<FormNoConsumeSingleBean>() {
        @Override
        public FormNoConsumeSingleBean createFromParcel(Parcel source) {
            return new FormNoConsumeSingleBean(source);
        }

        @Override
        public FormNoConsumeSingleBean[] newArray(int size) {
            return new FormNoConsumeSingleBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // expire is written first, so it must also be the first value read in the Parcel
        // constructor.
        dest.writeLong(expire);
        dest.writeString(title);
        dest.writeString(img_icon);
        dest.writeFloat(free);
        dest.writeInt(count);
        dest.writeInt(bp_id);
        dest.writeString(bp_name);
        dest.writeString(address);
        dest.writeString(telephone);
        // Longitude is written before latitude, and the reader must take them in that order. Both
        // are doubles, so a swap would not be detected.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(sx_item_consume_id);
        dest.writeString(code);
        // writeParcelable takes null, and readParcelable then gives null back.
        dest.writeParcelable(reservation_info, flags);
    }
}
