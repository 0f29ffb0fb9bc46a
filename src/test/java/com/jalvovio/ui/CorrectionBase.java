package com.jalvovio.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.jalvovio.student.utils.DBUtil;
import com.jalvovio.student.utils.FileUtil;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

/** A logged-in user (own phone number, so local rows of other tests stay apart) and corrections on the server. */
abstract class CorrectionBase extends AppTest {
	static final String TITLE = "J14-1";
	final String phone = "139" + (10000000 + new Random().nextInt(90000000));
	String user;

	@Before
	public void logIn() throws Exception {
		user = account(phone, "abc123") + "";
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "user_id", user);
		FileUtil.addPreferences(RuntimeEnvironment.getApplication(), "phone_num", phone);
		db().sld.execSQL("delete from result_isread"); // keyed by xiaofei_id alone, which each server restarts at 1
	}

	/** An answer recorded on the server; returns its record_id. */
	String record() throws Exception {
		return post("save-record", "user_id", user, "phone_number", phone, "tiku_type", "2", "tiku_title", TITLE,
				"audio", "IyFBTVIK", "audio_length", "30").getJSONObject("values").getString("record_id");
	}

	/** A correction of a new answer, reviewed by the teacher with this overall score unless null; returns its xiaofei_id. */
	String correction(String overall) throws Exception {
		String x = post("request-xiaofei", "user_id", user, "record_id", record()).getJSONObject("values").getString("xiaofei_id");
		if (overall != null) {
			post("admin-review", "xiaofei_id", x, "overall", overall, "language", "3", "topic", "4", "delivery", "2.5",
					"comment", "Watch the past tense.", "cankaodaan", "Autumn, because...", "audio", "IyFBTVIK", "audio_length", "5");
		}
		return x;
	}

	static DBUtil db() {
		return new DBUtil(Robolectric.buildActivity(Activity.class).get());
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	static int res(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}
}
