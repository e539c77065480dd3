/*
 * Tests the two web-page helpers against Robolectric's WebView shadow, which records loaded URLs,
 * clients and JavaScript interfaces without running any page. WebViewUtils.setWebView loads an
 * operation page and exposes JSInterface: getResult returns to MainActivity on 1 and closes the
 * page on 0. MyWebViewClient handles a recharge page through the webload interface and an
 * AlertDialog. Both must start MainActivity carrying the same User object under the key user.
 */
package com.garnelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.garnelio.bean.User;
import com.garnelio.ui.MainActivity;
import com.garnelio.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
	/**
	 * No page is fetched, since the shadow WebView only records the URLs it is asked to load.
	 */
	private static final String URL = "https://pay.test/Deal/bid";
	private static final String APP_MSG = "https://pay.test/User/appMsg?id=1";
	private MainActivity activity;
	private WebView webView;
	private ProgressBar bar;
	/**
	 * Checked by identity in assertOpensMainWithUser, which holds because the started intent is
	 * never parcelled here.
	 */
	private User user = new User();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		webView = new WebView(activity);
		bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
	}

	private void assertOpensMainWithUser(Intent intent) {
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertSame(user, intent.getSerializableExtra("user"));
	}

	@Test
	public void operationPageSuccessReturnsToMain() {
		// The last argument picks the text size: 1 gives NORMAL, and 0 gives SMALLER in a later
		// test.
		WebViewUtils.setWebView(webView, bar, URL, activity, user, 1);
		ShadowWebView page = shadowOf(webView);
		assertEquals(URL, page.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.TextSize.NORMAL, webView.getSettings().getTextSize());

		((WebViewUtils.JSInterface) page.getJavascriptInterface("JSInterface")).getResult("1");
		// The page's script would call getResult; here it is called directly with 1, meaning
		// success.
		assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertOpensMainWithUser(intent);
		assertTrue(intent.getBooleanExtra("success", false));
		// Success also sets a slide-left transition for the page change.
		assertEquals(R.anim.slide_left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void operationPageFailureClosesThePage() {
		WebViewUtils.setWebView(webView, bar, URL, activity, user, 1);
		((WebViewUtils.JSInterface) shadowOf(webView).getJavascriptInterface("JSInterface")).getResult("0");
		// A result of 0 only finishes the page and shows a toast; no activity is started.
		assertTrue(activity.isFinishing());
		assertEquals("操作败", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void operationPageShowsProgressAndKeepsAppMsgForItsClient() {
		WebViewUtils.setWebView(webView, bar, URL, activity, user, 0);
		assertEquals(WebSettings.TextSize.SMALLER, webView.getSettings().getTextSize());
		WebViewClient client = shadowOf(webView).getWebViewClient();
		// The client shows the bar when a page starts, and the chrome client copies progress into
		// it. A finished page hides the bar and then runs a script that calls back into getResult.
		client.onPageStarted(webView, URL, null);
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(40, bar.getProgress());
		client.onPageFinished(webView, URL);
		assertEquals(View.GONE, bar.getVisibility());
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:window.JSInterface.getResult("));

		// The appMsg URL is left to the WebView (false), while another URL on the same host is
		// loaded into this view by the client (true).
		assertFalse(client.shouldOverrideUrlLoading(webView, APP_MSG));
		assertTrue(client.shouldOverrideUrlLoading(webView, URL + "?step=2"));
		assertEquals(URL + "?step=2", shadowOf(webView).getLastLoadedUrl());
		// a link to another site goes to the browser, not into the view with JSInterface
		assertTrue(client.shouldOverrideUrlLoading(webView, "https://other.test/ad"));
		assertEquals(URL + "?step=2", shadowOf(webView).getLastLoadedUrl());
		// The outside link leaves as an intent whose data is the URL.
		assertEquals("https://other.test/ad", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void rechargeResultPageShowsSuccessAndReturnsToMain() throws Exception {
		MyWebViewClient client = new MyWebViewClient(bar, activity, user, webView);
		// Finishing the appMsg page hides the bar and runs a script that calls webload.show with
		// the page's result.
		client.onPageFinished(webView, APP_MSG);
		assertEquals(View.GONE, bar.getVisibility());
		assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:window.webload.show("));
		// show must carry @JavascriptInterface, or pages on API 17 and later cannot call it.
		assertTrue(WebAppInterface.class.getMethod("show", String.class).isAnnotationPresent(JavascriptInterface.class));

		((WebAppInterface) shadowOf(webView).getJavascriptInterface("webload")).show("1");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("充值成功！", shadowOf(dialog).getMessage());
		// The negative button dismisses the dialog and returns to MainActivity with the user.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertOpensMainWithUser(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rechargeFailureIsShownAndOtherPagesLoadInPlace() {
		MyWebViewClient client = new MyWebViewClient(bar, activity, user, webView);
		client.onPageStarted(webView, URL, null);
		assertEquals(View.VISIBLE, bar.getVisibility());
		client.onPageFinished(webView, URL);
		// A finished page other than appMsg runs no script, so nothing has been loaded at all.
		assertNull(shadowOf(webView).getLastLoadedUrl());
		// This client loads the overridden URL into the view itself and reports it as handled.
		assertTrue(client.shouldOverrideUrlLoading(webView, URL));
		assertEquals(URL, shadowOf(webView).getLastLoadedUrl());

		((WebAppInterface) shadowOf(webView).getJavascriptInterface("webload")).show("0");
		// show with 0 gives the failure message instead.
		assertEquals("充值失败！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
