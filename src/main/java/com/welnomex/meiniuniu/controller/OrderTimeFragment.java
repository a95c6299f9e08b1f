/*
 * Lets the user pick an appointment day and hour in one of two modes chosen by the style argument.
 * Style 0 builds seven days locally and requests each day's hours with bpId. Style 1 requests a
 * beautician's days, then requests hours per scheduling id. Day radio buttons are tagged with
 * their index, and checking one drives onCheckedChanged to load that day's hours into the grid
 * adapter for the mode. The adapters, callbacks and click listeners share the package-visible
 * fields here, and the chosen values end up in orderSelectionHolder.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianDateBean;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianHourBean;
import com.welnomex.meiniuniu.model.bean.OrderTimeDateBean;
import com.welnomex.meiniuniu.model.bean.OrderTimeHourBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

// 预约时间
public class OrderTimeFragment extends BaseFragment implements
		CompoundButton.OnCheckedChangeListener {

	private static final String TAG = OrderTimeFragment.class.getSimpleName();

	private RadioGroup dateGroup;
	private GridView hourGrid;

	/**
	 * Only 0 and 1 are handled; any other value leaves both adapters null and builds no day
	 * buttons.
	 */
	public int style;
	private int bpId;

	TimeHourAdapter timeHourAdapter;
	private List<OrderTimeDateBean> timeDates;
	OrderTimeDateBean selectedTimeDate;
	OrderTimeHourBean selectedTimeHour;

	BeauticianHourAdapter beauticianHourAdapter;
	List<OrderBeauticianDateBean> beauticianDates;
	OrderBeauticianDateBean selectedBeauticianDate;
	OrderBeauticianHourBean selectedBeauticianHour;

	/**
	 * Used only by style 0; BeauticianDateCallback loops over seven days on its own.
	 */
	private final int DAY_COUNT = 7;

	/**
	 * Formats with the pattern "M月d日 E" and shortens the weekday prefix 星期 to 周, so a weekday
	 * rendered as 星期三 is shown as 周三.
	 */
	private String formatDate(long dateTime) {
		return DateUtils.formatTime(dateTime, "M月d日 E").replace("星期", "周");
	}

	private void loadBeauticianDates(int beauticianId) {
		ApiStringRequest beauticianDateRequest = ApiRequests.beauticianDates(
				context, beauticianId, new BeauticianDateCallback(this),
				new DefaultErrorListener(context));
		requestQueue.add(beauticianDateRequest);
	}

	private void loadTimeHours(long millis, int bpId) {
		long dateTime = DateUtils.normalizeToSeconds(millis);
		ApiStringRequest timeHourRequest = ApiRequests.reservationHour(context,
				dateTime, bpId, new TimeHourCallback(this),
				new DefaultErrorListener(context));
		requestQueue.add(timeHourRequest);
	}

	private void loadBeauticianHours(int scheduleId) {
		// -1 is the placeholder id BeauticianDateCallback gives to days the server did not return.
		// No request is sent for it; instead, twelve beans are built locally, with the third
		// constructor argument counting 8 to 19.
		if (scheduleId == -1) {
			List<OrderBeauticianHourBean> hours = new ArrayList<OrderBeauticianHourBean>();
			for (int i = 0; i < 12; i++) {
				hours.add(new OrderBeauticianHourBean(0, 0, 8 + i, 1));
			}
			beauticianHourAdapter.setData(hours);
			beauticianHourAdapter.notifyDataSetChanged();
		} else {
			ApiStringRequest beauticianHourRequest = ApiRequests
					.beauticianHours(context, scheduleId,
							new BeauticianHourCallback(this),
							new DefaultErrorListener(context));
			requestQueue.add(beauticianHourRequest);
		}
	}

	/**
	 * Day 0 comes from getMillisAfterDays(0), so with dayCount 7 the list covers that day and the
	 * six after it.
	 */
	private List<OrderTimeDateBean> buildTimeDates(int dayCount) {
		List<OrderTimeDateBean> dates = new ArrayList<OrderTimeDateBean>(
				dayCount);
		for (int i = 0; i < dayCount; i++) {
			long date = DateUtils.getMillisAfterDays(i);
			dates.add(new OrderTimeDateBean(date));
		}
		return dates;
	}

	/**
	 * Each button is tagged with its index, so the list passed in must be in the same order as
	 * timeDates or beauticianDates. Both callers pass seven entries, so defaultDate is set before
	 * it is checked.
	 */
	void addDateButtons(List<Long> dates) {
		int count = dates.size();
		RadioButton defaultDate = null;
		for (int i = 0; i < count; i++) {
			RadioButton dateButton = new RadioButton(context);
			dateButton.setButtonDrawable(android.R.color.transparent);
			dateButton.setBackgroundResource(R.drawable.selector_button_date);
			dateButton.setTextColor(getResources().getColorStateList(
					R.color.selector_text_date));
			dateButton.setGravity(Gravity.CENTER);
			dateButton.setTag(i);
			dateButton.setText(formatDate(dates.get(i)));
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
					RadioGroup.LayoutParams.MATCH_PARENT,
					RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f);
			// Every button after the first gets a 5-pixel top margin.
			if (i != 0) {
				params.setMargins(0, 5, 0, 0);
			}
			dateGroup.addView(dateButton, params);
			dateButton.setOnCheckedChangeListener(this);
			if (i == 0) {
				defaultDate = dateButton;
			}
		}
		// The listener was attached in the loop, so checking the first button fires
		// onCheckedChanged and loads the first day's hours right away.
		defaultDate.setChecked(true);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int position = (Integer) buttonView.getTag();
		// The unchecked event from the previously chosen button is ignored, so each change
		// triggers only one load.
		if (isChecked) {
			switch (style) {
			case 0:
				selectedTimeDate = timeDates.get(position);
				loadTimeHours(selectedTimeDate.getDate(), bpId);
				break;
			case 1:
				selectedBeauticianDate = beauticianDates.get(position);
				loadBeauticianHours(selectedBeauticianDate.getScheduling_id());
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a style argument the beautician mode is used; getArguments must not return null
		// here.
		style = getArguments().getInt("style", 1);
		// bpId is read in both modes but only used by style 0.
		bpId = orderSelectionHolder.getNoConsumeForm().getBp_id();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.view_order_time, container,
				false);
		dateGroup = (RadioGroup) view.findViewById(R.id.dateGroup);
		hourGrid = (GridView) view.findViewById(R.id.hourGrid);

		switch (style) {
		case 0:
			// The adapter starts with null data; hours arrive through TimeHourCallback after the
			// first day is checked.
			timeHourAdapter = new TimeHourAdapter(this, context, null,
					R.layout.item_hour);
			hourGrid.setAdapter(timeHourAdapter);
			timeDates = buildTimeDates(DAY_COUNT);
			List<Long> dates = new ArrayList<Long>(DAY_COUNT);
			for (OrderTimeDateBean date : timeDates) {
				dates.add(date.getDate());
			}
			addDateButtons(dates);
			break;
		case 1:
			beauticianHourAdapter = new BeauticianHourAdapter(this, context,
					null, R.layout.item_hour);
			hourGrid.setAdapter(beauticianHourAdapter);
			// In style 1 the day buttons are not built here; BeauticianDateCallback builds them
			// once the dates reply arrives.
			loadBeauticianDates(orderSelectionHolder.getBeautician().getBeautician_id());
			break;
		}

		return view;
	}
}
