/*
 * Holds two long values, data_time and arrive_time, and can be passed through an Android Parcel.
 * writeToParcel writes them in that order, and CREATOR reads them back in the same order into the
 * constructor. Any new field must be written and read at the same position in both places.
 */
package com.welnomex.meiniuniu.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormNoConsumeConsumeOrderInfoBean implements Parcelable {
    private long data_time;
    private long arrive_time;



        /**
         * Java evaluates constructor arguments left to right, so the first readLong fills
         * data_time and the second fills arrive_time. Swapping the write order in writeToParcel
         * would silently swap the two values.
         */
        public static final Creator<FormNoConsumeConsumeOrderInfoBean> CREATOR = new Creator<FormNoConsumeConsumeOrderInfoBean>() {
            @Override
            public FormNoConsumeConsumeOrderInfoBean createFromParcel(Parcel source) {
                FormNoConsumeConsumeOrderInfoBean bean = new FormNoConsumeConsumeOrderInfoBean(
                        source.readLong(),source.readLong());
                return bean;
            }

            @Override
            public FormNoConsumeConsumeOrderInfoBean[] newArray(int size) {
                // Clamps a negative size to zero, so newArray(-1) returns an empty array instead
                // of throwing NegativeArraySizeException.
                return new FormNoConsumeConsumeOrderInfoBean[Math.max(size, 0)];
            }
        };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only two longs and no file descriptors.
        return 0;
    }

    public FormNoConsumeConsumeOrderInfoBean(long data_time, long arrive_time) {
        this.data_time = data_time;
        this.arrive_time = arrive_time;
    }

    public long getArrive_time() {
        return arrive_time;
    }

    public long getData_time() {
        return data_time;
    }

    public void setArrive_time(long arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setData_time(long data_time) {
        this.data_time = data_time;
    }

    @Override
    public String toString() {
        return "FormNoConsumeConsumeOrderInfoBean{" +
                "data_time=" + data_time +
                ", arrive_time=" + arrive_time +
                '}';
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(data_time);
        dest.writeLong(arrive_time);
    }
}
