/*
 * Shows messages from any thread through one shared toast.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class MyMustToast {
	private final static boolean allow = true;
	static Toast toast;
	/**
	 * Bound to the main looper, so posts from other threads run on the main thread.
	 */
	static Handler handler = new Handler(Looper.getMainLooper());

	public static void show(final Context context, final String str) {
		if(!allow) return;
		// On the main thread the toast is shown at once. From any other thread the call is posted
		// to the main looper, since a toast needs a looper thread.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			showShort(context, str);
		} else {
			handler.post(new Runnable(){
				@Override
				public void run() {
					showShort(context, str);
				}
			});
		}
	}

	private static void showShort(final Context context, final String str) {
		// The first context passed in creates the single toast, and later calls only replace its
		// text.
		if(toast == null){
			toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
		}
		toast.setText(str);
		toast.show();
	}
}
