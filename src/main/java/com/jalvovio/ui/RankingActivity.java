/*
 * Shows the gold leaderboard. onCreate requests it from GoldApi with updateHandler, and
 * onRankingResult parses the GOLD_RANKING reply into RankingInfo rows for a RankingAdapter. An
 * IconLabelView is added next to the list as its empty view, so it shows until rows arrive and
 * whenever the list is empty.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.RankingAdapter;
import com.jalvovio.student.models.RankingInfo;
import com.jalvovio.studnet.widget.IconLabelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingActivity extends BaseActivity {
	GoldApi goldApi=new GoldApi();
	ListView listView;
	private View emptyView;
	
	RankingAdapter rankingAdapter=null;

	public static void start(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, RankingActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		case Constants.GOLD_RANKING:
			onRankingResult(message.obj);
			break;
		default:
			break;
		}
	}

	public void onRankingResult(Object info) {
		try {
			JSONObject jo=new JSONObject(info.toString());
			int status=JsonUtils.getInt(jo, "status", -1);
			if(status==0){
				// A missing values object becomes an empty one, so getJSONArray then throws
				// JSONException; that is printed, and the list is left without an adapter.
				JSONObject values=JsonUtils.getJSONObject(jo,"values", new JSONObject());
				JSONArray array=values.getJSONArray("paihangbang");
				rankingAdapter=new RankingAdapter(getBaseContext(),RankingInfo.parse(array));
				// Exceptions from setting the adapter or the listener are dropped without output.
				try {
					listView.setAdapter(rankingAdapter);
					listView.setOnItemClickListener(new RankingItemClickListener(this));
				} catch (Exception e) {
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ranking);
		((LinearLayout) this.findViewById(R.id.header_return))
				.setOnClickListener(new RankingCloseListener(this));
		listView=(ListView) this.findViewById(R.id.ranking_list);
		emptyView = new IconLabelView(this, R.layout.icon_label,R.drawable.icon,R.string.error_empty);
		// Hidden at first; setEmptyView below makes it visible whenever the list has no adapter or
		// no items.
		emptyView.setVisibility(View.GONE);
		LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The top margin from common_tips_empty_height pushes the empty view down inside the
		// list's parent.
		params1.setMargins(0, (int)getResources().getDimension(R.dimen.common_tips_empty_height),0, 0);
		emptyView.setLayoutParams(params1);
		((ViewGroup)listView.getParent()).addView(emptyView);
		listView.setEmptyView(emptyView);
		goldApi.getPaihangbang(updateHandler);
	}
}
