// Stand-in for the WeChat SDK's WXImageObject, which the game brings.
package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

import com.tencent.mm.sdk.platformtools.Util;

public class WXImageObject {
	/** The picture compressed at once, since callers may recycle the bitmap right after. */
	public byte[] imageData;

	public WXImageObject(Bitmap bmp) {
		imageData = Util.bmpToByteArray(bmp, false);
	}
}
