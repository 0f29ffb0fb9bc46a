/*
 * Shows a fixed two-row home menu: position 0 is the question-order entry and position 1 is the
 * ranking entry, each with its own title and icon. In each row the bubble area goes to
 * ExamClickListener and the play area to PractiseClickListener, and both carry the row position as
 * their tag so the listeners can tell the rows apart. The title block's width comes from the
 * constructor, and its height is derived from that width by a fixed ratio.
 */
package com.jalvovio.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovio.ui.R;

/**
 * 首页 真题     金题
 *
 */
public class MenuAdapter extends BaseAdapter{
	
	Context context = null;
	private LayoutInflater inflater;
	/**
	 * Pixel width applied to each row's title layout.
	 */
	private int width;

	public MenuAdapter(Context context,int width){
		this.context = context;
		this.width = width;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Always two rows; getItem returns null because rows carry no data object.
		return 2;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		IconBubbleHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.row_menu, null);
			holder = new IconBubbleHolder();
			holder.iconView = (ImageView) view.findViewById(R.id.menuIcon);
			holder.titleView = (TextView) view.findViewById(R.id.menuTitle);
			holder.bubbleLayout = (LinearLayout) view.findViewById(R.id.menuLayout);
			holder.playLayout = (LinearLayout) view.findViewById(R.id.playLayout);
			view.setTag(holder);
		}else{
			holder = (IconBubbleHolder) view.getTag();
		}
		if(position == 0){
			holder.titleView.setText(context.getResources().getString(R.string.quest_order));
			holder.iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_exam));
		}else if(position == 1){
			holder.titleView.setText(context.getResources().getString(R.string.rank_menu));
			holder.iconView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_exam_gold));
		}
		
		holder.bubbleLayout.setOnClickListener(new ExamClickListener(this));
		
		holder.playLayout.setOnClickListener(new PractiseClickListener(this));
		
		// The position is boxed into an Integer tag, which ExamClickListener reads back through
		// toString and parseInt.
		holder.bubbleLayout.setTag(position);
		holder.playLayout.setTag(position);
		// Looked up on every bind rather than cached in the holder.
		LinearLayout relativeLayout = (LinearLayout) view.findViewById(R.id.titleLayout);
		ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
		lp.width = width ;
		// The height is 0.3983 of the width, truncated by the int cast: a width of 1000 gives
		// 398.3, so 398.
		lp.height = (int) (lp.width * 0.3983);
		relativeLayout.setLayoutParams(lp);
		return view;
	}

}
