/*
 * Shows one stored gold-practice record, loaded from the local database by the id passed in the
 * launch intent, and plays its saved voice. onCreate loads the record, fills the text views,
 * builds the segmented progress bar and attaches the click listeners. saveAndPlayVoice writes the
 * stored voice bytes to an .amr file and plays that file without waiting. handleMessage reacts to
 * messages 4004 and 4005 by updating the bar, and on 4005 it also resets playState and redraws the
 * play icon. The player field is created in onCreate and used by onBackPressed and pausePlayback.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensatia.sdk.model.GoldHis;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.TMediaPlayer;
import com.jalvovio.studnet.widget.SegmentedProgressBar;

public class GoldRecordActivity extends BaseActivity{
	
	SegmentedProgressBar waveView;
	private TextView goldCountText;
	GoldHis goldHis = null;
	private TMediaPlayer player = null;
	/**
	 * Used by message 4004 as the progress value for the bar.
	 */
	int maxRecordSeconds = 15;
	
	/**
	 * The id goes under "extra.goldhis_id", the same key onCreate reads, so the two strings must
	 * stay in step.
	 */
	public static void launch(Context context,int his_id){
		Intent intent = new Intent();
		intent.setClass(context, GoldRecordActivity.class);
		intent.putExtra("extra.goldhis_id", his_id);
		context.startActivity(intent);
	}
	
	/**
	 * A value of 0 shows the play drawable and any other value shows the pause drawable; message
	 * 4005 sets it back to 0.
	 */
	int playState = 0;
	
	final void updatePlayIcon(){
		if(playState == 0){
			ImageView iv = (ImageView)findViewById(R.id.ebag_res_gold_record_play);
			iv.setImageDrawable(this.getResources().getDrawable(R.drawable.ebag_round_play));
		}else{
			ImageView iv = (ImageView)findViewById(R.id.ebag_res_gold_record_play);
			iv.setImageDrawable(this.getResources().getDrawable(R.drawable.ebag_round_pause));
		}
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		player.DoStop();
		finish();
	}
	
	/**
	 * Counts finished records through GoldHisDao on a new DBUtil each call. Status 0 shows the
	 * less_fav drawable, status 1 shows more_fav, and any other status leaves the icon as it is.
	 * It needs goldHis and goldCountText to be set, so onCreate calls it only after both are
	 * assigned.
	 */
	final void updateGoldInfo(){
		
		int count = GoldHisDao.countFinished(new DBUtil(this).sld);
		goldCountText.setText(count + "");
		if(goldHis.status == 0){
			ImageView iv = (ImageView)findViewById(R.id.ebag_res_gold_record_fav);
			iv.setImageDrawable(this.getResources().getDrawable(R.drawable.ebag_less_fav));
		}else if(goldHis.status == 1){
			ImageView iv = (ImageView)findViewById(R.id.ebag_res_gold_record_fav);
			iv.setImageDrawable(this.getResources().getDrawable(R.drawable.ebag_more_fav));
		}
	}
	
	private Thread timerThread = null;
	boolean running = true;
	
	/**
	 * Each call builds a new RecordProgressThread bound to this activity, starts it and overwrites
	 * the timerThread reference.
	 */
	final void startTimer(){
		timerThread = new RecordProgressThread(this);
		timerThread.start();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gold_record);
		// The player is built first so that onBackPressed and pausePlayback find it non-null.
		player = new TMediaPlayer();
		// goldHis is only loaded when the extra is present, and the lines below read its fields.
		if(this.getIntent().hasExtra("extra.goldhis_id")){
			int hisId = this.getIntent().getIntExtra("extra.goldhis_id", 0);
			goldHis = GoldHisDao.getGoldHisById(new DBUtil(GoldRecordActivity.this).sld, hisId);
		}
		LinearLayout backBtn = (LinearLayout)this.findViewById(R.id.ebag_res_main_title);
		backBtn.setOnClickListener(new GoldRecordBackListener(this));
		TextView title = (TextView)this.findViewById(R.id.ebag_res_gold_record_title);
		title.setText(goldHis.title);

		TextView songName = (TextView)this.findViewById(R.id.ebag_res_gold_song_title);
		songName.setText(goldHis.title);
		
		TextView songNameReal = (TextView)this.findViewById(R.id.ebag_res_study_score_songname);
		songNameReal.setText(goldHis.title);
		//时间
		TextView timeText = (TextView)this.findViewById(R.id.ebag_res_gold_song_length);
		// The length is followed by two apostrophes, so 12 is shown as "12''".
		timeText.setText(goldHis.voice_length + "''");
		//创建时间
		TextView createTime = (TextView)this.findViewById(R.id.ebag_res_gold_create_time);
		createTime.setText(goldHis.create_time);
		
		TextView questionText = (TextView)this.findViewById(R.id.ebag_res_gold_record_question);
		questionText.setText(goldHis.question);
		
		// The bar spans the screen width less 16dp. For example, if dpToPx(16) gives 48 on a
		// 1080-pixel screen, the width is 1032.
		int wavewidth = getScreenWidth()-dpToPx(16);
		waveView = new SegmentedProgressBar(this, this.findViewById(R.id.ebag_res_gold_record_block),wavewidth,dpToPx(2));
		waveView.setProgress(13);
		waveView.setLabel("0");
		
		//goldCount
		goldCountText = (TextView) this.findViewById(R.id.ebag_res_gold_record_count);
		this.findViewById(R.id.ebag_res_study_stats).setOnClickListener(new GoldRecordChartListener(this));
		ImageView iv = (ImageView)findViewById(R.id.ebag_res_gold_record_fav);
		iv.setOnClickListener(new GoldRecordCartToggleListener(this));
		iv = (ImageView)findViewById(R.id.ebag_res_gold_record_play);
		iv.setOnClickListener(new GoldRecordToggleListener(this));
		//黄金练习开始
		Button startBtn = (Button)this.findViewById(R.id.ebag_res_gold_practise_start);
		startBtn.setOnClickListener(new GoldRecordPractiseListener(this));
		
		updateGoldInfo();
		updatePlayIcon();
		
		this.findViewById(R.id.ebag_res_gold_record_fetch).setOnClickListener(new GoldRecordQuestionListener(this));
	}

	public void pausePlayback(){
		this.player.doPause();
	}
	
    /**
     * The voice is saved as "<id>.amr" under "Miao/Voice/" and then played from FileUtil.SDPATH
     * plus the same relative path. For id 7 the file is SDPATH + "Miao/Voice/7.amr", so the save
     * path and the play path must match.
     */
    public void saveAndPlayVoice(){
    	byte[] data = GoldHisDao.getVoiceContent(new DBUtil(GoldRecordActivity.this).sld, goldHis.id);
        FileUtil.SaveByteFile(data, goldHis.id + ".amr",
           "Miao/Voice/");
        player.ASycPlay(FileUtil.SDPATH + "Miao/Voice/" + goldHis.id + ".amr",null);
    }
    
    
    @Override
    protected void handleMessage(Message msg) {
    	super.handleMessage(msg);
    	switch(msg.what){
	    	case 4004:
	    		waveView.setProgress(maxRecordSeconds);
	    		break;
	    	// Resets the bar to 15 with the label "0" and switches the icon back to play.
	    	case 4005:
	    		waveView.setProgress(15);
	    		waveView.setLabel("0");
	    		playState = 0;
	    		this.updatePlayIcon();
	    		break;
    	}
    }
}
