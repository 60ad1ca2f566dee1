/*
 * Captures the activity's window as a bitmap with the status bar cut off and writes it as a PNG to
 * the given file, creating missing parent directories first. shoot returns quietly on a null file.
 * A file that cannot be opened only prints a stack trace.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {
	private static Bitmap takeScreenShot(Activity activity) {
		// View是你需要截图的View
		View view = activity.getWindow().getDecorView();
		// The drawing cache is enabled and built so that getDrawingCache returns the rendered
		// decor view. It is destroyed only after the cropped copy has been made.
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap drawingCache = view.getDrawingCache();
		// 获取状态栏高度
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		// The top of the visible frame is the status bar height, and the crop starts at that row.
		// For example, on a 1080 by 1920 display with a 63-pixel bar, the result is 1080 by 1857.
		int statusBarHeight = frame.top;
		// 获取屏幕长和高
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		// 去掉状态栏
		Bitmap screenShot = Bitmap.createBitmap(drawingCache, 0, statusBarHeight, width, height
				- statusBarHeight);
		view.destroyDrawingCache();
		return screenShot;
	}

	// 保存到sdcard
	public static void shoot(Activity activity, File filePath) {
		MyLog.e("unity-plugin-19", "jietufenxiang    进入截图的shoot方法" );
		if (filePath == null) {
			MyLog.e("unity-plugin-22", "jietufenxiang    截图中新建目录的参数filePath == null是" + (filePath == null));
			MyLog.e("unity-plugin-23", "jietufenxiang    截图中新建目录的参数a == null是" + (activity == null));
			return;
		}
		MyLog.e("unity-plugin-26", "jietufenxiang    准备开始父级目录判断filePath" + (filePath == null));
		MyLog.e("unity-plugin-27", "jietufenxiang    准备开始父级目录判断filePath.getParentFile()" + (filePath.getParentFile() == null));
		if (!filePath.getParentFile().exists()) {
			MyLog.e("unity-plugin-30", "jietufenxiang    开始截图中新建目录");
			boolean madeDirs = filePath.getParentFile().mkdirs();
			MyLog.e("unity-plugin-32", "jietufenxiang    截图中新建目录的返回值是" + madeDirs);
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(filePath);
			if (null != fos) {
				// The quality value 100 has no effect, because PNG compression is lossless.
				takeScreenShot(activity).compress(Bitmap.CompressFormat.PNG, 100, fos);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally{
			if (null != fos) { // try 代码块中是否有return语句不影响finally总是执行
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
