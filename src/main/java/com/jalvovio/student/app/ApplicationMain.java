/*
 * Process-wide application object. onCreate sets up the image loader, push and the location
 * client, then starts the network service only if a network is up. It holds state shared by the
 * screens: the loaded JiJing list with lookups by name and by topic title, the current JiJing, the
 * latest location fix written by ApplicationLocationListener, and a static stack of live
 * activities. pushActivity fills that stack and finishAllActivities empties it.
 */
package com.jalvovio.student.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.zensatia.sdk.api.MiaoApi;
import com.zensatia.sdk.model.GoldTopic;
import com.zensatia.sdk.model.JiJing;
import com.zensatia.sdk.model.Tpo;
import com.jalvovio.student.utils.FileUtil;
import com.jalvovio.ui.NetworkService;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Application入口，做一些全局变量的声明以及网络判断
 * 
 */
public class ApplicationMain extends Application {
	/**
	 * 主题列表
	 */
	public List<GoldTopic> topics = null;
	/**
	 * tpo
	 */
	public List<Tpo> tpoList = null;
	/**
	 * 日志上报类
	 */
	public LogReporter logger = new LogReporter();

	/**
	 * 百度定位客户端
	 */
	public LocationClient locationClient = null;
	// 百度定位监听
	public BDLocationListener locationListener = new ApplicationLocationListener(this);
	/**
	 * Written by the registered location listener on each fix; both stay 0.0 until the first fix
	 * arrives.
	 */
	public double latitude = 0.0;
	public double longitude = 0.0;

	/**
	 * Set in onCreate, so getInstance returns null if it is called before the application has been
	 * created.
	 */
	private static ApplicationMain instance;
	//当前机经
	public JiJing currentJiJing = null;
	//电话号码
	private String phoneNum = null;
	// 用于暂存用户现在正在使用的Activity
	private static Stack<Activity> activityStack;
	//加载的所有机经
	public List<JiJing> jiJingList = null;

	@Override
	public void onCreate() {
		super.onCreate();
		MiaoApi.IsDebug = false;

		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
				.cacheInMemory().cacheOnDisc().build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this).defaultDisplayImageOptions(defaultOptions)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);

		instance = this;
		//调试模式
		JPushInterface.setDebugMode(false);
		//推送初始化
		JPushInterface.init(this);
		//最大显示1条
		JPushInterface.setLatestNotificationNumber(this.getApplicationContext(), 1);
		//关闭推送
		JPushInterface.stopPush(this.getApplicationContext()); 

		// 设置百度定位
		locationClient = new LocationClient(this.getApplicationContext());
		locationClient.registerLocationListener(locationListener);
		locationClient.start();

		// 如果网络是连通的，就启动网络服务
		if (isNetworkAvailable(this)) {
			// Checked only once at launch; with no network at that moment, this method does not
			// start the service.
			startService(new Intent(this, NetworkService.class));
		}
	}
	
	/**
	 * 获取Application实例
	 */
	public static ApplicationMain getInstance() {
		return instance;
	}

	/**
	 * Searches the topics inside every loaded JiJing in list order. It returns the first topic
	 * whose title equals the argument, or null if none match or nothing is loaded.
	 */
	public GoldTopic findGoldTopicByTitle(String title){
		if(jiJingList != null){
			for (int i = 0; i < jiJingList.size(); i++) {
				JiJing jiJing = jiJingList.get(i);
				if(jiJing.mList != null){
					for (int j = 0; j < jiJing.mList.size(); j++) {
						if(jiJing.mList.get(j).title.equals(title)){
							return jiJing.mList.get(j);
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Read from the phone_num preference on each call, so it follows logout and a new login.
	 */
	public String getPhoneNum(){
		phoneNum = FileUtil.getPreferences(getBaseContext(), "phone_num");
		return phoneNum;
	}
	
	/**
	 * The stack is created on the first push; it is static, so every caller shares the same one.
	 */
	public void pushActivity(Activity activity){
		if(activityStack == null){
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}
	
	public void addJiJing(JiJing jiJing){
		if(jiJingList == null){
			jiJingList = new ArrayList<JiJing>();
		}
		jiJingList.add(jiJing);
	}

	/**
	 * 判断网络连通的函数
	 */
	public boolean isNetworkAvailable(Context context) {
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// A null active network counts as unavailable, and so does a null context.
			NetworkInfo netinfo = cm.getActiveNetworkInfo();
			if (null != netinfo) {
				return netinfo.isAvailable();
			}
		}
		return false;
	}
	
	/**
	 * A linear scan by qi_name that returns the first match; name must not be null, because equals
	 * is called on it.
	 */
	public JiJing findJiJingByName(String name){
		if(jiJingList != null){
			for (int i = 0; i < jiJingList.size(); i++) {
				if(name.equals(jiJingList.get(i).qi_name)){
					return jiJingList.get(i);
				}
			}
		}
		return null;
	}
	
	//结束所有活动
	public void finishAllActivities(){
		// Finishes activities from the bottom of the stack upward, then clears the stack so it
		// holds no finished activities; pushActivity must have created the stack first.
		int size = activityStack.size();
		for(int i = 0;i < size;i++){
			if(activityStack.get(i) != null){
				activityStack.get(i).finish();
			}
		}
		activityStack.clear();
	}
	
	/**
	 * Discards any exception, including the NullPointerException from finishAllActivities when
	 * nothing was ever pushed.
	 */
	public void finishActivitiesSafely(){
		try {
			finishAllActivities();
		} catch (Exception e) {
			
		}
	}
}
