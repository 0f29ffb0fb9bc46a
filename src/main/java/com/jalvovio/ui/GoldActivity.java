/*
 * Runs one timed speaking exercise: it loads a topic, shows the preparation and response phases,
 * records the spoken answer, then uploads it and charges for it. The topic comes from one of three
 * intent extras, either straight away in onCreate or later from a network reply handled by
 * parseTopic. Both paths set the same state (prepareTime, responseTimeMillis, player) and call
 * initViews, which must run before any handler case touches the views. Numeric messages arriving
 * in handleMessage move the screen from beep to preparation, then to recording, then to playback.
 * The upload and charge replies switch the content view to a finished page or a result page.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.jalvovio.student.utils.ConvertUtils;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.TMediaPlayer;
import com.jalvovio.student.utils.TMediaRecord;
import com.jalvovio.studnet.widget.SegmentedProgressBar;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldActivity extends BaseActivity {
	TextView statusLabel;
	ImageView animationIcon;
	TextView prepareLabel;
	TextView responseLabel;
	ImageView hintImage;
	SegmentedProgressBar countdownView;
	Button actionButton;
	AnimationDrawable animation;
	LinearLayout playerLayout;
	byte[] voiceBytes;
	ProgressDialog uploadDialog;
	GoldTopic topic=null;
	TMediaPlayer player=null;
	TMediaRecord recorder=null;
	/**
	 * The placeholder {0} is filled with the TPO test order and {1} with the question order in
	 * onCreate; it is used only for topics that come from a TPO serial.
	 */
	private String urlTemplate="http://static.media-host.example/sounds/tpo/test{0}/speaking_question{1}.mp3";
	int statusLabelPadding=20;
	int elapsedSeconds=0;
	/**
	 * Copied from the topic's prepare_time during setup; case 4004 uses it to fill the countdown
	 * bar to the end of the preparation segment.
	 */
	int prepareTime=15;
	boolean running=true;
	TimedAnswerThread timerThread=null;
	GoldApi goldApi=new GoldApi();
	String recordPath=FileUtil.SDPATH + "Miao/Voice/record_temp.amr";
	GoldHis history=null;
	/**
	 * Reset to 0 by case 4005 when playback controls are re-enabled.
	 */
	int playState=0;
	private int grayColor=Color.argb(255, 190, 190, 190);
	private int greenColor=Color.argb(255, 106, 180, 159);
	boolean paused=false;
	boolean finished=false;
	/**
	 * Set to 0 for a gold id, 1 for a TPO serial and 2 for a title lookup in onCreate; it is
	 * reported as a string when back is pressed.
	 */
	int sourceType=0;
	Tpo tpo=null;
	private int autoStart=0;
	/**
	 * Stays 1030 unless the topic's response_time is exactly 60, in which case both setup paths
	 * set it to 1020.
	 */
	int responseTimeMillis=1030;
	/**
	 * Cleared back to 0 when the charge reply has status 302.
	 */
	int chargeState=0;
	JiJingApi jiJingApi=new JiJingApi();
	

	/**
	 * Handles the network reply to the title lookup made in onCreate, building a GoldTopic from
	 * the "ti" object under "values". A status other than 0 does nothing, so the screen stays
	 * without initialised views. Any exception is swallowed, which means the rest of the setup
	 * runs only if parsing and initViews both succeed. On success it repeats onCreate's own setup
	 * steps.
	 */
	private void parseTopic(Object result) {
		try {
			JSONObject jsonObj=new JSONObject(result.toString());
			int status=JsonUtils.getInt(jsonObj, "status", -1);
			if (status==0) {
				JSONObject jsonObject=JsonUtils.getJSONObject(jsonObj, "values", null);
				JSONObject ti=JsonUtils.getJSONObject(jsonObject, "ti", null);
				topic=new GoldTopic();
				topic.hint=JsonUtils.getString(ti, "hint");
				topic.id=JsonUtils.getInt(ti, "id", 0);
				topic.keyword=JsonUtils.getString(ti, "keyword");
				topic.order=JsonUtils.getInt(ti, "shunxu", 0);
				topic.prepare_time=JsonUtils.getInt(ti, "prepare_time", 0);
				topic.question=JsonUtils.getString(ti, "question");
				topic.response_time=JsonUtils.getInt(ti, "response_time", 0);
				topic.title=JsonUtils.getString(ti, "title");
				topic.url=JsonUtils.getString(ti, "audio_url");
				if (topic.response_time==60) {
					responseTimeMillis=1020;
				}
				prepareTime=topic.prepare_time;
				player=new TMediaPlayer();
				initViews();
				// Uses GoldAutoClickRunnable here, while onCreate posts GoldDelayedClickRunnable
				// with the same 500 ms delay.
				actionButton.postDelayed(new GoldAutoClickRunnable(this), 500);
				// Both setup paths register this receiver; onDestroy goes through
				// unregisterIfRegistered so that screens which never loaded a topic can still
				// close.
				registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces the whole content view, so view fields such as actionButton and statusLabel no
	 * longer point at anything on screen after this call.
	 */
	private void showResult(String message) {
		setContentView(R.layout.gold_upload_successful);
		LinearLayout backBtn=(LinearLayout) findViewById(R.id.goback_btn_layout);
		backBtn.setOnClickListener(new GoldCloseClickListener(this));
		TextView dateView = (TextView) findViewById(R.id.txt_date);
		dateView.setText(ConvertUtils.getCurTime() + " "
				+ getResources().getString(R.string.goldman_permission_title1));
		TextView txtMsg = (TextView) findViewById(R.id.txt_inform_msg);
		txtMsg.setText(message);
	}

	private BroadcastReceiver closeDialogReceiver = new CloseSystemDialogsReceiver(this);

	@Override
	protected void onDestroy() {
		unregisterIfRegistered(closeDialogReceiver);
		super.onDestroy();
	}

	/**
	 * Handles the reply to the upload. The dialog is dismissed first, so it closes whether the
	 * reply succeeds, fails or cannot be parsed. This expects uploadDialog and history to be set
	 * before the reply arrives. On status 0 the history row is inserted, then the largest id in
	 * the table is taken as that row's id before the record id is written back. Every other
	 * outcome falls through to the error toast.
	 */
	private void onRecordUploaded(Object response){
		uploadDialog.dismiss();
		try {
			JSONObject jsonObj = new JSONObject(response.toString());
			int status = JsonUtils.getInt(jsonObj, "status", -1);
			if (status == 0) {
				JSONObject values = JsonUtils.getJSONObject(jsonObj, "values", null);
				int recordId = JsonUtils.getInt(values, "record_id", -1);
				history.record_id = recordId;
				ApplicationMain.getInstance().logger.reportRecord(this, recordId + "", history.voice_length + "", "0",
						history.title);
				GoldHisDao.insertGoldHis(new DBUtil(this), history);
				history.id = GoldHisDao.getMaxId(new DBUtil(this).sld);
				GoldHisDao.updateRecordId(new DBUtil(this), history);
				showFinishedPage();
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		showToastRes(R.string.gold_error_record_upload);
	}

	/**
	 * Handles the charge reply. On status 0 the history is marked status 2 and the returned
	 * "xiaofei_id" is shown. On 301 PayActivity opens with argument 1. On 302 chargeState is reset
	 * so another charge can be tried. Any other status, or a parse error, changes nothing on
	 * screen.
	 */
	private void onPayResult(Object result){
		try {
			JSONObject jsonObj = new JSONObject(result.toString());
			int status = JsonUtils.getInt(jsonObj, "status", -1);
			if (status == 0) {
				JSONObject values = JsonUtils.getJSONObject(jsonObj, "values", null);
				String message = JsonUtils.getString(values, "xiaofei_id");
				history.status = 2;
				GoldHisDao.updateStatus(new DBUtil(this), history);
				showResult(message);
			}else if(status==301){
				PayActivity.start(this, 1);
			}else if(status==302){
				chargeState=0;
				showToast("扣费失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keeps the bytes from the 1002 message; the message object must be an Object[] or the cast
	 * throws.
	 */
	private void storeVoice(Object response){
		voiceBytes = ConvertUtils.GetBytes((Object[]) response);
	}

	/**
	 * Shows a dialog only when hasRecordPermission is false: the positive button opens settings
	 * and the negative button disables the buttons.
	 */
	private void showPermissionDialog() {
		if (!hasRecordPermission()) {
			new AlertDialog.Builder(this).setTitle("录音权限").setMessage("未检测大录音权限，请到设置中打开托福喵录音权限？")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("去设置", new GoldOpenSettingsDialogListener(this))
					.setNegativeButton("放弃", new GoldDisableButtonsDialogListener(this))
					.show();
		}
	}

	/**
	 * Swaps in the finished layout after a successful upload and wires its quit, back and next
	 * buttons. It reads topic.title, so topic must be non-null here.
	 */
	private void showFinishedPage() {
		setContentView(R.layout.gold_back);
		TextView labelTitle = (TextView) findViewById(R.id.txt_label_title);
		labelTitle.setText(topic.title);
		View btnQuit = findViewById(R.id.quit_btn);
		btnQuit.setOnClickListener(new GoldExitClickListener(this));
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.goback_btn_layout);
		backLayout.setOnClickListener(new GoldBackClickListener(this));
		View btnNext = findViewById(R.id.next_test_btn);
		btnNext.setOnClickListener(new GoldConsumeClickListener(this));
	}

	/**
	 * Plays the bundled beep through the shared player and passes updateHandler for its completion
	 * message. A missing asset or a null player is swallowed silently.
	 */
	private void playBeep() {
		try {
			AssetFileDescriptor fileDes = getAssets().openFd("speaking_beep.mp3");
			player.ASycPlay(fileDes, updateHandler);
		} catch (Exception e) {
		}
	}
	


	final void playSecondBeep() {
		try {
			// 播放结束后发送60003，开始作答
			AssetFileDescriptor fileDes = getAssets().openFd("speaking_beep2.mp3");
			player.ASycPlay(fileDes, 60003, updateHandler);
		} catch (Exception e) {
		}
	}
	
	

	/**
	 * Binds every view field that the handler cases and state methods use, and does nothing when
	 * topic is null. The progress bar spans the screen width minus 20 dp, for example 1080 − 60 =
	 * 1020 px at 3x density. It is split in proportion to prepare_time and response_time, so 15 s
	 * and 45 s give it a 1:3 split.
	 */
	private void initViews() {
		if (topic!=null) {
			TextView labelTitle=(TextView)findViewById(R.id.txt_label_title);
			labelTitle.setText(topic.title);
			statusLabel=(TextView)findViewById(R.id.txt_hint);
			statusLabel.setText(topic.title);
			((TextView)findViewById(R.id.txt_exam_desc)).setText(topic.question);
			((TextView)findViewById(R.id.txt_time)).setText("PreparationTime："+topic.prepare_time+" seconds");
			((TextView)findViewById(R.id.txt_time2)).setText("Response Time："+topic.response_time+" seconds");
			
			LinearLayout backBtn=(LinearLayout)findViewById(R.id.goback_btn_layout);
			backBtn.setOnClickListener(new GoldReturnClickListener(this));
			
			prepareLabel=(TextView)findViewById(R.id.txt_prepare);
			responseLabel=(TextView)findViewById(R.id.txt_response);
			prepareLabel.setTextColor(grayColor);
			responseLabel.setTextColor(grayColor);
			hintImage=(ImageView)findViewById(R.id.img_countdown_arrow);
			hintImage.setVisibility(View.GONE);
			animationIcon=(ImageView)findViewById(R.id.img_recording_2);
			animationIcon.setVisibility(View.GONE);
			actionButton=(Button)findViewById(R.id.btn_start);
			actionButton.setOnClickListener(new GoldAnswerClickListener(this));
			playerLayout=(LinearLayout)findViewById(R.id.layout_play);
			playerLayout.setVisibility(View.GONE);
			int screenWidth=getScreenWidth()-dpToPx(20.0F);
			countdownView=new SegmentedProgressBar(this,findViewById(R.id.top_bar), screenWidth, dpToPx(2.0F), topic.prepare_time, topic.response_time);
			countdownView.setWeights(topic.prepare_time, topic.response_time);
			
			findViewById(R.id.btn_save).setOnClickListener(new GoldSaveClickListener(this));
			findViewById(R.id.btn_camera_1).setOnClickListener(new GoldPlayClickListener(this));
			findViewById(R.id.btn_retry).setOnClickListener(new GoldRetryClickListener(this));
		}
	}
	
	/**
	 * Stops any recording still running before the playback row and its play, save and retry
	 * buttons are enabled. It then rechecks the recording permission.
	 */
	private void showPrepareState(){
		stopRecorder();
		playerLayout.setVisibility(View.VISIBLE);
		animationIcon.setBackgroundResource(R.drawable.icon_waiting_2);
		statusLabel.setText(R.string.gold_prepare);
		hintImage.setVisibility(View.GONE);
		actionButton.setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_camera_1).setEnabled(true);
		findViewById(R.id.btn_save).setEnabled(true);
		findViewById(R.id.btn_retry).setEnabled(true);
		showPermissionDialog();
	}
	
	/**
	 * Plays back the temporary file written by startRecorder, with no handler, so no completion
	 * message is sent.
	 */
	final void playRecording() {
		player.ASycPlay(recordPath, null);
	}
	
	private void startSpeakingUi(){
		statusLabel.setText(R.string.gold_speaking);
		animationIcon.setBackgroundResource(R.drawable.icon_waiting_3);
		// The cast requires the drawable resource to be an animation list; the field keeps it so
		// it can be reached later.
		animation =(AnimationDrawable)animationIcon.getBackground();
		animation.start();
		startTimerThread();
	}

	
	final void updateCountdown() {
		countdownView.setProgress(elapsedSeconds);
	}
	
	private void startRecordingUi(){
		statusLabel.setText(R.string.gold_recording);
		animationIcon.setBackgroundResource(R.drawable.icon_recording_2);
		animation =(AnimationDrawable)animationIcon.getBackground();
		animation.start();
		hintImage.setVisibility(View.VISIBLE);
		hintImage.setBackgroundResource(R.drawable.img_countdown_response);
		// This local shadows the field, so the field keeps the icon animation while this one
		// drives the countdown arrow.
		AnimationDrawable animation;
		animation = (AnimationDrawable) hintImage.getBackground();
		animation.start();
		startRecorder();
	}

	
	private void startTimerThread(){
		running=true;
		timerThread=new TimedAnswerThread(this);
		timerThread.start();
	}

	/**
	 * Starts a new countdown thread from the current elapsedSeconds, so a resumed countdown
	 * continues where the last one stopped rather than starting at zero.
	 */
	final void startCountdown(){
		running=true;
		new GoldCountdownThread(this,elapsedSeconds).start();
	}
	
	/**
	 * Every answer is recorded to the same fixed temporary path, and any earlier file is deleted
	 * first. The folder is created if it is missing, and a new TMediaRecord replaces the previous
	 * one in the field.
	 */
	public void startRecorder()  
    {  
    	File file=new File(recordPath);
    	if (file.exists()) {
			file.delete();
		}
		File dir=new File(FileUtil.SDPATH+ "Miao/Voice/");
		if (!dir.exists()) {
			FileUtil.DoCreateDir("Miao/Voice/");
		}
		recorder=TMediaRecord.create(file);
		recorder.start();
    }  

	/**
	 * Moves the screen from one state to the next based on numeric codes sent by the player, the
	 * threads and the API calls. For example, 60001 plays the first beep and 4003 enters
	 * preparation. 60002 plays the second beep, then 60003 starts the timer and recording. 4002
	 * ticks the bar forward.
	 */
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 4004:
			countdownView.setProgress(prepareTime);
			break;
		case 4005:
			// After showFinishedPage or showResult replace the layout, these lookups return null
			// and the resulting exception is swallowed.
			try {
				findViewById(R.id.btn_camera_1).setEnabled(true);
				findViewById(R.id.btn_save).setEnabled(true);
				findViewById(R.id.btn_retry).setEnabled(true);
				playState=0;
				((ImageView)findViewById(R.id.progressImg)).setImageDrawable(getResources().getDrawable(R.drawable.ic_progress_grey));
			} catch (Exception e) {
			}
			break;
		case Constants.JIJING_ONTI:
			parseTopic(msg.obj);
			break;
		case 1002:
			storeVoice(msg.obj);
			break;
		case 60002:
			playSecondBeep();
			break;
		case 1001:
			Toast.makeText(this, "录音失败", 3000).show();
			break;
		case 60001:
			playBeep();
			prepareLabel.setTextColor(greenColor);
			break;
		case Constants.GOLD_CHARGE:
			onPayResult(msg.obj);
			break;
		case Constants.GOLD_AUDIO_SUBMIT:
			onRecordUploaded(msg.obj);
			break;
		case 60003:
			prepareLabel.setTextColor(grayColor);
			responseLabel.setTextColor(greenColor);
			// Creates the answer timer only the first time; on later rounds the existing thread is
			// resumed, not replaced.
			if (timerThread == null) {
				running = true;
				timerThread = new TimedAnswerThread(this);
				timerThread.start();
			} else {
				timerThread.resumeTimer();
			}
			actionButton.setEnabled(true);
			actionButton.setText(getResources().getString(R.string.gold_finish));
			actionButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bg_stop_button));
			startRecordingUi();
			break;
		case 4002:
			updateCountdown();
			break;
		case 4003:
			showPrepareState();
			prepareLabel.setTextColor(grayColor);
			responseLabel.setTextColor(grayColor);
			break;
		case 4001:
			startSpeakingUi();
			break;
		default:
			break;
		}
	}

	/**
	 * Stops the recorder without clearing the field, so calling this again calls stop on the same
	 * object again.
	 */
	public void stopRecorder()  
    {  
        if(recorder!=null)
        {   
            recorder.stop(); 
        }
    }  

	/**
	 * Stops playback and recording, clears the running flag and logs the exit. Any exception, such
	 * as a null topic when the title lookup has not answered, is swallowed so that finish always
	 * runs.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (player!=null) {
				player.DoStop();
			}
			if (recorder!=null) {
				recorder.stop();
			}
			running=false;
			ApplicationMain.getInstance().logger.reportClickFlow(this, sourceType+"", topic.title, "返回");
		} catch (Exception e) {
		}
		
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gold_speaking);
		// Only one source is used, checked in this order: gold id, then TPO serial, then title.
		if (getIntent().hasExtra("extra.gold_id")) {
			int goldTopicId=getIntent().getIntExtra("extra.gold_id", 0);
			topic=findGoldTopicById(goldTopicId);
			topic.url="http://static.media-host.example/sounds/gold/"+topic.order+".mp3";
		}else if(getIntent().hasExtra("extra.tpo_id")){
			int serial=getIntent().getIntExtra("extra.tpo_id", 0);
			autoStart=getIntent().getIntExtra("extra.auto_start", 0);
			DBUtil dbUtil = new DBUtil(this);
			tpo = TpoDao.getTpoBySerial(dbUtil.sld, serial);
			
			topic=new GoldTopic();
			topic.hint=tpo.hint;
			topic.keyword=tpo.keyword;
			topic.prepare_time=tpo.prepare_time;
			topic.response_time=tpo.response_time;
			topic.question=tpo.question;
			topic.title=tpo.title;
			topic.order=0;
			topic.question=tpo.question;
			topic.id=tpo.serial;
			sourceType=1;
			// {1} is replaced before {0}; for example, TPO order 3 and question order 2 give
			// ".../test3/speaking_question2.mp3".
			topic.url=urlTemplate.replace("{1}", tpo.question_order+"").replace("{0}", tpo.tpo_order+"");
		}else if(getIntent().hasExtra("extra.jijing.title")){
			String title=getIntent().getStringExtra("extra.jijing.title");
			topic=ApplicationMain.getInstance().findGoldTopicByTitle(title);
			sourceType=2;
			// When the title is not cached, the topic is fetched asynchronously and its reply
			// comes back as JIJING_ONTI to parseTopic, so the setup below is skipped for now.
			if (topic==null) {
				jiJingApi.getOnTi(title,updateHandler);
			}
		}
		if (topic!=null) {
			if (topic.response_time==60) {
				responseTimeMillis=1020;
			}
			prepareTime=topic.prepare_time;
			
			player=new TMediaPlayer();
			initViews();
			actionButton.postDelayed(new GoldDelayedClickRunnable(this), 500);
			registerReceiver(closeDialogReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		}
	}

}
