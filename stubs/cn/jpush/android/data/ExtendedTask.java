// Stands in for the push SDK's internal app download task (cn.jpush.android.data.ExtendedTask).
package cn.jpush.android.data;

public class ExtendedTask extends DownloadTask {
	public boolean hasRecordTag;
	public String recordTag;
	public String packageName;
	public int conditionType;
	public String conditionValue;
	public boolean showNotification;
	public boolean autoInstall;
}
