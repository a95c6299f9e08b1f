/*
 * Plays a GIF from res/raw through Movie and redraws itself continuously while not paused.
 * setMovieResource decodes the GIF and resets the clock. The next onDraw records movieStart, and
 * each later draw takes the frame time as the elapsed time modulo the duration, then invalidates
 * to ask for another frame. Pausing freezes currentTime and stops that loop. Resuming keeps
 * movieStart, so playback jumps to where the clock has run to.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedInputStream;

/**
 * 播放res/raw中GIF动画的控件
 */
public class GifView extends View {

	private Movie movie;

	/**
	 * 动画开始的时间
	 */
	private long movieStart;

	/**
	 * 当前显示的帧在动画中的时间
	 */
	private int currentTime;

	private boolean paused = false;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Movie draws only on a software canvas.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Plays the GIF from the start. A GIF that cannot be decoded leaves the view blank.
	 */
	public void setMovieResource(int resId) {
		// A BufferedInputStream supports the mark and reset the decoder needs.
		movie = Movie.decodeStream(new BufferedInputStream(getResources()
				.openRawResource(resId)));
		movieStart = 0;
		currentTime = 0;
		paused = false;
		requestLayout();
		invalidate();
	}

	/**
	 * 暂停时停在当前帧
	 */
	public void setPaused(boolean paused) {
		this.paused = paused;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (movie != null) {
			// The GIF's own size is the wanted size, reduced by resolveSize to what the parent
			// allows.
			setMeasuredDimension(
					resolveSize(movie.width(), widthMeasureSpec),
					resolveSize(movie.height(), heightMeasureSpec));
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}

		if (!paused) {
			long now = SystemClock.uptimeMillis();
			// Zero means not started, and setMovieResource sets it back to zero, so playback
			// restarts from the next draw.
			if (movieStart == 0) {
				movieStart = now;
			}
			// A GIF without a duration shows its first frame.
			int duration = movie.duration();
			// With a duration of 1000 and 2500 ms elapsed, the frame time is 500.
			currentTime = duration == 0 ? 0 : (int) ((now - movieStart) % duration);
		}

		movie.setTime(currentTime);
		movie.draw(canvas, 0, 0);

		if (!paused) {
			invalidate();
		}
	}

}
