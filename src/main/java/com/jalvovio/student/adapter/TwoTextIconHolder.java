/*
 * Caches one row's title and subtitle texts with an icon view.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class TwoTextIconHolder {
	TextView titleView;
	TextView subtitleView;
	ImageView iconView;
}
