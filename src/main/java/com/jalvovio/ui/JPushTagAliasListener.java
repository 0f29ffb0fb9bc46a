/*
 * Tag and alias callback whose gotResult returns for every result code, so results change nothing.
 */
package com.jalvovio.ui;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JPushTagAliasListener implements TagAliasCallback {

	final MiaoActivity activity;

	JPushTagAliasListener(MiaoActivity activity) {
		this.activity = activity;
	}

	public void gotResult(int code, String alias, Set<String> tags) {
		switch (code) {
		default:
			return;
		}
	}
}
