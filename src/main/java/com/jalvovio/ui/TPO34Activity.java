/*
 * Runs a read-then-listen TPO speaking question as a message-driven stage machine. onCreate loads
 * the Tpo by serial and fills the URL templates behind a loading screen; initUi builds the
 * question layout and posts PrepareRunnable, which creates the before-read player. Completed
 * playback posts 4001: stage 0 starts the 45-second CountdownThread, stage 2 goes to ExamActivity.
 * The countdown's 60002 moves stage 1 to 2 and starts the dialog under the question picture. The
 * running flag, shared with CountdownThread and HomeKeyReceiver, stops the countdown when the user
 * leaves.
 */
package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensatia.sdk.model.Tpo;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.TpoDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.SeekBarPlayer;
import com.jalvovio.student.utils.TMediaPlayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TPO34Activity extends BaseActivity {
	// 开头部分
	private TextView promptView;
	private TextView countdownView;
	
	// 题目部分
	private ImageView imageView;
	
	private TextView contentTitleView;
	private TextView contentView;
	
	// 作答部分
	private SeekBar answerSeekBar;
	SeekBar promptSeekBar;
	
	/**
	 * {0} takes tpo_order and {1} question_order, filled once in onCreate; this one is
	 * package-visible because PrepareRunnable reads it.
	 */
	String beforeReadUrl = "http://static.tpo-media.example/sounds/tpo/test{0}/speaking_question{1}_beforeread.mp3";
	private String dialogUrl = "http://static.tpo-media.example/sounds/tpo/test{0}/speaking_question{1}_dialog.mp3";
	private String questionSoundUrl = "http://static.tpo-media.example/sounds/tpo/test{0}/speaking_question{1}.mp3";
	
	private String imageUrl = "http://static.tpo-media.example/images/tpo/test{0}/question{1}.jpg";
	
	/**
	 * Shows empty_photo while loading, for an empty URI and on failure, and caches in memory and
	 * on disc.
	 */
	DisplayImageOptions imageOptions =
			new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.empty_photo)
			.showImageForEmptyUri(R.drawable.empty_photo)
			.showImageOnFail(R.drawable.empty_photo)
			.cacheInMemory()
			.cacheOnDisc()
			.build();
	
	Tpo tpo = null;
	TMediaPlayer mediaPlayer = null;
	
	/**
	 * 0 plays the before-read audio, 1 counts down, 2 plays the dialog, 3 leaves for the exam;
	 * only handleMessage changes it, one step per message.
	 */
	private int stage = 0;
	
	/**
	 * Incremented by CountdownThread from 0; the countdown label shows 45 minus this value.
	 */
	int elapsedSeconds = 0;
	
	/**
	 * Back or Home clears this. Clearing it ends the countdown loop without posting 60002.
	 */
	boolean running = true;
	/**
	 * Holds the before-read player from PrepareRunnable until showAnswerPhase replaces it with the
	 * dialog player; null before PrepareRunnable runs.
	 */
	SeekBarPlayer seekBarPlayer = null;
	
	// UI 初始化
	final void initUi() {
		// Replaces the loading layout, so tpo must already be loaded: the labels below read its
		// title, keyword and content.
		setContentView(R.layout.act_tpo_34);
		
		findViewById(R.id.tpo_btn_back).setOnClickListener(new TpoBackClickListener(this));
		((TextView)findViewById(R.id.tpo_lbl_2)).setText(this.tpo.title);
		((TextView)findViewById(R.id.tpo_lbl_1)).setText(this.tpo.title + " " + this.tpo.keyword);
		
		contentTitleView = (TextView)findViewById(R.id.tpo_34_lbl_cn_title);
		contentView = (TextView)findViewById(R.id.tpo_34_lbl_cn);
		
		imageView = (ImageView)findViewById(R.id.tpo_img);
		countdownView = (TextView)findViewById(R.id.tpo_34_seekbar_lbl);
		promptView = (TextView)findViewById(R.id.tpo_34_lbl_prompt);
		contentTitleView.setText(tpo.content_title);
		contentView.setText(tpo.content);
		answerSeekBar = (SeekBar)findViewById(R.id.tpo_seekbar);
		answerSeekBar.setEnabled(false);
		
		promptSeekBar = (SeekBar)findViewById(R.id.tpo_34_seekbar_prompt);
		promptSeekBar.setEnabled(false);
		contentView.postDelayed(new PrepareRunnable(this), 500);
		
		// Home-key handling starts only once initUi runs, not while the loading screen is shown.
		registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		
	}

	/**
	 * 启动做题界面
	 * @param context
	 * @param tpoId
	 */
	public static void start(Context context, int tpoId) {
		Intent i = new Intent();
		i.setClass(context, TPO34Activity.class);
		i.putExtra("extra.tpo.id", tpoId);
		context.startActivity(i);
	}
	
	private BroadcastReceiver homeKeyReceiver = new HomeKeyReceiver(this);

	@Override
	protected void onDestroy() {
		unregisterIfRegistered(homeKeyReceiver);
		super.onDestroy();
	}
	
	
	// 倒计时
	private void startCountdown() {
		this.promptSeekBar.setVisibility(View.GONE);
		promptView.setVisibility(View.VISIBLE);
		countdownView.setVisibility(View.VISIBLE);
		new CountdownThread(this).start();
	}

	// 显示做题界面
	private void showAnswerPhase() {
		// 替换提示部分控件
		promptView.setVisibility(View.GONE);
		countdownView.setVisibility(View.GONE);
		contentTitleView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);
		
		// The question picture replaces the reading text, and the answer seek bar stays locked
		// while the dialog plays.
		imageView.setVisibility(View.VISIBLE);
		
		answerSeekBar.setVisibility(View.VISIBLE);
		answerSeekBar.setEnabled(false);
		ImageLoader.getInstance().displayImage(imageUrl, imageView, imageOptions);
		
		SeekBarPlayer.setHandler(this.updateHandler);
		seekBarPlayer = SeekBarPlayer.create(dialogUrl, answerSeekBar);
		
	}
	
	/**
	 * Hands over to ExamActivity for this Tpo's serial, then finishes so back does not return to
	 * this screen.
	 */
	private void goToExam() {
		ExamActivity.launchByTpoId(this, tpo.serial, 1);
		this.finish();
	}

	@Override
	protected void handleMessage(Message message) {
		super.handleMessage(message);
		switch(message.what) {
		// 播放完成：显示倒计时或进入答题
		case 4001:
			// 4001 in stage 1 or 3 is ignored, so a late completion cannot restart the flow.
			switch(stage) {
			case 0:
				stage = 1;
				startCountdown();
				break;
			case 2:
				stage = 3;
				goToExam();
				break;
			}
			break;
		// For example, elapsedSeconds 0 shows 45'' and 45 shows 0''.
		case 60001:
			// 更新倒计时
			countdownView.setText((45-elapsedSeconds) + "''");
			break;
		case 60002:
			// Guarded by stage so the dialog phase is entered only from the countdown, and once.
			if(stage == 1) {
				stage = 2;
				showAnswerPhase();
			}
			break;
		// Wires the current player to post 4001 on completion and starts it; the overlay is hidden
		// even when no player exists.
		case 900001:
			if(seekBarPlayer != null) {
				seekBarPlayer.setComp();
				seekBarPlayer.setOnCompletionListener(new CompletionListener(this));
				seekBarPlayer.setPrepare();
				seekBarPlayer.play();
			}
			findViewById(R.id.tpo_overlay).setVisibility(View.GONE);
			break;
		case 900002:
			showOverlay();
			break;
		}
	}

	private void showOverlay() {
		findViewById(R.id.tpo_overlay).setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		// Cleanup after the default back handling: clears any media player, stops the countdown,
		// pauses and releases the seek-bar player and logs the exit.
		super.onBackPressed();
		if(mediaPlayer != null) {
			mediaPlayer.doClear();
		}
		this.running = false;
		if(seekBarPlayer != null) {
			seekBarPlayer.pause();
			seekBarPlayer.release();
		}
		ApplicationMain.getInstance().logger.reportClickFlow(this, "1", tpo.title, "返回");
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading_layout);

		// Without the extra, or when the serial is not found, tpo stays null and the URL templates
		// keep their placeholders.
		if(this.getIntent().hasExtra("extra.tpo.id")) {
			int id = this.getIntent().getIntExtra("extra.tpo.id", 0);
			DBUtil util = new DBUtil(this);
			tpo = TpoDao.getTpoBySerial(util.sld, id);
		}
		
		
		if(tpo != null) {
			// Example: tpo_order 5 and question_order 2 make the path
			// test5/speaking_question2_beforeread.mp3.
			beforeReadUrl = beforeReadUrl.replace("{1}", tpo.question_order + "")
					.replace("{0}", tpo.tpo_order + "");
			dialogUrl = dialogUrl.replace("{1}", tpo.question_order + "")
					.replace("{0}", tpo.tpo_order + "");
			
			this.questionSoundUrl = questionSoundUrl
					.replace("{1}", tpo.question_order + "")
					.replace("{0}", tpo.tpo_order + "");
			
			this.imageUrl = imageUrl
					.replace("{1}", tpo.question_order + "")
					.replace("{0}", tpo.tpo_order + "");
		}
		((TextView)findViewById(R.id.tpo_lbl_1)).setText(this.tpo.title);
		((TextView)findViewById(R.id.loading_lbl_title)).setText(this.tpo.title);
		
		findViewById(R.id.loading_btn_load).setOnClickListener(new ActivityLoadClickListener(this));
		findViewById(R.id.tpo_btn_back).setOnClickListener(new TpoCloseClickListener(this));
	}
	
}
