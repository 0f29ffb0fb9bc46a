/*
 * Shows a fixed web page in a WebView with JavaScript enabled, plus a close button. start opens
 * the screen from a given Context through an explicit intent.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class AboutMiaoActivity extends BaseActivity {
	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, AboutMiaoActivity.class);
		context.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById can return the close button and the web view.
		setContentView(R.layout.about_miao);
		findViewById(R.id.nav_mystudy_imageButton_finish).setOnClickListener(new AboutMiaoCloseListener(this));
		WebView webView = (WebView) findViewById(R.id.about_miao_web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://app.example/about");
	}
}
