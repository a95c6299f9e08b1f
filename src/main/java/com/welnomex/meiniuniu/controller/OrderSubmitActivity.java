/*
 * Shows a summary of a reservation and sends it when the submit button is pressed. onCreate reads
 * the order and then, by the "style" extra (1 when absent), either the plain date and hour (style
 * 0) or the beautician date, hour and beautician (style 1) from the OrderSelectionHolder. It fills
 * the name, title and time rows from them. onClick sends those same fields through submitOrder, so
 * the fields filled in onCreate must match the style that onClick reads. The reply goes to
 * OrderSubmitListener.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.ReqBase;
import com.welnomex.meiniuniu.model.bean.FormNoConsumeSingleBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianDateBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;
import com.welnomex.meiniuniu.model.bean.OrderTimeDateBean;
import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.url.ImageUrlUtils;
import com.welnomex.meiniuniu.util.DateUtils;
import com.welnomex.meiniuniu.view.BeauticianView;
import com.welnomex.meiniuniu.view.StaticItem;

import java.util.Calendar;

/**
 * Confirms a reservation built from selections held in the app's OrderSelectionHolder. "style" decides
 * which set of selections is read and sent.
 */
public class OrderSubmitActivity extends BaseActivity {
    private static final String TAG = OrderSubmitActivity.class.getSimpleName();
    private StaticItem nameItem;
    private StaticItem timeItem;
    private StaticItem titleItem;
    private TextView submitButton;
    int style;
    OrderTimeDateBean timeDate;
    OrderTimeHourBean timeHour;
    OrderBeauticianDateBean beauticianDate;
    OrderBeauticianHourBean beauticianHour;
    OrderBeauticianBean beautician;
    FormNoConsumeSingleBean noConsumeBean;
    private TextView beauticianTip;
    private BeauticianView beauticianView;
    private ViewGroup beauticianContainer;

    /**
     * Builds the shown time from a day and an hour. The date is brought to milliseconds and the
     * hour of day is set, and the pattern prints the minutes as a fixed "00". Hour 9 ends in
     * "9:00" and hour 14 in "14:00", with no leading zero because the pattern uses H.
     */
    private String formatTime(long date, int hour) {
        date = DateUtils.normalizeToMillis(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return DateUtils.formatTime(calendar.getTimeInMillis(), "yyyy年M月d日 H:00");
    }

    private void submitOrder(String userId, int beauticianId, int schedulingHourId, long date, int dateRange, int noConsumeId) {
        // The date is sent in seconds, whatever unit the selection held it in.
        date = DateUtils.normalizeToSeconds(date);
        ApiStringRequest request = ApiRequests.submitReservation(context, userId, beauticianId, schedulingHourId, date, dateRange, noConsumeId, new OrderSubmitListener(this), new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    @Override
    protected void initView() {
        nameItem = (StaticItem) findViewById(R.id.order_name_item);
        timeItem = (StaticItem) findViewById(R.id.order_time_item);
        titleItem = (StaticItem) findViewById(R.id.order_title_item);
        submitButton = (TextView) findViewById(R.id.order_submit_button);
        beauticianTip = (TextView) findViewById(R.id.beauticianview_default_tip);
        beauticianView = (BeauticianView) findViewById(R.id.order_time_beauticianview);
        beauticianContainer = (ViewGroup) findViewById(R.id.order_time_beauticianview_container);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.order_submit_button:
                // Style 0 has no beautician selected, so both id slots get ReqBase.INT_NULL. Any style other
                // than 0 or 1 sends nothing.
                switch (style) {
                    case 0:
                        // The hour's working_time_id goes into the dateRange slot and the order's
                        // sx_item_consume_id into the noConsumeId slot.
                        submitOrder(sessionManager.getToken(), ReqBase.INT_NULL, ReqBase.INT_NULL, timeDate.getDate(), timeHour.getWorking_time_id(), noConsumeBean.getSx_item_consume_id());
                        break;
                    case 1:
                        // Sends the beautician's id and the hour's scheduling_hour_id, with the
                        // hour's woking_time_id as dateRange.
                        submitOrder(sessionManager.getToken(), beautician.getBeautician_id(), beauticianHour.getScheduling_hour_id(), beauticianDate.getDate(), beauticianHour.getWoking_time_id(), noConsumeBean.getSx_item_consume_id());
                        break;
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        // Defaults to 1 when the intent has no "style" extra.
        style = getIntent().getIntExtra("style", 1);
        // The holder must already hold an order from an earlier screen, or the next lines throw on
        // null.
        noConsumeBean = orderSelectionHolder.getNoConsumeForm();
        submitButton.setOnClickListener(this);

        nameItem.setText2(noConsumeBean.getBp_name());
        titleItem.setText2(orderSelectionHolder.getNoConsumeForm().getTitle());

        switch (style) {
            case 0:
                // Style 0 hides the beautician card and leaves every beautician field null;
                // onClick's style 0 branch never reads them.
                beauticianContainer.setVisibility(View.GONE);
                timeDate = orderSelectionHolder.getTimeDate();
                timeHour = orderSelectionHolder.getTimeHour();
                timeItem.setText2(formatTime(timeDate.getDate(), timeHour.getHour()));
                break;

            case 1:
                beauticianDate = orderSelectionHolder.getBeauticianDate();
                beauticianHour = orderSelectionHolder.getBeauticianHour();
                timeItem.setText2(formatTime(beauticianDate.getDate(), beauticianHour.getHour()));
                beautician = orderSelectionHolder.getBeautician();
                beauticianContainer.setVisibility(View.VISIBLE);
                beauticianTip.setText(beautician.getName() + "美容师将为您服务");

                // The head image value goes through ImageUrlUtils.appUrl before the view loads it.
                String url = ImageUrlUtils.appUrl(beautician.getHeadimage());
                beauticianView.setImage(url);
                beauticianView.setName(beautician.getName());
                beauticianView.setSpecialty(beautician.getSpecialty());
                beauticianView.setIntroduce(beautician.getIntroduce());
                break;
        }

    }
}
