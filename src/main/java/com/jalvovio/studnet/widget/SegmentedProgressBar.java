/*
 * Draws a horizontal progress bar over views found in parentView: up to three LinearLayout
 * segments, a number label and a marker icon. The bar spans leftWeight + rightWeight units, and
 * the marker sits at the end of the left part. setProgress recomputes each segment's pixel width
 * and colour from the progress value and moves the label over the progress point. resetToStart
 * shows a one-unit start state. Every view field is looked up in initViews, which both
 * constructors call before anything else can run.
 */
package com.jalvovio.studnet.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.jalvovio.ui.R;

public class SegmentedProgressBar {
	
	private Context context;
	private View parentView;
	private int height = 0;
	private int width;
	private TextView numberView;
	private LinearLayout leftSegment, middleSegment, rightSegment;
	private int progress = 0;
	/**
	 * Unfilled colour; partialColor fills progress within the current part, and fullColor marks a
	 * completed left part or the whole bar.
	 */
	private int defaultColor = Color.argb(255, 190, 190, 190);
	private int partialColor = Color.argb(255, 106, 180, 159);
	private int fullColor = Color.argb(255, 14, 158, 88);
	/**
	 * Progress below this uses the two-segment layout; both weight-setting paths keep it equal to
	 * leftWeight.
	 */
	private int warnThreshold = 15;
	private int markerOffset = 56;
	private ImageView markerIcon;
	/**
	 * Units of the left and right parts; their sum (60 by default) is the progress value at which
	 * the bar counts as complete.
	 */
	private int leftWeight = 15;
	private int rightWeight = 45;

	public SegmentedProgressBar(Context context, View parentView, int width,
			int height) {
		this.context = context;
		this.parentView = parentView;
		this.width = width;
		this.height = height;
		initViews();
	}

	public SegmentedProgressBar(Context context, View parentView, int w, int h, int leftWeight, int rightWeight) {
		this.context = context;
		this.parentView = parentView;
		this.width = w;
		this.height = h;
		this.leftWeight = leftWeight;
		this.rightWeight = rightWeight;
		this.warnThreshold = leftWeight;
		initViews();
	}

	/**
	 * Shows only the left segment at full size in defaultColor with an empty label, then places
	 * the marker. With width 600, weights 15/45 and density 2, the marker's left margin is 600 *
	 * 15/60 - 10 = 140 px and its top margin is -8 px, lifting it above the bar. The marker is
	 * positioned only here, so it follows the weights in effect at construction.
	 */
	private void initViews() {
		numberView = (TextView) parentView.findViewById(R.id.number);
		leftSegment = (LinearLayout) parentView
				.findViewById(R.id.left_segment);
		middleSegment = (LinearLayout) parentView
				.findViewById(R.id.middle_segment);
		rightSegment = (LinearLayout) parentView
				.findViewById(R.id.right_segment);
		markerIcon = (ImageView) parentView.findViewById(R.id.marker_icon);

		middleSegment.setVisibility(View.GONE);
		rightSegment.setVisibility(View.GONE);

		numberView.setText("");
		LayoutParams layoutParams = new LayoutParams(width,
				height);
		leftSegment.setLayoutParams(layoutParams);
		leftSegment.setBackgroundColor(defaultColor);
		LayoutParams iconLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Place the marker at the boundary between the left and right weights
		iconLayoutParams
				.setMargins(
						(int) (width * ((leftWeight * 1.0) / (leftWeight + rightWeight))) - dpToPx(5),
						-1 * dpToPx(4), 0, 0);

		markerIcon.setLayoutParams(iconLayoutParams);
	}

	/**
	 * Scales by screen density and rounds to nearest: 5 dp at density 1.5 gives (int) 8.0 = 8.
	 */
	public int dpToPx(float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	public void resetBackground() {
		numberView.setBackgroundResource(R.drawable.voice_digital_tip_blue);
	}

	/**
	 * Segment widths are taken from width minus a 16 dp margin. With width 600 and density 2 that
	 * length is 568 px, and prog 30 of 60 units gives progressOffset 284.
	 */
	public void setProgress(int prog) {

		final int barMargin = dpToPx(16);

		// Progress 1 switches the label to the active tip; the completion branch below switches it
		// back.
		if (prog == 1) {
			numberView.setBackgroundResource(R.drawable.voice_digital_tip);
		}

		this.progress = prog;
		String num = "" + progress;
		if (progress > 9) {
			num = "" + progress;
		} else {
			num = "0" + progress;
		}

		// Past the left segment the label counts from its end
		if (this.progress >= leftWeight) {
			// With leftWeight 15, progress 20 shows 5, with no zero padding.
			int p = this.progress - leftWeight;
			num = "" + p;
		}

		numberView.setText(num);

		// getWidth is 0 until the label has been laid out; in that case the label is not shifted
		// back by half its width.
		final int NUM_WIDTH = numberView.getWidth();

		LayoutParams numParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int progressOffset = (int) ((width - barMargin) * ((prog * 1.0) / (leftWeight + rightWeight)));
		// For prog 0 to 2 the margins stay 0 and the label sits at the left edge; above that, its
		// centre lands on the progress point. At completion the label keeps its previous params.
		if (prog > 2) {
			numParams.setMargins((int) ((width - barMargin) * ((prog * 1.0) / (leftWeight + rightWeight))) - (NUM_WIDTH / 2), 0, 0, 0);
		}
		if (prog != leftWeight + rightWeight)
			numberView.setLayoutParams(numParams);

		// Below warnThreshold the bar has two parts: partialColor up to the progress point and
		// defaultColor for the rest. The weight constructor and setWeights keep warnThreshold
		// equal to leftWeight, so the middle width in the next branch stays non-negative.
		if (progress < warnThreshold) {

			// Prog 5 of 60 over 568 px gives a 47 px left segment and a 521 px middle segment. The
			// right segment's visibility is left as it was.
			int width = progressOffset;
			ViewGroup.LayoutParams params = leftSegment.getLayoutParams();
			params.width = width;
			leftSegment.setLayoutParams(params);
			leftSegment.setBackgroundColor(partialColor);
			leftSegment.invalidate();

			middleSegment.setVisibility(View.VISIBLE);

			params = middleSegment.getLayoutParams();
			params.width = (this.width - barMargin - width);
			middleSegment.setLayoutParams(params);
			middleSegment.setBackgroundColor(defaultColor);
			middleSegment.invalidate();

		} else if (progress < (leftWeight + rightWeight)) {

			// The completed left part in fullColor, progress past it in partialColor, and the rest
			// in defaultColor. With 568 px, weights 15/45 and prog 30, the widths are 142, 284 -
			// 142 = 142 and 568 - 284 = 284.
			int width = (int) ((this.width - barMargin) * ((leftWeight * 1.0) / (leftWeight + rightWeight)));
			ViewGroup.LayoutParams params = leftSegment.getLayoutParams();
			params.width = width;
			leftSegment.setLayoutParams(params);
			leftSegment.setBackgroundColor(fullColor);
			leftSegment.invalidate();

			middleSegment.setVisibility(View.VISIBLE);

			params = middleSegment.getLayoutParams();
			params.width = (progressOffset - width);
			middleSegment.setLayoutParams(params);
			middleSegment.setBackgroundColor(partialColor);
			middleSegment.invalidate();

			rightSegment.setVisibility(View.VISIBLE);

			params = rightSegment.getLayoutParams();
			params.width = (this.width - barMargin - progressOffset);
			rightSegment.setLayoutParams(params);
			rightSegment.setBackgroundColor(defaultColor);
			rightSegment.invalidate();

			markerIcon.setBackgroundResource(R.drawable.progress_marker);
		}

		// Runs after the branches above and overrides them. Progress 0, which took the first
		// branch, and completion both end with a single full-width left segment in fullColor,
		// measured without the margin.
		if (progress == 0 || progress >= (leftWeight + rightWeight)) {

			middleSegment.setVisibility(View.GONE);
			rightSegment.setVisibility(View.GONE);

			int width = (this.width);
			ViewGroup.LayoutParams params = leftSegment.getLayoutParams();
			params.width = width;
			leftSegment.setLayoutParams(params);
			leftSegment.setBackgroundColor(fullColor);
			leftSegment.invalidate();

			numberView.setBackgroundResource(R.drawable.voice_digital_tip_blue);
		}

	}

	/**
	 * Takes effect on the next setProgress or resetToStart. markerOffset becomes left + right - 5,
	 * for example 55 for weights 15/45.
	 */
	public void setWeights(int left, int right) {
		warnThreshold = left;
		markerOffset = left + right - 5;
		leftWeight = left;
		rightWeight = right;
	}

	public void setLabel(String s) {
		numberView.setText(s);
	}

	public void setActiveBackground() {
		numberView.setBackgroundResource(R.drawable.voice_digital_tip);
	}

	/**
	 * Width 600 over 60 units gives a 10 px left segment in partialColor and a 590 px middle
	 * segment, with label 00 at the left edge on the active tip. The progress field is not
	 * changed.
	 */
	public void resetToStart() {
		int width = (int) ((this.width) * ((1) * 1.0 / (leftWeight + rightWeight)));
		ViewGroup.LayoutParams params = leftSegment.getLayoutParams();
		params.width = width;
		leftSegment.setLayoutParams(params);
		leftSegment.setBackgroundColor(partialColor);
		leftSegment.invalidate();

		middleSegment.setVisibility(View.VISIBLE);

		params = middleSegment.getLayoutParams();
		params.width = (this.width - width);
		middleSegment.setLayoutParams(params);
		middleSegment.setBackgroundColor(defaultColor);
		middleSegment.invalidate();

		LayoutParams numParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		numParams.setMargins(0, 0, 0, 0);

		numberView.setLayoutParams(numParams);
		numberView.setText("00");
		numberView.setBackgroundResource(R.drawable.voice_digital_tip);
	}
	
}
