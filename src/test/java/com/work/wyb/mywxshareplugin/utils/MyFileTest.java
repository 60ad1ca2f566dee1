/*
 * Tests MyFile.createMySaveDir against Robolectric's external storage, whose mount state each test
 * sets itself. For a new path it returns that file after making its folder, and adds a .nomedia
 * marker only when the flag is true. It returns null with a toast when the file already exists or
 * the card is unmounted, and null for a null path.
 */
package com.work.wyb.mywxshareplugin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyFileTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Paths below are built under this directory, so the mount state set in each test applies to
	 * them.
	 */
	private final File root = Environment.getExternalStorageDirectory();

	@Test
	public void mountedStorageGivesTheFileInItsNewFolder() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File hidden = new File(root, "hidden/shot.png");
		assertEquals(hidden, new MyFile().createMySaveDir(context, hidden.getPath(), true));
		// The true flag is what adds .nomedia to the new folder; the false case below must leave
		// it out.
		assertTrue(new File(root, "hidden/.nomedia").exists());

		File shown = new File(root, "shown/shot.png");
		assertEquals(shown, new MyFile().createMySaveDir(context, shown.getPath(), false));
		assertTrue(shown.getParentFile().isDirectory());
		assertFalse(new File(root, "shown/.nomedia").exists());
	}

	@Test
	public void existingFileToastsDuplicateName() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		new MyFile().createMySaveDir(context, new File(root, "earlier.png").getPath(), false);
		File file = new File(root, "shot.png");
		// createNewFile makes the target exist, so the next call must refuse it rather than return
		// it.
		file.createNewFile();
		assertNull(new MyFile().createMySaveDir(context, file.getPath(), false));
		assertEquals("文件名重复", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unmountedStorageToastsInstallSdCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		new MyFile().createMySaveDir(context, new File(root, "earlier.png").getPath(), false);
		// Only the mount state changes before the checked call, so its null and toast come from
		// the unmounted card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertNull(new MyFile().createMySaveDir(context, new File(root, "shot.png").getPath(), false));
		assertEquals("请安装sd卡", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nullPathGivesNull() {
		// No storage state is set here, and the null path alone gives null.
		assertNull(new MyFile().createMySaveDir(context, null, false));
	}
}
