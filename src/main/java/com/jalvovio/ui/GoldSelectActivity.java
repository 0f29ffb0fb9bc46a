/*
 * Lists the gold topics held in the application-wide ApplicationMain.topics, using a
 * GoldTopicAdapter. The mode comes from the "extra.where" launch extra and is passed to the
 * adapter. Mode 0 and mode 1 each set a title and build the list. Any other value, or a missing
 * extra, leaves the list unbuilt.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvovio.student.adapter.GoldTopicAdapter;
import com.jalvovio.student.app.ApplicationMain;

public class GoldSelectActivity extends BaseActivity{

	ListView listView;
	/**
	 * Reads the mode field, so onCreate must store the mode before calling this. It also wires the
	 * title bar to close the screen and the history arrow to its listener.
	 */
	private void setupList(){
		listView = (ListView) findViewById(R.id.ebag_list);
		ApplicationMain app = (ApplicationMain) getApplication();
		adapter = new GoldTopicAdapter(this,app.topics,mode);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GoldSelectItemClickListener(this,app));
		
        LinearLayout titleBar = (LinearLayout)findViewById(R.id.ebag_res_main_title);
        titleBar.setOnClickListener(new GoldSelectCloseListener(this));
        
        findViewById(R.id.ebag_res_gold_select_hisarrow).setOnClickListener(new GoldSelectHisClickListener(this));
	}
	
	GoldTopicAdapter adapter;
	
	/**
	 * The where value becomes the mode read in onCreate.
	 */
	public static void launch(Context context,int where){
		Intent intent = new Intent();
    	intent.setClass(context, GoldSelectActivity.class);
    	intent.putExtra("extra.where", where);
    	context.startActivity(intent);
	}
	
	int mode = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gold_select);
		if(getIntent().hasExtra("extra.where")){
			// This local variable shadows the field, and the next line copies its value into the
			// field.
			int mode = getIntent().getIntExtra("extra.where", 0);
			this.mode = mode;
			if(mode == 0){
				TextView tv = (TextView)findViewById(R.id.ebag_res_gold_select_title3);
				tv.setText("黄金80题  模考");
				setupList();
			}else if(mode == 1){

				TextView tv = (TextView)findViewById(R.id.ebag_res_gold_select_title3);
				tv.setText("黄金80题   练习");
				setupList();
			}
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
	
}
