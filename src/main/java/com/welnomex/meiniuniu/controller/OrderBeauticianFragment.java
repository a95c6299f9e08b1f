/*
 * Beautician picker in the order flow. The bp id comes from the no-consume form already in
 * orderSelectionHolder, a request for that id is queued when the view is built, and
 * BeauticianListListener fills the adapter with the reply. adapter is package-private because the
 * listener writes to it directly.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.OrderBeauticianBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;

/**
 * Lists beauticians for the order's bp id. Tapping one stores it in orderSelectionHolder and opens the
 * time-selection screen.
 */
public class OrderBeauticianFragment extends BaseFragment implements AdapterView.OnItemClickListener {
private static final String TAG = OrderBeauticianFragment.class.getSimpleName();
	
	BeauticianAdapter adapter;
	
	private ListView listView;
	private int bpId;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// orderSelectionHolder must already hold a no-consume form when this fragment is created,
		// since its bp id is read here once and reused by onCreateView.
		bpId = orderSelectionHolder.getNoConsumeForm().getBp_id();
	}
	
	@Override
	protected void bindTopBar(View v) {
		super.bindTopBar(v);
		
		listView = (ListView) v.findViewById(R.id.list);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_order_beautician, container, false);
		
		bindTopBar(v);
		
		listView.setOnItemClickListener(this);
		
		// The adapter starts with no data and is assigned before loadBeauticians, because
		// BeauticianListListener writes to this field when the reply arrives.
		adapter = new BeauticianAdapter(this, context, null, R.layout.item_beautician);
		listView.setAdapter(adapter);
		
		loadBeauticians(bpId);
		
		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		OrderBeauticianBean selectedBeautician = (OrderBeauticianBean) adapter.getItem(position);
		
		// The beautician is stored before the next screen starts, so the choice is already in
		// orderSelectionHolder when it opens.
		orderSelectionHolder.setBeautician(selectedBeautician);
		
		Intent intent = new Intent(context, OrderBeauticianTimeActivity.class);
		startActivity(intent);
	}

	private void loadBeauticians(int bpId) {
		// The reply goes to BeauticianListListener and a network error to DefaultErrorListener.
		ApiStringRequest request = ApiRequests.beauticianReservation(context, bpId, new BeauticianListListener(this), new DefaultErrorListener(context));
		requestQueue.add(request);
	}
	
}
