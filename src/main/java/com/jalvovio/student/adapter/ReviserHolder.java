/*
 * Holds one voice row's bubble, length and play icon, plus the avatar and text views of rows from
 * listitem_reviser_right.
 */
package com.jalvovio.student.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ReviserHolder {
		LinearLayout bubbleLayout;
		ImageView avatarView;
		TextView lengthView;
		ImageView playIcon;
		TextView textView;
	}
