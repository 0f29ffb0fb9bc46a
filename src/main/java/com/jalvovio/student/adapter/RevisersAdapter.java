/*
 * Lists revisers with a name, a description and a round avatar loaded through Universal Image
 * Loader. Rows are inflated from row_selenium and reused through an IconTwoTextHolder kept as the
 * view's tag. Each bind capitalizes the first letter of the name and starts an avatar load into
 * the row's icon view. A null reviser list is treated as empty.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.sdk.model.Revisers;
import com.jalvovio.ui.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * 主讲老师
 *
 */
public class RevisersAdapter extends BaseAdapter{
	
	private Context context = null;
	private LayoutInflater inflater;
	private List<Revisers> revisers = null;
	
	/**
	 * One options object is shared by all rows: the default avatar shows while loading, for an
	 * empty URI and on failure. Bitmaps are cached in memory and on disk and drawn with a corner
	 * radius of 60.
	 */
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
	.showStubImage(R.drawable.icon_defaultavatar)
	.showImageForEmptyUri(R.drawable.icon_defaultavatar)
	.showImageOnFail(R.drawable.icon_defaultavatar)
	.cacheInMemory()
	.cacheOnDisc()
	.displayer(new RoundedBitmapDisplayer(60))
	.build();
	
	public RevisersAdapter(Context context,List<Revisers> revisers){
		this.context = context;
		this.revisers = revisers;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return revisers == null?0:revisers.size();
	}

	@Override
	public Object getItem(int position) {
		return revisers == null?null:revisers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		IconTwoTextHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.row_selenium, null);
			holder = new IconTwoTextHolder();
			holder.titleView = (TextView) view.findViewById(R.id.reviserName);
			holder.subtitleView = (TextView) view.findViewById(R.id.reviserDes);
			holder.iconView = (ImageView) view.findViewById(R.id.icon);
			view.setTag(holder);
		}else{
			holder = (IconTwoTextHolder) view.getTag();
		}
		
		Revisers item = revisers.get(position);
		// Upper-cases only the first character and keeps the rest, so "alice" becomes "Alice".
		// Null or empty names skip this step, because substring(0,1) throws on an empty string.
		if(item.name != null && item.name.length() > 0){
			holder.titleView.setText(item.name.substring(0,1).toUpperCase()+item.name.substring(1,item.name.length()));
		}else{
			holder.titleView.setText(item.name);
		}
	    holder.subtitleView.setText(item.des);
	    ImageLoader.getInstance().displayImage(item.avatar, holder.iconView, displayOptions);

		return view;
	}

}
