/*
 * Shows one tab of saved speaking records, picked by the integer argument from newInstance: 0
 * loads the full history and 1 loads a sorted list. onAttach requires the hosting activity to
 * implement HisPlaybackListener, and the listener is passed to each adapter. onViewCreated binds
 * the list and adds an empty placeholder to it, and onResume loads the data, so the list exists
 * before loadData runs.
 */
package com.jalvovio.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalvovio.student.adapter.HisAdapter;
import com.jalvovio.student.callbacks.HisPlaybackListener;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.studnet.widget.IconLabelView;

public class GoldHisFragment extends Fragment {

	HisPlaybackListener listener;
	private ListView listView;
	HisAdapter adapter=null;
	boolean deleteDialogShown=false;

	public GoldHisFragment() {
		
	}

	public static GoldHisFragment newInstance(int listType) {
		GoldHisFragment fragment = new GoldHisFragment();
		Bundle args = new Bundle();
		args.putInt("extra.goldhis", listType);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * Does nothing before the first loadData, since the adapter is still null.
	 */
	public void refresh(){
		if (adapter!=null) {
			adapter.clearSelection();
		}
	}
	
	/**
	 * Builds a new adapter each call from a fresh database query. A list type other than 0 or 1
	 * keeps whatever adapter was there before. The item listeners are attached again on every
	 * call.
	 */
	public void loadData(){
		int listType = getArguments().getInt("extra.goldhis");
		if (listType == 0) {
			DBUtil dbHelper = new DBUtil(getActivity());
			adapter = new HisAdapter(getActivity(), GoldHisDao.getHistoryList(dbHelper.sld),listener);
		} else if (listType == 1) {
			DBUtil dbHelper = new DBUtil(getActivity());
			adapter = new HisAdapter(getActivity(), GoldHisDao.getSortedHis(dbHelper.sld),listener);
		}
		if (adapter != null) {
			listView.setAdapter(adapter);
		}
		listView.setOnItemLongClickListener(new GoldHisItemLongClickListener(this));
		listView.setOnItemClickListener(new GoldHisItemClickListener(this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			listener = (HisPlaybackListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement OnArticleSelectedListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_t_list, container, false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}
	
	/**
	 * Inserts a hidden icon-and-label placeholder into the list's parent, pushed down by the
	 * top_deep dimension, and registers it as the empty view. The ListView then shows the
	 * placeholder whenever the adapter has no rows.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView=(ListView)view.findViewById(R.id.list_voices);
		IconLabelView empty = new IconLabelView(getActivity(),R.layout.empty_icon_label2, R.drawable.gold_img_mic, R.string.gold_empty_text);
		empty.setVisibility(View.GONE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		int px = (int) getResources().getDimension( R.dimen.top_deep);
		params.setMargins(0, px, 0, 0);
		empty.setLayoutParams(params);
		((ViewGroup) listView.getParent()).addView(empty);
		listView.setEmptyView(empty);
	}
}
