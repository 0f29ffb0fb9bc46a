/*
 * Caches one row's icon view with its title and subtitle texts.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class IconTwoTextHolder {
	ImageView iconView;
	TextView titleView;
	TextView subtitleView;
}
