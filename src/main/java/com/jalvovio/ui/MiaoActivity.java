/*
 * Home screen that builds a list with a header holding a banner and two entry arrows, then fires
 * several API requests and updates its views from the replies. Requests for the app version, the
 * latest entry, the user's coins and an optional re-login all pass updateHandler, and
 * handleMessage sends each reply code to one handler method. The latest entry is cached on the
 * ApplicationMain singleton as currentJiJing, so it is fetched only while that cache is null and
 * is otherwise shown straight from it. Push alias and coin status are refreshed in onResume, so
 * they run again each time the screen comes back.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.api.LoginApi;
import com.zensatia.sdk.api.MiaoApi;
import com.zensatia.sdk.api.UserApi;
import com.zensatia.sdk.api.VersionApi;
import com.zensatia.sdk.model.JiJing;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.MenuAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.models.VersionInfo;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.studnet.widget.PullToRefreshView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 喵首页
 */
public class MiaoActivity extends BaseActivity {
	private LinearLayout bannerLayout;
	PullToRefreshView refreshView;
	private ListView listView;
	private MenuAdapter adapter;
	VersionApi versionApi = new VersionApi();
	JiJingApi jiJingApi = new JiJingApi();
	UserApi userApi = new UserApi();
	View headerView = null;

	/**
	 * Must run after setContentView, since every lookup here reads the work_miao layout or the
	 * inflated header.
	 */
	private void initViews() {
		listView = (ListView) findViewById(R.id.miao_list);
		// The adapter gets the usable row width, the screen width less 16dp of side margin,
		// matching the banner width set below.
		adapter = new MenuAdapter(this, getScreenWidth() - dpToPx(16.0F));
		listView.setAdapter(adapter);
		// Inflated with no parent so the list can own the header once addHeaderView attaches it.
		headerView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.miao_list_header, null);
		listView.addHeaderView(headerView);
		headerView.findViewById(R.id.miao_jijing_second_arrow)
				.setOnClickListener(new JiJingExamClickListener(this));
		headerView.findViewById(R.id.miao_jijing_first_arrow)
				.setOnClickListener(new JiJingPractiseClickListener(this));
		findViewById(R.id.miao_menu_rank).setOnClickListener(
				new RankingClickListener(this));
		findViewById(R.id.miao_profile_left).setOnClickListener(
				new ProfileOpenClickListener(this));
		findViewById(R.id.miao_profile_signin).setOnClickListener(
				new ProfileClickListener(this));
		// The sign-in button stays hidden until handleSignInStatus reports that today's sign-in is
		// still open.
		findViewById(R.id.miao_profile_signin).setVisibility(View.GONE);
		bannerLayout = (LinearLayout) headerView
				.findViewById(R.id.miao_banner_layout);
		ViewGroup.LayoutParams layoutParams = bannerLayout
				.getLayoutParams();
		layoutParams.width = getScreenWidth() - dpToPx(16.0F);
		// Height follows from width at a fixed ratio: a width of 1064 px gives 1064 / 1.54545 ≈
		// 688.5, cast down to 688.
		layoutParams.height = (int) (layoutParams.width / 1.54545);
		bannerLayout.setLayoutParams(layoutParams);
	}

	/**
	 * 外部启动
	 */
	public static void launch(Context context) {
		Intent intent = new Intent();
		intent.setClass(context, MiaoActivity.class);
		context.startActivity(intent);
	}

	/**
	 * The relogin value is stored under "extra.is.re.login"; onCreate logs in again only when it
	 * is exactly 1, and any other value does nothing.
	 */
	public static void startForRelogin(Context context, int relogin) {
		Intent intent = new Intent();
		intent.setClass(context, MiaoActivity.class);
		intent.putExtra("extra.is.re.login", relogin);
		context.startActivity(intent);
	}

	private void showUpdateDialog(VersionInfo version) {
		try {
			int currentVersion = getPackageManager().getPackageInfo(
					getPackageName(), 0).versionCode;
			// Only a strictly newer server version shows the dialog: server 12 against installed
			// 11 prompts, while 12 against 12 stays silent.
			if (version.version > currentVersion) {
				new AlertDialog.Builder(this)
						.setTitle("版本更新啦")
						.setMessage(version.info)
						.setPositiveButton("现在更新",
								new VersionUpdateOpenUrlListener(this, version))
						.setNegativeButton("以后更新",
								new VersionUpdateConfirmListener(this, version))
						.show();
			}
		} catch (Exception e) {

		}
	}

	/**
	 * 处理签到状态
	 */
	private void handleSignInStatus(Object object) {
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			if (status == 0) {
				JSONObject value = JsonUtils.getJSONObject(json, "values", null);
				// A value of 1 means already signed in and hides the button; any other value,
				// including the -1 default for a missing key, shows it.
				int has_qiandao = JsonUtils.getInt(value, "has_qiandao", -1);
				if (has_qiandao == 1) {
					findViewById(R.id.miao_profile_signin).setVisibility(
							View.GONE);

				} else {
					findViewById(R.id.miao_profile_signin).setVisibility(
							View.VISIBLE);

				}
				int unread_number = JsonUtils.getInt(value, "unread_number", -1);
				// The red point appears only for a positive unread count; zero or a missing key
				// (-1) hides it.
				if (unread_number > 0) {
					findViewById(R.id.miao_profile_redpoint).setVisibility(
							View.VISIBLE);
				} else {
					findViewById(R.id.miao_profile_redpoint).setVisibility(
							View.GONE);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * One callback instance is kept for the activity's life and reused on every alias
	 * registration.
	 */
	private final TagAliasCallback aliasCallback = new JPushTagAliasListener(
			this);

	private void setPushAlias(String alias) {
		// The alias comes from the stored phone number, so a logged-out user with no number is
		// never registered.
		if (TextUtils.isEmpty(alias)) {
			return;
		}
		// Tags are passed as null, so only the alias is set.
		JPushInterface.setAliasAndTags(getApplicationContext(), alias, null,
				aliasCallback);
	}

	private void handleJiJingResponse(Object object) {
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			if (status == 0) {
				JSONObject value = JsonUtils.getJSONObject(json, "values", null);
				// onCreate and onResume can both request the latest entry while the cache is
				// empty; this check lets only the first reply fill the cache and be added, so a
				// second reply is ignored.
				if (ApplicationMain.getInstance().currentJiJing == null) {
					ApplicationMain.getInstance().currentJiJing = new JiJing();
					ApplicationMain.getInstance().currentJiJing.year = JsonUtils
							.getString(value, "year");
					ApplicationMain.getInstance().currentJiJing.month = JsonUtils
							.getString(value, "month");
					ApplicationMain.getInstance().currentJiJing.date = JsonUtils
							.getString(value, "day");
					ApplicationMain.getInstance().currentJiJing.qi_name = JsonUtils
							.getString(value, "qi_name");
					((TextView) findViewById(R.id.miao_jijing_time))
							.setText(ApplicationMain.getInstance().currentJiJing.year
									+ "年"
									+ ApplicationMain.getInstance().currentJiJing.month
									+ "月"
									+ ApplicationMain.getInstance().currentJiJing.date
									+ "日");
					ApplicationMain.getInstance().addJiJing(
							ApplicationMain.getInstance().currentJiJing);
				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * 重新登陆
	 */
	private void handleLoginStatus(Object object) {
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			// Status 404 wipes the stored credentials before sending the user to login; 403 goes
			// to login but keeps them. Other statuses leave the screen as it is.
			if (status == 404) {
				FileUtil.addPreferences(this, "user_id", null);
				FileUtil.addPreferences(this, "phone_num", null);
				FileUtil.addPreferences(this, "password", null);
				LoginActivity.launch(this);
				finish();
			} else if (status == 403) {
				LoginActivity.launch(this);
				finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void handleVersionResponse(Object object) {
		try {
			JSONObject json = new JSONObject(object.toString());
			int status = JsonUtils.getInt(json, "status", -1);
			if (status == 0) {
				JSONObject value = JsonUtils.getJSONObject(json, "values", null);
				VersionInfo version = new VersionInfo();
				version.version = JsonUtils.getInt(value, "version", 0);
				version.version_name = JsonUtils.getString(value, "version_name");
				version.info = JsonUtils.getString(value, "info");
				version.url = JsonUtils.getString(value, "url");
				// must_update is read into the model but showUpdateDialog compares only the
				// version number.
				version.must_update = JsonUtils.getInt(value, "must_update", 0);
				showUpdateDialog(version);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case Constants.USER_GET_COINS:
			handleSignInStatus(msg.obj);
			break;
		case Constants.LOGINAPI_LOGININ:
			handleLoginStatus(msg.obj);
			break;
		case Constants.GET_VERSION:
			handleVersionResponse(msg.obj);
			break;
		case Constants.JIJING_LATEST:
			handleJiJingResponse(msg.obj);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_miao);
		// The init thread starts before the views exist, so it must not touch views directly.
		new MiaoInitThread(this).start();
		initViews();
		versionApi.getCurVersion(updateHandler);
		// Present only when launched through startForRelogin; the stored phone and password are
		// sent and the reply comes back as LOGINAPI_LOGININ.
		if (getIntent().hasExtra("extra.is.re.login")) {
			if (getIntent().getIntExtra("extra.is.re.login", 0) == 1) {
				String phone_num = FileUtil.getPreferences(this, "phone_num");
				String password = FileUtil.getPreferences(this, "password");
				LoginApi loginApi = new LoginApi();
				loginApi.userLogin(phone_num, password, updateHandler);
			}
		}
		ApplicationMain
				.getInstance()
				.logger
				.reportLogin(this,
						"1",
						ApplicationMain.getInstance().latitude
								+ "",
						ApplicationMain.getInstance().longitude
								+ "", "");
		if (MiaoApi.IsDebug) {
			showToast("这是测试版本");
		}

		refreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		refreshView.setOnRefreshListener(new ScrollEndRefreshListener(this));
		// With a cached entry the date is drawn at once as year, month and day with the 年/月/日
		// suffixes; otherwise it waits for the JIJING_LATEST reply.
		if (ApplicationMain.getInstance().currentJiJing==null) {
			jiJingApi.getJijingLatest(updateHandler);
		}else {
			((TextView) findViewById(R.id.miao_jijing_time))
			.setText(ApplicationMain.getInstance().currentJiJing.year
					+ "年"
					+ ApplicationMain.getInstance().currentJiJing.month
					+ "月"
					+ ApplicationMain.getInstance().currentJiJing.date
					+ "日");
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Push pause and resume are paired with the activity lifecycle calls.
		JPushInterface.onPause(MiaoActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(MiaoActivity.this);
		JPushInterface.resumePush(getApplicationContext());
		String alias = FileUtil.getPreferences(MiaoActivity.this, "phone_num");
		setPushAlias(alias);
		// Runs on every resume so the sign-in button and red point reflect changes made on other
		// screens.
		String user_id = FileUtil.getPreferences(this, "user_id");
		userApi.getUserCoin(user_id, updateHandler);
		if (ApplicationMain.getInstance().currentJiJing==null) {
			jiJingApi.getJijingLatest(updateHandler);
		}
	}

}
