/*
 * Caches three text views plus cover and badge images of one row.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ThreeTextRowHolder {
	TextView titleView;
	TextView subtitleView;
	TextView timeView;
	ImageView coverView;
	ImageView badgeView;
}
