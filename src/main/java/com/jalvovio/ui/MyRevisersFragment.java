/*
 * Lists records from the local database in one of two orders, chosen by the "extra.goldhis"
 * argument: 0 orders by id and 1 by gold order. onAttach requires the host activity to implement
 * AudioPlayer, and each adapter receives that callback. onViewCreated adds an empty view and a
 * header and then calls loadList, which needs listView to be set. reloadList changes the empty
 * label, drops the header and rebuilds the adapter with a different click listener.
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

import com.google.gson.Gson;
import com.jalvovio.student.adapter.MyRevisersAdapter;
import com.jalvovio.student.callbacks.AudioPlayer;
import com.jalvovio.student.data.MyReviserDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.studnet.widget.IconLabelView;

public class MyRevisersFragment extends Fragment {
  private MyRevisersAdapter adapter = null;
  
  ListView listView;
  private View emptyView;
  private View headerView;
  
  /**
   * Any sortOrder other than 0 or 1 makes loadList and reloadList create no adapter.
   */
  public static MyRevisersFragment newInstance(int sortOrder) {
	  MyRevisersFragment newFragment = new MyRevisersFragment();
	    Bundle args = new Bundle();
	    args.putInt("extra.goldhis", sortOrder);
	    newFragment.setArguments(args);

	    return newFragment;
  }
  
  /**
   * Every call opens a new DBUtil and builds a new adapter; it must run after onViewCreated,
   * because it uses listView.
   */
  public void loadList() {
	  int id = getArguments().getInt("extra.goldhis");
	  Gson gson = new Gson();
	    if(id == 0)  {
	        adapter = new MyRevisersAdapter(getActivity(), MyReviserDao.getRecordsOrderById(new DBUtil(getActivity()).sld, gson), listener);
	    }
	    else if(id == 1) {
	        adapter = new MyRevisersAdapter(getActivity(), MyReviserDao.getRecordsOrderByGoldOrder(new DBUtil(getActivity()).sld, gson), listener);
		}
	    if (adapter != null) {
	    	this.listView.setAdapter(adapter);
	    }

	    this.listView.setOnItemClickListener(new MyRevisersItemClickListener(this));
  }
  
  /**
   * Does nothing before an adapter exists.
   */
  public void refreshList() {
	    if (adapter != null) {
	    	adapter.resetPlayingView();
	    }
  }

	public void reloadList() {
		( (IconLabelView) this.emptyView).setLabelText(R.string.empty_revisers);
		// The header is removed so that the list holds records only, and the new adapter gets
		// MyRevisersReloadedItemClickListener.
		this.listView.removeHeaderView(headerView);
		
		int id = getArguments().getInt("extra.goldhis");
		Gson gson = new Gson();
		
		if(id == 0) {
			adapter = new MyRevisersAdapter(getActivity(), MyReviserDao.getRecordsOrderById(new DBUtil(getActivity()).sld, gson), listener);
		}
		else if(id == 1) {
			adapter = new MyRevisersAdapter(getActivity(), MyReviserDao.getRecordsOrderByGoldOrder(new DBUtil(getActivity()).sld, gson), listener);
		}
		if (adapter != null) {
			this.listView.setAdapter(adapter);
		}

	    this.listView.setOnItemClickListener(new MyRevisersReloadedItemClickListener(this));
	}

	/**
	 * The host activity, cast in onAttach, which is why that cast must succeed before any list is
	 * built.
	 */
	AudioPlayer listener;
	
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);

	    try {
	        listener = (AudioPlayer) activity;
	    } 
	    catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString() + "must implement OnArticleSelectedListener");
	    }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	}
  
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_myrevisers, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.listView = (ListView) view.findViewById(R.id.myrevisers_ListView);
		this.emptyView = new IconLabelView(this.getActivity(),  R.layout.empty_view, R.drawable.no_revise_result, R.string.empty_no_revise_result);
		this.emptyView.setVisibility(View.GONE);

		LinearLayout.LayoutParams params = 
				new LinearLayout.LayoutParams(
				        ViewGroup.LayoutParams.FILL_PARENT,
				        ViewGroup.LayoutParams.FILL_PARENT);
		params.setMargins(0, (int) this.getResources().getDimension(R.dimen.empty_view_marginTop), 0, 0);
		
		// ListView.setEmptyView only toggles visibility and does not add the view, so the empty
		// view is attached to the list's parent here.
		this.emptyView.setLayoutParams(params);
		((ViewGroup)this.listView.getParent()).addView(this.emptyView);

		this.listView.setEmptyView(this.emptyView);
		
		this.headerView = this.getActivity().getLayoutInflater().inflate(R.layout.myrevisers_column, null);
		// Added before loadList calls setAdapter, because older Android versions reject
		// addHeaderView after an adapter is set.
		this.listView.addHeaderView(this.headerView);
		this.loadList();
	}
}
