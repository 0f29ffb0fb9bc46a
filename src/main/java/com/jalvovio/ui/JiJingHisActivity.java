/*
 * Shows the list of past JiJing entries kept in the shared ApplicationMain jiJingList. onCreate
 * asks JiJingApi.getWangQi for them when that list is null or has at most one entry. The reply
 * comes back through handleMessage as JIJING_WANGQI, and parseQiList appends the entries to the
 * shared list and rebuilds the view. onResume also calls setupViews, so entries already cached
 * show at once.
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
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.model.JiJing;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.JiJingAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.studnet.widget.IconLabelView;

import org.json.JSONArray;
import org.json.JSONObject;

public class JiJingHisActivity  extends BaseActivity{

	private View emptyView;
	int mode = 0;
	JiJingAdapter adapter;
	
	JiJingApi api = new JiJingApi();
	
	/**
	 * The empty-state view is created only on the first call, guarded by listView being null.
	 * Later calls only rebind the adapter and the click listeners.
	 */
	private void setupViews(){
        LinearLayout titleBar = (LinearLayout)findViewById(R.id.ebag_res_main_title);
        titleBar.setOnClickListener(new JiJingHisCloseListener(this));
        
		if(listView == null){
			listView = (ListView) findViewById(R.id.ebag_list);
			emptyView = new IconLabelView(JiJingHisActivity.this,R.layout.label,R.drawable.icon_empty,R.string.empty_vipclass);
    		emptyView.setVisibility(View.GONE);
    		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, 
			ViewGroup.LayoutParams.MATCH_PARENT);
    		// Pushes the empty-state view down by the distance90 dimension so that it sits below
    		// the header.
    		lp.setMargins(0, (int)this.getResources().getDimension(R.dimen.distance90), 0, 0);
    		emptyView.setLayoutParams(lp);
    		ViewGroup parent = (ViewGroup)listView.getParent();
    		parent.addView(emptyView);
    		listView.setEmptyView(emptyView);
		}
        // With no shared list, no adapter is set, and the earlier adapter, if any, stays in place.
        if(ApplicationMain.getInstance().jiJingList != null){
			adapter = new JiJingAdapter(this,ApplicationMain.getInstance().jiJingList,mode);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new JiJingHisItemClickListener(JiJingHisActivity.this));
        }
        
	}
	
	ListView listView = null;
	
	public static void launch(Context context,int type){
		Intent intent = new Intent();
    	intent.setClass(context, JiJingHisActivity.class);
    	intent.putExtra("extra.where", type);
    	context.startActivity(intent);
	}
  
    /**
     * A non-zero status or an unparsable reply ends the method silently. Entries are appended to
     * the shared list without clearing it first. The "day" key fills the date field.
     */
    private void parseQiList(Object response){
    	JSONObject values;
    	try{
	    	JSONObject rootObject = new JSONObject(response.toString());
	    	int status = JsonUtils.getInt(rootObject, "status",-1);
	    	if(status != 0){
	    		return ;
	    	}
	    	
	    	values = JsonUtils.getJSONObject(rootObject, "values", null);
    	}catch(Exception e){
    		// unparsable responses are ignored
    		return;
    	}
    	try{
    		JSONArray cqiArray = values.getJSONArray("qi_list");
    		// Needs at least two entries because index 0 is skipped. For example, a qi_list of
    		// length 4 adds entries 1 to 3.
    		if(cqiArray != null && cqiArray.length() > 1){
    			// the first entry is skipped
    			for(int i = 1; i < cqiArray.length(); i++){
    				JSONObject qiObject = cqiArray.getJSONObject(i);
    				JiJing qi = new JiJing();
    				qi.year = JsonUtils.getString(qiObject, "year");
    				qi.month = JsonUtils.getString(qiObject, "month");
    				qi.date = JsonUtils.getString(qiObject, "day");
    				qi.qi_name = JsonUtils.getString(qiObject, "qi_name");
    				ApplicationMain.getInstance().jiJingList.add(qi);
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
		case Constants.JIJING_WANGQI:
			parseQiList(msg.obj);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jijing_his);
		if(getIntent().hasExtra("extra.where")){
			int mode = getIntent().getIntExtra("extra.where", 0);
			this.mode = mode;
			// A size of 1 still triggers a fetch, because the parser only ever adds entries after
			// the first.
			if(ApplicationMain.getInstance().jiJingList == null || ApplicationMain.getInstance().jiJingList.size() <= 1){
				api.getWangQi(updateHandler);
			}
		}
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		
		// Runs on every resume, so the list reflects whatever the shared list holds at that
		// moment.
		setupViews();
	}
}
