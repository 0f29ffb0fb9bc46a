/*
 * Binds a list of GoldHis records to rows that show title, voice length and creation time, each
 * with a play icon and a status icon. getView reuses recycled rows through a HisHolder stored in
 * the row tag, resets every play icon to the start image, and tags both icons with the row's
 * record so the click listeners can read it back. HisClickListener toggles playback through the
 * shared selectedView field and the HisPlaybackListener callback, and clearSelection restores the
 * start image on that view. The adapter keeps a reference to the caller's list, so removeItem
 * changes that list directly.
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
import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.callbacks.HisPlaybackListener;

import java.util.List;

public class HisAdapter extends BaseAdapter {
	Context context = null;
	private List<GoldHis> items = null;
	/**
	 * Play icon of the record now playing, or null. HisClickListener reads its tag to tell whether
	 * a tap hits the same record, and clearSelection resets its image.
	 */
	View selectedView = null;
	HisPlaybackListener callback;

	public HisAdapter(Context context, List<GoldHis> items,
			HisPlaybackListener callback) {
		this.context = context;
		this.items = items;
		this.callback = callback;
		// The inflater is fetched once here and reused by every getView call.
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 清除语音播放的选中图标重置
	 */
	public void clearSelection() {
		//如果xx的语音动画正在播放，停止=>重置
		if (this.selectedView != null) {
			((ImageView) this.selectedView).setImageDrawable(this.context
					.getResources().getDrawable(R.drawable.icon_rashcontent_start));
		}
	}

	/**
	 * 移除此记录
	 * 
	 * @param i
	 *            下标
	 */
	public void removeItem(int i) {
		// A null list makes this a no-op; otherwise i must be a valid index. The list view shows
		// the change only after notifyDataSetChanged is called.
		if (this.items != null)
			this.items.remove(i);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return this.items == null ? 0 : this.items.size();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// A null list yields null rather than throwing, which matches getCount returning 0.
		return this.items == null ? null : this.items.get(position);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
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
		HisHolder holder = null;
		// With no recycled row, inflate a new one and cache its child views in a HisHolder on its
		// tag; otherwise take the holder back from the recycled row's tag.
		if (convertView == null) {
			itemView = this.inflater.inflate(R.layout.listitem_hischarge, null);
			holder = new HisHolder();
			holder.titleView = (TextView) itemView
					.findViewById(R.id.textview_jijing_qi);
			holder.lengthView = (TextView) itemView
					.findViewById(R.id.tvVoiceLength);
			holder.timeView = (TextView) itemView
					.findViewById(R.id.tvVoiceTime);
			holder.playIcon = (ImageView) itemView
					.findViewById(R.id.img_audio);
			holder.statusIcon = (ImageView) itemView
					.findViewById(R.id.img_chart);
			itemView.setTag(holder);
		} else {
			itemView = convertView;
			holder = (HisHolder) itemView.getTag();
		}

		// This assumes items is non-null, which holds because getCount returns 0 for a null list,
		// so no row is requested.
		GoldHis gh = this.items.get(position);
		holder.titleView.setText(gh.title);
		// Two apostrophes are appended, so a length of 12 shows as 12''.
		holder.lengthView.setText(gh.voice_length + "''");
		holder.timeView.setText(gh.create_time);

		// Reset on every bind, because a recycled row may still show the stop image from an
		// earlier record.
		holder.playIcon.setImageDrawable(this.context.getResources()
				.getDrawable(R.drawable.icon_rashcontent_start));

		// Status 0 and 1 pick different images. Any other status leaves whatever image the
		// recycled row last had.
		if (gh.status == 0) {
			holder.statusIcon.setImageDrawable(this.context.getResources()
					.getDrawable(R.drawable.icon_rashcontent_del));
		} else if (gh.status == 1) {
			holder.statusIcon.setImageDrawable(this.context.getResources()
					.getDrawable(R.drawable.icon_rashcontent_wating));
		}
		// Listeners are created on each bind and read the record from the view tag, so each tag
		// must be set to this position's record.
		holder.statusIcon.setOnClickListener(new HisStatusClickListener(this));
		holder.statusIcon.setTag(gh);

		holder.playIcon.setOnClickListener(new HisClickListener(this));
		holder.playIcon.setTag(gh);
		itemView.findViewById(R.id.gh_topic_box_id).setTag(gh);

		return itemView;
	}
}
