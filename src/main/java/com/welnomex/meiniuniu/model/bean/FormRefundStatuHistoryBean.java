/*
 * Holds an int status and a long time, and travels through an Android Parcel as one element of
 * FormRefundBean's histories list. writeToParcel writes status and then time, and the CREATOR's
 * two-argument createFromParcel reads them back in that order.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormRefundStatuHistoryBean implements Parcelable {
    private int status;
    private long time;

    public FormRefundStatuHistoryBean(int status, long time) {
        this.status = status;
        this.time = time;
    }

    /**
     * Declared as a ClassLoaderCreator, so when Parcel unparcels this type with a loader, for
     * example through readList, it calls the variant that takes a ClassLoader.
     */
    public static final Creator<FormRefundStatuHistoryBean> CREATOR = new ClassLoaderCreator<FormRefundStatuHistoryBean>() {
        @Override
        public FormRefundStatuHistoryBean createFromParcel(Parcel source, ClassLoader loader) {
            return new FormRefundStatuHistoryBean(source.readInt(),source.readLong());
        }

        // only the class-loader variant builds the bean
        @Override
        public FormRefundStatuHistoryBean createFromParcel(Parcel in) {
           return null;
        }

        @Override
        public FormRefundStatuHistoryBean[] newArray(int size) {
            // Clamps a negative size to zero, so newArray(-1) returns an empty array.
            return new FormRefundStatuHistoryBean[Math.max(size, 0)];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "FormRefundStatuHistoryBean{" +
                "status=" + status +
                ", time=" + time +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeLong(time);
    }
}
