/*
 * Hosts an OrderTimeFragment in its R.id.content view. Each onCreateView builds a new
 * OrderTimeFragment with style 0 in its arguments and replaces whatever that container held,
 * through the fragmentManager provided by BaseFragment.
 */
package com.welnomex.meiniuniu.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnomex.meiniuniu.R;

public class ContainerFragment extends BaseFragment {
	private static final String TAG = ContainerFragment.class.getSimpleName();
	
	private OrderTimeFragment listFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_container, container, false);
		
		listFragment = new OrderTimeFragment();
		
		Bundle bundle = new Bundle();
		bundle.putInt("style", 0);
		
		// Arguments are set before the transaction commits, so the child can read style when it is
		// created.
		listFragment.setArguments(bundle);
		
		fragmentManager.beginTransaction().replace(R.id.content, listFragment).commit();
		
		return v;
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
	}


}
