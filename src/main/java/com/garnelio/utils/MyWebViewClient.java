/*
 * Drives a WebView page load: the progress bar is shown when a page starts and hidden when it
 * finishes, and every link is loaded back into the same view. When a finished page's URL contains
 * "User/appMsg", a script reads the value of the page's input with id "status" and passes it to
 * WebAppInterface.show through the "webload" bridge. That bridge and the webView field are set
 * only by the four-argument constructor, so the status check depends on it.
 */
package com.garnelio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.garnelio.bean.User;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyWebViewClient extends WebViewClient {

	ProgressBar mProgressBar;
	Context context;
	User user;
	WebView webView;

	public MyWebViewClient(ProgressBar bar, Context context, User user) {
		mProgressBar = bar;
		this.context = context;
		this.user = user;
	}

	public MyWebViewClient(ProgressBar mProgress, Context context, User user,
			WebView webView) {
		this.mProgressBar = mProgress;
		this.context = context;
		this.user = user;
		this.webView = webView;
		// Registered before any page loads, so the script run in onPageFinished can find
		// window.webload.
		webView.addJavascriptInterface(new WebAppInterface(context, user), "webload");
	}

	@Override
	public void onPageFinished(WebView view, final String url) {

		super.onPageFinished(view, url);
		mProgressBar.setVisibility(View.GONE);

		// The text may appear anywhere in the URL, so any path or query containing it also
		// triggers the status check.
		if (url.contains("User/appMsg")) {
			// Read the value of the page's "status" input and pass it to the "webload" JS interface
			webView.loadUrl("javascript:window.webload.show(function(){"
					+ "var x=document.getElementsByTagName('input');"
					+ "var r=new String('');" + "if(x.length>0)"
					+ "{for (var i=0;i<x.length;i++) {"
					+ "if(x[i].getAttribute('id')=='status'){\t"
					+ "r= x[i].getAttribute('value'); }" + "}" + "}"
					+ "return r;" + "}() );");

		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true keeps every link inside this WebView.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		mProgressBar.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);

	}

	/**
	 * Fetches the page again with Jsoup and toasts the value of each input whose id is "status";
	 * an IOException is only printed.
	 */
	private void getUrlStatus(String url) {

		HttpCommon.trustEveryone();
		Document doc;
		try {
			doc = Jsoup.connect(url).get();
			Elements select = doc.select("input[id]");
			for (Element e : select) {
				if ("status".equals(e.id())) {
					Toast.makeText(context, e.attr("value"), Toast.LENGTH_LONG)
							.show();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
