/*
 * Caches one row's four text views and its play and status icons.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FourTextRowHolder {
	TextView titleView;
	TextView timeView;
	TextView lengthView;
	TextView extraView;
	ImageView playIcon;
	ImageView statusIcon;
}
