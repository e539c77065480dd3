/*
 * Robolectric tests of the util classes: the bank chooser popup, the single-toast helper, Unix
 * time formatting and form encoding. setUp pins the zone to GMT+8 because the time assertions are
 * written for it. tearDown restores the zone captured when the test instance was made.
 */
package com.garnelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.garnelio.ui.MainActivity;
import com.garnelio.ui.R;

import java.util.Arrays;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	private TimeZone zone = TimeZone.getDefault();
	private Activity activity;

	@Before
	public void setUp() {
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void popupShowsTheChoicesAndClosesOnAPick() {
		LinearLayout anchor = new LinearLayout(activity);
		activity.setContentView(anchor);
		ShowPopWindow chooser = new ShowPopWindow(null, activity, "0");
		chooser.showPopupWindow(anchor, anchor, null,
				new String[] { "招商银行", "工商银行" }, activity.getWindowManager());
		// The latest popup the application recorded is the one showPopupWindow just opened.
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertTrue(popup.isFocusable());
		// The chooser opens at a fixed 200 by 350 px, whatever the anchor's size.
		assertEquals(200, popup.getWidth());
		assertEquals(350, popup.getHeight());
		ListView list = (ListView) popup.getContentView().findViewById(R.id.lv_dialog);
		assertEquals(2, list.getAdapter().getCount());
		TextView row = (TextView) list.getAdapter().getView(1, null, list);
		assertEquals(R.id.tv_text, row.getId());
		assertEquals("工商银行", row.getText().toString());

		// A click on position 1 must both dismiss the popup and store that index, as the text 1,
		// as the chosen pay id.
		list.performItemClick(row, 1, 1);
		assertFalse(popup.isShowing());
		assertEquals("1", chooser.getPay_id());
	}

	@Test
	public void toastReplacesThePreviousOneOnTheMainThread() {
		WinToast.toast(activity, "已保存");
		// The toast is shown through the main thread, so each call is followed by idling the
		// looper before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		Toast first = ShadowToast.getLatestToast();
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());

		WinToast.toast(activity, R.string.app_name);
		shadowOf(Looper.getMainLooper()).idle();
		// A second toast cancels the first instead of stacking.
		assertTrue(shadowOf(first).isCancelled());
		assertEquals(activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());

		// A null context shows nothing, so the count stays at 2.
		WinToast.toast(null, R.string.app_name);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ShadowToast.shownToastCount());
		WinToast.cancelToast();
		// cancelToast cancels the toast currently held.
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}

	@Test
	public void unixTimesFormatAsDayAndTimeAndNonNumbersAsBlank() {
		// 1425262800 gives just the day. 1425349200, one day later, gives the day and the time.
		// Text that is not a number gives an empty string, not an exception.
		assertEquals("2015-03-02", UnixDateUtils.getMounth("1425262800"));
		assertEquals("2015-03-03 10:20:00", UnixDateUtils.getDate("1425349200"));
		assertEquals("", UnixDateUtils.getMounth("昨天"));
		assertEquals("", UnixDateUtils.getDate("昨天"));
	}

	@Test
	public void formParamsAreUrlEncodedInGb2312() throws Exception {
		// HttpParams returns a request whose body is the form. Chinese values are encoded as
		// GB2312 bytes, not UTF-8, and the pairs keep their order, joined by &.
		HttpEntity entity = new RequestParamsUtils().HttpParams(Arrays.<NameValuePair>asList(
				new BasicNameValuePair("name", "张三"), new BasicNameValuePair("money", "100"))).getEntity();
		assertEquals("name=%D5%C5%C8%FD&money=100", EntityUtils.toString(entity));
		assertTrue(entity.getContentType().getValue().startsWith("application/x-www-form-urlencoded"));
	}
}
