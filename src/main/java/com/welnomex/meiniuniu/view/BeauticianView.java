/*
 * Shows one beautician's head image, name, specialty and introduction. It inflates view_beautician
 * into itself and keeps the four child views found there. Each setter writes straight to one
 * child: the text setters pass their value to setText, and setImage hands the url to the shared
 * ImageLoader, which cancels any earlier load on the same image view.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.net.ImageLoader;

/**
 * 美容师信息: 头像, 姓名, 擅长和介绍
 */
public class BeauticianView extends RelativeLayout {

	private ImageView imageView;
	private TextView nameView;
	private TextView specialtyView;
	private TextView introduceView;

	public BeauticianView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// With attachToRoot true, the layout's contents are added under this RelativeLayout and
		// the returned view is this one, so the finds below search this view's children.
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.view_beautician, this, true);

		this.imageView = (ImageView) rootView
				.findViewById(R.id.beautician_image);
		this.nameView = (TextView) rootView.findViewById(R.id.beautician_name);
		this.specialtyView = (TextView) rootView
				.findViewById(R.id.beautician_specialtys);
		this.introduceView = (TextView) rootView
				.findViewById(R.id.beautician_introduce);
	}

	/**
	 * The url is loaded as given, with the default head image until it arrives.
	 */
	public void setImage(String url) {
		ImageLoader.with(getContext()).load(imageView, url,
				R.drawable.default_headimg);
	}

	public void setName(String name) {
		nameView.setText(name);
	}

	public void setSpecialty(String specialty) {
		specialtyView.setText(specialty);
	}

	public void setIntroduce(String introduce) {
		introduceView.setText(introduce);
	}

}
