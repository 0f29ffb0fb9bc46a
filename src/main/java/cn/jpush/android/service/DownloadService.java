/*
 * Runs downloads for push tasks on the IntentService worker thread and reports their progress and
 * results through status-bar notifications. onHandleIntent takes a DownloadTask from the intent,
 * adds it to the shared static pendingTasks queue and starts a DownloadWorker with a
 * DownloadCallback that carries the silent flag and notification id. The static methods
 * updateProgress, showDownloadStatus, onDownloadFinished and showResult build the progress, status
 * and result notifications. dispatchPending re-dispatches restartable queued tasks through
 * ServiceInterface. The static strings table is built in a static initializer that must finish
 * before any of these run, and that initializer also creates pendingTasks.
 */
package cn.jpush.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cn.jpush.android.ResourceIds;
import cn.jpush.android.api.ApiHelper;
import cn.jpush.android.data.DownloadTask;
import cn.jpush.android.data.ExtendedTask;
import cn.jpush.android.data.TaskChecker;
import cn.jpush.android.data.TaskRecorder;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.TaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 处理下载任务的服务。
 */
public class DownloadService extends IntentService
{
	//待下载的任务队列。
	public static ConcurrentLinkedQueue<DownloadTask> pendingTasks;
	
	/**
	 * Static, so every service instance shares one Bundle; onCreate creates it only if it is still
	 * null, and onHandleIntent hands it to each DownloadWorker.
	 */
	private static Bundle downloadExtras;
	private RemoteViews remoteViews;
	private MessageHandler messageHandler;
	private Notification notification;
	/**
	 * The resource ids start at 0, meaning not yet resolved; onCreate fills them from
	 * ApiHelper.getResourceIds, and updateProgress uses the custom layout only when layoutId is
	 * non-null and above 0.
	 */
	private Integer titleViewId = Integer.valueOf(0);
	private Integer progressBarId = Integer.valueOf(0);
	private Integer iconViewId = Integer.valueOf(0);
	private Integer progressTextId = Integer.valueOf(0);
	private Integer layoutId = Integer.valueOf(0);
	Handler mainHandler = new UiHandler(this);// 主线程Handler。
	NotificationManager notificationManager; // 通知管理。
	/**
	 * Replaced on every onHandleIntent call, so it holds only the task of the intent being
	 * handled.
	 */
	DownloadTask currentTask; // 当前下载的任务。
	
	/**
	 * DownloadService 的构造。
	 */
	public DownloadService()
	{
		// IntentService uses the name passed here for its worker thread.
		super(strings[4]);
	}
	
	/**
	 * 分发待下载的任务。
	 *
	 * @param context 上下文。
	 */
	public static void dispatchPending(Context context)
	{
		int size = pendingTasks.size();
		new StringBuilder(strings[13]).append(size).toString();
		Logger.debug();
		ArrayList<DownloadTask> failedTaskList = new ArrayList<>();
		
		// Drains the whole queue: restartable tasks go back through
		// ServiceInterface.startDownload, and all other tasks are held in failedTaskList.
		while (true)
		{
			DownloadTask task = pendingTasks.poll();// 取出并移除队列头部。
			if (task == null)
			{
				break;// 取出的任务为null，退出循环。
			}
			if (task.needRestart)
			{
				new StringBuilder(strings[12]).append(task.messageId).toString();
				Logger.debug();
				ServiceInterface.startDownload(context, task);// 重新分发该任务。
			}
			else
			{
				Logger.verbose();
				failedTaskList.add(task);// 添加到列表。
			}
		}
		
		// The held tasks are re-offered only after the loop ends; offering them inside the loop
		// would let poll return them again and the loop would never finish.
		for (DownloadTask task : failedTaskList)
		{
			pendingTasks.offer(task);// 重新放到队列尾部。
		}
	}
	
	/**
	 * 更新Notification的进度。
	 *
	 * @param task           下载任务。
	 * @param notificationId Notification id.
	 * @param bytesCurrent   当前下载的字节数。
	 * @param bytesTotal     下载的字节总数。
	 */
	final void updateProgress(DownloadTask task, int notificationId, long bytesCurrent, long bytesTotal)
	{
		// The Notification is built once per service instance and reused for every later progress
		// update, so its icon, time and contentIntent stay fixed.
		if (notification == null)
		{
			notification = new Notification();// 初始化一个Notification。
			notification.icon = android.R.drawable.stat_sys_download;// 设置图标。
			notification.when = System.currentTimeMillis();// 当前时间。
			notification.flags = Notification.FLAG_ONGOING_EVENT;
			notification.defaults = Notification.DEFAULT_LIGHTS;// 默认的指示灯。
			Intent noDetailIntent = new Intent(); // 添加PendingIntent。
			notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, noDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		}
		String strTitle = task.title;// 通知的标题。
		String progressTxt = strings[8];
		// The percentage uses float division. For example, 512 of 2048 bytes gives 0.25 * 100 =
		// 25. The call from onHandleIntent passes 0 and 0, and NaN cast to int is 0, so the bar
		// starts at 0.
		int prg = (int) ((((float) bytesCurrent) / bytesTotal) * 100.0f);
		// The number is added to the default text only when the total is known, but the custom
		// layout below always shows prg.
		if (bytesTotal > 0)
		{
			progressTxt += prg + "";
		}
		// 有定制化layout的情况。
		if (layoutId != null && layoutId.intValue() > 0)
		{
			// The title and icon are set only when the RemoteViews is first created; later calls
			// change only the progress text and bar.
			if (remoteViews == null)
			{
				// 根据layoutId生成contentView。
				remoteViews = new RemoteViews(getPackageName(), layoutId.intValue());
				remoteViews.setTextViewText(titleViewId.intValue(), strTitle);// 设置标题文字。
				remoteViews.setImageViewResource(iconViewId.intValue(), ResourceIds.notificationIcon);// 设置图标。
			}
			// 不管之前remoteViews是否为null，都最新设置进度。
			remoteViews.setTextViewText(progressTextId.intValue(), prg + "");
			remoteViews.setProgressBar(progressBarId.intValue(), 100, prg, false);// max - progress
			notification.contentView = remoteViews;// 应用。
		}
		else
		{
			// Without a custom layout, the standard layout is refilled on every call, with a
			// PendingIntent whose request code is notificationId and whose flag is
			// FLAG_UPDATE_CURRENT.
			Intent noDetailIntent = new Intent();
			PendingIntent progressPendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, noDetailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(this, strTitle, progressTxt, progressPendingIntent);
		}
		notificationManager.notify(notificationId, notification);
	}
	
	/**
	 * 显示下载任务处理的结果。
	 *
	 * @param downloadTask  下载任务。
	 * @param conditionsMet 下载条件是否已满足。
	 */
	final void showResult(DownloadTask downloadTask, boolean conditionsMet)
	{
		boolean isInvalidFile = true;
		boolean shouldInstall = downloadTask.shouldInstall(); // 是否要立即安装apk。
		Intent resultIntent;
		// For an app task whose conditions are not met, the notification targets PushReceiver and
		// carries the task. resultAction is chosen from shouldInstall, and isInvalidFile stays
		// true.
		if (downloadTask.isAppTask() && !conditionsMet) // 条件未满足时交给PushReceiver处理。
		{
			resultIntent = new Intent();
			resultIntent.putExtra(strings[2], downloadTask);
			resultIntent.setClass(getApplicationContext(), PushReceiver.class);
			resultIntent.setAction(strings[1]);
			if (downloadTask.shouldInstall())
			{
				downloadTask.resultAction = strings[0];
			}
			else
			{
				downloadTask.resultAction = strings[3];
			}
		}
		else
		{
			// In every other case, the intent comes from TaskUtils.buildTaskIntent and the
			// notification is built with isInvalidFile false.
			resultIntent = TaskUtils.buildTaskIntent(getApplicationContext(), downloadTask, false);
			isInvalidFile = false;
		}
		
		// 根据id生成一个通知。
		int notificationId = ApiHelper.getNotificationId(downloadTask, 0);
		Notification resultNotification = ApiHelper.buildNotification(getApplicationContext(), notificationId, resultIntent, downloadTask, shouldInstall, isInvalidFile);
		// When ApiHelper returns no notification, nothing is posted and only an error is logged.
		if (resultNotification != null)
		{
			notificationManager.notify(notificationId, resultNotification);
		}
		else
		{
			Logger.error();
		}
	}
	
	/**
	 * 根据下载结果显示状态通知。
	 *
	 * @param service        下载服务。
	 * @param notificationId Notification id.
	 * @param task           下载任务。
	 * @param status         结果码，为0时不显示。
	 */
	static void showDownloadStatus(DownloadService service, int notificationId, DownloadTask task, int status)
	{
		// Status 0 and background tasks show nothing.
		if (status != 0 && !task.isBackgroundTask())
		{
			// Statuses 2 and 3 use flags 4. Status 1 uses flags 2, the same value as
			// FLAG_ONGOING_EVENT. Any other status returns without a notification.
			int flags = 4;
			String message;
			if (2 == status)
			{
				message = strings[7];
			}
			else if (3 == status)
			{
				message = strings[6];
			}
			else
			{
				if (1 != status)
				{
					return;
				}
				message = strings[5];
				flags = 2;
			}
			String title = task.title;
			Intent intent = new Intent();
			// Only when DownloadWorker.canRetry accepts the status does the intent target this
			// service with the task and retryState -1, so tapping the notification runs
			// onHandleIntent again. Otherwise the intent has no target.
			if (DownloadWorker.canRetry(status))
			{
				// 点击通知时重新启动下载。
				intent.setClass(service.getApplicationContext(), DownloadService.class);
				task.retryState = -1;
				intent.putExtra(strings[2], task);
			}
			Notification statusNotification = new Notification();
			statusNotification.icon = android.R.drawable.stat_sys_download_done;
			statusNotification.when = System.currentTimeMillis();
			statusNotification.flags = flags;
			// The request code is notificationId with FLAG_UPDATE_CURRENT, so a later status for
			// the same id replaces the extras of the earlier PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getService(service, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			statusNotification.setLatestEventInfo(service.getApplicationContext(), title, message, pendingIntent);
			service.notificationManager.notify(notificationId, statusNotification);
		}
	}
	
	/**
	 * 下载完成后的处理。
	 *
	 * @param service 下载服务。
	 * @param task    下载任务。
	 */
	static void onDownloadFinished(DownloadService service, DownloadTask task)
	{
		// Background tasks skip all notifications and go straight to TaskUtils.handleTask.
		if (task.isBackgroundTask())
		{
			TaskUtils.handleTask(service.getApplicationContext(), task);
		}
		else
		{
			String path = task.getFilePath();
			if (task.isAppTask() && !TextUtils.isEmpty(path))
			{
				// The cast requires every task that reports isAppTask to be an ExtendedTask.
				ExtendedTask extendedTask = (ExtendedTask) task;
				// When the task has no record tag, the table string at index 9 is used instead.
				String recordTag = extendedTask.hasRecordTag ? extendedTask.recordTag : strings[9];
				PackageInfo info = null;
				try
				{
					// Any exception from reading the archive is logged and leaves info null, which
					// yields an empty package name below.
					info = service.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_CONFIGURATIONS);
				}
				catch (Exception e1)
				{
					Logger.logException();
				}
				String packageName;
				if (info != null)
				{
					packageName = info.packageName;
				}
				else
				{
					packageName = "";
				}
				// 无法从文件读取包名时使用任务自带的包名。
				TaskRecorder.record(service, task,
						TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(extendedTask.packageName) ? extendedTask.packageName : packageName, recordTag);
				// When the conditions are met, showResult(true) takes the buildTaskIntent path.
				// When they are not met, the notification and the auto install are checked
				// separately, so both can happen, or neither, which only logs.
				if (TaskChecker.isSatisfied(extendedTask.conditionType, extendedTask.conditionValue, service.getApplicationContext()))
				{
					service.showResult(task, true);
				}
				else
				{
					if (extendedTask.showNotification)
					{
						service.showResult(task, false);
					}
					if (extendedTask.autoInstall)
					{
						TaskUtils.installApk(service.getApplicationContext(), path);
					}
					if (!extendedTask.showNotification && !extendedTask.autoInstall)
					{
						Logger.debug();
					}
				}
			}
			else if (task.isSilentTask() && !TextUtils.isEmpty(path))
			{
				// A silent task that is not an app task gets a result notification through the
				// buildTaskIntent path of showResult.
				service.showResult(task, false);
			}
			else
			{
				new StringBuilder(strings[10]).append(path).toString();
				Logger.debug();
			}
		}
	}
	
	/**
	 * 队列中是否有待下载的任务。供其他类调用。
	 *
	 * @return true：有待下载任务。false：无待下载任务。
	 */
	public static boolean hasPendingDownloads()
	{
		// Reads the static queue that onHandleIntent fills and dispatchPending drains and refills.
		if (pendingTasks.size() > 0)
			return true;
		return false;
	}
	
	/**
	 * 重写系统方法。创建该Service。
	 */
	@Override
	public void onCreate()
	{
		Logger.debug();
		super.onCreate();
		// MessageHandler is created here, before any intent is handled; onHandleIntent sends it
		// message 0 when the storage check fails.
		messageHandler = new MessageHandler(this, getApplicationContext());
		notificationManager = (NotificationManager) getSystemService(strings[21]);
		
		if (downloadExtras == null)
		{
			downloadExtras = new Bundle();
		}
		try
		{
			// Lookup runs only while layoutId is still 0. If the layout map lacks the key, get
			// returns null, and updateProgress then falls back to the standard layout.
			if (layoutId.intValue() == 0)
			{
				HashMap<String, Integer> layoutMap = ApiHelper.getResourceIds(strings[18], new String[]{strings[20]});
				if (layoutMap.size() > 0)
				{
					layoutId = layoutMap.get(strings[20]);
				}
				// All four view ids come from one lookup and are assigned only when the map is
				// non-empty.
				HashMap<String, Integer> viewIdsMap = ApiHelper.getResourceIds(strings[17], new String[]{strings[15], strings[14],
						strings[16], strings[19]});
				if (viewIdsMap.size() > 0)
				{
					titleViewId = viewIdsMap.get(strings[15]);
					progressBarId = viewIdsMap.get(strings[14]);
					iconViewId = viewIdsMap.get(strings[16]);
					progressTextId = viewIdsMap.get(strings[19]);
				}
			}
		}
		catch (Exception e1)
		{
			Logger.logException();
		}
	}
	
	/**
	 * 重写系统方法。对应service的销毁(正常停止)。
	 */
	@Override
	public void onDestroy()
	{
		Logger.debug();
		super.onDestroy();
	}
	
	/**
	 * 重写系统方法。调度入口。
	 *
	 * @param intent intent携带的额外信息包含：DownloadTask。
	 */
	@Override
	protected void onHandleIntent(Intent intent)
	{
		Logger.debug();
		// IntentService calls this on its worker thread for one intent at a time, so currentTask
		// is not shared between concurrent calls from this instance.
		currentTask = (DownloadTask) intent.getSerializableExtra(strings[2]);
		if (currentTask == null)
		{
			Logger.warn();
		}
		else if (!Environment.getExternalStorageState().equals(strings[11]))
		{
			// The download is abandoned when the external storage state does not match table index
			// 11; the handler is told through message 0.
			Logger.warn();
			messageHandler.sendEmptyMessage(0);
		}
		else if (currentTask.skipDownload)
		{
			Logger.debug();
		}
		else
		{
			// 上报状态码1012。
			if (currentTask.needReport)
			{
				// When needReport is set, the task is reported with status 1012 before it is
				// queued.
				ServiceInterface.reportStatus(currentTask.messageId, 1012, this);
			}
			// contains uses equals, so a task already waiting, such as one re-sent by
			// dispatchPending or a retry notification, is not queued twice.
			if (!pendingTasks.contains(currentTask))
			{
				pendingTasks.offer(currentTask);// 添加待下载的任务列表。
			}
			
			int notificationId = ApiHelper.getNotificationId(currentTask, 1);
			boolean silent = false; // 是否需要静默下载。
			int state = 0; // 下载条件是否已满足。
			DownloadTask task = currentTask;
			// A background task is always silent. For an app task with unmet conditions, a 0%
			// progress notification is posted and state stays 0.
			if (task.isBackgroundTask())
			{
				silent = true;
			}
			else
			{
				if (task.isAppTask())
				{
					ExtendedTask extendedTask = (ExtendedTask) task;
					if (!TaskChecker.isSatisfied(extendedTask.conditionType, extendedTask.conditionValue, this))// 验证下载条件是否满足。
					{
						updateProgress(task, notificationId, 0, 0);
						state = 0;
					}
					else
					{
						state = 1;
					}
				}
				// The download runs silent when an app task's conditions are met or the task is
				// silent. Only an app task with unmet conditions, or a non-silent non-app task,
				// gets progress shown. The worker then runs at minimum priority on this worker
				// thread.
				if (state != 0 || task.isSilentTask())
				{
					silent = true;
				}
			}
			
			// 设置新线程优先级。
			Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
			// 启动下载。
			new DownloadWorker(this, currentTask, downloadExtras, new DownloadCallback(this, silent, notificationId), 3000);
		}
	}
	
	/**
	 * Filled once by the static initializer below; index 2 is the intent extra key for the
	 * DownloadTask throughout this class.
	 */
	static final String[] strings;
	
	// 解码字符串表。
	static
	{
		String[] table;
		// table and target refer to the same 22-slot array; each pass of the decode loop stores
		// one string into it at index.
		String[] target = table = new String[22];
		int index = 0;
		String encoded = "";
		// step starts at -1, so the first pass hits the default case and fills index 0; each later
		// case fills the next index, up to case 20, which fills index 21.
		int step = -1;
		decode:
		while (true)
		{
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int readyToCheck;
			// readyToCheck switches between checking whether every character is done (1) and
			// transforming the next character (0).
			if (length <= 1)
			{
				readyToCheck = 0;
			}
			else
			{
				readyToCheck = 1;
			}
			while (true)
			{
				if (readyToCheck == 0)
				{
					char[] saved = chars;
					int at = pos;
					while (true)
					{
						char ch = chars[at];
						int key;
						// The key cycles through five values by position, so positions 0 and 5
						// share one key, 1 and 6 the next, and so on.
						switch (pos % 5)
						{
							case 0:
								key = 38;
								break;
							case 1:
								key = 63;
								break;
							case 2:
								key = 68;
								break;
							case 3:
								key = 48;
								break;
							default:
								key = 79;
								break;
						}
						// XOR transforms the character in place in chars, so the finished array is
						// the decoded text.
						chars[at] = (char) (ch ^ key);
						pos++;
						if (length != 0)
						{
							break;
						}
						chars = saved;
						at = length;
					}
					chars = saved;
					readyToCheck = 1;
					continue;
				}
				// Once pos reaches length, every character has been transformed and the array
				// becomes an interned String.
				if (length <= pos)
				{
					String decoded = new String(chars).intern();
					switch (step)
					{
						case 0:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 1;
							index = 2;
							continue decode;
						
						case 1:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 2;
							index = 3;
							continue decode;
						
						case 2:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 3;
							index = 4;
							continue decode;
						
						case 3:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 4;
							index = 5;
							continue decode;
						
						case 4:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 5;
							index = 6;
							continue decode;
						
						case 5:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 6;
							index = 7;
							continue decode;
						
						case 6:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 7;
							index = 8;
							continue decode;
						
						case 7:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 8;
							index = 9;
							continue decode;
						
						case 8:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 9;
							index = 10;
							continue decode;
						
						case 9:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 10;
							index = 11;
							continue decode;
						
						case 10:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 11;
							index = 12;
							continue decode;
						
						case 11:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 12;
							index = 13;
							continue decode;
						
						case 12:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 13;
							index = 14;
							continue decode;
						
						case 13:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 14;
							index = 15;
							continue decode;
						
						case 14:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 15;
							index = 16;
							continue decode;
						
						case 15:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 16;
							index = 17;
							continue decode;
						
						case 16:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 17;
							index = 18;
							continue decode;
						
						case 17:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 18;
							index = 19;
							continue decode;
						
						case 18:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 19;
							index = 20;
							continue decode;
						
						case 19:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 20;
							index = 21;
							continue decode;
						
						// The last case stores index 21, publishes the table to strings and
						// creates pendingTasks, so the queue exists only after the table is
						// complete.
						case 20:
							target[index] = decoded;
							strings = table;
							pendingTasks = new ConcurrentLinkedQueue<>();// 静态初始化。
							break decode;
						
						// Runs only for the first string, because step starts at -1.
						default:
							target[index] = decoded;
							encoded = "";
							target = table;
							step = 0;
							index = 1;
							continue decode;
					}
				}
				readyToCheck = 0;
			}
		}
	}
}
