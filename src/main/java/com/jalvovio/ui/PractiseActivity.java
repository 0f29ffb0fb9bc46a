/*
 * Runs one speaking-practice screen, picking its mode from the launch extras by the first letter
 * of the title: G for a gold topic, T for a TPO question and J for a jijing topic. Requests go out
 * through GoldApi and JiJingApi with updateHandler, and handleMessage sends each reply by msg.what
 * to a handler that fills in the ranking list, tips, listening transcript or topic. Recording goes
 * to one temp file, and a countdown compared against responseTime stops it and opens the review
 * dialog. submitRecording uploads that file as a new GoldHis, and handleSubmitResult then stores
 * it locally and either requests a charge or shows the submit dialog. The content view is chosen
 * inside loadIntentData, so every handler that looks up views depends on that call having set a
 * layout first.
 */
package com.jalvovio.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.api.GoldApi;
import com.zensatia.sdk.api.JiJingApi;
import com.zensatia.sdk.model.GoldHis;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.Tpo;
import com.zensatia.sdk.utils.JsonUtils;
import com.zensatia.sdk.utils.TimeUtil;
import com.jalvovio.student.adapter.PratiseAdapter;
import com.jalvovio.student.adapter.RankingAnswerAdapter;
import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.callbacks.PlaybackStopper;
import com.jalvovio.student.data.GoldHisDao;
import com.jalvovio.student.models.PratiseItem;
import com.jalvovio.student.models.RankingInfo;
import com.jalvovio.student.utils.ConvertUtils;
import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.student.utils.SeekBarPlayer;
import com.jalvovio.student.utils.TMediaPlayer;
import com.jalvovio.student.utils.TMediaRecord;
import com.jalvovio.studnet.widget.ScrollViewBottomPull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself as the third argument to both list adapters and implements stopPlayback, which
 * halts the review player and the seek-bar player.
 */
public class PractiseActivity extends BaseActivity implements PlaybackStopper {

    /**
     * {0} is replaced with tpo_order and {1} with question_order; for example, tpo_order 12 and
     * question_order 3 put 12 after "test" and 3 after "speaking_question".
     */
    private String audioUrlTemplate = "http://static.media.example/sounds/tpo/test{0}/speaking_question{1}_dialog.mp3";

    /**
     * Its first letter selects the mode (G, T, or J once a jijing extra is read); it stays empty
     * when no title extra is given, in which case neither the G nor the T branch runs.
     */
    String tpoTitle = "";
    private ListView listView;
    SeekBarPlayer seekPlayer = null;
    Button playButton = null;
    SeekBar seekBar = null;
    GoldTopic topic = null;
    Tpo tpo = null;
    private TMediaRecord recorder = null;
    /**
     * One temp file is reused for every take: startRecording deletes it first, and the review
     * dialog, playback and submit all read from this same path.
     */
    private String recordPath = FileUtil.SDPATH + "Miao/Voice/record_pratise_temp.amr";
    TMediaPlayer mediaPlayer = null;
    GoldApi goldApi = new GoldApi();
    /**
     * Acts as a 0/1 guard so that only one audioCharge request is sent; handleSubmitResult sets it
     * to 1, and only a charge reply with status 302 puts it back to 0.
     */
    int chargeStarted = 0;
    /**
     * Created by submitRecording, then given its record id and local row id in handleSubmitResult
     * and its status 2 in handleCharge.
     */
    GoldHis history;
    /**
     * Set from the recorded file's length in showPlayDialog and copied into history.voice_length
     * on submit.
     */
    private int duration = 0;
    LinearLayout timerLayout;
    private TextView timerText;
    boolean recording = false;
    /**
     * Counts up during a take; the 700001 case shows responseTime minus this value as the
     * remaining time.
     */
    int elapsed = 0;
    /**
     * The 700001 case stops the recording only while this is true and then clears it, so the
     * automatic stop runs once per take.
     */
    boolean timing = false;
    /**
     * Stays 45 for G and J titles; only the T branch of loadIntentData overwrites it, with
     * tpo.response_time.
     */
    private int responseTime = 45;
    private ListView tipsListView = null;
    PratiseAdapter tipsAdapter = null;
    JiJingApi jijingApi = new JiJingApi();
    /**
     * When true, the 900001 case clicks the play button once the seek player is prepared, then
     * clears the flag.
     */
    boolean pendingPlay = false;
    /**
     * Decides in handleSubmitResult whether a successful upload leads to a charge request or to
     * the submit dialog.
     */
    boolean needCharge = false;
    boolean transcriptShown = false;
    /**
     * Scratch total for measureListView; it is kept in a field, so it has to be reset after each
     * use.
     */
    int tipsHeight = 0;

    /**
     * Gives the tips list a fixed height large enough to show every row inside the outer scroll
     * view: the measured heights of all rows, plus one divider for each gap, plus 220 dp. For
     * example, three rows of 150 px with 2 px dividers give 450 + 4 + dpToPx(220). Any exception
     * is swallowed, and the layout params are then left unchanged.
     */
    private void measureListView(ListView listView) {
        try {
            for (int i = 0, len = tipsAdapter.getCount(); i < len; i++) { // tipsAdapter.getCount()返回数据项的数目
                View listItem = tipsAdapter.getView(i, null, listView);
                listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                tipsHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = tipsHeight
                    + (listView.getDividerHeight() * (listView.getCount() - 1))
                    + dpToPx(220);// listView.getDividerHeight()获取子项间分隔符占用的高度
            // params.height最后得到整个ListView完整显示需要的高度
            listView.setLayoutParams(params);
            // Without this reset, a second call would add the new row heights on top of the
            // previous total.
            tipsHeight = 0;
        } catch (Exception e) {

        }
    }

    /**
     * The play button and the adapters' row taps are turned off while recording and turned back
     * on when it ends.
     */
    void setControlsEnabled(boolean isEnabled) {
        // The adapters exist only after their replies have arrived, so each one may still be null
        // here.
        if (playButton != null) {
            playButton.setEnabled(isEnabled);
        }
        if (rankAdapter != null) {
            rankAdapter.setTapsEnabled(isEnabled);
        }
        if (tipsAdapter != null) {
            tipsAdapter.setTapsEnabled(isEnabled);
        }
    }

    /**
     * Acts only on status 0. A nonzero is_array turns the tips array into PratiseItem rows shown
     * in the tips list. Otherwise the list is hidden and the single "tips" string is handed to
     * PractiseMessageSendThread. JSON and view errors are printed and otherwise ignored.
     */
    private void handleTips(Object obj) {
        try {
            JSONObject jo = new JSONObject(obj.toString());
            if (JsonUtils.getInt(jo, "status", -1) == 0) {
                JSONObject valueObj = JsonUtils.getJSONObject(jo, "values",
                        null);
                int isArray = JsonUtils.getInt(valueObj, "is_array", 0);
                String singleTip = JsonUtils.getString(valueObj, "tips");
                if (isArray != 0) {
                    findViewById(R.id.tips_head).setVisibility(View.GONE);
                    JSONArray tips = valueObj.getJSONArray("tips");
                    List<PratiseItem> practises = new ArrayList<PratiseItem>(0);
                    for (int i = 0; i < tips.length(); i++) {
                        PratiseItem practise = new PratiseItem();
                        practise.tips = tips.get(i).toString();
                        // Each row gets its own AMR file: the current timestamp followed by the
                        // row index.
                        practise.fileName = FileUtil.SDPATH + "Miao/Voice/"
                                + TimeUtil.getCurrentTimeStamp() + i + ".amr";
                        practises.add(practise);
                    }
                    tipsAdapter = new PratiseAdapter(this, practises, this);
                    // Tips are requested only for G and T titles, so the else branch is the T
                    // case, and it passes record type 1 with the TPO title.
                    if (tpoTitle.startsWith("G")) {
                        tipsAdapter.setRecordInfo(0, topic.title);
                    } else {
                        tipsAdapter.setRecordInfo(1, tpo.title);
                    }
                    tipsListView.setAdapter(tipsAdapter);
                    measureListView(tipsListView);
                    // Deferred by 200 ms so that it runs after the height set by measureListView
                    // has gone through layout.
                    tipsListView.postDelayed(new PractiseScrollToTopTask(this), 200L);
                } else {
                    tipsListView.setVisibility(View.GONE);
                    new PractiseMessageSendThread(this,
                            singleTip).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the listening-transcript section only when the reply has status 0 and a non-empty
     * tingliyuanwen; the text is loaded but starts hidden. Both tingli_show and tips_back get a
     * toggle listener. Any failure is silently ignored, which leaves the section hidden.
     */
    private void handleTingLi(Object obj) {
        try {
            JSONObject jo = new JSONObject(obj.toString());
            if (JsonUtils.getInt(jo, "status", -1) == 0) {
                JSONObject valueObj = JsonUtils.getJSONObject(jo, "values",
                        null);
                String yuanwen = JsonUtils.getString(valueObj, "tingliyuanwen");
                if (yuanwen != null && yuanwen.length() > 0) {
                    findViewById(R.id.tingli_layout_p).setVisibility(
                            View.VISIBLE);
                    ((TextView) findViewById(R.id.tingli_text)).setText(yuanwen);
                    findViewById(R.id.tingli_text).setVisibility(View.GONE);
                    findViewById(R.id.tingli_show).setOnClickListener(
                            new PractiseToggleClickListener(this));
                    findViewById(R.id.tips_back).setOnClickListener(
                            new PractiseToggleClickListener(this));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows a non-cancelable dialog that is 20 px narrower than the screen and displays the charge
     * id. The content view is set after show(), because AlertDialog installs its own layout when
     * it is first shown and would replace a layout set earlier.
     */
    private void showTipDialog(String chargeId) {
        messageDialog = new AlertDialog.Builder(this, R.style.dialog_style)
                .create();
        messageDialog.setCancelable(false);
        messageDialog.show();
        Window window = messageDialog.getWindow();
        window.setContentView(R.layout.dialog_pratise_tips);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = getScreenWidth() - 20;
        window.setAttributes(p);
        window.findViewById(R.id.dialog_no).setOnClickListener(
                new PractiseExitClickListener(this));
        window.findViewById(R.id.dialog_yes).setOnClickListener(
                new PractiseMyRevisersClickListener(this));
        ((TextView) window.findViewById(R.id.tips_chargeid)).setText(chargeId);
    }

    /**
     * Builds the ranking adapter from the paihangbang array and gives the list a fixed height of
     * 100 dp per entry (4 entries give 400 dp). When there are no entries, both headers and the
     * list container are hidden. Only JSONException is caught.
     */
    private void handleRanking(Object obj) {
        try {
            JSONObject jo = new JSONObject(obj.toString());
            if (JsonUtils.getInt(jo, "status", -1) == 0) {
                JSONObject valueObj = JsonUtils.getJSONObject(jo, "values",
                        null);
                List<RankingInfo> ranks = RankingInfo.parse(valueObj
                        .getJSONArray("paihangbang"));
                rankAdapter = new RankingAnswerAdapter(this, ranks, this);
                rankAdapter.setScreenName("练习");
                listView.setAdapter(rankAdapter);
                ViewGroup.LayoutParams options = listView.getLayoutParams();
                options.height = ranks.size() * dpToPx(100);
                listView.setLayoutParams(options);
                if (ranks.size() == 0) {
                    ((TextView) findViewById(R.id.practise_head)).setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.practise_head2)).setVisibility(View.GONE);
                    ((LinearLayout) findViewById(R.id.practise_list)).setVisibility(View.GONE);
                } else {
                    ((TextView) findViewById(R.id.practise_head)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.practise_head2)).setVisibility(
                            View.VISIBLE);
                    ((ScrollViewBottomPull) findViewById(R.id.bottom_scroll_view))
                            .scrollTo(0, 0);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Launches the screen for a gold-topic or TPO title; loadIntentData expects the title to start
     * with G or T.
     */
    public static void startTpo(Context ct, String tpoTitle) {
        Intent intent = new Intent();
        intent.setClass(ct, PractiseActivity.class);
        intent.putExtra("extra.tpo.title", tpoTitle);
        ct.startActivity(intent);
    }

    /**
     * Launches the screen for a jijing title; loadIntentData adds the J prefix itself.
     */
    public static void startJijing(Context ct, String jijingTitle) {
        Intent intent = new Intent();
        intent.setClass(ct, PractiseActivity.class);
        intent.putExtra("extra.jijing.title", jijingTitle);
        ct.startActivity(intent);
    }

    /**
     * Layout used for TPO questions 3 and 4: it shows the reading passage with its heading, and a
     * play button for the dialog audio built from the URL template. initViews is called last, once
     * this layout is in place.
     */
    private void showTpoWithTips(final Tpo tpo) {
        setContentView(R.layout.layout_practise_tpo_tip);
        tipsListView = (ListView) findViewById(R.id.practise_tips_list);
        ((TextView) findViewById(R.id.practise_title)).setText(tpoTitle);
        ((TextView) findViewById(R.id.practise_question)).setText(tpo.question);
        ((TextView) findViewById(R.id.practise_yuanwen))
                .setText(tpo.content);
        ((TextView) findViewById(R.id.practise_yuanwen_head))
                .setText(tpo.content_title);
        findViewById(R.id.practise_back).setOnClickListener(
                new PractiseBackListener(this));
        // The placeholders are filled with plain numbers, so the order of the two replacements
        // does not change the result.
        String url = audioUrlTemplate.replace("{1}",
                tpo.question_order + "").replace("{0}", tpo.tpo_order + "");
        seekBar = (SeekBar) findViewById(R.id.practise_seekbar);
        playButton = (Button) findViewById(R.id.practise_seek_play);
        // The handler is set through a static method, so SeekBarPlayer messages reach this
        // activity's handleMessage.
        SeekBarPlayer.setHandler(updateHandler);
        playButton.setOnClickListener(new PractiseReadingPlayClickListener(this, url));
        listView = (ListView) findViewById(R.id.practise_ranking);
        ((TextView) findViewById(R.id.practise_head)).setText(tpoTitle);
        ((TextView) findViewById(R.id.practise_head)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.practise_head2)).setVisibility(View.GONE);
        initViews();
    }

    /**
     * Layout used for TPO questions 5 and 6: no reading passage, but the same audio URL, seek bar
     * and ranking list as the tips layout.
     */
    private void showTpoLayout(final Tpo tpo) {
        setContentView(R.layout.layout_practise_tpo);
        tipsListView = (ListView) findViewById(R.id.practise_tips_list);
        initViews();
        ((TextView) findViewById(R.id.practise_title)).setText(tpoTitle);
        ((TextView) findViewById(R.id.practise_question)).setText(tpo.question);
        findViewById(R.id.practise_back).setOnClickListener(
                new PractiseBackClickListener(this));
        String url = audioUrlTemplate.replace("{1}",
                tpo.question_order + "").replace("{0}", tpo.tpo_order + "");
        seekBar = (SeekBar) findViewById(R.id.practise_seekbar);
        playButton = (Button) findViewById(R.id.practise_seek_play);
        SeekBarPlayer.setHandler(updateHandler);
        playButton.setOnClickListener(new PractisePlayClickListener(this, url));
        listView = (ListView) findViewById(R.id.practise_ranking);
        ((TextView) findViewById(R.id.practise_head)).setText(tpoTitle);
        ((TextView) findViewById(R.id.practise_head)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.practise_head2)).setVisibility(View.GONE);
    }

    /**
     * Status 0 marks the stored history row with status 2 and shows the charge id from xiaofei_id;
     * status 301 opens PayActivity with 1; status 302 clears chargeStarted so a later submit can
     * request a charge again and shows a toast. Any other status does nothing and leaves
     * chargeStarted at 1.
     */
    private void handleCharge(Object obj) {
        try {
            JSONObject jo = new JSONObject(obj.toString());
            int status = JsonUtils.getInt(jo, "status", -1);
            if (status == 0) {
                JSONObject valueObj = JsonUtils.getJSONObject(jo, "values",
                        null);
                String chargeId = JsonUtils.getString(valueObj, "xiaofei_id");
                history.status = 2;
                GoldHisDao.updateStatus(new DBUtil(this), history);
                showTipDialog(chargeId);
            } else if (status == 301) {
                PayActivity.start(this, 1);
            } else if (status == 302) {
                chargeStarted = 0;
                showToast("扣费失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the ranking for G and T titles, and tips as well. G and T questions 1 and 2 use the
     * plain question layout; T questions 3 to 6 use a TPO layout and also request the listening
     * transcript. A T question_order outside 1 to 6 sets no layout. For a jijing extra, a topic
     * already held by the application is shown at once; otherwise a bare title layout is set and
     * the topic is fetched, to be filled in by handleTopic.
     */
    private void loadIntentData() {
        if (getIntent().hasExtra("extra.tpo.title")) {
            tpoTitle = getIntent().getStringExtra("extra.tpo.title");
        }
        if (tpoTitle.startsWith("G")) {
            topic = findGoldTopicByTitle(tpoTitle);
            goldApi.getPaihangbangOthers(topic.title, "-1", updateHandler);
            goldApi.tips(topic.title, updateHandler);
            showQuestion(topic.question);
        } else if (tpoTitle.startsWith("T")) {
            tpo = findTpoByTitle(tpoTitle);
            // Only TPO questions change the countdown length.
            responseTime = tpo.response_time;
            goldApi.getPaihangbangOthers(tpo.title, "-1", updateHandler);
            goldApi.tips(tpo.title, updateHandler);
            if (tpo.question_order == 1 || tpo.question_order == 2) {
                showQuestion(tpo.question);
            } else if (tpo.question_order == 3 || tpo.question_order == 4) {
                showTpoWithTips(tpo);
                // Kept hidden until handleTingLi fills it in and the toggle listener reveals it.
                findViewById(R.id.tingli_text).setVisibility(View.GONE);
                goldApi.tingLiYuanWen(tpo.title, updateHandler);
            } else if (tpo.question_order == 5 || tpo.question_order == 6) {
                showTpoLayout(tpo);
                findViewById(R.id.tingli_text).setVisibility(View.GONE);
                goldApi.tingLiYuanWen(tpo.title, updateHandler);
            }
        }
        if (getIntent().hasExtra("extra.jijing.title")) {
            String jijingTitle = getIntent().getStringExtra(
                    "extra.jijing.title");
            // The J prefix is what submitRecording and onBackPressed check to treat this as a
            // jijing practice.
            tpoTitle = "J" + jijingTitle;
            topic = ApplicationMain.getInstance().findGoldTopicByTitle(jijingTitle);
            if (topic != null) {
                goldApi.getPaihangbangOthers(topic.title, "-1",
                        updateHandler);
                showQuestion(topic.question);
                // The solution area is made invisible for jijing topics; the same happens in
                // handleTopic.
                findViewById(R.id.practise_solution_layout).setVisibility(View.INVISIBLE);
            } else {
                setContentView(R.layout.layout_practise_title);
                jijingApi.getOnTi(jijingTitle, updateHandler);
            }
        }
    }

    /**
     * Wires the parts shared by every practice layout: the loading animation, the record toggle,
     * the timer tap, the solution button and a global-layout listener on practise_layout. It looks
     * these views up by id, so it must run after setContentView.
     */
    private void initViews() {
        loadingImage = (ImageView) findViewById(R.id.player_load_loading);
        // The cast below works only if this drawable is an animation list.
        loadingImage.setBackgroundResource(R.drawable.v_play);
        ((AnimationDrawable) loadingImage.getBackground()).start();
        findViewById(R.id.practise_record_play).setOnClickListener(
                new PractiseRecordToggleListener(this));
        timerLayout = (LinearLayout) findViewById(R.id.practise_timer_layout);
        timerText = (TextView) findViewById(R.id.practise_timer_text);
        timerLayout.setOnClickListener(new PractiseRecordClickListener(this));
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measures practise_ret with unspecified specs, so it has a measured size before the first
        // layout pass.
        findViewById(R.id.practise_ret).measure(w, h);
        ViewTreeObserver vto = findViewById(R.id.practise_layout).getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new PractiseLayoutListener(this));
        findViewById(R.id.practise_solution).setOnClickListener(
                new PractiseSolutionClickListener(this));
    }

    /**
     * The progress dialog is dismissed first, whatever the result. On status 0, the record id from
     * the server is stored, the recording is reported, the history is saved locally, and then
     * either a charge is requested or the submit dialog is shown. Any other status, or bad JSON,
     * falls through to reopen the review dialog with a failure toast so the take can be submitted
     * again.
     */
    private void handleSubmitResult(Object obj) {
        saveProgressDialog.dismiss();
        try {
            JSONObject jo = new JSONObject(obj.toString());
            int status = JsonUtils.getInt(jo, "status", -1);
            if (status == 0) {
                JSONObject valueObj = JsonUtils.getJSONObject(jo, "values",
                        null);
                int recordId = JsonUtils.getInt(valueObj, "record_id", -1);
                history.record_id = recordId;
                ApplicationMain.getInstance().logger.reportRecord(this,
                        recordId + "", history.voice_length + "", "0",
                        history.title);
                GoldHisDao.insertGoldHis(new DBUtil(this), history);
                // Reads back the id of the new row by taking the largest id in the table.
                history.id = GoldHisDao.getMaxId(new DBUtil(this).sld);
                GoldHisDao.updateRecordId(new DBUtil(this), history);
                if (needCharge) {
                    // Guards against sending a second charge for the same screen while the first
                    // one is still pending or has succeeded.
                    if (chargeStarted == 0) {
                        chargeStarted = 1;
                        String userId = FileUtil.getPreferences(this, "user_id");
                        String phoneNum = FileUtil.getPreferences(this,
                                "phone_num");
                        goldApi.audioCharge(userId, history.record_id + "",
                                phoneNum, history.title, updateHandler);
                        ApplicationMain.getInstance().logger.reportClickFlow(this, history.tiku_type + "",
                                history.title, "练习-提交批改");
                    }
                } else {
                    showSubmitDialog();
                }
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showPlayDialog();
        showToastRes(R.string.submit_failed);
    }

    /**
     * Shows the dialog only when the permission is missing; it offers to open app settings or to
     * give up.
     */
    final void checkRecordPermission() {
        if (!hasRecordPermission()) {
            new AlertDialog.Builder(this)
                    .setTitle("录音权限")
                    .setMessage("未检测大录音权限，请到设置中打开托福喵录音权限？")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setPositiveButton("去设置",
                            new AppSettingsClickListener(this))
                    .setNegativeButton("放弃", new PractiseDismissListener(this))
                    .show();
        }
    }

    /**
     * Review dialog shown after a take ends. It creates a new TMediaPlayer each time, reads the
     * length of the file at recordPath, and shows it as, for example, 37'. Its buttons close the
     * dialog, submit, save the file, return to recording, and play the take with speakImage
     * animated.
     */
    final void showPlayDialog() {
        playDialog = new AlertDialog.Builder(this, R.style.dialog_style)
                .create();
        playDialog.setCancelable(false);
        playDialog.show();
        Window window = playDialog.getWindow();
        window.setContentView(R.layout.dialog_play);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = getScreenWidth() - 20;
        window.setAttributes(p);
        ImageView speakImage = (ImageView) window
                .findViewById(R.id.save_play_image);
        window.findViewById(R.id.dialog_no).setOnClickListener(
                new PractisePlayDialogCloseListener(this));
        window.findViewById(R.id.dialog_yes).setOnClickListener(
                new PractiseFishFoodSaveDialogListener(this));
        window.findViewById(R.id.save_file).setOnClickListener(
                new PractiseSaveRecordingListener(this));
        window.findViewById(R.id.return_record).setOnClickListener(
                new PractiseReturnListener(this));
        mediaPlayer = new TMediaPlayer();
        duration = mediaPlayer.getDur(recordPath);
        ((TextView) window.findViewById(R.id.save_play_time_txt)).setText(""
                + duration + "'");
        window.findViewById(R.id.save_play_btn).setOnClickListener(
                new PractiseListenAnimationListener(this, speakImage));
    }

    /**
     * Stops any review playback, reads the recorded file into bytes and builds a GoldHis. A null
     * topic means TPO mode, so the tpo fields are used and tiku_type is 1; otherwise tiku_type is
     * 0. For TPO, voice_length is capped at the response time, so a 50-second take with a response
     * time of 45 becomes 45. The upload is sent before the jijing adjustment below, so the server
     * receives type 0 while the local row and later reports use 2.
     */
    final void submitRecording() {
        if (mediaPlayer != null) {
            mediaPlayer.DoStop();
        }
        byte[] data = ConvertUtils.getBytesFromFile(new File(recordPath));
        history = new GoldHis();
        history.create_time = ConvertUtils.getCurTime();
        history.gold_order = topic == null ? tpo.question_order : topic.order;
        history.status = 0;
        history.title = topic == null ? tpo.title : topic.title;
        history.voice_length = duration;
        history.voice_content2 = data;
        history.tiku_type = topic == null ? 1 : 0;
        history.question = topic == null ? tpo.question
                : topic.question;
        history.fk_id = topic == null ? tpo.serial : topic.id;
        if (tpo != null) {
            history.question_order = tpo.question_order;
            history.tpo_order = tpo.tpo_order;
            if (history.voice_length > tpo.response_time) {
                history.voice_length = tpo.response_time;
            }
        }
        String userId = FileUtil.getPreferences(this, "user_id");
        String phoneNum = FileUtil.getPreferences(this, "phone_num");
        goldApi.audioSubmit(userId, phoneNum, history.tiku_type,
                history.title, history.voice_length, data, updateHandler);
        saveProgressDialog = ProgressDialog.show(this, "保存录音", "录音保存中，请稍后……");
        saveProgressDialog.show();
        if (history.tiku_type == 0 && tpoTitle.startsWith("J")) {
            history.tiku_type = 2;
        }
    }

    /**
     * Starts a new take's count from zero; the 700001 case compares elapsed against responseTime.
     */
    final void startTiming() {
        recording = true;
        elapsed = 0;
        new PractiseTimerThread(this).start();
    }

    /**
     * Plain question layout used by gold topics, by TPO questions 1 and 2, and by jijing topics.
     * The title comes from topic when it is set and from tpo otherwise. It calls initViews right
     * after setting the layout.
     */
    private void showQuestion(String questionStr) {
        setContentView(R.layout.layout_practise_title);
        tipsListView = (ListView) findViewById(R.id.practise_tips_list);
        initViews();
        ((TextView) findViewById(R.id.practise_title)).setText(topic == null ? tpo.title
                : topic.title);
        ((TextView) findViewById(R.id.practise_question)).setText(questionStr);
        findViewById(R.id.practise_back).setOnClickListener(
                new PractiseBackClickListener(this));
        listView = (ListView) findViewById(R.id.practise_ranking);
        ((TextView) findViewById(R.id.practise_head)).setText(topic == null ? tpo.title
                : topic.title);
        ((TextView) findViewById(R.id.practise_head)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.practise_head2)).setVisibility(View.GONE);
    }

    /**
     * Builds a GoldTopic from the "ti" object, mapping shunxu to order and audio_url to url. It
     * then requests the ranking and shows the question as the jijing path does. Errors are
     * swallowed, which leaves the bare title layout in place.
     */
    private void handleTopic(Object obj) {
        try {
            JSONObject jo = new JSONObject(obj.toString());
            if (JsonUtils.getInt(jo, "status", -1) == 0) {
                JSONObject valueObj = JsonUtils.getJSONObject(jo, "values",
                        null);
                JSONObject tiObj = JsonUtils.getJSONObject(valueObj, "ti", null);
                topic = new GoldTopic();
                topic.hint = JsonUtils.getString(tiObj, "hint");
                topic.id = JsonUtils.getInt(tiObj, "id", 0);
                topic.keyword = JsonUtils.getString(tiObj, "keyword");
                topic.order = JsonUtils.getInt(tiObj, "shunxu", 0);
                topic.prepare_time = JsonUtils.getInt(tiObj, "prepare_time", 0);
                topic.question = JsonUtils.getString(tiObj, "question");
                topic.response_time = JsonUtils
                        .getInt(tiObj, "response_time", 0);
                topic.title = JsonUtils.getString(tiObj, "title");
                topic.url = JsonUtils.getString(tiObj, "audio_url");
                goldApi.getPaihangbangOthers(topic.title, "-1", updateHandler);
                showQuestion(topic.question);
                findViewById(R.id.practise_solution_layout).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Non-cancelable dialog shown after an upload that needs no charge, with no, yes and close
     * buttons.
     */
    final void showSubmitDialog() {
        confirmDialog = new AlertDialog.Builder(this, R.style.dialog_style)
                .create();
        confirmDialog.setCancelable(false);
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.dialog_practise_submit);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = getScreenWidth() - 20;
        window.setAttributes(p);
        window.findViewById(R.id.dialog_no).setOnClickListener(
                new PractiseDismissClickListener(this));
        window.findViewById(R.id.dialog_yes).setOnClickListener(
                new PractiseFishFoodDialogListener(this));
        window.findViewById(R.id.close_sharp).setOnClickListener(
                new PractiseGoldHisClickListener(this));
    }

    private void showLoading() {
        findViewById(R.id.page_loading).setVisibility(View.VISIBLE);
    }

    /**
     * The base class handles the message first. Values that no case matches are ignored.
     */
    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case Constants.JIJING_ONTI:
                handleTopic(msg.obj);
                break;
            case Constants.GOLD_RANKING_OTHERS:
                handleRanking(msg.obj);
                break;
            // Gives the seek player its completion listener and prepares it, replays a play tap
            // that was waiting, and always hides the page loader, even if those steps throw.
            case 900001:
                try {
                    if (seekPlayer != null) {
                        seekPlayer.setComp();
                        seekPlayer.setOnCompletionListener(new PractisePlaybackCompletionListener(this));
                        seekPlayer.setPrepare();
                    }
                    if (pendingPlay) {
                        playButton.performClick();
                        pendingPlay = false;
                    }
                } catch (Exception e) {
                }
                findViewById(R.id.page_loading).setVisibility(View.GONE);
                break;
            case Constants.GOLD_AUDIO_SUBMIT:
                handleSubmitResult(msg.obj);
                break;
            case 4001:
                speakAnimation.stop();
                break;
            // Shows the seconds left; for example, responseTime 45 and elapsed 30 show 15'.
            // stopRecording runs before showPlayDialog, which reads the length of the file at
            // recordPath, and the controls are turned back on at the end.
            case 700001:
                timerText.setText((responseTime - elapsed) + "'");
                if (responseTime - elapsed <= 0 && timing) {
                    timing = false;
                    timerLayout.setVisibility(View.GONE);
                    stopRecording();
                    showPlayDialog();
                    recording = false;
                    setControlsEnabled(true);
                }
                break;
            case Constants.GOLD_CHARGE:
                handleCharge(msg.obj);
                break;
            case Constants.GOLD_TIPS:
                handleTips(msg.obj);
                break;
            case Constants.GOLD_TINGLI:
                handleTingLi(msg.obj);
                break;
            case 900002:
                showLoading();
                break;
            // Writes the text carried by the message into tips_head and scrolls back to the top;
            // it is ignored if the layout lacks these views.
            case 800001:
                try {
                    TextView tipsText = (TextView) findViewById(R.id.tips_head);
                    tipsText.setText(msg.obj.toString());
                    ((ScrollView) findViewById(R.id.bottom_scroll_view))
                            .scrollTo(0, 0);
                } catch (Exception e) {
                }

                break;
        }
    }

    /**
     * Deletes the previous take and creates the folder if needed, so each recording starts from an
     * empty file at the same path.
     */
    public void startRecording() {
        File recordFile = new File(recordPath);
        if (recordFile.exists()) {
            recordFile.delete();
        }
        if (!new File(FileUtil.SDPATH + "Miao/Voice/").exists()) {
            FileUtil.DoCreateDir("Miao/Voice/");
        }
        recorder = TMediaRecord.create(recordFile);
        recorder.start();
    }

    /**
     * Does nothing if no recording was ever started.
     */
    public void stopRecording() {
        if (recorder != null) {
            recorder.stop();
        }
    }

    /**
     * After the default handling, stops every player the screen owns and logs the exit with type 0
     * for G, 2 for J and 1 otherwise. Exceptions are swallowed, so finish() is always reached.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.doPause();
                speakAnimation.stop();
            }
            if (seekPlayer != null) {
                seekPlayer.release();
            }
            if (rankAdapter != null) {
                rankAdapter.stopPlayback();
            }
            if (tipsAdapter != null) {
                tipsAdapter.stopPlaying();
            }
            if (tpoTitle.startsWith("G")) {
                ApplicationMain.getInstance().logger.reportClickFlow(this, "0",
                        topic.title, "练习-返回");
            } else if (tpoTitle.startsWith("J")) {
                ApplicationMain.getInstance().logger.reportClickFlow(this, "2",
                        topic.title, "练习-返回");
            } else {
                ApplicationMain.getInstance().logger.reportClickFlow(this, "1",
                        tpo.title, "练习-返回");
            }
        } catch (Exception e) {
        }

        finish();
    }

    AlertDialog playDialog, messageDialog, confirmDialog;
    private ProgressDialog saveProgressDialog;
    private ImageView loadingImage;
    RankingAnswerAdapter rankAdapter;
    /**
     * Set by code outside this class's shown methods; the 4001 case and onBackPressed stop it.
     */
    AnimationDrawable speakAnimation;

    /**
     * mediaPlayer must already exist, so this is only usable after showPlayDialog has created it.
     * The animation is started and stopped together with the playback.
     */
    void togglePlay(AnimationDrawable speakAnimation) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.doPause();
            speakAnimation.stop();
        } else {
            mediaPlayer.ASycPlay(recordPath, updateHandler);
            speakAnimation.start();
        }
    }

    /**
     * No layout is set here; loadIntentData chooses one for the mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    /**
     * Stops the review player directly, but pauses a playing seek player by clicking the play
     * button, which runs that button's own listener.
     */
    @Override
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.DoStop();
        }
        if (seekPlayer != null && seekPlayer.isPlaying()) {
            playButton.performClick();
        }
    }
}
