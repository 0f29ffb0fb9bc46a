/*
 * Lists ranking entries as rows showing a score and an audio length, each with a tappable bubble
 * that passes its RankingInfo to AudioPlayClickListener. One TMediaPlayer is shared by all rows,
 * and the playing animation and icon are held in single fields, so playback state is tracked for
 * one clip at a time. stopPlayback stops the animation and the player together.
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
import com.jalvovio.student.models.RankingInfo;
import com.jalvovio.student.utils.TMediaPlayer;

import java.util.List;

/**
 * 排名适配器
 *
 */
public class RankingAnswerAdapter extends BaseAdapter{
	
	Context context = null;
	private LayoutInflater inflater;
	private List<RankingInfo> rankings = null;
	TMediaPlayer player = new TMediaPlayer();
	/**
	 * Holds the animation of the row that last started playing; stopPlayback stops it.
	 */
	AnimationDrawable playingAnimation = null;
	ImageView playingView = null;
	boolean tapsEnabled = true;
	String screenName = "";
	PlaybackStopper playerListener;
	/**
	 * Field initializers run before the constructor body, so StopHandler receives this adapter
	 * before context, rankings and playerListener are assigned.
	 */
	protected Handler handler = new StopHandler(this);

	public RankingAnswerAdapter(Context context, List<RankingInfo> rankings, PlaybackStopper playerListener){
		this.context = context;
		this.rankings = rankings;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.playerListener = playerListener;
	}

	/**
	 * With no animation running, only the player is stopped.
	 */
	public void stopPlayback(){
		if(playingAnimation != null){
			playingAnimation.stop();
		}
		player.DoStop();
	}

	public void setScreenName(String screenName){
		this.screenName = screenName;
	}

	public void setTapsEnabled(boolean enabled){
		this.tapsEnabled = enabled;
	}

	@Override
	public int getCount() {
		return rankings == null?0:rankings.size();
	}

	@Override
	public Object getItem(int position) {
		return rankings == null?null:rankings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		TextBubbleHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.row_gold_my, null);
			holder = new TextBubbleHolder();
			holder.playIcon = (ImageView) view.findViewById(R.id.playView);
			holder.bubbleLayout = (LinearLayout) view.findViewById(R.id.bubbleLayout);
			holder.lengthView = (TextView) view.findViewById(R.id.mediaText);
			holder.titleView = (TextView) view.findViewById(R.id.my_score);
			view.setTag(holder);
		}else{
			holder = (TextBubbleHolder) view.getTag();
		}
		
		RankingInfo info = rankings.get(position);
		// Both values get a single quote mark appended, so a score of 85 shows as 85'.
		holder.titleView.setText(info.score +"'");
		holder.lengthView.setText(info.audio_length + "'");
		// A new listener is attached on every bind, and the tag updated after it points to this
		// row's RankingInfo.
		holder.bubbleLayout.setOnClickListener(new AudioPlayClickListener(this));
		holder.bubbleLayout.setTag(info);

		return view;
	}
	
}
