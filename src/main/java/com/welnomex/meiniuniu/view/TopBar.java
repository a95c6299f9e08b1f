/*
 * Provides a title bar with clickable left, title and right text views, each optionally carrying
 * compound drawables, configured from XML attributes at construction. The constructor inflates
 * view_top_bar, finds the three views and the bar layout, and applies the attributes. It then
 * routes all three clicks to onClick, which reports them to the registered OnTopBarClickListener
 * as index 0, 1 or 2. The getters expose the views for changes after construction.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnomex.meiniuniu.R;

public class TopBar extends RelativeLayout implements View.OnClickListener {

	private final static String TAG = TopBar.class.getSimpleName();

	private TextView leftView, titleView, rightView;
	/**
	 * Only one listener is kept; a later setOnTopBarClickListener replaces it, and while it is
	 * null clicks are ignored.
	 */
	private OnTopBarClickListener listener;

	private RelativeLayout barLayout;

	public TopBar(Context context, AttributeSet attrs) {
		super(context, attrs);

		View rootView = LayoutInflater.from(context).inflate(
				R.layout.view_top_bar, this, true);

		this.barLayout = (RelativeLayout) rootView.findViewById(R.id.layout);
		this.leftView = (TextView) rootView.findViewById(R.id.v_left);
		this.titleView = (TextView) rootView.findViewById(R.id.v_title);
		this.rightView = (TextView) rootView.findViewById(R.id.v_right);

		initAttributes(context, attrs);

		this.leftView.setOnClickListener(this);
		this.titleView.setOnClickListener(this);
		this.rightView.setOnClickListener(this);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.TopBar);

		String leftText = a.getString(R.styleable.TopBar_leftText);
		String titleText = a.getString(R.styleable.TopBar_titleText);
		String rightText = a.getString(R.styleable.TopBar_rightText);

		// Defaults to true, so a back icon appears unless hasBackIcon is false or a leftDrawable
		// is given.
		boolean hasDefaultLeftIcon = a.getBoolean(R.styleable.TopBar_hasBackIcon, true);
		
		Drawable leftIcon = a.getDrawable(R.styleable.TopBar_leftDrawable);
		Drawable titleLeftIcon = a.getDrawable(R.styleable.TopBar_titleLeftDrawable);
		Drawable titleRightIcon = a.getDrawable(R.styleable.TopBar_titleRightDrawable);
		Drawable rightIcon = a.getDrawable(R.styleable.TopBar_RightDrawable);

		// null 表示未设置
		ColorStateList backgroundColor = a.getColorStateList(R.styleable.TopBar_bgColorTopBar);
		ColorStateList titleColor = a.getColorStateList(R.styleable.TopBar_titleColor);
		ColorStateList leftColor = a.getColorStateList(R.styleable.TopBar_leftColor);
		ColorStateList rightColor = a.getColorStateList(R.styleable.TopBar_rightColor);

		a.recycle();

		leftView.setText(leftText);
		titleView.setText(titleText);
		rightView.setText(rightText);
		
		// setCompoundDrawables uses each drawable's existing bounds, so each icon is first given
		// bounds of its minimum width and height.
		if (leftIcon != null) {
			leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(),
					leftIcon.getMinimumHeight());
		}
		
		if (titleLeftIcon != null) {
			titleLeftIcon.setBounds(0, 0, titleLeftIcon.getMinimumWidth(),
					titleLeftIcon.getMinimumHeight());
		}
		
		if (titleRightIcon != null) {
			titleRightIcon.setBounds(0, 0, titleRightIcon.getMinimumWidth(),
					titleRightIcon.getMinimumHeight());
		}

		if (rightIcon != null) {
			rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(),
					rightIcon.getMinimumHeight());
		}

		// Only the state list's default color is used for the background, while the title, left
		// and right colors keep their full state lists.
		if (backgroundColor != null) {
			barLayout.setBackgroundColor(backgroundColor.getDefaultColor());
		}
		
		if (titleColor != null) {
			titleView.setTextColor(titleColor);
		}
		
		if (leftColor != null) {
			leftView.setTextColor(leftColor);
		}
		
		if (rightColor != null) {
			rightView.setTextColor(rightColor);
		}
		
		leftView.setCompoundDrawables(leftIcon, null, null, null);
		titleView.setCompoundDrawables(titleLeftIcon, null, titleRightIcon, null);
		rightView.setCompoundDrawables(null, null, rightIcon, null);

		// 如果没有任何参数时使用默认左键
		if (hasDefaultLeftIcon && leftIcon == null) {
			// This runs when no leftDrawable is set and hasBackIcon is not false, replacing the
			// null left drawable set just above; a missing left text becomes four spaces.
			Drawable defaultLeftIcon = getResources().getDrawable(
					R.drawable.top_back);
			defaultLeftIcon.setBounds(0, 0, defaultLeftIcon.getMinimumWidth(),
					defaultLeftIcon.getMinimumHeight());
			leftView.setCompoundDrawables(defaultLeftIcon, null, null, null);

			leftText = leftText == null ? "    " : leftText;
			leftView.setText(leftText);
		}

		// An explicit left icon without text gets five spaces as its text.
		if (leftIcon != null && leftText == null) {
			leftView.setText("     ");
		}
	}

	public TextView getVRight() {
		return rightView;
	}

	public TextView getVTitle() {
		return titleView;
	}

	public TextView getVLeft() {
		return leftView;
	}

	/**
	 * Maps the clicked view's id to the index documented by OnTopBarClickListener; any other id
	 * reports nothing.
	 */
	@Override
	public void onClick(View v) {
		if (listener != null) {
			switch (v.getId()) {
			case R.id.v_left:
				listener.onTopBarClick(0, v);
				break;
			case R.id.v_title:
				listener.onTopBarClick(1, v);
				break;
			case R.id.v_right:
				listener.onTopBarClick(2, v);
				break;
			}
		}
	}

	public void setOnTopBarClickListener(OnTopBarClickListener l) {
		this.listener = l;
	}

}
