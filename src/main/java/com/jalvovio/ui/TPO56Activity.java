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

/**
 * Runs a TPO speaking question that only plays a dialog before answering. onCreate loads the Tpo
 * by serial, fills the URL templates and shows a loading screen whose load button gets
 * Tpo56PlayClickListener. initUi shows the question picture and schedules Tpo56PlayerInitTask;
 * message 900001 starts the player with Tpo56CompletionListener, and 4001 goes straight to
 * ExamActivity. There is no countdown or stage field here, unlike TPO34Activity.
 */
public class TPO56Activity extends BaseActivity {
	
	// 题目部分
	private ImageView imageView;
	private ImageView promptImageView;
	
	/**
	 * {0} takes tpo_order and {1} question_order, filled once in onCreate; unlike the other
	 * templates this one is package-visible.
	 */
	String dialogUrl = "http://static.tpo-media.example/sounds/tpo/test{0}/speaking_question{1}_dialog.mp3";
	private String questionSoundUrl = "http://static.tpo-media.example/sounds/tpo/test{0}/speaking_question{1}.mp3";
	
	private String imageUrl = "http://static.tpo-media.example/images/tpo/test{0}/question{1}.jpg";
	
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
	
	// 作答部分
	SeekBarPlayer seekBarPlayer = null;
	/**
	 * The seek bar for dialog playback, kept locked against dragging; assigned in initUi.
	 */
	SeekBar promptSeekBar = null;
	
	private BroadcastReceiver homeKeyReceiver = new Tpo56HomeKeyReceiver(this);

	@Override
	protected void onDestroy() {
		unregisterIfRegistered(homeKeyReceiver);
		super.onDestroy();
	}

	// UI 初始化
	final void initUi() {
		// Replaces the loading layout and needs tpo from onCreate, since the labels below read its
		// title and keyword.
		setContentView(R.layout.act_tpo_56);
		findViewById(R.id.tpo_btn_back).setOnClickListener(new Tpo56BackClickListener(this));
		promptSeekBar = (SeekBar)findViewById(R.id.tpo_seekbar);
		promptSeekBar.setEnabled(false);
		((TextView)findViewById(R.id.tpo_lbl_1)).setText(this.tpo.title + " " + this.tpo.keyword);
		((TextView)findViewById(R.id.tpo_lbl_2)).setText(this.tpo.title);
		
		imageView = (ImageView)findViewById(R.id.tpo_img);
		promptImageView = (ImageView)findViewById(R.id.tpo_56_img_prompt);
		
		imageView.setVisibility(View.VISIBLE);
		ImageLoader.getInstance().displayImage(imageUrl, imageView, imageOptions);
		
		promptImageView.setVisibility(View.GONE);
		promptSeekBar.setVisibility(View.VISIBLE);
		promptSeekBar.setEnabled(false);
		// Tpo56PlayerInitTask runs 500 ms later.
		promptSeekBar.postDelayed(new Tpo56PlayerInitTask(this), 500);
		ApplicationMain.getInstance().logger.reportClickFlow(this, "1", tpo.title, "开始答题");
		// Home-key handling starts only after initUi has run.
		registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
	}
	
	
	/**
	 * 启动做题界面
	 * @param context
	 * @param tpoId
	 */
	public static void start(Context context, int tpoId) {
		Intent i = new Intent();
		i.setClass(context, TPO56Activity.class);
		i.putExtra("extra.tpo.id", tpoId);
		context.startActivity(i);
	}
	
	/**
	 * Hands over to ExamActivity for this Tpo's serial, then finishes so back does not return
	 * here.
	 */
	private void goToExam() {
		ExamActivity.launchByTpoId(this, tpo.serial, 1);
		this.finish();
	}

	@Override
	protected void handleMessage(Message message) {
		super.handleMessage(message);
		switch(message.what) {
		// 播放完成后进入答题
		case 4001:
			// Every 4001 hands over to the exam at once, with no stage to check.
			goToExam();
			break;
		case 900001:
			// Wires the player to post 4001 on completion and starts it; the overlay is hidden
			// even without a player.
			if(seekBarPlayer != null) {
				seekBarPlayer.setComp();
				seekBarPlayer.setOnCompletionListener(new Tpo56CompletionListener(this));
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
		// Cleanup after the default back handling: clears any media player, pauses and releases
		// the seek-bar player and logs the exit.
		super.onBackPressed();
		if(mediaPlayer != null) {
			mediaPlayer.doClear();
		}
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

		// Without the extra, or when the serial is not found, tpo stays null and the templates
		// keep their placeholders.
		if(this.getIntent().hasExtra("extra.tpo.id")) {
			int id = this.getIntent().getIntExtra("extra.tpo.id", 0);
			
			DBUtil util = new DBUtil(this);
			tpo = TpoDao.getTpoBySerial(util.sld, id);
		}
		
		
		if(tpo != null) {
			// Example: tpo_order 5 and question_order 6 make the path
			// test5/speaking_question6_dialog.mp3.
			this.dialogUrl = dialogUrl.replace("{1}", tpo.question_order + "")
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
		
		// The loading screen's back button uses the same listener that initUi attaches on the
		// question layout.
		findViewById(R.id.loading_btn_load).setOnClickListener(new Tpo56PlayClickListener(this));
		findViewById(R.id.tpo_btn_back).setOnClickListener(new Tpo56BackClickListener(this));
	}
	
}
