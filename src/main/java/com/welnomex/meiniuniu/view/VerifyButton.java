/*
 * Runs a countdown button for verification codes. start disables it and posts itself to run at
 * once; each run shows the remaining seconds and reposts after a second, until zero re-enables it
 * and restores the idle text.
 */
package com.welnomex.meiniuniu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class VerifyButton extends TextView implements Runnable {

	private final static String TAG = VerifyButton.class.getSimpleName();

	/**
	 * 所用时间
	 */
	private long totalMillis = 60 * 1000;

	/**
	 * 刷新时间间隔
	 */
	private long intervalMillis = 1000;

	private String idleText = "获取验证码";
	private String countdownFormat = "%ds后重新获取";

	/**
	 * Reaches exactly 0 only because totalMillis is a multiple of intervalMillis: 60000 shows 60s
	 * down to 1s, then resets.
	 */
	private long remainingMillis = totalMillis;

	private boolean cancelled = false;

	public VerifyButton(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public void start() {
		cancelled = false;
		setEnabled(false);
		// Removing pending runs first keeps repeated start calls from running two countdowns at
		// once.
		removeCallbacks(this);
		postDelayed(this, 0);
	}

	/**
	 * Only stops rescheduling; the remaining time is kept, the button stays disabled, and the next
	 * start resumes from it.
	 */
	public void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		if (remainingMillis == 0) {
			remainingMillis = totalMillis;
			setEnabled(true);
			setText(idleText);
		} else {
			setText(String.format(countdownFormat, remainingMillis / 1000));
			remainingMillis -= intervalMillis;

			if (!cancelled) {
				postDelayed(this, intervalMillis);
			}
		}
	}

}
