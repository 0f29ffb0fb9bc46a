/*
 * Shows the app version as "Android " followed by the package's version name. It also connects the
 * close, feedback, call-us and about buttons to listeners that each receive this activity. start
 * opens the screen from a given Context.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

public class AbouteUsActivity extends BaseActivity {

	/**
	 * Reads versionName from this package's PackageInfo; any exception is swallowed and the
	 * initial empty value is returned.
	 */
	private String getVersionName() {
		String version = "";
		try {
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (Exception e) {
		}
		return version;
	}

	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, AbouteUsActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);

		findViewById(R.id.nav_mystudy_imageButton_finish).setOnClickListener(new AboutUsFinishListener(this));
		findViewById(R.id.about_us_button_feedback).setOnClickListener(new AboutUsFeedbackListener(this));
		// The call-us button gets the same listener type as the feedback button.
		findViewById(R.id.about_us_button_call_us).setOnClickListener(new AboutUsFeedbackListener(this));
		findViewById(R.id.about_us_button_miao).setOnClickListener(new AboutUsMiaoListener(this));
		((TextView) findViewById(R.id.about_us_text_version)).setText("Android " + getVersionName());
	}
}
