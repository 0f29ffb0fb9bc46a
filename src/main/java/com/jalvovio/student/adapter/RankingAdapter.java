/*
 * Lists RankingInfo entries in their given order, showing place as position plus one, the score
 * with an apostrophe, and the title. The first three rows get purple scores and a visible icon
 * chosen per place from icon_ranking1 to icon_ranking3. Later rows get green scores and a hidden
 * icon. Rows are recycled through a RankingHolder kept in the row tag, so each bind sets every
 * changing property again.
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
import com.jalvovio.student.models.RankingInfo;

import java.util.List;

public class RankingAdapter extends BaseAdapter {
	private Context context = null;
	private List<RankingInfo> rankings = null;
	private LayoutInflater inflater;

	public RankingAdapter(Context context, List<RankingInfo> rankings) {
		this.context = context;
		this.rankings = rankings;
		this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never called for it.
		return this.rankings == null ? 0 : this.rankings.size();
	}

	/*
	 * (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return this.rankings == null ? null : this.rankings.get(position);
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
		RankingHolder holder = null;
		// With no recycled row, inflate one and cache its four child views in a RankingHolder on
		// its tag; otherwise take the holder back from the recycled row's tag.
		if(convertView == null) {
			itemView = this.inflater.inflate(R.layout.listitem_ranking, null);
			holder = new RankingHolder();

			holder.placeText = (TextView) itemView.findViewById(R.id.textview_ranking);
			holder.scoreText = (TextView) itemView.findViewById(R.id.textview_rankinglabel);
			holder.titleText = (TextView) itemView.findViewById(R.id.textview_ranklable);
			holder.iconImage = (ImageView) itemView.findViewById(R.id.imageview_topicrow);
			itemView.setTag(holder);
		} else {
			itemView = convertView;
			holder = (RankingHolder) itemView.getTag();
		}
		// Safe without a null check because getCount returns 0 for a null list.
		RankingInfo ri = this.rankings.get(position);
		// Places are 1-based: position 0 shows 1 and position 9 shows 10.
		holder.placeText.setText("" + (1 + position));
		// One apostrophe is appended, so a score of 85 shows as 85'.
		holder.scoreText.setText(ri.score + "\'");
		holder.titleText.setText(ri.title);

		// Colour and visibility are set in both branches because recycled rows keep their last
		// values. Position 2 is the last row in the top group.
		if(position > 2) {
			holder.scoreText.setTextColor(this.context.getResources().getColor(R.color.green));
			holder.iconImage.setVisibility(View.INVISIBLE);
		} else {
			holder.scoreText.setTextColor(this.context.getResources().getColor(R.color.purple));
			holder.iconImage.setVisibility(View.VISIBLE);
		}

		// Only positions 0 to 2 set an image. Later rows may keep a recycled image, but it is
		// INVISIBLE there, which still keeps its space so the text stays aligned.
		if(position == 0) {
			holder.iconImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_ranking1));
		}
		if(position == 1) {
			holder.iconImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_ranking2));
		}

		if(position == 2) {
			holder.iconImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.icon_ranking3));
		}
		return itemView;
	}
}
