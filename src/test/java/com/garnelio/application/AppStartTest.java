/*
 * Checks what starting the app sets up. Robolectric creates the Application from the manifest, and
 * it must register itself as BaseApplication's instance and initialise Universal Image Loader. The
 * launcher intent must resolve to MainActivity and reach resumed. The second test exercises the
 * size limit of the loader's disk cache.
 */
package com.garnelio.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.garnelio.ui.MainActivity;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	@Test
	public void startsTheApplicationAndTheLauncher() {
		Application app = RuntimeEnvironment.getApplication();
		assertSame(app, BaseApplication.getbInstance());
		assertTrue(ImageLoader.getInstance().isInited());

		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		// Starting with the launcher intent runs the activity as it would start from the home
		// screen.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		assertTrue(activity.isResumed());
		System.out.println(activity.getLocalClassName() + " resumed over " + app.getClass().getName());
	}

	@Test
	public void imageDiskCacheDropsTheOldestPastAHundredFiles() throws Exception {
		DiskCache cache = ImageLoader.getInstance().getDiskCache();
		cache.save("http://img.test/0", new ByteArrayInputStream(new byte[1]), null);
		File oldest = cache.get("http://img.test/0");
		// 101 one-byte files in all, so a limit of 100 files must drop the one saved first.
		for (int i = 1; i <= 100; i++) {
			cache.save("http://img.test/" + i, new ByteArrayInputStream(new byte[1]), null);
		}
		// destroy closes the cache, which trims it; the next start initialises the loader again
		ImageLoader.getInstance().destroy();
		assertFalse(oldest.exists());
	}
}
