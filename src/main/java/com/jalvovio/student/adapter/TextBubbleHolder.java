/*
 * Caches one row's bubble layout, title, play icon and length text.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TextBubbleHolder {
	LinearLayout bubbleLayout;
	TextView titleView;
	ImageView playIcon;
	TextView lengthView;
}
