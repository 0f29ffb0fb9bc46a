/*
 * Lists the TPO items for one question order. start puts the order and a where code in the intent;
 * onCreate filters the application's cached tpoList by that order into a TpoListAdapter and wires
 * item clicks, back and the title's next button to their listeners.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvovio.student.adapter.TpoListAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.TpoDao;

public class TPOOrderActivity extends BaseActivity {
	private TpoListAdapter adapter = null;
	private ListView listView = null;
	
	int where = 0; // 1 表示 TPO 练习
	
	public static void start(Context context, int questionOrder, int where) {
		Intent intent = new Intent();
		intent.setClass(context, TPOOrderActivity.class);
		intent.putExtra("extra.tpo.order", questionOrder);
		intent.putExtra("extra.where", where);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_tpo_order);
		
		listView = (ListView)findViewById(R.id.tpo_order_listview);
		if(this.getIntent().hasExtra("extra.where")) {
			where = this.getIntent().getIntExtra("extra.where", 0);
			// Only where 1 changes the title; other values keep the layout's title but still go to
			// the adapter.
			if(where == 1) {
				((TextView)findViewById(R.id.title_lbl)).setText("TPO 练习");
			}
		}
	
		// Without the order extra no adapter is set and the list stays empty, though the listeners
		// below are still attached.
		if(this.getIntent().hasExtra("extra.tpo.order")) {
			int order = this.getIntent().getIntExtra("extra.tpo.order", 0);
			adapter = new TpoListAdapter(this, TpoDao.filterByQuestionOrder(ApplicationMain.getInstance().tpoList, order), where);
			listView.setAdapter(adapter);
		}
		listView.setOnItemClickListener(new TpoOrderItemClickListener(this));
		findViewById(R.id.tpo_btn_back).setOnClickListener(new TpoOrderCloseListener(this));
		findViewById(R.id.title_next).setOnClickListener(new TpoOrderGoldHisListener(this));
	}

}
