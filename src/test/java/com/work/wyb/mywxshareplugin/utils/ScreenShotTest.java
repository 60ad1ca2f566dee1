/*
 * Checks ScreenShot.shoot under Robolectric: it writes the activity's window to the given file,
 * creating any missing folders, and a null file does not throw.
 */
package com.work.wyb.mywxshareplugin.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void shootWritesTheWindowLessTheStatusBarInNewFolders() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Neither a nor b exists under the temporary folder, so the shot only decodes if shoot
		// created both.
		File file = new File(folder.getRoot(), "a/b/shot.png");
		ScreenShot.shoot(activity, file);

		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		Bitmap shot = BitmapFactory.decodeFile(file.getPath());
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), shot.getWidth());
		// Expected height is the display height less frame.top, the top of the window's visible
		// frame, while the width is the full display width.
		assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight() - frame.top, shot.getHeight());
	}

	@Test
	public void shootOfNullFileWritesNothing() {
		// Passes as long as no exception is thrown; there is no assertion.
		ScreenShot.shoot(Robolectric.buildActivity(Activity.class).setup().get(), null);
	}
}
