/*
 * Shows a reviser's audios as voice bubbles, sorted once in the constructor by the natural order
 * of Audios. Items with is_left equal to 1 use listitem_reviser_right with the reviser's avatar
 * and optional text; all others use listitem_reviser_left without them. Bubble width grows with
 * the audio length, up to half the screen width. The player, animation, playingIcon and
 * playHandler are package-visible, and each bubble gets an AudioClickListener built on this
 * adapter.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.ui.R;
import com.jalvovio.student.models.Audios;
import com.jalvovio.student.models.MyRevisers;
import com.jalvovio.student.utils.TMediaPlayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collections;

public class ReviserAdapter extends BaseAdapter {
	/**
	 * One options object shared by every avatar load.
	 */
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.icon_computer_avatar) // 在图片下载过程中显示的图片
			.showImageForEmptyUri(R.drawable.icon_computer_avatar) // url不存在时显示的图片
			.showImageOnFail(R.drawable.icon_computer_avatar) // 图片下载失败时显示的图片
			.cacheInMemory() // 开启内存缓存
			.cacheOnDisc() // 开启本地磁盘缓存
			.build();
	private Context context = null;
	/**
	 * One player is shared by all bubbles, and stopPlaying stops it.
	 */
	TMediaPlayer player = new TMediaPlayer();
	AnimationDrawable animation = null;
	ImageView playingIcon = null;
	/**
	 * Built on this adapter so it can reach the adapter's playback state.
	 */
	protected Handler playHandler = new StopPlayerHandler(this);

	private MyRevisers reviser;
	private double maxBubbleWidth;

	public ReviserAdapter(Context context, MyRevisers reviser) {
		this.context = context;
		this.reviser = reviser;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//voice bubble max width: half the screen width
		maxBubbleWidth = this.context.getResources().getDisplayMetrics().widthPixels * 0.5d;
		if(this.reviser.audios != null) {
			// Sorts the reviser's own list in place, so anyone holding that object sees the new
			// order. A null list is skipped, and getCount then returns 0.
			Collections.sort(this.reviser.audios);
		}
	}

	/**
	 * Stop the audio playback
	 */
	public void stopPlaying() {
		// Stops only the player. The animation and playingIcon are left as they are.
		player.DoStop();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// getCount and getItem read reviser.audios on every call, so they follow changes to that
		// list.
		return this.reviser.audios == null ? 0 : this.reviser.audios.size();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return this.reviser.audios == null ? null : this.reviser.audios.get(position);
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

		ReviserHolder holder = null;
		// convertView is ignored and a fresh view is inflated on every call, so a row is never
		// rebound onto the other layout's views.
		View itemView = this.inflater.inflate(R.layout.listitem_reviser_right,
				null);
		try {
			Audios audio = this.reviser.audios.get(position);
			// An is_left of 1 keeps the right-hand layout inflated above. Any other value replaces
			// it with the left layout, which has no avatar or text view.
			if(audio.is_left == 1) {
				holder = new ReviserHolder();
				holder.playIcon = (ImageView) itemView
						.findViewById(R.id.imageview_pratiserow_status);
				holder.avatarView = (ImageView) itemView
						.findViewById(R.id.imageview_reviser);
				holder.bubbleLayout = (LinearLayout) itemView
						.findViewById(R.id.layout_pratiserow_playback);
				holder.lengthView = (TextView) itemView
						.findViewById(R.id.textview_row_time);
				holder.textView = (TextView) itemView
						.findViewById(R.id.textview_reviser_content);
				ImageLoader.getInstance().displayImage(
						this.reviser.reviser_avatar, holder.avatarView,
						displayOptions);
				// Empty or null text hides the view so the bubble shows alone.
				if (audio.text == null || audio.text.length() == 0) {
					holder.textView.setVisibility(View.GONE);
				} else {
					holder.textView.setVisibility(View.VISIBLE);
					holder.textView.setText(audio.text);
				}
			} else {
				itemView = this.inflater.inflate(R.layout.listitem_reviser_left,null);
				holder = new ReviserHolder();
				holder.playIcon = (ImageView) itemView.findViewById(R.id.imageview_pratiserow_status);
				holder.bubbleLayout = (LinearLayout) itemView.findViewById(R.id.layout_pratiserow_playback);
				holder.lengthView = (TextView) itemView.findViewById(R.id.textview_row_time);
			}
			holder.lengthView.setText(audio.length + "\'");

			ViewGroup.LayoutParams lp = holder.bubbleLayout.getLayoutParams();
			// Over 60 gives the full max width, and 5 or less gives half. Between them the width
			// is half plus (length - 5) / 60 of the other half. With a 1080 px screen the max is
			// 540, so length 25 gives 270 + 20/60 × 270 = 360.
			if(audio.length > 60) {
				// At the top end, length 60 gives 270 + 55/60 × 270 = 517.5, cut to 517 by the
				// cast, while 61 gives the full 540.
				lp.width = (int) maxBubbleWidth;
			} else if(audio.length <= 5) {
				lp.width = (int) (maxBubbleWidth * 0.5d);
			} else {
				// The 60d makes the division floating-point, so a length of 25 adds 20/60 of the
				// half width instead of nothing.
				lp.width = (int) ((maxBubbleWidth * 0.5d) + ((audio.length - 5) / 60d * maxBubbleWidth * 0.5d));
			}
			// The params are set again so the new width is applied to the bubble.
			holder.bubbleLayout.setLayoutParams(lp);
			// The bubble carries its Audios as tag for the click listener attached next.
			holder.bubbleLayout.setTag(audio);
			holder.bubbleLayout.setOnClickListener(new AudioClickListener(this));
		} catch(Exception e) {

		}
		return itemView;
	}
}
