/*
 * Shows the ranking detail for one speaking question: a header with the user's own length and
 * score, the question text, an optional dialog audio player, and a list of other users' answers.
 * launch packs everything into string extras. onCreate chooses one of three layouts from the
 * title's first letter and the question's question_order, then requests the ranking list. Server
 * replies and player events arrive as messages through updateHandler into handleMessage. The
 * fields tpo, topic, sourceType, seekBarPlayer and rankingList are shared between these steps, and
 * every player is stopped through stopPlayback, onBackPressed or onDestroy.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.Tpo;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.adapter.RankingAnswerAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.callbacks.PlaybackStopper;
import com.jalvovio.student.models.RankingInfo;
import com.jalvovio.student.utils.SeekBarPlayer;
import com.jalvovio.student.utils.TMediaPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingDetailActivity extends BaseActivity implements PlaybackStopper {

	/**
	 * Reassigned by every setup method, because each setContentView replaces the whole view tree
	 * and the old reference would point at a detached list.
	 */
	private ListView rankingList;
	RankingAnswerAdapter rankingAdapter;
	GoldApi goldApi = new GoldApi();
	TMediaPlayer mediaPlayer = null;
	AnimationDrawable animation = null;
	/**
	 * {0} receives tpo_order and {1} receives question_order.
	 */
	private String audioUrlTemplate = "http://static.speaking.example/sounds/tpo/test{0}/speaking_question{1}_dialog.mp3";
	private String tpoTitle = "";
	SeekBarPlayer seekBarPlayer = null;
	Button playButton = null;
	private Button rewindButton = null;
	private Button forwardButton = null;
	private SeekBar seekBar = null;
	/**
	 * 0 for titles starting with "G", 1 for "T", 2 for anything else; onRankingLoaded checks it
	 * for 1, and only that branch sets tpo.
	 */
	int sourceType = 0;
	GoldTopic topic = null;
	Tpo tpo = null;
	String audioUrl = "";
	/**
	 * Stays empty unless a setup method copies the record-id extra; onCreate sends it with the
	 * ranking request.
	 */
	private String recordId = "";

	JiJingApi jiJingApi = new JiJingApi();

	/**
	 * Every extra is stored as a string, so length becomes text here, for example 45 becomes "45";
	 * the setup methods read it back with getStringExtra and append an apostrophe.
	 */
	public static void launch(Context from, String tpoName, String url, int length, String score,String recordId) {
		Intent intent = new Intent();
		intent.setClass(from, RankingDetailActivity.class);
		intent.putExtra("extra.tpo.title", tpoName);
		intent.putExtra("extra.tpo.url", url);
		intent.putExtra("extra.tpo.length", length+"");
		intent.putExtra("extra.tpo.score", score);
		intent.putExtra("extra.tpo.record.id",recordId);
		from.startActivity(intent);
	}

	/**
	 * Layout for TPO questions of order 3 and 4: question, reading content and a seek-bar player
	 * for the matching dialog audio.
	 */
	private void setupTpoView(Tpo tpo) {
		this.setContentView(R.layout.activity_ranking);
		rankingList = (ListView) findViewById(R.id.list_other_scores);
		((TextView) findViewById(R.id.tpo_title)).setText(tpoTitle);
		((TextView) findViewById(R.id.my_tpo_title)).setText(tpoTitle);
		((TextView) findViewById(R.id.question)).setText(tpo.question);
		((TextView) findViewById(R.id.list_title)).setText(tpo.content);
		((TextView) findViewById(R.id.list_subtitle)).setText(tpo.content_title);
		((TextView) findViewById(R.id.my_tpo_title)).setVisibility(View.GONE);
		((TextView) findViewById(R.id.other_tpolist_title)).setVisibility(View.GONE);
		// The length extra acts as the marker that the caller supplied the user's own record;
		// without it audioUrl and recordId keep their previous values.
		if (this.getIntent().hasExtra("extra.tpo.length")) {
			((TextView) findViewById(R.id.my_length_text)).setText(getIntent().getStringExtra("extra.tpo.length") + "'");
			((TextView) findViewById(R.id.my_score_text)).setText(getIntent().getStringExtra("extra.tpo.score") + "'");
			audioUrl = this.getIntent().getStringExtra("extra.tpo.url");
			recordId = getIntent().getStringExtra("extra.tpo.record.id");
		}
		this.findViewById(R.id.btn_back).setOnClickListener(
				new RankingBackClickListener(this));
		this.findViewById(R.id.record_indicator).setOnClickListener(
				new RankingPlayClickListener(this));

		// For example, tpo_order 12 and question_order 3 put 12 in place of {0} and 3 in place of
		// {1}; the order of the two replaces does not matter, because the digits contain no
		// braces.
		String dialogUrl = audioUrlTemplate.replace("{1}",	tpo.question_order+"").replace("{0}", tpo.tpo_order + "");
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		playButton = (Button) findViewById(R.id.button3);
		rewindButton = (Button) findViewById(R.id.button2);
		forwardButton = (Button) findViewById(R.id.button4);
		// The handler is registered on the class before the player is created below.
		SeekBarPlayer.setHandler(updateHandler);

		playButton.setOnClickListener(new RankingPlayPauseClickListener(this));
		rewindButton.setOnClickListener(new RankingRewindClickListener(this));
		forwardButton.setOnClickListener(new RankingForwardClickListener(this));
		seekBarPlayer = SeekBarPlayer.create(dialogUrl, seekBar);
		this.findViewById(R.id.btn_move_to_tpo).setOnClickListener(
				new RankingPractiseClickListener(this));
	}

	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Dispatches server replies and player events by message code; unknown codes are ignored.
		switch (msg.what) {
		case Constants.JIJING_ONTI:
			onTopicLoaded(msg.obj);
			break;
		case Constants.GOLD_RANKING_OTHERS:
			// Ranking loaded
			onRankingLoaded(msg.obj);
			break;
		// 4001 stops the animation if one was assigned.
		case 4001:
			if(animation != null){
				animation.stop();
			}
			break;
		// 900002 shows the indicator view; 900001 hides it again and, if a player exists, calls
		// setComp and attaches a completion listener.
		case 900002:
			showTipView();
			break;
		case 900001:
			if (seekBarPlayer != null) {
				seekBarPlayer.setComp();
				seekBarPlayer.setOnCompletionListener(new RankingCompletionListener(this));
			}
			this.findViewById(R.id.indicator).setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	/**
	 * Handles the topic fetched for an uncached title: the reply counts only when status is 0. The
	 * topic is then filled from values.ti, its ranking is requested with record id "-1", and the
	 * question layout is built.
	 */
	private void onTopicLoaded(Object o) {

		try {
			JSONObject result = new JSONObject(o.toString());
			// A missing status reads as -1, so the reply is treated as a failure and nothing
			// changes.
			int status = JsonUtils.getInt(result, "status", -1);
			if (status == 0) {
				JSONObject values = JsonUtils.getJSONObject(result, "values",
						null);
				JSONObject ti = JsonUtils.getJSONObject(values, "ti", null);

				topic = new GoldTopic();
				topic.hint = JsonUtils.getString(ti, "hint");
				topic.id = JsonUtils.getInt(ti, "id", 0);
				topic.keyword = JsonUtils.getString(ti, "keyword");
				topic.order = JsonUtils.getInt(ti, "shunxu", 0);
				topic.prepare_time = JsonUtils.getInt(ti, "prepare_time", 0);
				topic.question = JsonUtils.getString(ti, "question");
				topic.response_time = JsonUtils.getInt(ti, "response_time", 0);
				topic.title = JsonUtils.getString(ti, "title");
				topic.url = JsonUtils.getString(ti, "audio_url");
				goldApi.getPaihangbangOthers(topic.title, "-1",
						this.updateHandler);
				setupQuestionView(topic.question);
			}
		} catch (Exception ex) {
		}

	}

	/**
	 * Text-only layout, used for "G" titles, TPO orders 1 and 2, other titles, and topics fetched
	 * from the server; it creates no seek-bar player.
	 */
	private void setupQuestionView(String text) {
		this.setContentView(R.layout.activity_ranking4);
		((TextView) findViewById(R.id.tpo_title)).setText(tpoTitle);
		((TextView) findViewById(R.id.my_tpo_title)).setText(tpoTitle);
		((TextView) findViewById(R.id.question)).setText(text);
		((TextView) findViewById(R.id.my_tpo_title)).setVisibility(View.GONE);
		((TextView) findViewById(R.id.other_tpolist_title)).setVisibility(View.GONE);
		rankingList = (ListView) findViewById(R.id.list_other_scores);

		if (this.getIntent().hasExtra("extra.tpo.length")) {
			((TextView) findViewById(R.id.my_length_text)).setText(getIntent().getStringExtra("extra.tpo.length") + "'");
			((TextView) findViewById(R.id.my_score_text))
					.setText(getIntent().getStringExtra("extra.tpo.score") + "'");
			audioUrl = this.getIntent().getStringExtra("extra.tpo.url");
			recordId = getIntent().getStringExtra("extra.tpo.record.id");

		}

		this.findViewById(R.id.btn_back)
		.setOnClickListener(new RankingDetailBackListener(this));
		this.findViewById(R.id.record_indicator).setOnClickListener(
				new RankingDetailPlayClickListener(this));
		this.findViewById(R.id.btn_move_to_tpo).setOnClickListener(
				new RankingStopNavigateListener(this));
	}

	private void showTipView() {
		this.findViewById(R.id.indicator)
				.setVisibility(View.VISIBLE);
	}

	/**
	 * Layout for TPO orders 5 and 6; wiring matches setupTpoView but with a different layout and
	 * different back, replay, forward and navigation listeners.
	 */
	private void setupPlayerView(Tpo tpo) {
		this.setContentView(R.layout.activity_ranking_play);
		((TextView) findViewById(R.id.tpo_title)).setText(tpoTitle);
		((TextView) findViewById(R.id.question)).setText(tpo.question);
		((TextView) findViewById(R.id.my_tpo_title)).setText(tpoTitle);
		rankingList = (ListView) findViewById(R.id.list_other_scores);

		if (this.getIntent().hasExtra("extra.tpo.length")) {
			((TextView) findViewById(R.id.my_length_text)).setText(getIntent()
					.getStringExtra("extra.tpo.length") + "'");
			((TextView) findViewById(R.id.my_score_text)).setText(getIntent()
					.getStringExtra("extra.tpo.score") + "'");
			audioUrl = this.getIntent().getStringExtra("extra.tpo.url");
			recordId = getIntent().getStringExtra("extra.tpo.record.id");
		}
		((TextView) findViewById(R.id.my_tpo_title)).setVisibility(View.GONE);
		((TextView) findViewById(R.id.other_tpolist_title)).setVisibility(View.GONE);
		this.findViewById(R.id.btn_back).setOnClickListener(
				new RankingExitClickListener(this));
		this.findViewById(R.id.record_indicator).setOnClickListener(
				new RankingReplayClickListener(this));
		String dialogUrl = audioUrlTemplate.replace("{1}",
				tpo.question_order + "").replace("{0}", tpo.tpo_order + "");
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		playButton = (Button) findViewById(R.id.button3);
		rewindButton = (Button) findViewById(R.id.button2);
		forwardButton = (Button) findViewById(R.id.button4);
		SeekBarPlayer.setHandler(updateHandler);
		// The player is created before the buttons are wired, unlike setupTpoView.
		seekBarPlayer = SeekBarPlayer.create(dialogUrl, seekBar);
		playButton.setOnClickListener(new RankingPlayPauseClickListener(this));
		rewindButton.setOnClickListener(new RankingRewindClickListener(this));
		forwardButton.setOnClickListener(new RankingForwardListener(this));

		this.findViewById(R.id.btn_move_to_tpo).setOnClickListener(
				new RankingDetailStopClickListener(this));
	}


	/**
	 * Builds the other-users list from a status-0 reply: the paihangbang array is parsed into
	 * RankingInfo rows and wrapped in an adapter.
	 */
	private void onRankingLoaded(Object result) {
		try {

			JSONObject data = new JSONObject(result.toString());
			int status = JsonUtils.getInt(data, "status", -1);
			if (status == 0) {
				JSONObject values = JsonUtils.getJSONObject(data, "values",
						new JSONObject());
				// getJSONArray throws when the key is missing; the catch below then leaves the
				// list without an adapter.
				JSONArray jsonRankings = values.getJSONArray("paihangbang");
				List<RankingInfo> rankings = RankingInfo.parse(jsonRankings);
				rankingAdapter = new RankingAnswerAdapter(this, rankings, this);
				rankingAdapter.setScreenName("排行榜");
				rankingList.setAdapter(rankingAdapter);
				ViewGroup.LayoutParams layoutParams = rankingList
						.getLayoutParams();
				// Sizes the list to 100dp per row, so 3 rankings give three times dpToPx(100); an
				// empty result gives height 0.
				layoutParams.height = rankings.size() * dpToPx(100);
				rankingList.setLayoutParams(layoutParams);
				// The two section titles are shown only when at least one ranking exists.
				if(rankings.size()==0){
					((TextView) findViewById(R.id.my_tpo_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.other_tpolist_title)).setVisibility(View.GONE);
				}else{
					((TextView) findViewById(R.id.my_tpo_title)).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.other_tpolist_title)).setVisibility(View.VISIBLE);
					// Only TPO orders 3 and 4 use the layout with the long reading content, so
					// only that layout is scrolled back to the top.
					if(sourceType==1&&(tpo.question_order==3||tpo.question_order==4)){
						ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_view);
						scrollView.scrollTo(0, 0);
					}
					
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Stops every playback source; the seek-bar player is paused by clicking the play button, so
	 * the button's own listener runs its toggle logic.
	 */
	@Override
	public void stopPlayback() {
		if(mediaPlayer!=null){
			mediaPlayer.DoStop();
		}
		if (seekBarPlayer != null && seekBarPlayer.isPlaying()) {
			this.playButton.performClick();
		}
		if (animation != null) {
			animation.stop();
		}
	}
	/**
	 * Releases the seek-bar player, stops the media player and tells the adapter to stop its
	 * playback before the activity closes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (seekBarPlayer != null) {
			seekBarPlayer.release();
		}
		if (mediaPlayer != null) {
			mediaPlayer.DoStop();
		}
		if (rankingAdapter!=null) {
			rankingAdapter.stopPlayback();
		}
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (seekBarPlayer != null) {
			seekBarPlayer.release();
		}
		if (mediaPlayer != null) {
			mediaPlayer.DoStop();
		}
		if (rankingAdapter != null) {
			rankingAdapter.stopPlayback();
		}
	}

	/**
	 * A missing title extra leaves tpoTitle empty, which matches neither prefix and falls into the
	 * server-lookup branch.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (this.getIntent().hasExtra("extra.tpo.title")) {
			tpoTitle = this.getIntent().getStringExtra("extra.tpo.title");
		}
		mediaPlayer = new TMediaPlayer();
		if (tpoTitle.startsWith("G")) {
			sourceType = 0;
			topic = this.findGoldTopicByTitle(tpoTitle);
			setupQuestionView(topic.question);
		} else if (tpoTitle.startsWith("T")) {
			sourceType = 1;
			tpo = findTpoByTitle(tpoTitle);
			// Maps question_order 1–2 to the text layout, 3–4 to the TPO layout and 5–6 to the
			// player layout.
			if (tpo.question_order == 1 || tpo.question_order == 2) {
				setupQuestionView(tpo.question);
			} else if (tpo.question_order == 3 || tpo.question_order == 4) {
				setupTpoView(tpo);
			} else if (tpo.question_order == 5 || tpo.question_order == 6) {
				setupPlayerView(tpo);
			}
		} else {
			sourceType = 2;
			topic = ApplicationMain.getInstance().findGoldTopicByTitle(tpoTitle);
			// A title not found in the application cache is fetched instead; this branch returns
			// early because onTopicLoaded sends the ranking request itself once the topic arrives.
			if (topic == null) {
				// the topic is loaded from the server; the ranking is requested once it arrives
				this.setContentView(R.layout.activity_ranking4);
				jiJingApi.getOnTi(tpoTitle, updateHandler);
				return;
			} else {
				setupQuestionView(topic.question);
			}
		}
		// Runs after the setup method, so recordId already holds the extra when one was supplied.
		goldApi.getPaihangbangOthers(tpoTitle, recordId, updateHandler);
	}
}
