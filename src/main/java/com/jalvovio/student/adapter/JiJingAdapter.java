/*
 * Lists JiJing entries, each row showing the qi name with 期 appended and the date joined as
 * year/month/date. Rows are recycled through a JiJingHolder kept in the row tag. Only the first
 * position shows the current icon. getItem and getCount return null and 0 when the list is null,
 * and getView is only reached for positions that getCount allows.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovio.ui.R;
import com.zensatia.sdk.model.JiJing;

import java.util.List;

public class JiJingAdapter extends BaseAdapter {
	private Context context = null;
	private List<JiJing> items = null;
	private int mode;

	public JiJingAdapter(Context context, List<JiJing> items, int mode) {
		this.context = context;
		this.items = items;
		this.mode = mode;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A null list counts as empty, so the list view never asks getView for a row.
		return this.items == null ? 0 : this.items.size();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return this.items == null ? null : this.items.get(position);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup)
	 */
	private LayoutInflater inflater;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = null;
		JiJingHolder holder = null;
		// With no recycled row, inflate one and cache its three child views in a JiJingHolder on
		// its tag; otherwise take the holder back from the recycled row's tag.
		if(convertView == null) {
			itemView = this.inflater.inflate(R.layout.listitem_jijing, null);
			holder = new JiJingHolder();
			holder.qiNameView = (TextView) itemView.findViewById(R.id.textview_jijing_qi);
			holder.dateView = (TextView) itemView.findViewById(R.id.textview_row_time);
			holder.currentIcon = (ImageView) itemView.findViewById(R.id.imageview_jijing_current);

			itemView.setTag(holder);
		} else {
			itemView = convertView;
			holder = (JiJingHolder) itemView.getTag();
		}

		// Safe without a null check because getCount returns 0 for a null list.
		JiJing item = this.items.get(position);
		holder.qiNameView.setText(item.qi_name + "期");
		// Fields are joined with slashes in year, month, date order, and no padding is added here.
		holder.dateView.setText(item.year + "/" + item.month + "/" + item.date);

		// Position 0 is shown as the current entry. Other rows must set INVISIBLE explicitly,
		// because a recycled row may still have the icon shown. INVISIBLE keeps the icon's space,
		// so the row layout does not shift.
		if(position == 0) {
			holder.currentIcon.setVisibility(View.VISIBLE);
		} else {
			holder.currentIcon.setVisibility(View.INVISIBLE);
		}

		return itemView;
	}
}
