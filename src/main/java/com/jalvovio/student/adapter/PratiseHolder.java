/*
 * Caches the child views of one practice list row, so a recycled row can be rebound without
 * repeated findViewById lookups.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PratiseHolder {
	
	ImageView iconImage;
	TextView titleText;
	TextView durationText;
	ImageView playIcon;
	LinearLayout container;
	TextView subtitleText;
	ImageView statusIcon;
	ImageView badgeImage;
}
