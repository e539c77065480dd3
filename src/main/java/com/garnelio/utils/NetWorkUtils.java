/*
 * Keeps the application context in a static field, so it outlives whatever page was passed to
 * init.
 */
package com.garnelio.utils;

import android.content.Context;

public class NetWorkUtils {
	private static Context context;

	// 保存Application的Context
	public static void init(Context context) {
		NetWorkUtils.context = context.getApplicationContext();
	}
}
