/*
 * Shows messages through one shared Toast that each call reuses, so a new message replaces the
 * visible one instead of queueing behind it.
 */
package com.rentelor.secretary.util;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

public class CustomToast {
	private static Handler mHandler = new Handler();
	private static Toast mToast;
	// Hides the toast after a fixed delay, regardless of the requested duration
	private static Runnable hideRunnable = new Runnable(){
		@Override
		public void run() {
			mToast.cancel();
		} 
	};

	public static void showToast(Context cxt, String text, int duration) {
		showToast(cxt, text, duration, Gravity.BOTTOM);
	}
	
	
	public static void showToast(Context cxt, String text, int duration, int gravity) {
		// Cancelling the pending hide restarts the one-second timer, so rapid calls keep the toast
		// up until a second after the last one.
		mHandler.removeCallbacks(hideRunnable);
		
		if (mToast != null) {
			mToast.setText(text);
		} else {
			mToast = Toast.makeText(cxt, text, Toast.LENGTH_LONG);
		}
		
		// Offsets the toast 100 pixels vertically from the chosen gravity edge.
		mToast.setGravity(gravity, 0, 100);
		
		mHandler.postDelayed(hideRunnable, 1000);

		mToast.show();
	}

	public static void showToast(Context cxt, int resId, int duration) {
		showToast(cxt, cxt.getResources().getString(resId), duration);
	}
}
