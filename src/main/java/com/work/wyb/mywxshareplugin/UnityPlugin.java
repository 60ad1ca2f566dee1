/*
 * Android activity plus static entry points that Unity calls: it shares an image file to WeChat,
 * sends a message to a Unity scene object and shows a toast, or starts another instance of itself.
 * The share path decodes the file, builds an image message with a small square thumbnail, wraps it
 * in a request with a time-based transaction id and sends it through a newly created API client.
 * The client and the request live in static fields that each share call overwrites.
 */
package com.work.wyb.mywxshareplugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.platformtools.Util;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.work.wyb.mywxshareplugin.utils.CheckPersssion;
import com.work.wyb.mywxshareplugin.utils.MyBitmapUtils;
import com.work.wyb.mywxshareplugin.utils.MyLog;

public class UnityPlugin extends UnityPlayerActivity {
	private String filePath;
	private static Activity unityPluginActivity = null;
	private static SendMessageToWX.Req req;
	private static Context mContext = null;
	/** 缩略图的大小 */
	private static final int THUMB_SIZE = 151;
	private static IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		unityPluginActivity = this;
		mContext = getApplication();
		Log.e("unity-plugin-45", "读取内存卡权限" + CheckPersssion.checkWriteExternalPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE));
	}
	/**
	 * Unity调用android的静态方法（通知unity并弹出提示）
	 * @param activity
	 */
	public static void back(final Activity activity){
		MyLog.e("unity-plugin-61", "back被调用" );

		//向unity发送消息
		UnityPlayer.UnitySendMessage( "Main Camera", "ChangeColor", "");
		// Unity calls from its own thread, which has no looper, so the toast is made on the UI thread.
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				Toast.makeText(activity, "back被调用", Toast.LENGTH_SHORT).show();
			}
		});
	}
	/**
	 * 将指定路径的图片分享到微信
	 */
	public static void jietufenxiang(Activity activity, String appId, String filePath){
		adjietufenxiang(activity,appId ,filePath);
	}
	public static void adjietufenxiang(final Activity activity, final String appId, final String filePath){
			MyLog.e("unity-plugin-84", "jietufenxiang被调用" );
			MyLog.e("unity-plugin-87", "jietufenxiang    截图开始 tempAppId----" + appId );
			MyLog.e("unity-plugin-90", "jietufenxiang    截图完成  位置----"+ filePath );
			Bitmap bmp = MyBitmapUtils.decodeFile(filePath);
			MyLog.e("unity-plugin-92", "jietufenxiang    访问截图 bmp==null----"+ (bmp == null));
			// 文件不存在或无法解码时不分享
			if (bmp == null) return;
			// 创建微信api
			api = WXAPIFactory.createWXAPI(activity, appId);
			WXImageObject imgObj = new WXImageObject(bmp);
			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;

			// The thumbnail must be scaled before the recycle on the next line, because recycle
			// frees the source pixels. It is forced into a THUMB_SIZE by THUMB_SIZE square
			// whatever the source shape.
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
			bmp.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
			// 将message填充到根据transaction封装的Req中
			req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("img");
			req.message = msg;
			// 朋友圈场景
			req.scene = 1;
			// 调用api发送出去
			api.sendReq(req);
			MyLog.e("unity-plugin-114", "jietufenxiang    分享发送被调用" );
	}
	/**
	 * Appends the current millisecond time to type, so type "img" at time 12345 gives "img12345",
	 * and a null type gives just "12345". Two calls in the same millisecond produce equal ids.
	 */
	public static String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * Unity调用android的静态方法（打开新页面）
	 * @param activity
	 */
	public static void newActivity(final Activity activity){
		// Starts a new UnityPlugin on top of the caller. Its onCreate runs again and replaces the
		// static activity and context with the new instance and its application.
		Intent intent = new Intent(activity, UnityPlugin.class);
		activity.startActivity(intent);
	}

}
