package com.jalvovio.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.zensatia.sdk.model.GoldHis;

// Listener class，监听对项的长按操作
class GoldHisItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final GoldHisFragment fragment;

	GoldHisItemLongClickListener(GoldHisFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Setting deleteDialogShown makes GoldHisItemClickListener skip the click that still fires
	 * after this long press. The GoldHis comes from the gh_topic_box_id tag, so the adapter must
	 * set it. The position goes to the confirm listener.
	 */
	// 长按的操作
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// 把对话框标志位设置为true
		fragment.deleteDialogShown = true;
		// 获得被长按条目对应的历史
		GoldHis history = (GoldHis) view.findViewById(R.id.gh_topic_box_id).getTag();
		(new AlertDialog.Builder(fragment.getActivity()))
		// 设置标题，通过资源文件获得
				.setTitle(fragment.getActivity().getResources().getString(R.string.miao_his_del_title))
				// 设置内容
				.setMessage(fragment.getActivity().getResources().getString(R.string.miao_his_del_content))
				// 设置信息图标
				.setIcon(android.R.drawable.ic_dialog_info)
				// 设置确定事件
				.setPositiveButton("确定", new DeleteHistoryConfirmListener(this, history, position))
				// 设置取消事件
				.setNegativeButton("取消", new DialogClearFlagListener(this))
				// 设置取消的Listener
				.setOnCancelListener(new DialogCancelListener(this))
				// 显示对话框
				.show();
		//是否消耗长按事件？false代表不消耗，也就是继续触发点击事件，
		return false;
	}
}
