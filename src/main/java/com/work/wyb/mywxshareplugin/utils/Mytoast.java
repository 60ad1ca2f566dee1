/*
 * Uses the same shared-toast scheme as MyMustToast but without the hop to the main thread. The
 * allow flag is false, so show returns at once.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class Mytoast {
	private final static boolean allow = false; // 控制Toast是否生效
	static Toast toast;
	static Handler handler = new Handler(Looper.getMainLooper());

	public static void show(Context context, String str) {
		if(!allow) return;
		showShort(context, str);
	}

	private static void showShort(Context context, String str) {
		if(toast == null){
			toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
		}
		toast.setText(str);
		toast.show();
	}
}
