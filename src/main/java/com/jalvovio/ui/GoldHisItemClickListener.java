package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zensatia.sdk.model.GoldHis;

// Listener class，监听列表项点击事件
class GoldHisItemClickListener implements AdapterView.OnItemClickListener {

	final GoldHisFragment fragment;

	GoldHisItemClickListener(GoldHisFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Skips clicks while deleteDialogShown is true, which the long-press listener sets. The record
	 * id comes from the gh_topic_box_id tag.
	 */
	// 点击的事件处理
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 长按对话框未显示时才处理
		if (!fragment.deleteDialogShown) {
			//获得条目本身
			GoldHis history = (GoldHis) view.findViewById(R.id.gh_topic_box_id).getTag();
			// 跳转到记录详情页面
			GoldRecordActivity.launch(fragment.getActivity(), history.id);
		}
	}
}
