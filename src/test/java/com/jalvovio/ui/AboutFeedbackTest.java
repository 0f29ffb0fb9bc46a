/*
 * Robolectric tests of the about screens and the feedback form, run against the test server that
 * AppTest starts. The first test checks the version label, that the two buttons start the feedback
 * and about activities, that the web view loads the about page and that the back button finishes
 * the screen. The second test sets up a logged-in user, checks that an empty submission is
 * refused, then submits text and checks what the server stored.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvovio.student.utils.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the about pages and feedback. */
public class AboutFeedbackTest extends AppTest {

	@Test
	public void aboutPagesShowTheVersionAndOpenFeedbackAndAboutMiao() {
		AbouteUsActivity about = Robolectric.buildActivity(AbouteUsActivity.class).setup().get();
		assertEquals("Android 1.0", ((TextView) about.findViewById(R.id.about_us_text_version)).getText().toString());
		about.findViewById(R.id.about_us_button_feedback).performClick();
		assertEquals(FeedBackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		about.findViewById(R.id.about_us_button_miao).performClick();
		assertEquals(AboutMiaoActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

		AboutMiaoActivity miao = Robolectric.buildActivity(AboutMiaoActivity.class).setup().get();
		assertEquals("http://app.example/about", shadowOf((WebView) miao.findViewById(R.id.about_miao_web_view)).getLastLoadedUrl());
		miao.findViewById(R.id.nav_mystudy_imageButton_finish).performClick();
		assertTrue(miao.isFinishing());
	}

	@Test
	public void feedbackReachesTheServerAndEmptyIsRefused() throws Exception {
		// account registers the phone on the server and returns its user id, and the id and phone
		// are then stored in preferences, so the form opens for a logged-in user.
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", account("13800000001", "abc123") + "");
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "phone_num", "13800000001");
		FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		f.submitButton.performClick();
		assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
		// A refused submission leaves the button enabled so the user can try again.
		assertTrue(f.submitButton.isEnabled());

		((EditText) f.findViewById(R.id.input_area)).setText("录音按钮太小了");
		f.submitButton.performClick();
		// The check comes right after the click, before waitFor runs the looper, because the
		// button is disabled while the request is pending.
		assertFalse(f.submitButton.isEnabled());
		waitFor(f::isFinishing);
		assertEquals("您的反馈我们已经收到啦", ShadowToast.getTextOfLatestToast());
		JsonObject got = server.fankui.get(0);
		assertEquals("录音按钮太小了", got.get("content").getAsString());
		assertEquals("13800000001", got.get("phone_number").getAsString());
	}
}
