/*
 * Configures a WebView for the app's pages and loads the start URL. setWebView enables JavaScript
 * and zoom, sets the text size and exposes JSInterface. It also installs clients that drive the
 * progress bar, route links, and after every page read the input with id "status" and pass its
 * value to getResult. The user is kept in a static field shared by all calls, so the most recent
 * setWebView call decides which user JSInterface forwards to MainActivity.
 */
package com.garnelio.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garnelio.bean.User;
import com.garnelio.ui.MainActivity;
import com.garnelio.ui.R;

public class WebViewUtils {

	static User user;
	
	@SuppressLint({"JavascriptInterface", "NewApi"})
	public static void setWebView(WebView webView, final ProgressBar progressBar, String Url, final Context context, User user,int textPosition){
		WebViewUtils.user = user;
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// 设置可以支持缩放
		webSettings.setBuiltInZoomControls(true);
		// A value of 1 selects normal text and 0 selects smaller text; any other value leaves the
		// current setting.
		if (textPosition == 1) {
			webSettings.setTextSize(WebSettings.TextSize.NORMAL);
		}else if (textPosition == 0) {
			webSettings.setTextSize(WebSettings.TextSize.SMALLER);
		}
		
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.setInitialScale(240);
		// Registered before loadUrl, so the script run on the first page can already reach
		// window.JSInterface.
		webView.addJavascriptInterface(new JSInterface(context),"JSInterface");
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressBar.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean result = false;
				// URLs containing "User/appMsg" return false, which lets the WebView load them
				// itself.
				if (!url.contains("User/appMsg")) {
					// Links to other sites open in the browser, away from JSInterface.
					if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(Url).getHost())) {
						view.loadUrl(url);
					} else {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
					result = true;
				}
				return result;
			}

			@Override
			public void onPageFinished(WebView view, final String url) {

				super.onPageFinished(view, url);
				progressBar.setVisibility(View.GONE);

				// Read the value of the page's "status" input and pass it to JSInterface.getResult
				view.loadUrl("javascript:window.JSInterface.getResult(function(){"
						+ "var x=document.getElementsByTagName('input');"
						+ "var r=new String('');" + "if(x.length>0)"
						+ "{for (var i=0;i<x.length;i++) {"
						+ "if(x[i].getAttribute('id')=='status'){\t"
						+ "r= x[i].getAttribute('value'); }" + "}" + "}"
						+ "return r;" + "}() );");

			}
		});
		webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
			}

		});
		webView.loadUrl(Url);
	}

	
	/**
	 * Bridge object that page scripts reach as window.JSInterface.
	 */
	public static class JSInterface {

		Context context;
		public JSInterface(Context context) {
			this.context = context;
		}
		
		@JavascriptInterface
		public void getResult(String status){
			// On "1", MainActivity receives success=true and the static user, and the context must
			// be an Activity because it is cast for the slide transition. Values other than "1"
			// and "0", such as "" from a page without a status input, do nothing.
			if ("1".equals(status)) {
				Toast.makeText(context, "操作成功", Toast.LENGTH_LONG).show();
				Intent intent = new Intent(context, MainActivity.class);
				intent.putExtra("success", true);
				Bundle bundle = new Bundle();
				bundle.putSerializable("user", user);
				intent.putExtras(bundle);
				context.startActivity(intent);
				((Activity) context).overridePendingTransition(R.anim.slide_left_in,R.anim.slide_left_out);
			} else if ("0".equals(status)) {
				ExitActivityUtils.exitActivity(context);
				Toast.makeText(context, "操作败", Toast.LENGTH_LONG).show();
			}
		}
	}
	
}
