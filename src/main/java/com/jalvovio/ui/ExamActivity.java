/*
 * Runs one timed speaking question and submits the recorded answer. onCreate builds a GoldTopic
 * from one of three intent extras; in the third case the topic may instead arrive later as a
 * JIJING_ONTI reply to handleTopicResponse. The preparation screen then drives everything through
 * handleMessage: the question audio, a beep, a preparation countdown, a second beep, then a
 * response countdown while the microphone records to a single temp file. When the response time
 * runs out, recording stops and the replay, re-record, save and submit controls appear. The
 * server's record and charge replies are handled in handleRecordResponse and handlePayResponse,
 * which update the local GoldHis row.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.model.GoldHis;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.Tpo;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.data.TpoDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.TMediaPlayer;
import com.jalvovio.student.utils.TMediaRecord;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Oral exam activity
 */
public class ExamActivity extends BaseActivity{

	private TextView questionView;
	private LinearLayout recordingLayout;
	private LinearLayout preparationLayout;
	LinearLayout submitLayout;
	private LinearLayout finishedLayout;
	RelativeLayout resultLayout;
	GoldTopic topic = null;
	
	TMediaPlayer player = null;
	TMediaRecord recorder = null;
	
	ProgressBar progressBar;
	
	byte[] audioBuffer;
	
	AlertDialog choiceDialog;
	AlertDialog messageDialog;
	
	/**
	 * {0} takes the TPO test order and {1} the question order; onCreate fills both with plain
	 * string replacement.
	 */
	private String urlTemplate = "http://static.audio-host.example/sounds/tpo/test{0}/speaking_question{1}.mp3";
	GoldApi goldApi = new GoldApi();
	/**
	 * Every recording overwrites this one file: startRecording deletes it first, and
	 * playRecordedAudio plays it back.
	 */
	String recordPath = FileUtil.SDPATH + "Miao/Voice/record_temp.amr";
	GoldHis history = null;
	JiJingApi jiJingApi = new JiJingApi();
	Tpo tpo = null;
	
	/**
	 * 0 for a topic opened by gold id, 1 for a TPO question, 2 for one opened by title; it is only
	 * passed to the click-flow logger.
	 */
	int sourceType = 0;
	
	/** 是否自动开始测试 */
	private int autoStart = 0;
	
	int tickMillis = 1030;
	
	/** 界面标题 */
	private String title = "";
	
	/**
	 * Cleared in onBackPressed once the player and recorder have been stopped.
	 */
	boolean active = true;
	boolean recordStarted = false;
	
	/**
	 * Reset to 0 when the charge reply has status 302; the shown code never changes it otherwise.
	 */
	int payAttempts = 0;
	
	/** 保存完成后是否直接提交 */
	boolean submitPending = false;
	
	private AnimationDrawable speakerAnimation = null;

	Runnable progressRunnable = null;
	
	public static void launchByGoldId(Context context, int goldId){
		Intent intent = new Intent();
		intent.setClass(context, ExamActivity.class);
		intent.putExtra("extra.gold_id", goldId);
		context.startActivity(intent);
	}
	
	public static void launchByTpoId(Context context, int tpoId, int autoStart){
		Intent intent = new Intent();
		intent.setClass(context, ExamActivity.class);
		intent.putExtra("extra.tpo_id", tpoId);
		intent.putExtra("extra.auto_start", autoStart);
		context.startActivity(intent);
	}
	
	public static void launchByJijingTitle(Context context, String title){
		Intent intent = new Intent();
		intent.setClass(context, ExamActivity.class);
		intent.putExtra("extra.jijing.title", title);
		context.startActivity(intent);
	}
	
	/**
	 * 解析试题信息
	 * @param response
	 */
	private void handleTopicResponse(Object response){
		// A status other than 0 leaves the screen unchanged, and any exception, including a
		// missing "ti" object, is silently dropped.
		try {
			JSONObject rootObj = new JSONObject(response.toString());
			int status = JsonUtils.getInt(rootObj, "status", -1);
			if(status == 0){
				JSONObject values = JsonUtils.getJSONObject(rootObj, "values", null);
				JSONObject tiJSON = JsonUtils.getJSONObject(values, "ti", null);
				
				// Replaces any topic found earlier; "shunxu" is the server's key for the order
				// field.
				topic = new GoldTopic();
				topic.hint = JsonUtils.getString(tiJSON, "hint");
				topic.id = JsonUtils.getInt(tiJSON, "id", 0);
				topic.keyword = JsonUtils.getString(tiJSON, "keyword");
				topic.order = JsonUtils.getInt(tiJSON, "shunxu", 0);
				topic.prepare_time = JsonUtils.getInt(tiJSON, "prepare_time", 0);
				topic.question = JsonUtils.getString(tiJSON, "question");
				topic.response_time = JsonUtils.getInt(tiJSON, "response_time", 0);
				topic.title = JsonUtils.getString(tiJSON, "title");
				topic.url = JsonUtils.getString(tiJSON, "audio_url");
				
				// Only a 60-second response time changes the tick here. Any other value keeps
				// what the field already held.
				if(topic.response_time == 60){
					tickMillis = 1020;
				}
				
				// Rebuilds the screen for the new topic, which also starts playback of its
				// audio_url.
				showPreparationView();
			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * 显示提交成功对话框
	 * @param voucherNo 收费券号
	 */
	private void showMessageDialog(String voucherNo){
		// The dialog cannot be dismissed with back; it closes only through the listeners bound
		// below.
		messageDialog = new AlertDialog.Builder(ExamActivity.this,R.style.Theme_Dialog).create();
		messageDialog.setCancelable(false);
        // show() comes before setContentView on the window, because AlertDialog installs its own
        // layout when first shown and would replace content set earlier.
        messageDialog.show();
        Window window = messageDialog.getWindow();
        window.setContentView(R.layout.submit_finish_dialog_layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Leaves a 20-pixel margin in total; on a 1080-pixel-wide screen the dialog is 1060 wide.
        lp.width = getScreenWidth() - 20;
        window.setAttributes(lp);
        window.findViewById(R.id.dialog_text).setOnClickListener(new ExamDialogOkListener(this));
        window.findViewById(R.id.btn_exit).setOnClickListener(new ExamExitClickListener(this));
        TextView titleText = (TextView)window.findViewById(R.id.txt_title);
        titleText.setText(voucherNo);
	}
	
	/**
	 * 控制按钮是否可用
	 * @param isEnabled
	 */
	void setButtonsEnabled(boolean isEnabled){
		// All four buttons change state, but only three icons are swapped; the submit button has
		// no icon here.
		findViewById(R.id.btn_replay).setEnabled(isEnabled);
		findViewById(R.id.btn_submit).setEnabled(isEnabled);
		findViewById(R.id.btn_rerecord).setEnabled(isEnabled);
		findViewById(R.id.btn_save).setEnabled(isEnabled);
		
		if(isEnabled){
			((ImageView)findViewById(R.id.img_play)).setBackgroundResource(R.drawable.btn_speaking_play);
			((ImageView)findViewById(R.id.img_rerecord)).setBackgroundResource(R.drawable.btn_speaking_rerecord);
			((ImageView)findViewById(R.id.img_save)).setBackgroundResource(R.drawable.btn_speaking_save2);
		}
		else{
			((ImageView)findViewById(R.id.img_play)).setBackgroundResource(R.drawable.btn_speaking_play_disable);
			((ImageView)findViewById(R.id.img_rerecord)).setBackgroundResource(R.drawable.btn_speaking_rerecord_disable);
			((ImageView)findViewById(R.id.img_save)).setBackgroundResource(R.drawable.btn_speaking_save3);
		}
	}
	
	/**
	 * 解析提交发音信息返回的状态信息
	 * @param response
	 */
	private void handlePayResponse(Object response){
		try {
			JSONObject rootObj = new JSONObject(response.toString());
			
			int status = JsonUtils.getInt(rootObj, "status", -1);
			
			// Status 0 means the charge went through: the local history row is marked status 2 and
			// the returned voucher number is shown in the success dialog. Other statuses besides
			// 301 and 302 are ignored.
			if(status == 0){
				String feeVoucherNo = JsonUtils.getString(JsonUtils.getJSONObject(rootObj, "values", null), "xiaofei_id");
				
				history.status = 2;
				GoldHisDao.updateStatus(new DBUtil(this), history);
				showMessageDialog(feeVoucherNo);
			}
			else if(status == 301){
//				status: 301 当前帐号余额不足
				PayActivity.start(this, 1);
			}
			else if(status == 302){
//				status: 302 其他错误，扣费失败
				payAttempts = 0;
				showToast("扣费失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 解析录音结果信息
	 * @param response
	 */
	private void handleRecordResponse(Object response){
		// history must already be set when this reply arrives, since it is written to without a
		// null check.
		try {
			JSONObject rootObj = new JSONObject(response.toString());
			
			int status = JsonUtils.getInt(rootObj, "status", -1);
			
			if(status == 0){
				JSONObject values = JsonUtils.getJSONObject(rootObj, "values", null);
				
				int recordId = JsonUtils.getInt(values, "record_id", -1);
				// The server's record id is stored before the insert, so the new row carries it.
				history.record_id = recordId;
				
				ApplicationMain.getInstance().logger.reportRecord(this, recordId + "", history.voice_length + "", "0", history.title);
				
				// The insert must come before getMaxId so that the largest id read back is this
				// new row's; updateRecordId then writes the record id against that id.
				GoldHisDao.insertGoldHis(new DBUtil(this), history);
				history.id = GoldHisDao.getMaxId(new DBUtil(this).sld);
				GoldHisDao.updateRecordId(new DBUtil(this), history);
				
				// submitPending is set when the user asked to submit before the save finished; it
				// is cleared here so the charge request is sent only once, and otherwise the user
				// is asked whether to submit.
				if(submitPending){
					submitPending = false;
					submitAnswer();
				}
				else{
					showSubmitDialog();
				}
				
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Reached on any non-zero status or unparsable reply: the result controls come back and
		// are re-enabled so the user can try to save again.
		showToastRes(R.string.record_error);
		
		resultLayout.setVisibility(View.VISIBLE);
		submitLayout.setVisibility(View.GONE);
		setButtonsEnabled(true);
	}
	
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch (msg.what) {
		case Constants.JIJING_ONTI:
			handleTopicResponse(msg.obj);
			break;
		case 60001:
			playPrepareBeep();
			break;
		case 60002:
			// Starts the preparation countdown from the topic's prepare_time; ExamTicktockThread
			// reports progress back as message 60004.
			isPreparing = true;
			preparationRemaining = topic.prepare_time;
			new ExamTicktockThread(this).start();
			break;
		case 60003:
			// Starts the response countdown, which reports back as 60005, and starts the
			// microphone at the same time.
			isResponding = true;
			responseRemaining = topic.response_time;
			new ExamCountdownThread(this).start();
			startRecording();
			break;
		case 60004:
			// The switch waits until the count drops below zero, so 0'' is still shown; with
			// prepare_time 15 the display runs 15'' down to 0'' and the next tick plays the start
			// beep, whose completion code 60003 begins recording.
			if(preparationRemaining < 0 && isPreparing){
				isPreparing = false;
				playStartBeep();
				
				((TextView)findViewById(R.id.txt_timer_label)).setText("RESPONSE TIME:");
				((TextView)findViewById(R.id.txt_timer_content)).setText(topic.response_time + "''");
			}
			else{
				if(isPreparing){
					((TextView)findViewById(R.id.txt_timer_content)).setText(preparationRemaining + "''");
				}
			}
			break;
		case 60005:
			// When the count reaches 0 or less, recording stops and the result controls replace
			// the preparation panel.
			if(responseRemaining > 0){
				((TextView)findViewById(R.id.txt_timer_content)).setText(responseRemaining + "''");
			}
			else{
				isResponding = false;
				stopRecording();
				recordingLayout.setVisibility(View.VISIBLE);
				resultLayout.setVisibility(View.VISIBLE);
				preparationLayout.setVisibility(View.GONE);
				finishedLayout.setVisibility(View.GONE);
				showResponseView();
			}
			break;
		case Constants.GOLD_AUDIO_SUBMIT:
			handleRecordResponse(msg.obj);
			break;
		
		case Constants.GOLD_CHARGE:
			handlePayResponse(msg.obj);
			break;
		case 60006:
			// 60006 is the code given to the player in playRecordedAudio.
			onResponseFinished();
			break;
		case 900001:
			findViewById(R.id.txt_hint).setVisibility(View.GONE);
			break;
		case 900002:
			showHintView();
			break;
		case 60007:
			if(speakerAnimation != null){
				speakerAnimation.stop();
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * The handleMessage cases read and write these: 60004 checks isPreparing and
	 * preparationRemaining, and 60005 checks responseRemaining.
	 */
	boolean isPreparing = true;
	int preparationRemaining = 0;
	boolean isResponding = true;
	int responseRemaining = 0;
	
	/**
	 * 显示启动界面
	 */
	final void showStartView(){
		setContentView(R.layout.speaking_first_layout);
		
		((TextView)findViewById(R.id.top_bar_title)).setText(title);
		((TextView)findViewById(R.id.main_title)).setText(title);
		
		// The button here is bound to ExamRetryListener, not the ExamLoadListener that onCreate
		// binds to the same button.
		findViewById(R.id.start_btn).setOnClickListener(new ExamRetryListener(this));

		findViewById(R.id.back).setOnClickListener(new ExamToolbarBackListener(this));
	}
	
	/**
	 * 显示准备界面
	 */
	final void showPreparationView(){
		// Requires a non-null topic: its url and prepare_time are read further down without a
		// check.
		setContentView(R.layout.speaking_second_layout);
		
		
		((TextView)findViewById(R.id.top_bar_title)).setText(title);
		((TextView)findViewById(R.id.question_title)).setText(title);
		
		findViewById(R.id.back).setOnClickListener(new ExamBackPressedListener(this));
		
		questionView = (TextView)findViewById(R.id.question_text);
		recordingLayout = (LinearLayout)findViewById(R.id.record_layout);
		preparationLayout = (LinearLayout)findViewById(R.id.prepare_layout);
		submitLayout = (LinearLayout)findViewById(R.id.final_layout);
		finishedLayout = (LinearLayout)findViewById(R.id.finish_layout);
		resultLayout = (RelativeLayout)findViewById(R.id.record_result_layout);
		
		if(topic != null){
			questionView.setText(topic.question);
		}
		
		recordingLayout.setVisibility(View.GONE);
		resultLayout.setVisibility(View.GONE);
		submitLayout.setVisibility(View.GONE);
		
		// The question audio is played with code 60001, which handleMessage turns into the
		// preparation beep, the first step of the timed sequence.
		player = new TMediaPlayer();
		player.ASycPlay(topic.url, 60001, updateHandler);
		((TextView)findViewById(R.id.txt_timer_label)).setText("PREPARATION TIME:");
		((TextView)findViewById(R.id.txt_timer_content)).setText(topic.prepare_time + "''");
	}
	
	/**
	 * 显示提示文字
	 */
	private void showHintView(){
		findViewById(R.id.txt_hint).setVisibility(View.VISIBLE);
	}
	
	/**
	 * 处理录音回放结束事件
	 */
	private void onResponseFinished(){
		((TextView)findViewById(R.id.record_timer_content)).setText("0''");
		// Hands control to whatever listener showResponseView bound to the replay button.
		findViewById(R.id.btn_replay).performClick();
	}
	
	/**
	 * 提交结果
	 */
	private void submitAnswer(){
		((TextView)findViewById(R.id.record_save_content)).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.record_save_content)).setText("答案保存完成");
		((TextView)findViewById(R.id.record_submit_content)).setText("提交批改中... ...");
		
		String userId = FileUtil.getPreferences(this, "user_id");
		String phoneNum = FileUtil.getPreferences(this, "phone_num");
		
		// The charge request uses the record id saved by handleRecordResponse; its reply arrives
		// as GOLD_CHARGE and goes to handlePayResponse.
		goldApi.audioCharge(userId, history.record_id + "", phoneNum, topic.title, updateHandler);
		
		ApplicationMain.getInstance().logger.reportClickFlow(this, sourceType + "", topic.title, "提交批改");
	}
	
	/**
	 * 显示提交确认对话框
	 */
	private void showSubmitDialog(){
		choiceDialog = new AlertDialog.Builder(ExamActivity.this,R.style.Theme_Dialog).create();
		choiceDialog.setCancelable(false);
        choiceDialog.show();
        Window window = choiceDialog.getWindow();
        window.setContentView(R.layout.submit_dialog_layout);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getScreenWidth() - 20;
        window.setAttributes(lp);
        window.findViewById(R.id.dialog_text).setOnClickListener(new ExamSavedListener(this));
        window.findViewById(R.id.btn_exit).setOnClickListener(new ExamSubmitConfirmListener(this));
        window.findViewById(R.id.btn_close).setOnClickListener(new ExamFinishListener(this));
	}
	
	/**
	 * 开始响应倒计时
	 */
	final void startResponseTimer(){
		// The maximum is in milliseconds: a 45-second response gives 45000. progressBar is only
		// assigned in showResponseView, so that must run first.
		progressBar.setMax(topic.response_time * 1000);
		progressRunnable = new ExamProgressRunnable(this);
		updateHandler.postDelayed(progressRunnable, 100);
	}
	
	/**
	 * 开始播放录音
	 */
	final void playRecordedAudio(){
		player.ASycPlay(recordPath, 60006, updateHandler);
	}

	/**
	 * 显示响应界面
	 */
	private void showResponseView() {
		// Binds the result controls only once the response countdown has ended, so they cannot be
		// used during recording.
		progressBar = (ProgressBar)findViewById(R.id.lesson_count);
		
		findViewById(R.id.btn_rerecord).setOnClickListener(new ExamResetClickListener(this));
		findViewById(R.id.btn_replay).setOnClickListener(new ExamPlayPauseClickListener(this));
		findViewById(R.id.btn_submit).setOnClickListener(new ExamFishDialogListener(this));
		findViewById(R.id.btn_save).setOnClickListener(new ExamSaveClickListener(this));
		
		((TextView)findViewById(R.id.record_timer_max)).setText("/" + topic.response_time + "''");
		((TextView)findViewById(R.id.record_timer_content)).setText("0''");
	}
	
	/** 准备倒数结束后滴答声 */
	private void playStartBeep(){
		// A missing asset is dropped silently; code 60003 then never arrives and the response
		// phase does not start.
		try {
			AssetFileDescriptor afd = getAssets().openFd("speaking_beep2.mp3");
			player.ASycPlay(afd, 60003, updateHandler);
		} catch (Exception e) {

		}
	}
	
	/** 准备前滴答声 */
	private void playPrepareBeep(){
		// Its completion code 60002 starts the preparation countdown.
		try {
			AssetFileDescriptor afd = getAssets().openFd("speaking_beep.mp3");
			player.ASycPlay(afd, 60002, updateHandler);
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * 开始录音
	 */
	public void startRecording(){
		((TextView)findViewById(R.id.content_text_info_text)).setVisibility(View.VISIBLE);
		((ImageView)findViewById(R.id.content_text_info_image)).setVisibility(View.VISIBLE);
	    ((ImageView)findViewById(R.id.content_text_info_image)).setBackgroundResource(R.drawable.speaking_voice_anim);
	    ((AnimationDrawable)((ImageView)findViewById(R.id.content_text_info_image)).getBackground()).start();
		
		File file = new File(recordPath);
		
		// The old take is removed so that each recording starts from an empty file.
		if(file.exists()){
			file.delete();
		}
		
		File dir = new File(FileUtil.SDPATH + "Miao/Voice/");
		
		if(!dir.exists()){
			FileUtil.DoCreateDir("Miao/Voice/");
		}
		
		recorder = TMediaRecord.create(file);
		recorder.start();
	}
	
	/**
	 * 停止录音
	 */
	public void stopRecording(){
		((TextView)findViewById(R.id.content_text_info_text)).setVisibility(View.GONE);
		((ImageView)findViewById(R.id.content_text_info_image)).setVisibility(View.GONE);
		// Only the recorder is touched here; the temp file is kept for playback.
		if(recorder != null){
			recorder.stop();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Exceptions are swallowed, for example from topic.title when no topic was loaded, so
		// finish() always runs.
		try {
			if(player != null){
				player.DoStop();
			}
			if(recorder != null){
				recorder.stop();
			}
			
			active = false;
			
			ApplicationMain.getInstance().logger.reportClickFlow(this, sourceType + "", topic.title, "返回");
		} catch (Exception e) {

		}
		
		finish();
	}
	
	private BroadcastReceiver closeDialogReceiver = new ExamCloseDialogReceiver(this);

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(closeDialogReceiver);
		super.onDestroy();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.speaking_first_layout);
		
		// The extras are checked in a fixed order: gold id, then TPO id, then title; with none of
		// them present, topic stays null and the title is empty.
		if(getIntent().hasExtra("extra.gold_id")){
			topic = findGoldTopicById(getIntent().getIntExtra("extra.gold_id", 0));
			// The audio URL comes from the topic's order: order 12 gives ".../gold/12.mp3".
			topic.url = "http://static.audio-host.example/sounds/gold/" + topic.order + ".mp3";
			
			title = topic.title;
		}
		else if(getIntent().hasExtra("extra.tpo_id")){
			int tpoId = getIntent().getIntExtra("extra.tpo_id", 0);
			
			autoStart = getIntent().getIntExtra("extra.auto_start", 0);
			
			// The TPO row is copied field by field into a GoldTopic, so the rest of the class
			// handles only one topic type.
			tpo = TpoDao.getTpoBySerial(new DBUtil(this).sld, tpoId);
			
			topic = new GoldTopic();
			topic.hint = tpo.hint;
			topic.keyword = tpo.keyword;
			topic.prepare_time = tpo.prepare_time;
			topic.response_time = tpo.response_time;
			topic.question = tpo.question;
			topic.title = tpo.title;
			topic.order = 0;
			topic.question = tpo.question;
			topic.id = tpo.serial;
			
			sourceType = 1;
			
			// With tpo_order 3 and question_order 2 this gives ".../test3/speaking_question2.mp3".
			topic.url = urlTemplate.replace("{1}", tpo.question_order + "").replace("{0}", tpo.tpo_order + "");
			
			title = topic.title;
		}
		else if(getIntent().hasExtra("extra.jijing.title")){
			title = getIntent().getStringExtra("extra.jijing.title");
			
			// The cached topic is used when present; otherwise the topic is requested and arrives
			// later as a JIJING_ONTI message.
			topic = ApplicationMain.getInstance().findGoldTopicByTitle(title);
			sourceType = 2;
			if(topic == null){
				jiJingApi.getOnTi(title, updateHandler);
			}
		}
		
		if(topic != null && topic.response_time == 60){
			tickMillis = 1030;
		}
		
		((TextView)findViewById(R.id.top_bar_title)).setText(title);
		((TextView)findViewById(R.id.main_title)).setText(title);
		
		findViewById(R.id.start_btn).setOnClickListener(new ExamLoadListener(this));

		findViewById(R.id.back).setOnClickListener(new ExamHeaderBackListener(this));
		
		// The player and receiver are set up before the auto-start click below, since that click
		// may start playback at once.
		player = new TMediaPlayer();
		registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		
		// Only a TPO launch reads extra.auto_start; the click happens after the start button's
		// listener has been bound.
		if(autoStart == 1){
			findViewById(R.id.start_btn).performClick();
		}
	

	}
}
