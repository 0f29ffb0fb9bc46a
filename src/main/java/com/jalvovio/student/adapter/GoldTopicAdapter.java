/*
 * Fills a list with one row per GoldTopic, showing its title, its question text and a module icon
 * chosen by the type given at construction. Rows are inflated from row_gold_topic once and then
 * reused through a GoldTopicHolder kept as the view's tag, so findViewById runs only for newly
 * inflated views. A null topic list is treated as empty.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.sdk.model.GoldTopic;
import com.jalvovio.ui.R;

import java.util.List;

/**
 * 所有模块的主题 目录
 * 金题  真题 微课...
 *
 */
public class GoldTopicAdapter extends BaseAdapter{
	
	private Context context = null;
	private LayoutInflater inflater;
	private List<GoldTopic> topics = null;
	/**
	 * Values 0 to 3 each select one icon drawable; any other value leaves the image that the row
	 * layout defines.
	 */
	private int type;//区分目录类型  调用模块

	public GoldTopicAdapter(Context context,List<GoldTopic> topics, int type){
		this.context = context;
		this.topics = topics;
		this.type = type;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return topics == null?0:topics.size();
	}

	@Override
	public Object getItem(int position) {
		return topics == null?null:topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		GoldTopicHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.row_gold_topic, null);
			holder = new GoldTopicHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.questionView = (TextView) view.findViewById(R.id.question);
			holder.imageView = (ImageView) view.findViewById(R.id.image);
			view.setTag(holder);
		}else{
			holder = (GoldTopicHolder) view.getTag();
		}
		
		// getView is only called for positions below getCount, so a null list never reaches this
		// line.
		GoldTopic item = topics.get(position);
		holder.titleView.setText(item.title);
		holder.questionView.setText(item.question);
		if(this.type == 0){
			holder.imageView.setImageResource(R.drawable.gold_exam);
		}else if(this.type == 1){
			holder.imageView.setImageResource(R.drawable.gold_exam_gold);
		}else if(this.type == 2){
			holder.imageView.setImageResource(R.drawable.gold_exam_micro);
		}else if(this.type == 3){
			holder.imageView.setImageResource(R.drawable.gold_exam_simu);
		}
		
		return view;
	}

}
