/*
 * Shows the topics of one JiJing period, named by the "extra.qiname" launch extra, and keeps them
 * in that period's shared mList. onCreate finds the period through
 * ApplicationMain.findJiJingByName. It shows the cached topics, or calls JiJingApi.getOnQi when
 * there are none. The reply comes back through handleMessage as JIJING_ONQI, and parseJiJingList
 * refills mList with GoldTopic objects and then calls setupViews. The mode sets the title text,
 * and whether the period matches currentJiJing decides whether the title bar stays visible.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.JiJing;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.GoldTopicAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.studnet.widget.IconLabelView;

import org.json.JSONArray;
import org.json.JSONObject;

public class JiJingSelectActivity extends BaseActivity{

	private View emptyView;
	GoldTopicAdapter adapter;
	int mode = 0;
	/**
	 * Set from "extra.liebiao". Only the value 1 changes the layout.
	 */
	private int listType = 0;
	
	JiJingApi api = new JiJingApi();
	ListView listView = null;
	/**
	 * Kept so the parser can look the period up again by name when the reply arrives.
	 */
	private String qiName = "";
	
	/**
	 * Unlike the history screen, the one-time setup is guarded by emptyView being null. listView
	 * is looked up inside that guard.
	 */
	private void setupViews(){
		
		if(emptyView == null){
			listView = (ListView) findViewById(R.id.ebag_list);
			emptyView = new IconLabelView(JiJingSelectActivity.this,R.layout.label,R.drawable.icon_empty,R.string.empty_vipclass);
    		emptyView.setVisibility(View.GONE);
    		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, 
			ViewGroup.LayoutParams.MATCH_PARENT);
    		lp.setMargins(0, (int)this.getResources().getDimension(R.dimen.distance90), 0, 0);
    		emptyView.setLayoutParams(lp);
    		ViewGroup parent = (ViewGroup)listView.getParent();
    		parent.addView(emptyView);
    		listView.setEmptyView(emptyView);
		}
        // The adapter is rebuilt only when there is at least one topic. An empty list keeps any
        // earlier adapter.
        if(currentQi.mList != null && currentQi.mList.size() > 0){
			adapter = new GoldTopicAdapter(this,currentQi.mList,mode);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new SelectItemClickListener(JiJingSelectActivity.this));
        }
        LinearLayout titleBar = (LinearLayout)findViewById(R.id.ebag_res_main_title);
        titleBar.setOnClickListener(new JiJingSelectCloseListener(this));
        
        findViewById(R.id.ebag_res_gold_select_hisarrow).setOnClickListener(new GoldHisClickListener(this));
	}
	

	/**
	 * The name goes to "extra.qiname", the type becomes the mode, and liebiao becomes listType.
	 */
	public static void launch(Context context,String name,int type,int liebiao){
		Intent intent = new Intent();
    	intent.setClass(context, JiJingSelectActivity.class);
    	intent.putExtra("extra.where", type);
    	intent.putExtra("extra.qiname", name);
    	intent.putExtra("extra.liebiao", liebiao);
    	context.startActivity(intent);
	}
    
    JiJing currentQi = null;
    /**
     * The period lookup and the clearing of mList sit inside the first try, so a failure there
     * discards the whole reply. Once the array is read, every element becomes a GoldTopic.
     * "shunxu" fills order, "audio_url" fills url, and missing integer fields default to 0.
     */
    private void parseJiJingList(Object response){
    	JSONObject values;
    	try{
	    	JSONObject rootObject = new JSONObject(response.toString());
	    	int status = JsonUtils.getInt(rootObject, "status",-1);
	    	if(status != 0){
	    		return ;
	    	}
	    	
	    	values = JsonUtils.getJSONObject(rootObject, "values", null);
	    	currentQi = ApplicationMain.getInstance().findJiJingByName(qiName);
	    	currentQi.mList.clear();
    	}catch(Exception e){
    		// unparsable responses are ignored
    		return;
    	}
    	try{
    		JSONArray cqiArray = values.getJSONArray("jijing");
    		// setupViews is called even for an empty array. In that case mList is left cleared and
    		// no new adapter is set.
    		if(cqiArray != null){
    			for(int i = 0; i < cqiArray.length(); i++){
    				JSONObject qiObject = cqiArray.getJSONObject(i);
    				GoldTopic t = new GoldTopic();
    				t.hint = JsonUtils.getString(qiObject, "hint");
    				t.id = JsonUtils.getInt(qiObject, "id",0);
    				t.keyword = JsonUtils.getString(qiObject, "keyword");
    				t.order = JsonUtils.getInt(qiObject, "shunxu",0);
    				t.prepare_time = JsonUtils.getInt(qiObject, "prepare_time",0);
    				t.question = JsonUtils.getString(qiObject, "question");
    				t.response_time = JsonUtils.getInt(qiObject, "response_time",0);
    				t.title = JsonUtils.getString(qiObject, "title");
    				t.url = JsonUtils.getString(qiObject, "audio_url");
    				currentQi.mList.add(t);
    			}
    			setupViews();
    		}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
	
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
		case Constants.JIJING_ONQI:
			this.parseJiJingList(msg.obj);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jijing_select);
		if(getIntent().hasExtra("extra.where")){
			// This local variable shadows the field and is copied into it on the next line.
			int mode = getIntent().getIntExtra("extra.where", 0);
			this.mode = mode;
			String qiName = getIntent().getStringExtra("extra.qiname");
			listType = getIntent().getIntExtra("extra.liebiao", 0);
			this.qiName = qiName;
			currentQi = ApplicationMain.getInstance().findJiJingByName(qiName);
			if(mode == 2){
				TextView tv = (TextView)findViewById(R.id.ebag_res_gold_select_title3);
				tv.setText("机经 模考");
				tv = (TextView)this.findViewById(R.id.ebag_res_select_left_title);
				tv.setText("机经");
			}else if(mode == 3){

				TextView tv = (TextView)findViewById(R.id.ebag_res_gold_select_title3);
				tv.setText("机经   练习");
				tv = (TextView)this.findViewById(R.id.ebag_res_select_left_title);
				tv.setText("机经");
			}
			// The network request is made only when the period has no cached topics. Otherwise the
			// list is shown straight away.
			if(currentQi.mList == null || currentQi.mList.size() == 0){
				api.getOnQi(qiName, updateHandler);
			}else{
				setupViews();
			}
			// For the current period, tapping the title opens the history screen. With listType 1
			// the title is hidden instead, and the list is given full-size layout params with zero
			// margins.
			if(qiName.equals(ApplicationMain.getInstance().currentJiJing.qi_name)){
				this.findViewById(R.id.ebag_title).setOnClickListener(new JiJingHisClickListener(this));
				if(listType == 1){
					this.findViewById(R.id.ebag_title).setVisibility(View.GONE);
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, 
					ViewGroup.LayoutParams.MATCH_PARENT);
					lp.setMargins(0, 0, 0, 0);
					listView = (ListView) findViewById(R.id.ebag_list);
					listView.setLayoutParams(lp);
				}
			}else{
				// For any other period the title is always hidden and the list takes the full
				// area.
				this.findViewById(R.id.ebag_title).setVisibility(View.GONE);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.MATCH_PARENT);
				lp.setMargins(0, 0, 0, 0);
				listView = (ListView) findViewById(R.id.ebag_list);
				listView.setLayoutParams(lp);
			}
			
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
}
