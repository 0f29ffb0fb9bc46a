// Stands in for the push SDK's internal download recorder (cn.jpush.android.data.TaskRecorder): no-op.
package cn.jpush.android.data;

import android.content.Context;

public class TaskRecorder {
	public static void record(Context context, DownloadTask task, String packageName, String tag) {
	}
}
