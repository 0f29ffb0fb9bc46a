/*
 * Lists the fixed task numbers 1 to 6 as rows labelled Task1 to Task6, recycling rows through a
 * TaskHolder kept in the row tag.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvovio.ui.R;

public class TaskAdapter extends BaseAdapter {
	/**
	 * Public, so other code can replace the array. The row count follows its length, and the list
	 * view picks that up after notifyDataSetChanged.
	 */
	public int[] taskNumbers = { 1, 2, 3, 4, 5, 6 };
	private Context context = null;
	private LayoutInflater inflater;

	public TaskAdapter(Context context) {
		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return this.taskNumbers.length;
	}

	@Override
	public Object getItem(int position) {
		// The int is boxed to an Integer, for example 3 for position 2.
		return this.taskNumbers[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = null;
		TaskHolder holder = null;
		// With no recycled row, inflate one and cache its text view in a TaskHolder on its tag.
		if (convertView == null) {
			itemView = this.inflater.inflate(R.layout.listitem_task, null);
			holder = new TaskHolder();
			holder.taskView = (TextView) itemView
					.findViewById(R.id.textview_task);
			itemView.setTag(holder);
		} else {
			itemView = convertView;
			holder = (TaskHolder) itemView.getTag();
		}

		int number = this.taskNumbers[position];
		// No space is inserted, so number 3 shows as Task3.
		holder.taskView.setText("Task" + number);
		return itemView;
	}
}
