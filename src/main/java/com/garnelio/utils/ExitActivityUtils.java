/*
 * A single static helper that finishes the page passed in as a Context.
 */
package com.garnelio.utils;

import android.app.Activity;
import android.content.Context;

public class ExitActivityUtils {

	// 关闭当前页面; the context must be an Activity
	public static void exitActivity(Context context) {
		((Activity) context).finish();
	}
}
