// Stand-in for xUtils 2 (not served by any registry): only what this app calls.
package com.lidroid.xutils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows images through Universal Image Loader, which the Application sets up.
 */
public class BitmapUtils {

	/**
	 * Context ignored here; xUtils uses it for caches.
	 */
	public BitmapUtils(Context context) {
	}

	public void display(ImageView container, String uri) {
		ImageLoader.getInstance().displayImage(uri, container);
	}
}
