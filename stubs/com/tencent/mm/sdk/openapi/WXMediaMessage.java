// Stand-in for the WeChat SDK's WXMediaMessage, which the game brings.
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	public WXImageObject mediaObject;
	public byte[] thumbData;
}
