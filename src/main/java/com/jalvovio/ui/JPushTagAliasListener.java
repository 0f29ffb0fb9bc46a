package com.jalvovio.ui;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JPushTagAliasListener implements TagAliasCallback {

	final MiaoActivity activity;

	JPushTagAliasListener(MiaoActivity miaoactivity) {
		activity = miaoactivity;
	}

	/**
	 * Every result code falls to default and returns, so errors are ignored.
	 */
	public void gotResult(int i, String s, Set<String> set) {
		switch (i) {
		default:
			return;
		}
	}
}
