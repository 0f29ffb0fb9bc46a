package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * retryCount holds the chosen pay option, 1 to 3. All three checks are redrawn on each click, so
 * at most one shows as checked.
 */
class PayTypeClickListener implements View.OnClickListener {
	final PayActivity activity;

	PayTypeClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any other id leaves retryCount unchanged and only refreshes the checks.
		switch (v.getId()) {
		case R.id.btn_pay_ali:
			activity.retryCount = 1;
			break;
		case R.id.btn_pay_wechart:
			activity.retryCount = 2;
			break;
		case R.id.btn_pay_bank:
			activity.retryCount = 3;
			break;
		}
		((ImageView) activity.findViewById(R.id.pay_type_1_check))
				.setBackgroundDrawable(activity.retryCount == 1 ? activity
						.getResources().getDrawable(R.drawable.pay_chk_checked)
						: activity.getResources().getDrawable(
								R.drawable.pay_chk));
		((ImageView) activity.findViewById(R.id.pay_type_2_check))
				.setBackgroundDrawable(activity.retryCount == 2 ? activity
						.getResources().getDrawable(R.drawable.pay_chk_checked)
						: activity.getResources().getDrawable(
								R.drawable.pay_chk));
		((ImageView) activity.findViewById(R.id.pay_type_3_check))
				.setBackgroundDrawable(activity.retryCount == 3 ? activity
						.getResources().getDrawable(R.drawable.pay_chk_checked)
						: activity.getResources().getDrawable(
								R.drawable.pay_chk));
	}
}
