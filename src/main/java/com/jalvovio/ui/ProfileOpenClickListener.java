package com.jalvovio.ui;

import android.view.View;

class ProfileOpenClickListener implements android.view.View.OnClickListener {

	final MiaoActivity activity;

	ProfileOpenClickListener(MiaoActivity activity) {
		this.activity = activity;
	}

	/**
	 * GONE also frees the button's layout space before the profile opens with argument 1.
	 */
	public void onClick(View view) {
		// 隐藏开启个人中心按钮
		activity.findViewById(R.id.m_btn_pro_ld).setVisibility(View.GONE);
		//跳转到个人中心，参数为1
		ProfileActivity.start(activity, 1);
	}
}
