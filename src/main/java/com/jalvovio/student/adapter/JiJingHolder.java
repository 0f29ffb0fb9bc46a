/*
 * Caches the qi name, date and current-marker views of one JiJing row.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class JiJingHolder {
		TextView qiNameView;
		TextView dateView;
		ImageView currentIcon;
	}
