// Stands in for the push SDK's internal resource id table (cn.jpush.android.ResourceIds).
package cn.jpush.android;

public class ResourceIds {
	public static int notificationIcon = android.R.drawable.stat_sys_download_done;
}
