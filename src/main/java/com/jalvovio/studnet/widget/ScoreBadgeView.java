package com.jalvovio.studnet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws a round badge with the overall score into a bitmap; callers show getBitmap() after
 * render().
 */
public class ScoreBadgeView {
	private Context context;
	private int size;
	private float score;
	private Bitmap bitmap;

	/**
	 * size is the badge side in units of 16 dp, e.g. 5 gives 80 dp.
	 */
	public ScoreBadgeView(Context context, int size) {
		this.context = context;
		this.size = size;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public void render() {
		int side = (int) (size * 16 * context.getResources().getDisplayMetrics().density);
		bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.rgb(14, 158, 88));
		canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(side / 3f);
		canvas.drawText(String.valueOf(score), side / 2f, side / 2f - (paint.ascent() + paint.descent()) / 2, paint);
	}

	public Bitmap getBitmap() {
		return bitmap;
	}
}
