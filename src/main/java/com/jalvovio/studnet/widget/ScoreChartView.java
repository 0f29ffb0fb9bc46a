/*
 * Renders either the score or the prompt into a new bitmap twice as wide as it is tall. Callers
 * set the score, call render(), then read getBitmap(), which stays null until the first render.
 */
package com.jalvovio.studnet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the overall-score figure into a bitmap. Until the score page has been read it shows
 * "查看成绩" instead of the score.
 */
public class ScoreChartView {
	private Context context;
	private boolean alreadyRead;
	private float score;
	private Bitmap bitmap;

	public ScoreChartView(Context context, boolean alreadyRead) {
		this.context = context;
		this.alreadyRead = alreadyRead;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public void render() {
		// The bitmap is 120 dp tall and twice as wide; at density 2 that is 480 by 240 px.
		int height = (int) (120 * context.getResources().getDisplayMetrics().density);
		bitmap = Bitmap.createBitmap(height * 2, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.rgb(14, 158, 88));
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(alreadyRead ? height / 2f : height / 4f);
		String text = alreadyRead ? String.valueOf(score) : "查看成绩";
		// The text is centred at x = height, the middle of the bitmap. Moving the baseline by half
		// of ascent plus descent centres the text vertically.
		canvas.drawText(text, height, height / 2f - (paint.ascent() + paint.descent()) / 2, paint);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
