/*
 * Keeps the image view at a fixed width-to-height ratio, 16:9 unless sivWidthWeight and
 * sivHeightWeight set it, by deriving an exact height from the width the parent offers.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.welnomex.meiniuniu.R;

public class ScaleImageView extends ImageView {

	private final static String TAG = ScaleImageView.class.getSimpleName();

	private int ratioWidth = 16;
	private int ratioHeight = 9;

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ScaleImageView);

		ratioWidth = a.getInteger(R.styleable.ScaleImageView_sivWidthWeight, ratioWidth);
		ratioHeight = a.getInteger(R.styleable.ScaleImageView_sivHeightWeight, ratioHeight);

		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 父控件设置的宽度
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// E.g. width 720 at 16:9 gives 720*9/16 = 405; any fraction is dropped by the int cast.
		int height = (int) ((float) (width * ratioHeight) / ratioWidth);
		
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.EXACTLY));
	}

}
