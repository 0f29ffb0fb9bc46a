// Stands in for the push SDK's internal install-condition check (cn.jpush.android.data.TaskChecker).
package cn.jpush.android.data;

import android.content.Context;

public class TaskChecker {
	public static boolean isSatisfied(int conditionType, String conditionValue, Context context) {
		return true;
	}
}
