package com.work.wyb.mywxshareplugin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import com.work.wyb.mywxshareplugin.utils.Constants;
import com.work.wyb.mywxshareplugin.utils.MyFile;
import com.work.wyb.mywxshareplugin.utils.ScreenShot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The start: plays the game's part under Robolectric, as Unity launches UnityPlugin and its scripts
 * call it. Run it with
 * mvn -B -q test -Dtest=UnityHostExample -DappId=wx0123 -Dshot=/sdcard/path/shot.png -Dimage=/path/picture.png
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	private int toasts;

	/** Prints the toast and the activities that the last call showed and started. */
	private void report(UnityPlugin activity) {
		if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
			System.out.println("started: " + intent);
			if (intent.getExtras() == null) continue;
			for (String key : intent.getExtras().keySet()) {
				Object value = intent.getExtras().get(key);
				System.out.println("  " + key + " = " + (value instanceof byte[] ? ((byte[]) value).length + " bytes" : value));
			}
		}
	}

	@Test
	public void run() {
		// a phone with its card mounted and the write permission granted, where a missing picture
		// decodes to null
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ShadowLog.stream = System.out;
		UnityPlugin activity = Robolectric.buildActivity(UnityPlugin.class).setup().get();

		UnityPlugin.back(activity);
		report(activity);
		String shot = System.getProperty("shot", new File(Environment.getExternalStorageDirectory(), "shots/shot.png").getPath());
		ScreenShot.shoot(activity, new MyFile().createMySaveDir(activity, shot, true));
		report(activity);
		UnityPlugin.jietufenxiang(activity, System.getProperty("appId", Constants.APP_ID), System.getProperty("image", shot));
		report(activity);
		UnityPlugin.newActivity(activity);
		report(activity);
	}
}
