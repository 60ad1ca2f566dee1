/*
 * Checks UnityPlugin under Robolectric. Each test builds the activity through its full lifecycle,
 * calls one of its static entry points, and reads the outcome from Robolectric's records of logs,
 * toasts and started intents. The share test writes a real PNG to a temporary file and decodes the
 * bytes carried by the intent, which the stub IWXAPI builds for WeChat's package. It checks the
 * thumbnail at 151 by 151 and the full picture at its original 300 by 200.
 */
package com.work.wyb.mywxshareplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {
	/**
	 * setup runs create, start and resume on a fresh UnityPlugin at every call, so its startup log
	 * is written again each time.
	 */
	private UnityPlugin start() {
		return Robolectric.buildActivity(UnityPlugin.class).setup().get();
	}

	private String lastLog(String tag) {
		// Returns the newest message for the tag; with nothing logged under it, get(-1) throws
		// IndexOutOfBoundsException.
		return ShadowLog.getLogsForTag(tag).get(ShadowLog.getLogsForTag(tag).size() - 1).msg;
	}

	@Test
	public void startLogsWhetherWritePermissionIsGranted() {
		start();
		assertEquals("读取内存卡权限false", lastLog("unity-plugin-45"));
		// The grant is made on the application, so only a start after this line reports true.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		start();
		assertEquals("读取内存卡权限true", lastLog("unity-plugin-45"));
	}

	@Test
	public void backFromTheScriptThreadMessagesTheSceneAndToasts() throws Exception {
		UnityPlugin activity = start();
		// Unity calls from its own thread, which has no looper
		FutureTask<Void> call = new FutureTask<>(() -> UnityPlugin.back(activity), null);
		new Thread(call).start();
		// get waits for the thread and rethrows anything back threw, so a failure off the main
		// thread fails the test.
		call.get();
		// Idling the main looper runs whatever was queued on it before the log and the toast are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Main Camera: ChangeColor()", lastLog("UnityPlayer"));
		assertEquals("back被调用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsThePictureToTheTimeline() throws Exception {
		File png = File.createTempFile("shot", ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// 300 by 200 keeps width and height distinct, so a swapped or rescaled full image
			// would fail the size checks below.
			Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		UnityPlugin activity = start();
		UnityPlugin.jietufenxiang(activity, "wx0123", png.getPath());

		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.tencent.mm", sent.getPackage());
		assertEquals("wx0123", sent.getStringExtra("appId"));
		// getIntExtra falls back to 0, so a missing scene extra fails this check as well as a
		// wrong one.
		assertEquals(1, sent.getIntExtra("scene", 0));
		assertTrue(sent.getStringExtra("transaction").matches("img\\d+"));
		byte[] thumb = sent.getByteArrayExtra("thumbData");
		Bitmap thumbBmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
		// The thumbnail comes out square at 151 even though the source is 300 by 200, while
		// imageData keeps the full picture.
		assertEquals(151, thumbBmp.getWidth());
		assertEquals(151, thumbBmp.getHeight());
		byte[] image = sent.getByteArrayExtra("imageData");
		Bitmap imageBmp = BitmapFactory.decodeByteArray(image, 0, image.length);
		assertEquals(300, imageBmp.getWidth());
		assertEquals(200, imageBmp.getHeight());
	}

	@Test
	public void shareOfAMissingPictureSendsNothing() {
		// as on a phone, a missing file decodes to null
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		UnityPlugin activity = start();
		UnityPlugin.jietufenxiang(activity, "wx0123", "/no/such/shot.png");
		// No intent is recorded, so nothing reaches WeChat for a file that does not decode.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void transactionOfNullTypeIsDigitsOnly() {
		// The regex allows digits only, so a literal null prefix would fail.
		assertTrue(UnityPlugin.buildTransaction(null).matches("\\d+"));
	}

	@Test
	public void newActivityStartsUnityPlugin() {
		UnityPlugin activity = start();
		UnityPlugin.newActivity(activity);
		// The check uses the component's class name on the recorded intent.
		assertEquals(UnityPlugin.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
