/*
 * Caches the three views of a gold topic row for reuse.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GoldTopicHolder {

	TextView titleView;//标题
	TextView questionView;//问题
	ImageView imageView;//图标
}
