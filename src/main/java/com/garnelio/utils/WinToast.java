/*
 * Shows at most one short toast at a time: each call cancels the current toast, and the new one is
 * created and shown on the main thread through a Handler. cancelToast hides whatever toast is
 * showing.
 */
package com.garnelio.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class WinToast {
	private static Toast toast = null;
	static Handler handler = new Handler(Looper.getMainLooper());

	public static void toast(final Context context, final int id) {
		// A null context returns silently, before the resource lookup could use it; only this
		// resource-id variant makes that check.
		if (context == null) {
			return;
		}
		CharSequence text = context.getResources().getText(id);
		toast(context, text);
	}

	public static void toast(final Context context, final CharSequence text) {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Cancels again on the main thread, because another posted call may have set toast
				// after the caller's cancel.
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}

	@SuppressLint("ShowToast")
	private static Toast makeText(Context context, CharSequence text) {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		return toast;
	}

	public static void cancelToast() {
		if (toast != null)
			toast.cancel();
	}
}
