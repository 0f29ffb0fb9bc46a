/*
 * Shows one speaking question in one of three layouts, chosen in onCreate. A title from
 * extra.tpo.title that starts with G is looked up as a gold topic. One that starts with T is
 * looked up as a Tpo, whose question_order picks the layout: 1–2 text only, 3–4 reading text plus
 * audio, 5–6 audio only. A title from extra.jijing.title is looked up in ApplicationMain and, if
 * absent, fetched with JiJingApi; onTopicResult parses the JIJING_ONTI reply. Audio layouts build
 * a SeekBarPlayer whose handler messages toggle the loading overlay.
 */
package com.jalvovio.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.Tpo;
import com.zensatia.sdk.utils.JsonUtils;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.SeekBarPlayer;

import org.json.JSONObject;

public class QuestionViewActivity extends BaseActivity {
	/**
	 * {0} takes the Tpo's tpo_order and {1} its question_order. For example, tpo_order 12 and
	 * question_order 3 put 12 and 3 into those slots.
	 */
	private String audioUrlTemplate = "http://static.example/sounds/tpo/test{0}/speaking_question{1}_dialog.mp3";

	/**
	 * Starts as an empty string, so the startsWith checks in onCreate still work when no tpo title
	 * was passed.
	 */
	String title = "";
	GoldTopic goldTopic;
	Tpo tpo;
	SeekBarPlayer audioPlayer = null;
	Button playButton = null;
	private Button rewindButton = null;
	private Button forwardButton = null;
	private SeekBar seekBar = null;
	
	private void showLoading(){
		this.findViewById(R.id.rel_loading).setVisibility(View.VISIBLE);
	}

	public static void startTpo(Context context, String title) {
		Intent intent = new Intent();
		intent.setClass(context, QuestionViewActivity.class);
		intent.putExtra("extra.tpo.title", title);
		context.startActivity(intent);
	}

	private void showTpo(Tpo tpo) {
		// Replacing the content view discards the earlier views, so every view reference and
		// listener is fetched again below.
		setContentView(R.layout.question_view);

		((TextView) this.findViewById(R.id.header_title)).setText(title);
		((TextView) this.findViewById(R.id.question_title)).setText(tpo.question);
		((TextView) this.findViewById(R.id.txt_source)).setText(tpo.content);
		((TextView) this.findViewById(R.id.txt_content)).setText(tpo.content_title);
		this.findViewById(R.id.header_return).setOnClickListener(new QuestionBackClickListener(this));
		
		String audioUrl = audioUrlTemplate.replace("{1}", tpo.question_order+"");
		audioUrl = audioUrl.replace("{0}", tpo.tpo_order+"");
		seekBar = (SeekBar) this.findViewById(R.id.seekBar);
		playButton = (Button) this.findViewById(R.id.btn_play);
		rewindButton = (Button) this.findViewById(R.id.btn_rewind);
		forwardButton = (Button) this.findViewById(R.id.btn_forward);
		
		// The static handler is set before create, so it is already in place when the new player
		// is made.
		SeekBarPlayer.setHandler(updateHandler);
		playButton.setOnClickListener(new QuestionPlayToggleListener(this));
		rewindButton.setOnClickListener(new QuestionRewindClickListener(this));
		forwardButton.setOnClickListener(new QuestionForwardClickListener(this));
		
		audioPlayer = SeekBarPlayer.create(audioUrl,seekBar);
		this.findViewById(R.id.next_btn).setOnClickListener(new QuestionOpenSerialListener(this));

	}

	/**
	 * Maps the ti object's keys onto GoldTopic, for example shunxu to order and audio_url to url,
	 * then shows the question. On a non-zero status or any exception nothing changes, and the
	 * layout set in onCreate stays.
	 */
	private void onTopicResult(Object result) {
		try {
			JSONObject jo = new JSONObject(result.toString());
			int status = JsonUtils.getInt(jo, "status", -1);
			if (status == 0) {
				JSONObject values = JsonUtils
						.getJSONObject(jo, "values", null);
				JSONObject ti = JsonUtils.getJSONObject(values, "ti", null);
				goldTopic = new GoldTopic();
				goldTopic.hint = JsonUtils.getString(ti, "hint");
				goldTopic.id = JsonUtils.getInt(ti, "id", 0);
				goldTopic.keyword = JsonUtils.getString(ti, "keyword");
				goldTopic.order = JsonUtils.getInt(ti, "shunxu", 0);
				goldTopic.prepare_time = JsonUtils.getInt(ti, "prepare_time", 0);
				goldTopic.question = JsonUtils.getString(ti, "question");
				goldTopic.response_time = JsonUtils.getInt(ti, "response_time", 0);
				goldTopic.title = JsonUtils.getString(ti, "title");
				goldTopic.url = JsonUtils.getString(ti, "audio_url");

				showGoldTopic(goldTopic.question);
			}
		} catch (Exception e) {

		}

	}

	private void showGoldTopic(String question) {
		// Used both for gold topics and for Tpo questions 1 and 2; the back header and next button
		// get gold-topic listeners here.
		setContentView(R.layout.goal_question_view);

		((TextView) this.findViewById(R.id.header_title)).setText(title);
		((TextView) this.findViewById(R.id.question_title)).setText(question);

		this.findViewById(R.id.header_return).setOnClickListener(new  QuestionViewBackListener(this));
		this.findViewById(R.id.next_btn).setOnClickListener(new QuestionViewExamListener(this));

	}

	JiJingApi jiJingApi = new JiJingApi();

	public static void startJiJing(Context context, String title) {
		Intent intent = new Intent();
		intent.setClass(context, QuestionViewActivity.class);
		intent.putExtra("extra.jijing.title", title);
		context.startActivity(intent);
	}

	private void showTpoAudio(Tpo tpo) {
		// Same setup as showTpo but without the reading text, and the forward and next buttons use
		// different listeners.
		setContentView(R.layout.question_audio_view);

		((TextView) this.findViewById(R.id.header_title)).setText(title);
		((TextView) this.findViewById(R.id.question_title)).setText(tpo.question);

		this.findViewById(R.id.header_return).setOnClickListener(new QuestionBackClickListener(this));
		
		String audioUrl = audioUrlTemplate.replace("{1}", tpo.question_order+"");
		audioUrl = audioUrl.replace("{0}", tpo.tpo_order+"");
		seekBar = (SeekBar) this.findViewById(R.id.seekBar);
		playButton = (Button) this.findViewById(R.id.btn_play);
		rewindButton = (Button) this.findViewById(R.id.btn_rewind);
		forwardButton = (Button) this.findViewById(R.id.btn_forward);
		SeekBarPlayer.setHandler(updateHandler);
		audioPlayer = SeekBarPlayer.create(audioUrl,seekBar);
		
		playButton.setOnClickListener(new QuestionPlayToggleListener(this));
		rewindButton.setOnClickListener(new QuestionRewindClickListener(this));
		forwardButton.setOnClickListener(new QuestionViewForwardListener(this));
		this.findViewById(R.id.next_btn).setOnClickListener(new QuestionViewSerialListener(this));

	}

	@Override
	protected void handleMessage(Message message) {
		super.handleMessage(message);

		switch (message.what) {
		case Constants.JIJING_ONTI:
			onTopicResult(message.obj);
			break;
		// 900001 calls setComp, attaches the completion listener and hides the loading overlay;
		// 900002 shows the overlay again.
		case 900001:
			audioPlayer.setComp();
			audioPlayer.setOnCompletionListener(new QuestionPlaybackCompletionListener(this));
			findViewById(R.id.rel_loading).setVisibility(View.GONE);
			break;
		case 900002:
			showLoading();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		try {
			// A failure during release is ignored, so finish still runs.
			if(audioPlayer != null ) audioPlayer.release();
		} catch (Exception e) {
		}
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Checked because layouts without audio never create a player.
		if (audioPlayer != null) {
			audioPlayer.release();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getIntent().hasExtra("extra.tpo.title")) {
			title = getIntent().getStringExtra("extra.tpo.title");
		}

		// An empty title matches neither prefix. A T title whose question_order is outside 1–6
		// also sets no content view here.
		if (title.startsWith("G")) {
			goldTopic = findGoldTopicByTitle(title);
			showGoldTopic(goldTopic.question);
		} else if (title.startsWith("T")) {
			tpo = findTpoByTitle(title);
			if (tpo.question_order == 1 || tpo.question_order == 2) {
				showGoldTopic(tpo.question);
			} else if (tpo.question_order == 3 || tpo.question_order == 4) {
				showTpo(tpo);
			}else if (tpo.question_order == 5 || tpo.question_order == 6) {
				showTpoAudio(tpo);
			}
		}

		// 处理金经
		if (getIntent().hasExtra("extra.jijing.title")) {
			// This block runs after the tpo block, so if both extras are present the jijing title
			// and layout take effect.
			title = getIntent().getStringExtra("extra.jijing.title");
			goldTopic = ApplicationMain.getInstance().findGoldTopicByTitle(
					title);
			if (goldTopic != null) {
				showGoldTopic(goldTopic.question);
			} else {
				// The empty gold-topic layout is shown while the topic is fetched; onTopicResult
				// replaces it when the reply arrives.
				setContentView(R.layout.goal_question_view);
				jiJingApi.getOnTi(title, updateHandler);

			}
		}
	}
}
