/*
 * Lists teachers fetched from the server. onCreate only sets the layout. onResume builds the list
 * and its empty view once, then requests the teachers on every resume. The GOLD_TEACHER reply
 * reaches handleMessage, and onTeachersLoaded replaces the adapter with the parsed rows.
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
import com.zensatia.sdk.model.Revisers;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.RevisersAdapter;
import com.jalvovio.studnet.widget.IconLabelView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RevisersActivity extends BaseActivity {
	ListView teacherList;
	RevisersAdapter teacherAdapter;
	GoldApi goldApi = new GoldApi();
	/**
	 * Also serves as a marker: while it is null, setupList has not run yet.
	 */
	private View emptyView;
	
	private void setupList() {
		teacherList = (ListView) findViewById(R.id.teacher_list);
		// The empty view is created in code and added to the list's own parent, which setEmptyView
		// needs, since it only toggles visibility and does not insert the view.
		emptyView = new IconLabelView(this, R.layout.empty_list, R.drawable.result_blank_norecord, R.string.no_group);
		emptyView.setVisibility(View.GONE);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(0, (int) getResources().getDimension(R.dimen.list_margin_top2), 0, 0);
		emptyView.setLayoutParams(params);
		ViewGroup parent = (ViewGroup) teacherList.getParent();
		
		parent.addView(emptyView);
		teacherList.setEmptyView(emptyView);
		((LinearLayout) findViewById(R.id.btn_back)).setOnClickListener(new ReviserCloseClickListener(this));
	}
	
	public static void launch(Context from) {
		Intent intent = new Intent();
		intent.setClass(from, RevisersActivity.class);
		from.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_revisers);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Resumes after the first one only refetch; they don't add a second empty view.
		if (emptyView == null) {
			setupList();
		}
		goldApi.getTeachers(this.updateHandler);
	}
	
	/**
	 * A status-0 reply yields a new adapter built from the teachers array; a missing array throws
	 * and is caught, leaving the old adapter in place.
	 */
	private void onTeachersLoaded(Object obj){
		try{
			JSONObject records = new JSONObject(obj.toString());
			int status = JsonUtils.getInt(records, "status", -1);
			if (status == 0) {
				Revisers revisers = new Revisers();  
				JSONObject values = JsonUtils.getJSONObject(records, "values", new JSONObject());
				JSONArray jsonRecords = values.getJSONArray("teachers");
				List<Revisers> teachers = revisers.parse(jsonRecords);
				teacherAdapter = new RevisersAdapter(this, teachers);
				try{
					teacherList.setAdapter(this.teacherAdapter);
				}catch(Exception e){
					
				}
			}
	    }catch(JSONException e){
	    	e.printStackTrace();
	    } 
	}
	
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
			case Constants.GOLD_TEACHER:
				onTeachersLoaded(msg.obj);
				break;
			default:
				break;
	    }
	}
}
