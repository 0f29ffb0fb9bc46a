/*
 * Shows the splash image while a background thread decides where to go next. On a launch where
 * cur_db_version reads -1, it deletes the old database file and the old voice directory before
 * recording version 1. It also reports the launch, starts the thread and NetworkStateService, and
 * sizes the image from the screen width. The thread's messages arrive in handleMessage: 3001 goes
 * to login or re-login, and 3002 goes to FirstPageActivity.
 */
package com.jalvovio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.utils.FileUtil;

import java.io.File;

public class SplashScreenActivity extends BaseActivity {
	private ImageView splashImage;
	/**
	 * 设置闪屏
	 */
	private void startTimer(){
		new SplashStartThread(this).start();
	}
	
	/**
	 * Saved phone and password together lead to re-login; if either is missing, the login screen
	 * opens.
	 */
	private void navigateNext(){
		String phoneNum = FileUtil.getPreferences(this, "phone_num");
		String password = FileUtil.getPreferences(this, "password");
		if (phoneNum != null&&password != null) {
			MiaoActivity.startForRelogin(this, 1);
		}else {
			LoginActivity.launch(this);
		}
		this.finish();
	}
	
	@Override
	protected void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what){
			case 3001:
				navigateNext();
				break;
			case 3002:
				FirstPageActivity.launch(this);
				this.finish();
				break;
			default:
				break;
		}
	}
	/**
	 * 删除文件夹和其中的文件
	 * @param dir	路径 
	 */
	public boolean deleteDirectory(String dir) {
		// Appends a separator so the path names the directory, for example "/a/b" becomes "/a/b/".
		// Deletion is depth-first, and the first failed file or subdirectory stops the loop and
		// returns false.
		if (!dir.endsWith(File.separator))
			dir = dir + File.separator;
		File dirFile = new File(dir);
		if (!dirFile.exists() || !dirFile.isDirectory())
			return false;
		boolean flag = true;
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			} else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		if (!flag)
			return false;
		if (dirFile.delete())
			return true;
		return false;
	}
	/**
	 * Returns false for a missing path; otherwise it dispatches on file versus directory.
	 */
	public boolean deletePath(String filePath) {
		File file = new File(filePath);
		if (!file.exists())
			return false;
		if (file.isFile())
			return deleteFile(filePath);
		else
			return deleteDirectory(filePath);
	}

	/**
	 * Overrides the Context method so it takes a full path, not a name inside the app's private
	 * file directory.
	 */
	@Override
	public boolean deleteFile(String filePath) {
		File file = new File(filePath);
		if (file.isFile() && file.exists()) {
			return file.delete();
		} else {
			return false;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_splash);
		/**
		 * 删除旧的数据库
		 */
		if (FileUtil.getIntPreferences(this, "cur_db_version")==-1) {
			File file = new File("/data/data/com.jalvovio.ui/" + "miaodb");
			if (file.exists()) {
				file.delete();
			}
			/**
			 * 删除SD卡中旧的音频文件
			 */
			deletePath(FileUtil.SDPATH + "Miao/Voice/");
		}
		/**
		 * 将当前的数据库版本号存储到共享文件中
		 */
		FileUtil.addIntPreferences(this, "cur_db_version", 1);
		ApplicationMain.getInstance().logger.reportAppLaunch(this);
		startTimer();
        startService(new Intent(this,NetworkStateService.class));
		splashImage = (ImageView) findViewById(R.id.splash_normal);
		ViewGroup.LayoutParams params = splashImage.getLayoutParams();
        int width=getScreenWidth();
        // The height follows the width: a 1080-pixel-wide screen gives (int)(1080/0.563) = 1918.
        int height=(int) (width/0.563);
        params.width=width;
        params.height=height;
        splashImage.setLayoutParams(params);
        
	}
	
}
