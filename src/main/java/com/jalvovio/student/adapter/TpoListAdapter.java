/*
 * List adapter that shows TPO entries as rows with title, question text and an icon picked by the
 * mode given at construction. Rows are inflated once and their views cached in a TwoTextIconHolder
 * stored as the view tag. Recycled rows are then rebound from the list entry at each position.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.sdk.model.Tpo;
import com.jalvovio.ui.R;

import java.util.List;

/**
 * TPO 列表 使用 的数据 填充 类
 * 
 * 
 */
public class TpoListAdapter extends BaseAdapter {

	private Context context = null;
	private List<Tpo> tpos = null;
	private LayoutInflater inflater;
	/**
	 * Mode 0 selects the listening icon; any other value selects the reading icon.
	 */
	private int mode;
	
	public TpoListAdapter(Context c,List<Tpo> tList,int mode){
		this.context = c;
		this.tpos = tList;
		this.mode = mode;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown.
		return tpos==null?0:tpos.size();
	}

	@Override
	public Object getItem(int position) {
		return tpos==null?null:tpos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		TwoTextIconHolder holder = null;
		if(view==null){
			view = inflater.inflate(R.layout.tpo_sub_list_item, null);
			holder = new TwoTextIconHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
			holder.iconView = (ImageView) view.findViewById(R.id.imgIcon);
			view.setTag(holder);
		}else{
			holder = (TwoTextIconHolder) view.getTag();
		}
		
		// All three views are set on each bind, so nothing from a recycled row's previous entry
		// stays visible.
		Tpo t = tpos.get(position);
		holder.titleView.setText(t.title);
		holder.subtitleView.setText(t.question);
		if(mode == 0){
			holder.iconView.setImageResource(R.drawable.tpo_listening_icon);
		}else{
			holder.iconView.setImageResource(R.drawable.tpo_reading_icon);
		}
		return view;
	}

}
