/*
 * Category filter screen with a fixed two-entry list built in onCreateView, so no request is made.
 * A tap on a row or on the all-category view sends a categoryChange broadcast, and the curCategory
 * argument only decides which row CategoryAdapter highlights.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.FindCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryFilterFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	private static final String TAG = CategoryFilterFragment.class.getSimpleName();
	
	private ListView categoryListView;
	private View allCategoryView;
	
	private CategoryAdapter categoryAdapter;
	
	FindCategoryBean selectedCategory;

	/**
	 * The bean goes under the selectedCategory extra; the all-category view sends null.
	 */
	private void broadcastCategory(FindCategoryBean categoryBean){
		Intent intent = new Intent();
		intent.setAction("com.welnomex.meiniuniu.categoryChange");
		intent.putExtra("selectedCategory", categoryBean);
		context.sendBroadcast(intent);
	}
	
	@Override
	protected void bindTopBar(View v){
		super.bindTopBar(v);
		
		categoryListView = (ListView) v.findViewById(R.id.category_list);
		allCategoryView = v.findViewById(R.id.all_category);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_category_filter, container, false);
		
		bindTopBar(v);
		
		Bundle b = getArguments();
		if(b != null){
			selectedCategory = b.getParcelable("curCategory");
		}else{
			selectedCategory = null;
		}
		
		// The two entries have types 0 and 1, the values CategoryAdapter compares against the
		// selected category.
		List<FindCategoryBean> beans = new ArrayList<FindCategoryBean>();
		FindCategoryBean bean1 = new FindCategoryBean(0, "所有店铺");
		FindCategoryBean bean2 = new FindCategoryBean(1, "优选店铺");
		beans.add(bean1);
		beans.add(bean2);
		categoryAdapter = new CategoryAdapter(this, context, beans, R.layout.item_list_normal2);
		categoryListView.setAdapter(categoryAdapter);
		
		categoryListView.setOnItemClickListener(this);
		allCategoryView.setOnClickListener(this);
		
		return v;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()){
			case R.id.all_category:
				broadcastCategory(null);
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only categoryListView is given this listener, so the parent is not checked; the type 0
		// row broadcasts a bean, while the all-category view broadcasts null.
		FindCategoryBean categoryBean = (FindCategoryBean) parent.getAdapter().getItem(position);
		broadcastCategory(categoryBean);
	}

}
