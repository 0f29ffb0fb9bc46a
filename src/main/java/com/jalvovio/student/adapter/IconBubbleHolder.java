/*
 * Caches an icon, a title, and the bubble and play layouts of one row.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class IconBubbleHolder {
	ImageView iconView;
	TextView titleView;
	LinearLayout bubbleLayout;
	LinearLayout playLayout;
}
