/*
 * Checks two toast helpers from the main thread and from a worker thread. MyMustToast shows at
 * once on the main thread; from elsewhere it queues the toast to the main looper. Mytoast called
 * from a worker thread shows nothing.
 */
package com.work.wyb.mywxshareplugin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class ToastTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void mustToastShowsAtOnceOnTheMainThread() {
		MyMustToast.show(context, "main");
		assertEquals("main", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mustToastFromAnotherThreadShowsOnceTheMainLooperRuns() throws Exception {
		Thread thread = new Thread(() -> MyMustToast.show(context, "worker"));
		thread.start();
		thread.join();
		// Null here shows the worker only queued the toast; idling the main looper then shows it.
		assertNull(ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("worker", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void debugToastFromAnotherThreadShowsNothing() throws Exception {
		FutureTask<Void> call = new FutureTask<>(() -> Mytoast.show(context, "debug"), null);
		new Thread(call).start();
		// get rethrows any exception from Mytoast.show, so the test also checks that the call does
		// not fail off the main thread.
		call.get();
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
