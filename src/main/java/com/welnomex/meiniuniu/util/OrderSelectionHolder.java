/*
 * Keeps the choices made while placing an order: an unconsumed order form, a time slot as date and
 * hour, and a beautician with that beautician's date and hour. Each value is set and read on its
 * own, and the holder does not link a date to its hour or a beautician to that beautician's slots.
 * clear resets everything so a new order starts empty.
 */
package com.welnomex.meiniuniu.util;

import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianDateBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;
import com.welnomex.meiniuniu.model.bean.OrderTimeDateBean;
import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;

public class OrderSelectionHolder {
    private static final String TAG = OrderSelectionHolder.class
            .getSimpleName();
    private FormNoConsumeSingleBean noConsumeForm;
    /**
     * timeDate is set to null here while the other fields are set in the constructor; all six
     * start null either way.
     */
    private OrderTimeDateBean timeDate = null;
    private OrderTimeHourBean timeHour;
    private OrderBeauticianBean beautician;
    private OrderBeauticianDateBean beauticianDate;
    private OrderBeauticianHourBean beauticianHour;

    /**
     * Until the matching setter runs, every getter returns null.
     */
    public OrderSelectionHolder() {
        this.beautician = null;
        this.beauticianDate = null;
        this.beauticianHour = null;
        this.timeHour = null;
        this.noConsumeForm = null;
    }

    public FormNoConsumeSingleBean getNoConsumeForm() {
        return noConsumeForm;
    }

    public void setNoConsumeForm(FormNoConsumeSingleBean noConsumeForm) {
        this.noConsumeForm = noConsumeForm;
    }

    public void setBeautician(OrderBeauticianBean beautician) {
        this.beautician = beautician;
    }

    public void setBeauticianDate(OrderBeauticianDateBean beauticianDate) {
        this.beauticianDate = beauticianDate;
    }

    public void setBeauticianHour(OrderBeauticianHourBean beauticianHour) {
        this.beauticianHour = beauticianHour;
    }

    /**
     * A new date leaves the earlier hour in place; callers that change the date must reset
     * timeHour themselves.
     */
    public void setTimeDate(OrderTimeDateBean timeDate) {
        this.timeDate = timeDate;
    }

    public void setTimeHour(OrderTimeHourBean timeHour) {
        this.timeHour = timeHour;
    }

    public OrderBeauticianBean getBeautician() {
        return this.beautician;
    }

    public OrderBeauticianDateBean getBeauticianDate() {
        return this.beauticianDate;
    }

    public OrderBeauticianHourBean getBeauticianHour() {
        return this.beauticianHour;
    }

    public OrderTimeHourBean getTimeHour() {
        return this.timeHour;
    }

    public OrderTimeDateBean getTimeDate() {
        return this.timeDate;
    }

    /**
     * Covers all six fields, leaving the holder in the same state as a new instance.
     */
    public void clear() {
        this.noConsumeForm = null;
        this.timeDate = null;
        this.timeHour = null;
        this.beautician = null;
        this.beauticianDate = null;
        this.beauticianHour = null;
    }
}
