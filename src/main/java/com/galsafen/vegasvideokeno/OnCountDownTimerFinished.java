/*
 * Counts down like CountDownTimer but does nothing on tick or on finish. Completion is signaled
 * only through setIsFinished, which stores a flag and a message and then calls the registered
 * listener with this timer, so the listener can read getMessage.
 */
package com.galsafen.vegasvideokeno;

import android.os.CountDownTimer;

public class OnCountDownTimerFinished extends CountDownTimer {

	boolean isfinished;
	private String Message;

	public OnCountDownTimerFinished(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {

	}

	// listener interface
	public interface CountDownTimerFinishedListener {
		void onCountDownTimerFinished(OnCountDownTimerFinished onTimerFinished);
	}

	private CountDownTimerFinishedListener timerFinishedListener = null;

	// method for setting the listener from other class
	public void setCountDownTimerFinishedListener(
			CountDownTimerFinishedListener listener) {
		timerFinishedListener = listener;
	}

	// store the finished state and message, then notify the listener
	public void setIsFinished(boolean isready, String msg) {
		// The listener is called on every call, including when isready is false; with no listener
		// set, the values are only stored.
		isfinished = isready;
		Message = msg;

		if (timerFinishedListener != null) {
			timerFinishedListener.onCountDownTimerFinished(this);
		}
	}

	public String getMessage()
	{
		return Message;
	}
}
