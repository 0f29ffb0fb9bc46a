/*
 * Purchase screen that lists finished history records loaded from the local database and lets the
 * user pay for a selection with coins. HistoryAdapter reports the selected total and count back
 * through updateSummary, which updates the amount text and the action button label. The balance is
 * fetched once in onCreate and shown in its own field. A pay reply arrives as GOLD_MANY_CHARGE; on
 * success the adapter saves everything and the screen hands over to MyRevisersActivity and closes.
 */
package com.jalvovio.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.api.UserApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.HistoryAdapter;
import com.jalvovio.student.callbacks.SummaryListener;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.studnet.widget.IconLabelView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChartActivity extends BaseActivity implements SummaryListener {
	private ListView listView;
	HistoryAdapter adapter;
	private TextView coinText;
	/**
	 * Last balance from the server, -1 when the reply lacks the coin key.
	 */
	int coinCount = 0;
	/**
	 * Number of records currently selected, as last reported by the adapter.
	 */
	int selectedCount = 0;
	private Button actionButton;
	private UserApi userApi = new UserApi();
	GoldApi goldApi = new GoldApi();
	ProgressDialog progressDialog;

	private void initViews() {
		listView = (ListView) findViewById(R.id.mychart_list);
		coinText = (TextView) findViewById(R.id.mychart_coin);
		coinText.setText("0");
		actionButton = (Button) findViewById(R.id.reward_action);
		DBUtil dbUtil = new DBUtil(this);
		adapter = new HistoryAdapter(this,
				GoldHisDao.getFinishedHis(dbUtil.sld), MyChartActivity.this);
		listView.setAdapter(adapter);
		// The empty view is added to the list's own parent so setEmptyView can swap it in whenever
		// the adapter holds no rows; it starts hidden.
		View emptyView = new IconLabelView(this, R.layout.list_nodata,
				R.drawable.listnodata,
				R.string.listnodata);
		emptyView.setVisibility(View.GONE);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		lParams.setMargins(0, (int) getResources().getDimension(R.dimen.avatar_margin_top), 0, 0);
		emptyView.setLayoutParams(lParams);
		((ViewGroup) listView.getParent()).addView(emptyView);
		listView.setEmptyView(emptyView);
		((LinearLayout) findViewById(R.id.miao_finish))
				.setOnClickListener(new MyChartCloseListener(this));
		findViewById(R.id.mychart_recharge).setOnClickListener(
				new MyChartClickListener(this));
		findViewById(R.id.mychart_all).setOnClickListener(
				new MyChartTagToggleListener(this));
		// Clicked in code right after its listener is attached, so the initial tag state is
		// applied before the user touches anything.
		findViewById(R.id.mychart_all).performClick();
		findViewById(R.id.reward_action).setOnClickListener(
				new ConsumeFishClickListener(this));
	}

	public static void launch(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, MyChartActivity.class);
		context.startActivity(intent);
	}

	private void handlePayResult(Object object) {
		// The dialog is dismissed before parsing, so the precondition is that the pay flow created
		// and showed it before the request.
		progressDialog.dismiss();
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			if (status == 0) {
				JsonUtils.getJSONObject(json, "values", null);
				adapter.saveAll();
				MyRevisersActivity.launch(this);
				finish();
			} else if (status == 301) {
				showToast("余额不足");
			} else if (status == 302) {
				showToast("扣费失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取喵币余额
	 */
	private void handleCoinResponse(Object object) {
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			if (status == 0) {
				JSONObject json_values = JsonUtils.getJSONObject(json,
						"values", null);
				coinCount = JsonUtils.getInt(json_values, "miao_coin", -1);
				((TextView) findViewById(R.id.mychart_coint_value))
						.setText(coinCount + "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void updateSummary(int amount, int num) {
		// This text shows the selection's total, not the balance, which lives in
		// mychart_coint_value.
		coinText.setText(amount + "");
		selectedCount = num;
		// The count is appended to the label, so three selected rows read as the action text
		// followed by "(3)".
		actionButton.setText(getResources().getString(R.string.reward_action)
				+ "(" + num + ")");
	}

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case Constants.USER_GET_COINS:
			handleCoinResponse(msg.obj);
			break;
		case Constants.GOLD_MANY_CHARGE:
			handlePayResult(msg.obj);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_mychart);
		initViews();
		String user_id = FileUtil.getPreferences(this, "user_id");
		userApi.getUserCoin(user_id, updateHandler);
	}
}
