/*
 * Holds a refund record and can be passed through an Android Parcel: item ids, title, icon, count,
 * a float refund_free, two int codes and a list of FormRefundStatuHistoryBean entries.
 * writeToParcel writes nine values in a fixed order, and CREATOR reads them back in that same
 * order. CREATOR builds the bean with a null list first, then fills histories from the parcel. Any
 * field added later must be written and read at the same position in both methods.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FormRefundBean implements Parcelable {
    private int sx_order_refund_id;
    private int sx_item_id;
    private String title;
    private String img_icon;
    private int count;
    private float refund_free;
    private int status;
    private int refund_type;
    private List<FormRefundStatuHistoryBean> histories;

    public FormRefundBean(int sx_order_refund_id, int sx_item_id, String title,
                          String img_icon, int count, float refund_free,
                          int status, int refund_type, List<FormRefundStatuHistoryBean> histories) {
        this.sx_order_refund_id = sx_order_refund_id;
        this.sx_item_id = sx_item_id;
        this.title = title;
        this.img_icon = img_icon;
        this.count = count;
        this.refund_free = refund_free;
        this.status = status;
        this.refund_type = refund_type;
        this.histories = histories;
    }

    public static final Creator<FormRefundBean> CREATOR = new Creator<FormRefundBean>() {
        @Override
        public FormRefundBean createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so each read lines up with a write: two ints,
            // two strings, an int, a float, then two ints. The list is passed as null here and set
            // just after, because it comes last in the parcel.
            FormRefundBean formRefundBean = new FormRefundBean(source.readInt(),source.readInt(),
                    source.readString(),source.readString(),source.readInt(),source.readFloat(),
                    source.readInt(),source.readInt(),null);
            List<FormRefundStatuHistoryBean> list = new ArrayList<>();
            // readList appends the parcelled elements to this new list. Each entry is rebuilt
            // through FormRefundStatuHistoryBean's CREATOR, which, being a ClassLoaderCreator,
            // receives the class loader of this anonymous Creator.
            source.readList(list,getClass().getClassLoader());
            // After unparcelling, histories is never null, because a fresh ArrayList is set here
            // even when the parcel holds no entries.
            formRefundBean.setHistories(list);
            return formRefundBean;
        }

        @Override
        public FormRefundBean[] newArray(int size) {
            // Clamps a negative size to zero, so newArray(-2) returns an empty array instead of
            // throwing.
            return new FormRefundBean[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public List<FormRefundStatuHistoryBean> getHistories() {
        return histories;
    }

    public String getImg_icon() {
        return img_icon;
    }

    public float getRefund_free() {
        return refund_free;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public int getStatus() {
        return status;
    }

    public int getSx_item_id() {
        return sx_item_id;
    }

    public int getSx_order_refund_id() {
        return sx_order_refund_id;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHistories(List<FormRefundStatuHistoryBean> histories) {
        this.histories = histories;
    }

    public void setImg_icon(String img_icon) {
        this.img_icon = img_icon;
    }

    public void setRefund_free(float refund_free) {
        this.refund_free = refund_free;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSx_item_id(int sx_item_id) {
        this.sx_item_id = sx_item_id;
    }

    public void setSx_order_refund_id(int sx_order_refund_id) {
        this.sx_order_refund_id = sx_order_refund_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FormRefundBean{" +
                "sx_order_refund_id=" + sx_order_refund_id +
                ", sx_item_id=" + sx_item_id +
                ", title='" + title + '\'' +
                ", img_icon='" + img_icon + '\'' +
                ", count=" + count +
                ", refund_free=" + refund_free +
                ", status=" + status +
                ", refund_type=" + refund_type +
                ", histories=" + histories +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sx_order_refund_id);
        dest.writeInt(sx_item_id);
        dest.writeString(title);
        dest.writeString(img_icon);
        dest.writeInt(count);
        dest.writeFloat(refund_free);
        dest.writeInt(status);
        dest.writeInt(refund_type);
        // Written last, to match CREATOR, which reads the list only after the eight scalar fields.
        dest.writeList(histories);
    }
}
