/*
 * Inflates activity_main and nothing else; extras that the web pages send it are not read here.
 */
package com.garnelio.ui;

import android.app.Activity;
import android.os.Bundle;

// 主页面: the launcher, and where the web pages return to
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}
}
