/*
 * Flattens one consume of a consumed order into a single object that can be passed between Android
 * components. The public constructor copies the order-wide fields from FormConsumeBean and the
 * per-consume fields from one FormConsumeConsumeBean. The Parcel constructor and writeToParcel
 * carry all twelve fields across. Every bean made from the same order repeats the order-wide
 * values. writeToParcel and the private Parcel constructor must keep exactly the same field order
 * and types.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 已消费订单的单条消费数据类：由FormConsumeBean和它的第index条消费组装而成，只在客户端使用
 */

public class FormConsumeSingleBean implements Parcelable {
    /**
     * The fields from title to latitude come from the order; those from sx_item_consume_id to
     * is_complaint come from the chosen consume.
     */
    private String title;
    private String img_icon;
    private float free;
    private int count;
    private String address;
    private String telephone;
    private double longitude;
    private double latitude;
    private int sx_item_consume_id;
    private String code;
    private int is_comment;
    private int is_complaint;

    /**
     * Copies the order fields and those of consume number index. The index must be within
     * data.getConsumes().
     */
    public FormConsumeSingleBean(FormConsumeBean data, int index) {
        // The consume is fetched first, so with a standard List an index outside the range throws
        // before any field is set. An index of 1 picks the second consume.
        FormConsumeConsumeBean consume = data.getConsumes().get(index);
        this.title = data.getTitle();
        this.img_icon = data.getImg_icon();
        this.free = data.getFree();
        this.count = data.getCount();
        this.address = data.getAddress();
        this.telephone = data.getTelephone();
        this.longitude = data.getLongitude();
        this.latitude = data.getLatitude();
        this.sx_item_consume_id = consume.getSx_item_consume_id();
        this.code = consume.getCode();
        this.is_comment = consume.getIs_comment();
        this.is_complaint = consume.getIs_complaint();
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    private FormConsumeSingleBean(Parcel source) {
        this.title = source.readString();
        this.img_icon = source.readString();
        this.free = source.readFloat();
        this.count = source.readInt();
        this.address = source.readString();
        this.telephone = source.readString();
        this.longitude = source.readDouble();
        this.latitude = source.readDouble();
        this.sx_item_consume_id = source.readInt();
        this.code = source.readString();
        this.is_comment = source.readInt();
        this.is_complaint = source.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public float getFree() {
        return free;
    }

    public String getImg_icon() {
        return img_icon;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getIs_complaint() {
        return is_complaint;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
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
    public static final Creator<FormConsumeSingleBean> CREATOR = new Creator<FormConsumeSingleBean>() {
        @Override
        public FormConsumeSingleBean createFromParcel(Parcel source) {
            return new FormConsumeSingleBean(source);
        }

        @Override
        public FormConsumeSingleBean[] newArray(int size) {
            return new FormConsumeSingleBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img_icon);
        dest.writeFloat(free);
        dest.writeInt(count);
        dest.writeString(address);
        dest.writeString(telephone);
        // Longitude is written before latitude, and the reader must take them in that order. Both
        // are doubles, so a swap would not be detected.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(sx_item_consume_id);
        dest.writeString(code);
        dest.writeInt(is_comment);
        dest.writeInt(is_complaint);
    }
}
