/*
 * Forwards error-level messages to Android's Log under the caller's tag.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.util.Log;

public class MyLog {
	/** 以error级别写入android日志 */
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
