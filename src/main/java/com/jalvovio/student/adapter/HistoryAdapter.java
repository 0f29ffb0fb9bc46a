/*
 * Backs the gold history list: each GoldHis row shows its title, voice length, creation time and a
 * status badge, and a tap on the cover image asks to delete the record. Selection lives in each
 * record's status field, where 2 counts as selected for getTitles, getRecordIds and updateSummary.
 * setAllStatus changes only the in-memory records, and saveAll writes them to the database.
 * context and records are package-visible so that this package's click listeners can reach them.
 */
package com.jalvovio.student.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.ui.R;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.callbacks.SummaryListener;
import com.jalvovio.student.utils.DBUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 金题历史记录列表
 * 可选择、删除
 *
 */
public class HistoryAdapter extends BaseAdapter{
	
	Context context = null;
	private LayoutInflater inflater;
	List<GoldHis> records = null;
	private SummaryListener summaryListener;

	public HistoryAdapter(Context context,List<GoldHis> records,SummaryListener summaryListener){
		this.context = context;
		this.records = records;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.summaryListener = summaryListener;
	}
	
	/**
	 * Writes every record's current status, creating one DBUtil per record; the context must be an
	 * Activity for the cast to succeed.
	 */
	public void saveAll(){
		for(Iterator<GoldHis> iterate = records.iterator(); iterate.hasNext();){
			GoldHis v = iterate.next();
			GoldHisDao.updateStatus(new DBUtil((Activity)context),v);
		}
	}
	
	/**
	 * Changes memory only: nothing reaches the database until saveAll is called.
	 */
	public void setAllStatus(int status){
		for(Iterator<GoldHis> iterate = records.iterator(); iterate.hasNext();){
			GoldHis v = iterate.next();
			v.status = status;
		}
		this.notifyDataSetChanged();
		this.updateSummary();
	}
	
	/**
	 * Returns the titles of records with status 2 in list order, as an Object array of Strings
	 * that is empty when nothing is selected.
	 */
	public Object[] getTitles(){
		List<String> ts = new ArrayList<String>();
		for(Iterator<GoldHis> iterate = records.iterator(); iterate.hasNext();){
			GoldHis v = iterate.next();
			if(v.status == 2){
				ts.add(v.title);
			}
		}
		return ts.toArray();
	}
	/**
	 * Uses the same filter and order as getTitles, so the two arrays line up index by index; ids
	 * are converted to strings.
	 */
	public Object[] getRecordIds(){
		List<String> ts = new ArrayList<String>();
		for(Iterator<GoldHis> iterate = records.iterator(); iterate.hasNext();){
			GoldHis v = iterate.next();
			if(v.status == 2){
				ts.add(v.record_id+"");
			}
		}
		return ts.toArray();
	}
    
    public void updateSummary(){
    	int selected = 0;
    	for (Iterator<GoldHis> iterator = records.iterator();iterator.hasNext();) {  
    		GoldHis n = iterator.next();
    		if(n.status == 2){
    			selected++;
    		}
    	}
    	// Example: three records with status 2 give a price of 30.
    	int price = selected * 10;//每条10
    	
    	summaryListener.updateSummary(price, selected);
    }

	@Override
	public int getCount() {
		return records == null?0:records.size();
	}

	@Override
	public Object getItem(int position) {
		return records == null?null:records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ThreeTextRowHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.row_history, null);
			holder = new ThreeTextRowHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
			holder.timeView = (TextView) view.findViewById(R.id.timeText);
			holder.badgeView = (ImageView) view.findViewById(R.id.badgeIconView);
			holder.coverView = (ImageView) view.findViewById(R.id.coverImage);
			
			view.setTag(holder);
		}else{
			holder = (ThreeTextRowHolder) view.getTag();
		}
		
		GoldHis his = records.get(position);
		holder.titleView.setText(his.title);
		holder.subtitleView.setText(his.voice_length + "''");
		holder.timeView.setText(his.create_time);
		// The cover always shows the same default playlist image.
		holder.coverView.setImageDrawable(context.getResources().getDrawable(R.drawable.default_playlist_image_nor));
		
		if(his.status == 1){
        	holder.badgeView.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_plchck_checked));
        }else if(his.status == 2){
        	holder.badgeView.setImageDrawable(context.getResources().getDrawable(R.drawable.btn_plchck_pressed));
        }
		holder.badgeView.setTag(his);
		// New listeners are created on each bind, and the tags carry the current record, so a
		// reused row acts on the record it now shows.
		holder.badgeView.setOnClickListener(new SelectClickListener(this));
		
		holder.coverView.setTag(his);
		holder.coverView.setOnClickListener(new DeleteClickListener(this));//点击删除一条
		return view;
	}

}
