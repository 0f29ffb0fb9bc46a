/*
 * Shows a practice list whose rows switch between three statuses: 0 shows the subtitle, 1 shows
 * the status icon, and 2 shows a playback bubble with the recording's duration. The adapter owns
 * one TMediaPlayer and at most one current recorder. It shares the player, its animation,
 * playingIcon and playingItem with PlayClickListener and PlayStopHandler through package-private
 * fields. startRecording and stopRecording manage the recording file. stopPlaying halts animation,
 * player and recorder together and sends an item still in status 1 back to 0.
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
import com.jalvovio.student.callbacks.PlaybackStopper;
import com.jalvovio.student.models.PratiseItem;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.TMediaPlayer;
import com.jalvovio.student.utils.TMediaRecord;

import java.io.File;
import java.util.List;

public class PratiseAdapter extends BaseAdapter {
	private List<PratiseItem> items = null;
	Context context = null;
	private TMediaRecord recorder = null;
	/**
	 * One player serves every row, so starting a file in one row replaces playback from another.
	 */
	TMediaPlayer player = null;
	AnimationDrawable animation = null;
	ImageView playingIcon = null;
	/**
	 * Item whose recording or playback is current. stopPlaying and PlayClickListener use it to
	 * settle an item left in status 1.
	 */
	PratiseItem playingItem = null;
	/**
	 * Read by PlayClickListener and changed through setTapsEnabled.
	 */
	boolean tapsEnabled = true;
	PlaybackStopper stopper = null;
	/**
	 * tikuType and title are sent with the click report when a recording is played, and are set by
	 * setRecordInfo.
	 */
	int tikuType = 0;
	String title = "";
	/**
	 * Badge image per row position. It has six entries, so getView only works for positions 0 to
	 * 5.
	 */
	private int[] icons = {R.drawable.icon_pratisefirst, R.drawable.icon_pratise1, R.drawable.icon_pratise2, R.drawable.icon_pratise3, R.drawable.icon_pratise4, R.drawable.icon_pratise5};
	/**
	 * Handler for animation stopping
	 */
	protected Handler playHandler = new PlayStopHandler(this);
	private LayoutInflater inflater;

	public PratiseAdapter(Context context, List<PratiseItem> items, PlaybackStopper stopper) {
		this.items = items;
		this.context = context;

		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Created once here, so every row and listener shares this one player.
		this.player = new TMediaPlayer();
		this.stopper = stopper;
	}

	/**
	 * Stop the audio playback
	 */
	public void stopPlaying() {
		// The animation stops first, then the player pauses only if it is playing, then any
		// recorder stops.
		if(this.animation != null) {
			this.animation.stop();
		}
		if((this.player != null) && this.player.isPlaying()) {
			this.player.doPause();
		}

		//停止录音
		stopRecording();
		// An item caught mid-recording returns to status 0 rather than 2, so after the refresh
		// below its row shows the status-0 layout again.
		if((this.playingItem != null) && (this.playingItem.status == 1)) {
			this.playingItem.status = 0;
		}
		notifyDataSetChanged();
	}

	public void setRecordInfo(final int tikuType, final String title) {
		this.tikuType = tikuType;
		this.title = title;
	}

	/**
	 * Start the audio record
	 */
	 public void startRecording(final String voiceFileName ) {
		// Any existing file at this path is deleted first, so the recorder writes a fresh file.
		File voiceFile = new File(voiceFileName);
		if(voiceFile.exists()) {
			voiceFile.delete();
		}
		// The voice directory under FileUtil.SDPATH is created when absent, before the recorder
		// opens the file.
		if(!new File(FileUtil.SDPATH + "Miao/Voice/").exists()) {
			FileUtil.DoCreateDir("Miao/Voice/");
		}
		// The new recorder replaces the field, so stopRecording reaches only the latest one.
		this.recorder = TMediaRecord.create(voiceFile);
		this.recorder.start();
	}

	 public void setTapsEnabled(final boolean enabled) {
		this.tapsEnabled = enabled;
	}

	 /**
		 * Stop the audio record
		 */
		public void stopRecording() {
			// Does nothing when no recording has been started.
			if(this.recorder != null) {
				this.recorder.stop();
			}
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
		// A null list yields null, which matches getCount returning 0.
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
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = null;
		PratiseHolder holder = null;
		// With no recycled row, inflate one and cache its child views in a PratiseHolder on its
		// tag; otherwise take the holder back from the recycled row's tag.
		if(convertView == null) {
			itemView = this.inflater.inflate(R.layout.listitem_pratise, null);
			holder = new PratiseHolder();

			holder.titleText = (TextView) itemView.findViewById(R.id.textview_pratiserow_title);
			holder.subtitleText = (TextView) itemView.findViewById(R.id.textview_pratiserow_subtitle);
			holder.durationText = (TextView) itemView.findViewById(R.id.textview_row_time);
			holder.container = (LinearLayout) itemView.findViewById(R.id.layout_pratiserow_playback);
			holder.iconImage = (ImageView) itemView.findViewById(R.id.imageview_pratiserow);
			holder.playIcon = (ImageView) itemView.findViewById(R.id.imageview_pratiserow_status);

			holder.statusIcon = (ImageView) itemView.findViewById(R.id.imageview_pratiserow_fail);
			holder.badgeImage = (ImageView) itemView.findViewById(R.id.imageview_pratiserow_badge);
			itemView.setTag(holder);
		} else {
			itemView = convertView;
			holder = (PratiseHolder) itemView.getTag();
		}

		// Safe without a null check because getCount returns 0 for a null list.
		PratiseItem pi = this.items.get(position);
		holder.titleText.setText(pi.tips);
		// Each status sets the visibility of every status-dependent view, because a recycled row
		// may carry another status's layout.
		if(pi.status == 0) {
			holder.iconImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_praisework));
			holder.subtitleText.setVisibility(View.VISIBLE);
			holder.container.setVisibility(View.GONE);
			holder.durationText.setVisibility(View.GONE);
			holder.statusIcon.setVisibility(View.GONE);
		} else if(pi.status == 1) {
			holder.iconImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_praisewait));
			holder.subtitleText.setVisibility(View.GONE);
			holder.container.setVisibility(View.GONE);
			holder.durationText.setVisibility(View.GONE);
			holder.statusIcon.setVisibility(View.VISIBLE);
		} else if(pi.status == 2) {
			holder.iconImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_praisedone));
			holder.subtitleText.setVisibility(View.GONE);
			holder.container.setVisibility(View.VISIBLE);
			holder.durationText.setVisibility(View.VISIBLE);
			holder.statusIcon.setVisibility(View.GONE);
			// The duration comes from the player for this file, with one apostrophe appended. Only
			// status-2 rows get the bubble listener and tag; in other statuses the bubble is GONE.
			holder.durationText.setText(this.player.getDur(pi.fileName) + "\'");
			holder.container.setOnClickListener(new PlayClickListener(this));
			holder.container.setTag(pi);
		}

		// position must be below icons.length, which is 6.
		holder.badgeImage.setImageResource(icons[position]);

		// Every row's icon gets a RecordClickListener and the row's item as tag, whatever its
		// status.
		holder.iconImage.setOnClickListener(new RecordClickListener(this));
		holder.iconImage.setTag(pi);

		return itemView;
	}
}
