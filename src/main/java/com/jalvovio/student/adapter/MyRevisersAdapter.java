/*
 * List adapter for the user's review records, showing each ReviserRecord's title, audio length,
 * time and a status icon chosen by review status. Child views are cached in a FourTextRowHolder
 * kept in the row's tag. Each play icon gets a PlayToggleListener bound to this adapter and
 * carries its record as tag. playingView marks the icon shown as playing, and resetPlayingView
 * puts it back to the idle play image.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovio.ui.R;
import com.jalvovio.student.callbacks.AudioPlayer;
import com.jalvovio.student.data.ReviserRecord;
import com.jalvovio.studnet.widget.ScoreBadgeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的 点评 适配器
 *
 *
 */
public class MyRevisersAdapter extends BaseAdapter {
	
	/**
	 * Avatar loading shows person_icon while loading, for an empty URI and on failure, with memory
	 * and disk caching.
	 */
	DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
    .showStubImage(R.drawable.person_icon)
    .showImageForEmptyUri(R.drawable.person_icon)
    .showImageOnFail(R.drawable.person_icon)
    .cacheInMemory()
    .cacheOnDisc()
    .build();
	
	Context context = null;
	
	private List<ReviserRecord> revisers = null;
	private LayoutInflater inflater;
	/**
	 * Package-visible icon of the row currently shown as playing, or null.
	 */
	View playingView = null;
	
	AudioPlayer player;

	public MyRevisersAdapter(Context c,List<ReviserRecord> records,AudioPlayer p){
		this.context = c;
		this.revisers = records;
		this.player = p;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * 重置 播放图标
	 */
	public void resetPlayingView(){
		// The null check makes a second reset do nothing.
		if(playingView!=null){
			((ImageView)playingView).setImageDrawable(context.getResources().getDrawable(R.drawable.play_3));
			playingView = null;
		}
	}
	
	@Override
	public int getCount() {
		return revisers == null?0:revisers.size();
	}

	@Override
	public Object getItem(int position) {
		return revisers == null? null:revisers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		FourTextRowHolder holder = null;
		
		// A null convertView means no recycled row, so the layout is inflated and its child views
		// are looked up once.
		if(view==null){
			view = inflater.inflate(R.layout.my_revisers_list_item, null);
			holder = new FourTextRowHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.lengthView = (TextView) view.findViewById(R.id.duration);
			holder.timeView = (TextView)view.findViewById(R.id.time);
			holder.playIcon = (ImageView)view.findViewById(R.id.img_audio);
			holder.statusIcon = (ImageView) view.findViewById(R.id.status);
			holder.extraView = (TextView) view.findViewById(R.id.extra);
			view.setTag(holder);
		}else{
			holder = (FourTextRowHolder) view.getTag();
		}
		ReviserRecord record = revisers.get(position);
		holder.titleView.setText(record.reviser.title);
		holder.lengthView.setText(record.reviser.audio_length+"''");
		holder.timeView.setText(record.reviser.time);
		// Each bind resets the play icon, because a recycled row may still show another row's
		// playing image.
		holder.playIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.play_3));
		// Status 0 shows a fixed icon, 1 loads the reviser's avatar, and 2 draws a score badge
		// bitmap from overall_score. Any other status leaves whatever icon the recycled row had.
		if(record.reviser.status == 0){
			holder.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.status1));
		}else if(record.reviser.status == 1){
			ImageLoader.getInstance().displayImage(record.reviser.reviser_avatar, holder.statusIcon,imageOptions);
		}else if(record.reviser.status == 2){
			ScoreBadgeView sb = new ScoreBadgeView(context, 5);
			sb.setScore(record.reviser.scores.overall_score);
			sb.render();
			holder.statusIcon.setImageDrawable(new BitmapDrawable(sb.getBitmap()));
		}
		// A fresh listener is attached on each bind; the record set as tag tells it which row was
		// tapped.
		holder.playIcon.setOnClickListener(new PlayToggleListener(this));
		holder.playIcon.setTag(record);
		// The detail layout carries the same record as its tag.
		view.findViewById(R.id.reviser_detail_layout).setTag(record);
		
		// Rows with xiaofeiId 183 show the extra text and all others hide it, which also clears
		// visibility left over from a recycled row.
		if(record.xiaofeiId == 183){
			holder.extraView.setVisibility(View.VISIBLE);
		}else{
			holder.extraView.setVisibility(View.GONE);
		}
		
		return view;
	}
}
