/*
 * Caches the single text view of a task row for TaskAdapter.
 */
package com.jalvovio.student.adapter;

import android.widget.TextView;

class TaskHolder {
		TextView taskView;
	}
