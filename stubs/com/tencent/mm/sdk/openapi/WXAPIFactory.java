// Stand-in for the WeChat SDK's WXAPIFactory, which the game brings: its IWXAPI hands a request to
// the WeChat app as an Intent for WeChat's package.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(final Context context, final String appId) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.tencent.mm")
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						.putExtra("appId", appId)
						.putExtra("transaction", req.transaction)
						.putExtra("scene", req.scene)
						.putExtra("imageData", req.message.mediaObject.imageData)
						.putExtra("thumbData", req.message.thumbData);
				try {
					context.startActivity(intent);
					return true;
				} catch (ActivityNotFoundException e) {
					return false;
				}
			}
		};
	}
}
