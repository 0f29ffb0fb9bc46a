/*
 * Shows one revised record as a detail screen and swaps the same activity among three layouts: the
 * detail page, a score page and a feedback page. The record either arrives as JSON in the launch
 * intent or is fetched by id, and the reply comes back through handleMessage to onDetailLoaded.
 * showDetail fills the detail layout and wires three SeekBarPlayer panels, one TMediaPlayer play
 * image and a list adapter to listeners. onPlayerClick keeps one source sounding at a time by
 * clicking the buttons of the others that are playing. Back press may first show the feedback page
 * once per record, and otherwise releases every player and finishes.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.utils.JsonUtils;
import com.zensatia.sdk.Constants;
import com.jalvovio.student.adapter.ReviserAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.ResultIsReadDao;
import com.jalvovio.student.models.MyRevisers;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.SeekBarPlayer;
import com.jalvovio.student.utils.TMediaPlayer;
import com.jalvovio.studnet.widget.ScoreBadgeView;
import com.jalvovio.studnet.widget.ScoreChartView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRevisersDetailActivity extends BaseActivity {
	/**
	 * The record on screen, null until it is parsed from the intent or loaded by id; showDetail,
	 * showScores, the feedback paths and onBackPressed all dereference it.
	 */
	MyRevisers revisers = null;
	private ListView listView;
	private ReviserAdapter adapter = null;
	int displayCount = 4;
	GoldApi goldApi = new GoldApi();

	/**
	 * Player behind the R.id.play image; stopPlayback and onBackPressed stop it, and onPlayerClick
	 * reads isPause to decide whether to click R.id.play.
	 */
	TMediaPlayer mediaPlayer = new TMediaPlayer();
	
	/**
	 * The three panels follow one pattern of player, play, backward and forward buttons, and seek
	 * bar; the button fields point into the detail layout and are reassigned each time showDetail
	 * runs.
	 */
	SeekBarPlayer firstPlayer = null;
	Button firstPlayButton = null;
	private Button firstPauseButton = null;
	private Button firstStopButton = null;
	SeekBar firstSeekBar = null;
	boolean paused = false;
	SeekBarPlayer secondPlayer = null;
	Button secondPlayButton = null;
	private Button secondPauseButton = null;
	private Button secondStopButton = null;
	SeekBar secondSeekBar = null;
	
	SeekBarPlayer thirdPlayer = null;
	Button thirdPlayButton = null;
	private Button thirdPauseButton = null;
	private Button thirdStopButton = null;
	SeekBar thirdSeekBar = null;
	
	/**
	 * Read only by message 900001: 0 starts the first panel, 1 the second and 2 the third; any
	 * other value starts nothing but still hides the progress view.
	 */
	int currentPlayer = 0;
	

	/**
	 * Read flag of type 0 for this record, looked up in showDetail and handed to ScoreChartView.
	 */
	boolean scoreRead = false;
	ScrollView scrollView;
	AlertDialog dialog = null;

	@Override
	protected void handleMessage(Message msg) {
		// Messages arrive on updateHandler, which goldApi receives in onCreate and SeekBarPlayer
		// receives in showDetail; for the two Gold cases msg.obj holds the server's JSON text.
		super.handleMessage(msg);

		switch (msg.what) {
			case Constants.GOLD_ONE_CHARGE:
				this.onDetailLoaded(msg.obj);
				break;
				
			case 10003:
				stopPlayback();
				break;
			
			case 900001:
				// audio is ready: start the selected player
				if(currentPlayer == 0 && firstPlayer != null) {
					firstPlayer.setComp();
					firstPlayer.setOnCompletionListener(new ReviseAudioCompletionListener(this));
					firstPlayer.play();
					
					firstPlayButton.setBackgroundResource(R.drawable.play_pause);
					onPlayerClick(firstPlayButton);

					ApplicationMain.getInstance().logger.reportClickFlow(this, "0", revisers.title, "批改详情-参考答案-播放");
				}
				else if(currentPlayer == 1 && secondPlayer != null) {
					secondPlayer.setComp();
					secondPlayer.setOnCompletionListener(new ReviseRecordAudioCompletionListener(this));
					secondPlayer.play();
					onPlayerClick(secondPlayButton);
					secondPlayButton.setBackgroundResource(R.drawable.play_pause);
				}
				else if(currentPlayer == 2 && thirdPlayer != null) {
					thirdPlayer.setComp();
					thirdPlayer.setOnCompletionListener(new ReviseAnswerAudioCompletionListener(this));
					thirdPlayer.play();
					onPlayerClick(thirdPlayButton);
					thirdPlayButton.setBackgroundResource(R.drawable.play_pause);
				}

				// Runs after every branch, including no match, for example currentPlayer 1 while
				// secondPlayer is still null.
				findViewById(R.id.progress).setVisibility(View.GONE);
				break;

			case 900002:
				showProgress();
				break;
				
			case Constants.GOLD_FEEDBACK:
				this.onFeedbackSubmitted(msg.obj);
				break;
				
			default:
				break;
		}
	}

	/**
	 * Shared by every avatar load: the default image stands in while loading, for an empty URI and
	 * on failure, the images are cached in memory and on disk, and they are drawn with rounded
	 * corners.
	 */
	DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.image_default).showImageForEmptyUri(R.drawable.image_default)
			.showImageOnFail(R.drawable.image_default).cacheInMemory().cacheOnDisc()
			.displayer(new RoundedBitmapDisplayer(60)).build();

	@Override
	public void onBackPressed() {
		// True when there is no record, or when the type-1 read flag for this xiaofei_id already
		// exists.
		boolean skipPrompt = revisers == null || ResultIsReadDao.hasBeenRead(new DBUtil(this).sld, revisers.xiaofei_id, 1);

		// Because skipPrompt is true when revisers is null, the short-circuit never reaches
		// revisers.has_feedback on a null record. The flag is inserted before the feedback page
		// opens, so the prompt shows once per record and the next back press leaves; a record with
		// has_feedback 1 never prompts.
		if(!skipPrompt&&revisers.has_feedback == 0) {
			ResultIsReadDao.insertIsRead(new DBUtil(this), revisers.xiaofei_id, 1);
			this.showFeedbackPage();
		}
		else {
			super.onBackPressed();
			// Every audio source is silenced before finishing: the list adapter, then the three
			// SeekBarPlayers, each of which may still be null.
			mediaPlayer.DoStop();
			
			//播放列表
			if (adapter != null) {
				adapter.stopPlaying();
			}
			
			//播放参考答案
			if (firstPlayer != null) {
				firstPlayer.release();
			}
			//播放复读
			if (secondPlayer != null) {
				secondPlayer.release();
			}

			//播放批改原结果
			if(thirdPlayer != null) {
				thirdPlayer.release();
			}
			if(revisers != null) {
				ApplicationMain.getInstance().logger.reportClickFlow(this, "0", revisers.title, "批改详情-返回");
			}
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keyboard starts hidden and the window is not resized when the keyboard opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

	    // Launched by startWithRecord, the full record arrives and is shown at once. Launched by
	    // startById, only the id arrives and no layout is set until message 306 comes back.
	    if(this.getIntent().hasExtra("extra.revisers")) {
	      // The extra is stored as a String by putExtra, and a String is a CharSequence, so
	      // getCharSequenceExtra returns it.
	      String s = this.getIntent().getCharSequenceExtra("extra.revisers").toString();
	      Gson gson = new Gson();
	      revisers = gson.fromJson(s, MyRevisers.class);
	      this.showDetail();
	    	
	    }

	    if(this.getIntent().hasExtra("extra.revisers.id")) {
	    	String id = this.getIntent().getCharSequenceExtra("extra.revisers.id").toString();
	    	// If both extras are present, the record from JSON is shown at once and shown again
	    	// when this fetch returns.
	    	this.goldApi.getOneXiaoFei(id, this.updateHandler);
	    }
		// Only a startWithRecord launch gets here with a record, so an id launch logs no view event.
		if(revisers != null) {
			ApplicationMain.getInstance().logger.reportClickFlow(this, revisers.xiaofei_id+"", revisers.title, "批改详情-查看");
		}
	}
	
	/**
	 * Rebuilds the whole detail layout from revisers, which needs cankaodaan, scores and title to
	 * be non-null. Because it sets the content view again, calling it after the score or feedback
	 * page restores the detail page and rewires every listener.
	 */
	final void showDetail() {
		setContentView(R.layout.activity_my_revisers_detail);
		scrollView = (ScrollView) this.findViewById(R.id.scroll);
		
		//doc title
		( (TextView) this.findViewById(R.id.docTitle)).setText(this.revisers.title);

		//doc length
		( (TextView) this.findViewById(R.id.docLength)).setText(this.revisers.audio_length + "\'\'");

		//doc time
		( (TextView) this.findViewById(R.id.docTime)).setText(this.revisers.time);
		
		//doc question
		( (TextView) this.findViewById(R.id.docQuestion)).setText(this.revisers.question);
		
		//reference answer
		( (TextView) this.findViewById(R.id.referenceAnswer)).setText(this.revisers.cankaodaan.content);
		( (TextView) this.findViewById(R.id.referenceName)).setText(this.revisers.cankaodaan.name);
		( (ImageView) this.findViewById(R.id.play)).setImageDrawable(getResources().getDrawable(R.drawable.play_play));		
		ImageLoader.getInstance().displayImage(this.revisers.cankaodaan.avatar, (ImageView) this.findViewById(R.id.referenceAvatar), this.imageOptions);
    
		//score page figure
	    scoreRead = ResultIsReadDao.hasBeenRead(new DBUtil(this).sld, revisers.xiaofei_id, 0);
	    ScoreChartView chartView = new ScoreChartView(this, scoreRead);
	    chartView.setScore(revisers.scores.overall_score);
	    chartView.render();
	    ( (ImageView) this.findViewById(R.id.scoreFigure)).setImageDrawable(new BitmapDrawable(chartView.getBitmap()));
		
		//feedback
	    this.findViewById(R.id.profilePic).setOnClickListener(new MyRevisersDetailBackListener(this));
	    this.listView = (ListView) this.findViewById(R.id.myrevisers_ListView);
	    this.adapter = new ReviserAdapter(this, revisers);
	    this.listView.setAdapter(adapter);
	    // Must come after setAdapter, because the list height is measured from the adapter's
	    // items.
	    setListHeight(listView);

		this.findViewById(R.id.scoreFigure).setOnClickListener(new MyRevisersDetailSubmitListener(this));
		this.findViewById(R.id.saveButton).setOnClickListener(new MyRevisersFeedbackListener(this));
		if(revisers.has_feedback == 1) {
			( (TextView) this.findViewById(R.id.saveButton)).setText(this.getResources().getString(R.string.info_submited_already));
		}
	    
	    ( (ImageView) this.findViewById(R.id.play)).setImageDrawable(getResources().getDrawable(R.drawable.play_play));
 	    this.findViewById(R.id.play).setOnClickListener(new MyRevisersAudioListener(this));
	    
	    //reference answer play
	    firstSeekBar = (SeekBar) this.findViewById(R.id.btmSeekBar);
      firstPlayButton = (Button) this.findViewById(R.id.play_pause);
      firstPauseButton = (Button) this.findViewById(R.id.stop);
      firstStopButton = (Button) this.findViewById(R.id.forward);
      // Called on the class rather than on a player, so the handler is set once here and not per
      // panel.
      SeekBarPlayer.setHandler(updateHandler);
      firstPlayButton.setOnClickListener(new MyRevisersReferencePlayListener(this));
      firstPauseButton.setOnClickListener(new MyRevisersBackwardListener(this));
      firstStopButton.setOnClickListener(new MyRevisersForwardListener(this));
	    
	    
	    //bottom actionbar
	    this.findViewById(R.id.bottomActionBar).setOnClickListener(new MyRevisersQuestionListener(this));
	    
	    //record play
	    ( (TextView) this.findViewById(R.id.readerNameBig)).setText(revisers.reviser_name);
	    ( (TextView) this.findViewById(R.id.readerNameSmall)).setText(revisers.reviser_name);
	    ImageLoader.getInstance().displayImage(revisers.reviser_avatar, (ImageView) this.findViewById(R.id.readerAvatarBig), this.imageOptions);
	    ImageLoader.getInstance().displayImage(revisers.reviser_avatar, (ImageView) this.findViewById(R.id.readerAvatarSmall), this.imageOptions);
	    
	    secondSeekBar = (SeekBar) this.findViewById(R.id.progress_seek_read);
      secondPlayButton = (Button) this.findViewById(R.id.play_btn_read);
      secondPauseButton = (Button) this.findViewById(R.id.pause_btn_read);
      secondStopButton = (Button) this.findViewById(R.id.stop_btn_read);
      secondPlayButton.setOnClickListener(new MyRevisersPlayListener(this));
      secondPauseButton.setOnClickListener(new ReviseRecordBackwardListener(this));
      secondStopButton.setOnClickListener(new ReviseRecordForwardListener(this));
      
      
	    //reviser original answer
	    thirdSeekBar = (SeekBar) this.findViewById(R.id.answerSeekBar);
      thirdPlayButton = (Button) this.findViewById(R.id.answerPlay);
      thirdPauseButton = (Button) this.findViewById(R.id.answerPause);
      thirdStopButton = (Button) this.findViewById(R.id.answerStop);
      thirdPlayButton.setOnClickListener(new ReviseAudioPlayToggleListener(this));
      thirdPauseButton.setOnClickListener(new ReviseAudioBackwardListener(this));
      thirdStopButton.setOnClickListener(new ReviseAudioForwardListener(this));

		// ScrollToTopRunnable is posted to the scroll view's queue and runs 500 ms later.
		scrollView.postDelayed(new ScrollToTopRunnable(this), 500);
		
		// Only titles that begin with G or T keep the original-answer section. For example, "T1"
		// keeps it, and "A1" hides its header, panel and divider line.
		if(!(this.revisers.title.startsWith("G") || this.revisers.title.startsWith("T"))) {
			this.findViewById(R.id.answerHeader).setVisibility(View.GONE);
			this.findViewById(R.id.answerPanel).setVisibility(View.GONE);
			this.findViewById(R.id.answerLine).setVisibility(View.GONE);
		}
	}

	/**
	 * Stops only mediaPlayer and resets its icon, leaving the three SeekBarPlayers as they are;
	 * message 10003 calls it.
	 */
	final void stopPlayback() {
		paused = false;
		this.mediaPlayer.DoStop();
		( (ImageView) this.findViewById(R.id.play)).setImageDrawable(getResources().getDrawable(R.drawable.play_play));
	}

	/**
	 * json must hold one record, as onCreate reads it from "extra.revisers".
	 */
	public static void startWithRecord(Context context, String json) {
	    // Unlike startById it sets no FLAG_ACTIVITY_NEW_TASK, and Android requires that flag when
	    // starting from a non-Activity context.
	    Intent intent = new Intent();
	    intent.putExtra("extra.revisers", json);
	    intent.setClass(context, MyRevisersDetailActivity.class);
	    context.startActivity(intent);
	}
	
	public static void startById(Context context, String id) {
	    Intent intent = new Intent();
	    intent.putExtra("extra.revisers.id", id);
		// NEW_TASK lets callers that are not activities start the screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    intent.setClass(context, MyRevisersDetailActivity.class);
	    context.startActivity(intent);	
	}
	
	/**
	 * Accepts only status 0; a missing status counts as -1. The record is read from
	 * values.xiaofei, and a bad status or unparsable text leaves the screen without the detail
	 * layout.
	 */
	private void onDetailLoaded(Object obj) {
		try {
			JSONObject jobj = new JSONObject(obj.toString());
	
			if(JsonUtils.getInt(jobj, "status", -1) == 0) {
				JSONObject job = JsonUtils.getJSONObject(JsonUtils.getJSONObject(jobj, "values", null), "xiaofei", null);
				Gson gson = new Gson();
				revisers = gson.fromJson(job.toString(), MyRevisers.class);
				this.showDetail();
			}
		} 
		catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the layout with the score page. For each of three scores, each whole point turns
	 * one of four icons big_gold, and a fractional part turns the next icon gold. A score of 0 or
	 * less changes no icon, and 4 or more makes all four big_gold.
	 */
	final void showScores() {
		setContentView(R.layout.activity_my_revisers_score);
	  this.findViewById(R.id.profilePic).setOnClickListener(new MyRevisersDetailBackListener(this));
	  this.findViewById(R.id.titleRightButton).setOnClickListener(new MyRevisersDetailRefreshListener(this));
	    
	  ( (TextView) this.findViewById(R.id.deliveryResultId)).setText(revisers.scores.delivery_score+"");
      ( (TextView) this.findViewById(R.id.deliveryResultId)).setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
      
      // A fractional part gets the smaller gold on the next icon, e.g. 0.5 on the first and 2.5 on the third.
      if(revisers.scores.delivery_score < 1 && revisers.scores.delivery_score > 0) ((ImageView) this.findViewById(R.id.deliveryOneId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  if(revisers.scores.delivery_score >= 1) ((ImageView) this.findViewById(R.id.deliveryOneId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
	  if(revisers.scores.delivery_score > 1 && revisers.scores.delivery_score < 2) ((ImageView) this.findViewById(R.id.deliveryTwoId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  // A score of 3.7 is traced as follows: the tests for at least 1, 2 and 3 make icons one to
	  // three big_gold, and the test for between 3 and 4 makes icon four gold; an exact 2 lights
	  // two big icons and no gold one.
	  if(revisers.scores.delivery_score >= 2) {
		  ((ImageView) this.findViewById(R.id.deliveryTwoId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
		  if(revisers.scores.delivery_score > 2 && revisers.scores.delivery_score < 3) ((ImageView) this.findViewById(R.id.deliveryThreeId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  }
	  if(revisers.scores.delivery_score >= 3) {
		  ((ImageView) this.findViewById(R.id.deliveryThreeId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
		  if(revisers.scores.delivery_score > 3 && revisers.scores.delivery_score < 4) ((ImageView) this.findViewById(R.id.deliveryFourId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  }
	  if(revisers.scores.delivery_score >= 4) ((ImageView) this.findViewById(R.id.deliveryFourId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
	    
	  ( (TextView) this.findViewById(R.id.languageResultId)).setText(revisers.scores.language_score+"");
      ( (TextView) this.findViewById(R.id.languageResultId)).setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
	  if(revisers.scores.language_score < 1 && revisers.scores.language_score > 0) ((ImageView) this.findViewById(R.id.languageOneId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  if(revisers.scores.language_score >= 1) ((ImageView) this.findViewById(R.id.languageOneId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
	  if(revisers.scores.language_score > 1 && revisers.scores.language_score < 2) ((ImageView) this.findViewById(R.id.languageTwoId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  if(revisers.scores.language_score >= 2) {
		  ((ImageView) this.findViewById(R.id.languageTwoId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
		  if(revisers.scores.language_score > 2 && revisers.scores.language_score < 3) ((ImageView) this.findViewById(R.id.languageThreeId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  }
	  if(revisers.scores.language_score >= 3) {
		  ((ImageView) this.findViewById(R.id.languageThreeId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
		  if(revisers.scores.language_score > 3 && revisers.scores.language_score < 4) ((ImageView) this.findViewById(R.id.languageFourId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  }
	  if(revisers.scores.language_score >= 4) ((ImageView) this.findViewById(R.id.languageFourId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
	    
	  ( (TextView) this.findViewById(R.id.topicResultId)).setText(revisers.scores.topic_score+"");
      ( (TextView) this.findViewById(R.id.topicResultId)).setTypeface(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
	  if(revisers.scores.topic_score < 1 && revisers.scores.topic_score > 0) ((ImageView) this.findViewById(R.id.topicOneId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  if(revisers.scores.topic_score >= 1) ((ImageView) this.findViewById(R.id.topicOneId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
	  if(revisers.scores.topic_score > 1 && revisers.scores.topic_score < 2) ((ImageView) this.findViewById(R.id.topicTwoId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  if(revisers.scores.topic_score >= 2) {
		  ((ImageView) this.findViewById(R.id.topicTwoId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
		  if(revisers.scores.topic_score > 2 && revisers.scores.topic_score < 3) ((ImageView) this.findViewById(R.id.topicThreeId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  }
	  if(revisers.scores.topic_score >= 3) {
		  ((ImageView) this.findViewById(R.id.topicThreeId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
		  if(revisers.scores.topic_score > 3 && revisers.scores.topic_score < 4) ((ImageView) this.findViewById(R.id.topicFourId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.gold));
	  }
	  if(revisers.scores.topic_score >= 4) ((ImageView) this.findViewById(R.id.topicFourId)).setBackgroundDrawable(this.getResources().getDrawable(R.drawable.big_gold));
	    
	    
		// The overall score is drawn into a bitmap and set as the badge background.
		ScoreBadgeView chartView = new ScoreBadgeView(this, 4);
		chartView.setScore(revisers.scores.overall_score);
		chartView.render();
		( (ImageView) this.findViewById(R.id.badgeId)).setBackgroundDrawable(new BitmapDrawable(chartView.getBitmap()));
	}

	/**
	 * Replaces the layout with the feedback form. Each of the five level images gets a listener
	 * holding all five images, so any choice can redraw the whole row. The submit button gets the
	 * text field, and the server reply is handled by onFeedbackSubmitted from handleMessage.
	 */
	final void showFeedbackPage() {
		setContentView(R.layout.activity_my_revisers_feedback);
	  ImageView imageView1 = (ImageView) this.findViewById(R.id.level1);
	  ImageView imageView2 = (ImageView) this.findViewById(R.id.level2);
	  ImageView imageView3 = (ImageView) this.findViewById(R.id.level3);
	  ImageView imageView4 = (ImageView) this.findViewById(R.id.level4);
	  ImageView imageView5 = (ImageView) this.findViewById(R.id.level5);
	  EditText editText = (EditText) this.findViewById(R.id.editText);

	  this.findViewById(R.id.profilePic).setOnClickListener(new MyRevisersDetailBackListener(this));
	  this.findViewById(R.id.titleRightButton).setOnClickListener(new MyRevisersDetailRefreshListener(this));
	  imageView1.setOnClickListener(new MyRevisersDetailLevel1Listener(this, imageView1, imageView2, imageView3, imageView4, imageView5));
	  imageView2.setOnClickListener(new MyRevisersDetailLevel2Listener(this, imageView1, imageView2, imageView3, imageView4, imageView5));
	  imageView3.setOnClickListener(new MyRevisersDetailLevel3Listener(this, imageView1, imageView2, imageView3, imageView4, imageView5));
	  imageView4.setOnClickListener(new Level4SelectListener(this, imageView1, imageView2, imageView3, imageView4, imageView5));
	  imageView5.setOnClickListener(new Level5SelectListener(this, imageView1, imageView2, imageView3, imageView4, imageView5));
	    
	  this.findViewById(R.id.btnOk).setOnClickListener(new ReviseSubmitClickListener(this, editText));
	}
	
	/**
	 * Called with the button of the source that is starting, and stops every other source by
	 * clicking that source's own button, then stops the list animation. The R.id.play case stops
	 * the three panels. The panel cases click R.id.play while mediaPlayer is not paused, stop the
	 * other two panels, and reset the play icon.
	 */
	void onPlayerClick(View view) {
		switch(view.getId()) {
			case R.id.play:
				//参考答案
				if(firstPlayer != null && firstPlayer.isPlaying()) {
					firstPlayButton.performClick();
				}
				
				//批改录音
				if(secondPlayer != null && secondPlayer.isPlaying()) {
					secondPlayButton.performClick();
				}
				
				//批改的原始答案
				if(thirdPlayer != null && thirdPlayer.isPlaying()) {
					thirdPlayButton.performClick();
				}
				
				//停止列表播放动画
				if (this.adapter != null) {
					this.adapter.stopPlaying();
				}
				break;
			case R.id.play_btn_read:
				// Clicking R.id.play sends MyRevisersAudioListener the same click a user would
				// make, rather than stopping mediaPlayer directly.
				if(mediaPlayer != null && !mediaPlayer.isPause()) {
					findViewById(R.id.play).performClick();
				}
				
				//参考答案
				if(firstPlayer != null && firstPlayer.isPlaying()) {
					firstPlayButton.performClick();
				}
				
				//易听原文
				if(thirdPlayer != null && thirdPlayer.isPlaying()) {
					thirdPlayButton.performClick();
				}
				
				if (this.adapter != null) {
					this.adapter.stopPlaying();
				}
				( (ImageView) this.findViewById(R.id.play)).setImageDrawable(getResources().getDrawable(R.drawable.play_play));		
				break;
			case R.id.play_pause:
				if(mediaPlayer != null && !mediaPlayer.isPause()) {
					findViewById(R.id.play).performClick();
				}
				
				//批改录音
				if(secondPlayer != null && secondPlayer.isPlaying()) {
					secondPlayButton.performClick();
				}
				
				//易听原文
				if(thirdPlayer != null && thirdPlayer.isPlaying()) {
					thirdPlayButton.performClick();
				}
				
				if (this.adapter != null) {
					this.adapter.stopPlaying();
				}
				( (ImageView) this.findViewById(R.id.play)).setImageDrawable(getResources().getDrawable(R.drawable.play_play));		
				break;
			case R.id.answerPlay:
				if(mediaPlayer != null && !mediaPlayer.isPause()) {
					findViewById(R.id.play).performClick();
				}
				
				//参考答案
				if(firstPlayer != null && firstPlayer.isPlaying()) {
					firstPlayButton.performClick();
				}
				
				//批改录音
				if(secondPlayer != null && secondPlayer.isPlaying()) {
					secondPlayButton.performClick();
				}
				
				if (this.adapter != null) {
					this.adapter.stopPlaying();
				}
				( (ImageView) this.findViewById(R.id.play)).setImageDrawable(getResources().getDrawable(R.drawable.play_play));		
				break;
			default:
				break;
		}
	}

	/**
	 * Message 900002 shows the progress view, and message 900001 hides it again.
	 */
	private void showProgress() {
		this.findViewById(R.id.progress).setVisibility(View.VISIBLE);
	}
	
	// Resizes the list view so that all of its items fit inside the scroll view
	private void setListHeight(ListView listView) {
	    
		// Each item is measured with measure(0, 0), which means an unspecified size. The height is
		// the sum of the item heights plus one divider between each pair. For example, three items
		// of 100 px with a 2 px divider give 304. Any exception leaves the layout parameters as
		// they were.
		try {
			int totalHeight = 0;
			for (int i = 0, len = adapter.getCount(); i < len; i++) {
				View listItem = adapter.getView(i, null, listView);
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();
				}

			ViewGroup.LayoutParams params = listView.getLayoutParams();

			params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
			listView.setLayoutParams(params);
		}
		catch(Exception e) {
			
		}
	}


	/**
	 * On status 0, has_feedback becomes 1 before showDetail runs, so the save button shows the
	 * submitted text and onBackPressed stops prompting. Any other status shows an error toast, and
	 * a parse failure is only printed.
	 */
	private void onFeedbackSubmitted(Object obj) {
		try {
			JSONObject jobj = new JSONObject(obj.toString());
	
			if(JsonUtils.getInt(jobj, "status", -1) == 0) {
				this.revisers.has_feedback = 1;
				this.showToastRes(R.string.info_submited_feedback);
				showDetail();
			}
			else {
				this.showToastRes(R.string.info_submit_error);
			}
		} 
		catch (JSONException e) {
			e.printStackTrace();
		}
	}	
  
}
