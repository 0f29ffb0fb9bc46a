// Stands in for the push SDK's internal download task (cn.jpush.android.data.DownloadTask).
package cn.jpush.android.data;

import java.io.Serializable;

public class DownloadTask implements Serializable {
	public boolean needRestart;
	public String messageId;
	public String title;
	public String resultAction;
	public int retryState;
	public boolean skipDownload;
	public boolean needReport;

	public boolean shouldInstall() {
		return false;
	}

	public boolean isAppTask() {
		return false;
	}

	public boolean isBackgroundTask() {
		return false;
	}

	public boolean isSilentTask() {
		return false;
	}

	public String getFilePath() {
		return null;
	}
}
