// Stand-in for the JPush client (not served by any registry; its push server sends to devices):
// a plain stand-in that lets the Application start, and pushes nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	public static void setDebugMode(boolean debug) {
	}

	/**
	 * Empty here; the JPush SDK's init starts its push service.
	 */
	public static void init(Context context) {
	}
}
