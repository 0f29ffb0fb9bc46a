package com.jalvovio.ui;

import android.view.View;
import android.widget.ImageView;

/**
 * payType holds the chosen pay option, 1 to 3. All three checks are redrawn on each click, so
 * at most one shows as checked.
 */
class PayTypeClickListener implements View.OnClickListener {
	final PayActivity activity;

	PayTypeClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Any other id leaves payType unchanged and only refreshes the checks.
		switch (v.getId()) {
		case R.id.btn_pay_ali:
			activity.payType = 1;
			break;
		case R.id.btn_pay_wechart:
			activity.payType = 2;
			break;
		case R.id.btn_pay_bank:
			activity.payType = 3;
			break;
		}
		((ImageView) activity.findViewById(R.id.pay_type_1_check))
				.setBackgroundDrawable(activity.payType == 1 ? activity
						.getResources().getDrawable(R.drawable.pay_chk_checked)
						: activity.getResources().getDrawable(
								R.drawable.pay_chk));
		((ImageView) activity.findViewById(R.id.pay_type_2_check))
				.setBackgroundDrawable(activity.payType == 2 ? activity
						.getResources().getDrawable(R.drawable.pay_chk_checked)
						: activity.getResources().getDrawable(
								R.drawable.pay_chk));
		((ImageView) activity.findViewById(R.id.pay_type_3_check))
				.setBackgroundDrawable(activity.payType == 3 ? activity
						.getResources().getDrawable(R.drawable.pay_chk_checked)
						: activity.getResources().getDrawable(
								R.drawable.pay_chk));
	}
}
