package com.jalvovio.studnet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical container around a list: a pull down while the list is at its top shows the
 * refreshing header and calls the listener; setRefreshing(false) hides the header again.
 */
public class PullToRefreshView extends LinearLayout {
	private ChangeListener listener;
	private TextView header;
	private float downY;
	private boolean refreshing;

	public PullToRefreshView(Context context) {
		this(context, null);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setText("正在刷新...");
		header.setVisibility(GONE);
		// Added first, so the header sits above the children from the layout.
		addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setOnRefreshListener(ChangeListener listener) {
		this.listener = listener;
	}

	public void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
		header.setVisibility(refreshing ? VISIBLE : GONE);
	}

	/** Seen before the list takes the drag, which stops its parents' interception. */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing
				&& ev.getY() - downY > 60 * getResources().getDisplayMetrics().density
				&& !getChildAt(getChildCount() - 1).canScrollVertically(-1)) {
			setRefreshing(true);
			listener.onChanged();
		}
		return super.dispatchTouchEvent(ev);
	}
}
