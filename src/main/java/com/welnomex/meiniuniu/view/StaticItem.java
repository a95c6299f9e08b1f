/*
 * Builds a settings-style row from the view_static_item layout: a left icon, title, subtitle and
 * note texts, and a right icon, filled from XML attributes at construction. The constructor
 * inflates the layout and looks up the child views before initAttributes runs, because that method
 * writes into them. Afterwards the text setters, getters and setEnabled all act on the same
 * children.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.util.CommonUtils;

public class StaticItem extends RelativeLayout {

	private final static String TAG = StaticItem.class.getSimpleName();

	private ImageView leftIcon;
	private ImageView rightIcon;
	private TextView titleView;
	private TextView subtitleView;
	private TextView noteView;

	private RelativeLayout contentLayout;

	/**
	 * This initializer runs after the superclass constructor, so resources are available; it is
	 * the pixel fallback for the textSize attribute.
	 */
	private float defaultTextSize = getResources().getDimension(R.dimen.text_size);

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.StaticItem);

		Drawable leftIcon = a.getDrawable(R.styleable.StaticItem_icon);
		String title = a.getString(R.styleable.StaticItem_text);
		String subtitle = a.getString(R.styleable.StaticItem_text2);
		String note = a.getString(R.styleable.StaticItem_note);
		Drawable rightIcon = a.getDrawable(R.styleable.StaticItem_rightIcon);
		Drawable background = a.getDrawable(R.styleable.StaticItem_bgStaticItem);
		boolean hideRightIcon = a.getBoolean(R.styleable.StaticItem_hiddenRightIcon, false);

		// 获取字体大小，单位sp
		float textSize = CommonUtils.pxToSp(context,
				a.getDimension(R.styleable.StaticItem_textSize, defaultTextSize));

		a.recycle();

		// Without a left icon, the icon view is set to GONE so it takes no space.
		if (leftIcon == null) {
			this.leftIcon.setVisibility(View.GONE);
		}
		this.leftIcon.setImageDrawable(leftIcon);
		this.titleView.setText(title);
		this.subtitleView.setText(subtitle);
		this.noteView.setText(note);

		// Hiding makes the right icon INVISIBLE, keeping its space; otherwise a given rightIcon
		// replaces the layout's own image, and a missing one leaves that image as it is.
		if (hideRightIcon == false) {
			if (rightIcon != null) {
				this.rightIcon.setImageDrawable(rightIcon);
			}
		} else {
			this.rightIcon.setVisibility(View.INVISIBLE);
		}

		// Padding is saved and restored around setBackground because a background drawable with
		// its own padding can replace the layout's padding.
		if (background != null) {
			int left = contentLayout.getPaddingLeft();
			int top = contentLayout.getPaddingTop();
			int right = contentLayout.getPaddingRight();
			int bottom = contentLayout.getPaddingBottom();

			this.contentLayout.setBackground(background);
			this.contentLayout.setPadding(left, top, right, bottom);
		}

		// setTextSize(float) reads its value as sp, which is why the pixel dimension went through
		// pxToSp; all three texts share one size.
		this.titleView.setTextSize(textSize);
		this.subtitleView.setTextSize(textSize);
		this.noteView.setTextSize(textSize);
	}

	public StaticItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		View rootView = LayoutInflater.from(context).inflate(
				R.layout.view_static_item, this, true);

		this.contentLayout = (RelativeLayout) rootView
				.findViewById(R.id.item_static_layout);
		this.leftIcon = (ImageView) rootView
				.findViewById(R.id.item_static_leftIcon);
		this.rightIcon = (ImageView) rootView
				.findViewById(R.id.item_static_rightIcon);

		this.titleView = (TextView) rootView
				.findViewById(R.id.item_static_title);
		this.subtitleView = (TextView) rootView
				.findViewById(R.id.item_static_subtitle);
		this.noteView = (TextView) rootView.findViewById(R.id.item_static_note);

		initAttributes(context, attrs);
	}

	/**
	 * TextView reports empty text rather than null when none was set, so these getters return ""
	 * in that case.
	 */
	public String getNote() {
		return noteView.getText().toString();
	}
	
	public String getText() {
		return titleView.getText().toString();
	}

	public String getText2() {
		return subtitleView.getText().toString();
	}

	/**
	 * 禁用后隐藏右视图
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		
		// Enabling always shows the right icon, even one hidden by the hiddenRightIcon attribute.
		if (enabled) {
			rightIcon.setVisibility(View.VISIBLE);
		} else {
			rightIcon.setVisibility(View.INVISIBLE);
		}
		
		invalidate();
	}

	public void setNote(String note) {
		this.noteView.setText(note);
	}

	public void setText(String text) {
		this.titleView.setText(text);
	}

	public void setText2(String text2) {
		this.subtitleView.setText(text2);
	}

}
