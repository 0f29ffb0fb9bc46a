package com.jalvovio.studnet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView used by the practise layouts, found there by id.
 */
public class ScrollViewBottomPull extends ScrollView {

	public ScrollViewBottomPull(Context context) {
		super(context);
	}

	public ScrollViewBottomPull(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
