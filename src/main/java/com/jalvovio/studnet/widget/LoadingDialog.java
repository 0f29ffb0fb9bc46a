/*
 * Builds a dialog with no title that the user cannot cancel. Its content is a spinner followed by
 * the message, laid out in code.
 */
package com.jalvovio.studnet.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal spinner with a message, e.g. "登录中...".
 */
public class LoadingDialog extends Dialog {

	public LoadingDialog(Context context, String message) {
		super(context);
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// The 16 dp padding, in pixels, is used around the row and between the spinner and the
		// text.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setPadding(padding, 0, 0, 0);
		text.setText(message);
		layout.addView(text);
		setContentView(layout);
	}
}
