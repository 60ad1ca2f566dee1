// Stand-in for the WeChat SDK's IWXAPI, which the game brings.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	/** Hands the request to the WeChat app; answers whether that was done. */
	boolean sendReq(SendMessageToWX.Req req);
}
