/*
 * Caches a ranking row's place, title, score text and icon views.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RankingHolder {
	TextView placeText;
	TextView titleText;
	TextView scoreText;
	ImageView iconImage;
}
