/*
 * Wraps BitmapFactory.decodeFile so callers decode an image file by its path in one static call.
 */
package com.work.wyb.mywxshareplugin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class MyBitmapUtils {
	/** 解码指定路径的图片，没有可解码的图片时返回null */
	public static Bitmap decodeFile(String filePath) {
		return BitmapFactory.decodeFile(filePath);
	}
}
