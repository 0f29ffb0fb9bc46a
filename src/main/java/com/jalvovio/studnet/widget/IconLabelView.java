/*
 * Builds a LinearLayout row by inflating a layout into itself, then filling its icon image and
 * label text from resource ids. The label text can later be replaced by resource id.
 */
package com.jalvovio.studnet.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.ui.R;

public class IconLabelView extends LinearLayout {
	protected ImageView icon;
	protected TextView label;

	/**
	 * Inflates the layout with this view as root and then looks up icon and label, so both fields
	 * are set before any setter runs.
	 */
	private IconLabelView(Context context, int viewId) {
		super(context);
		inflate(context, viewId, this);

		icon = (ImageView) findViewById(R.id.icon);
		label = (TextView) findViewById(R.id.label);
	}

	public IconLabelView(Context context, int viewId, int iconId, int stringId) {
		this(context, R.layout.profile_menu_item);

		icon.setImageResource(iconId);
		label.setText(stringId);
	}

	public void setLabelText(int stringId) {
		label.setText(stringId);
	}
}
