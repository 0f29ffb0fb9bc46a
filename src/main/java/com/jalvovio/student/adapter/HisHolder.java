/*
 * Caches the child views of one history row so HisAdapter can reuse them.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class HisHolder {
	TextView titleView;
	TextView lengthView;
	TextView timeView;
	ImageView playIcon;
	ImageView statusIcon;
}
