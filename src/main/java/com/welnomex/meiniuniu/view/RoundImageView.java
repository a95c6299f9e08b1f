/*
 * Draws the view's image clipped to a circle or to a rounded rectangle, chosen by the type
 * attribute read once at construction. onMeasure picks the bitmap to draw, either from a
 * BitmapDrawable or else from the default_item_image resource. It then sizes the view from that
 * bitmap and the measure specs. onDraw builds a masked copy at the measured size and paints it in
 * place of ImageView's own drawing, so it relies on onMeasure having already set sourceBitmap,
 * viewWidth and viewHeight.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.welnomex.meiniuniu.R;

/**
 * 圆形或圆角图片控件
 */
public class RoundImageView extends ImageView {

	private final static String TAG = RoundImageView.class.getSimpleName();

	/**
	 * Measured size stored by onMeasure; both mask builders scale the source to exactly this size
	 * before masking.
	 */
	private int viewWidth;
	private int viewHeight;
	/**
	 * Reassigned by onMeasure on each pass, and for circles overwritten again in onDraw with a
	 * square copy scaled to the diameter.
	 */
	private Bitmap sourceBitmap;

	/**
	 * 当前形状类型
	 */
	private int shapeType;

	/**
	 * 圆角半径
	 */
	private int cornerRadius;

	/**
	 * Scales the source to the view size only if it differs, paints a gray rounded rectangle as a
	 * mask, then draws the bitmap with SRC_IN so only pixels inside the rectangle keep the image
	 * and the corners stay transparent.
	 */
	private Bitmap createRoundRectBitmap(Bitmap sourceBitmap) {
		Bitmap targetBitmap = sourceBitmap;

		if (sourceBitmap.getWidth() != viewWidth
				|| sourceBitmap.getHeight() != viewHeight) {
			targetBitmap = Bitmap.createScaledBitmap(sourceBitmap, viewWidth,
					viewHeight, true);
		}

		Bitmap output = Bitmap.createBitmap(viewWidth, viewHeight,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(false);
		paint.setDither(true);
		paint.setColor(Color.GRAY);
		canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight),
				cornerRadius, cornerRadius, paint);

		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		Rect rect = new Rect(0, 0, viewWidth, viewHeight);
		canvas.drawBitmap(targetBitmap, rect, rect, paint);

		return output;
	}

	/**
	 * Same masking as the rounded rectangle, but the mask is a circle of the given diameter
	 * touching the top-left corner, and only the top-left diameter-by-diameter square of the
	 * scaled bitmap is drawn through it; integer halves mean a diameter of 101 gives centre and
	 * radius 50.
	 */
	private Bitmap createCircleBitmap(Bitmap sourceBitmap, int targetDiameter) {
		Bitmap targetBitmap = sourceBitmap;

		if (sourceBitmap.getWidth() != viewWidth
				|| sourceBitmap.getHeight() != viewHeight) {
			targetBitmap = Bitmap.createScaledBitmap(sourceBitmap, viewWidth,
					viewHeight, true);
		}

		Bitmap output = Bitmap.createBitmap(viewWidth, viewHeight,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		paint.setColor(Color.GRAY);
		paint.setAntiAlias(true);
		paint.setFilterBitmap(false);
		// 设置颜色抖动
		paint.setDither(true);
		canvas.drawCircle(targetDiameter / 2, targetDiameter / 2,
				targetDiameter / 2, paint);

		paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
		Rect rect = new Rect(0, 0, targetDiameter, targetDiameter);
		canvas.drawBitmap(targetBitmap, rect, rect, paint);

		return output;
	}

	/**
	 * Type 0 means circle and 1 rounded rectangle; borderRadius falls back to 3dp converted to
	 * pixels, e.g. 6 px at a density of 2.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.RoundImageView);

		// 形状
		shapeType = a.getInt(R.styleable.RoundImageView_type, 0);

		// 圆角半径
		cornerRadius = a.getDimensionPixelSize(R.styleable.RoundImageView_borderRadius,
				(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
						getResources().getDisplayMetrics()));

		a.recycle();
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	/**
	 * super.onDraw is not called, so any shapeType other than 0 or 1 leaves the view blank; the
	 * mutable ARGB_8888 copy means the drawable's bitmap is only read.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap targetBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

		switch (shapeType) {
		// 圆形
		case 0:
			// The diameter is the shorter side, e.g. a 300 by 200 view gives 200.
			int diameter = Math.min(viewWidth, viewHeight);
			sourceBitmap = Bitmap.createScaledBitmap(targetBitmap, diameter,
					diameter, false);
			targetBitmap = createCircleBitmap(targetBitmap, diameter);

			canvas.drawBitmap(targetBitmap, 0, 0, null);
			break;
		// 圆角矩形
		case 1:
			targetBitmap = createRoundRectBitmap(targetBitmap);

			canvas.drawBitmap(targetBitmap, 0, 0, null);
			break;
		default:
			break;
		}
	}

	/**
	 * For each dimension, EXACTLY takes the given size, AT_MOST takes the smaller of bitmap size
	 * plus padding and the limit, and UNSPECIFIED takes bitmap plus padding; e.g. a 200 px bitmap,
	 * 10 px padding each side and AT_MOST 180 gives 180.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 获取图片
		if (getDrawable() != null && getDrawable() instanceof BitmapDrawable) {
			sourceBitmap = ((BitmapDrawable) getDrawable()).getBitmap();
		} else {
			// Fallback when the drawable is absent or not a BitmapDrawable, so onDraw always has a
			// bitmap to copy.
			sourceBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.default_item_image);
		}

		int w;
		int wMode = MeasureSpec.getMode(widthMeasureSpec);
		int wSize = MeasureSpec.getSize(widthMeasureSpec);

		if (wMode == MeasureSpec.EXACTLY) {
			w = wSize;
		} else {
			// 最大使用图片的宽
			int widthTemp = sourceBitmap.getWidth() + getPaddingLeft()
					+ getPaddingRight();
			if (wMode == MeasureSpec.AT_MOST) {
				w = Math.min(widthTemp, wSize);
			} else {
				w = widthTemp;
			}
		}

		int h;
		int hMode = MeasureSpec.getMode(heightMeasureSpec);
		int hSize = MeasureSpec.getSize(heightMeasureSpec);

		if (hMode == MeasureSpec.EXACTLY) {
			h = hSize;
		} else {
			// 最大使用图片的高
			int heightTemp = sourceBitmap.getHeight() + getPaddingTop()
					+ getPaddingBottom();
			if (hMode == MeasureSpec.AT_MOST) {
				h = Math.min(heightTemp, hSize);
			} else {
				h = heightTemp;
			}
		}

		viewWidth = w;
		viewHeight = h;

		setMeasuredDimension(w, h);
	}

}
