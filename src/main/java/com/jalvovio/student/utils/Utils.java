/*
 * Static helpers for an Android app: showing or hiding a progress dialog, posting toasts from any
 * thread, dp/px conversion, network, storage and package queries, MD5 hex digests, recursive
 * deletion, file-to-Base64 encoding, tag/alias validation and reading an app key from manifest
 * metadata. The class holds no mutable state, only string constants, so its methods can be called
 * in any order. Reading a file as bytes flows from file2Byte into encodeBase64File, and several
 * lookups swallow failures and return a fallback (a default string, 0, null or an empty string)
 * instead of throwing.
 */
package com.jalvovio.student.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
	private static final String TAG = "Utils";

    public final static String PREFS_NAME = "JPUSH_EXAMPLE";
    public final static String PREFS_DAYS = "JPUSH_EXAMPLE_DAYS";
    public final static String PREFS_START_TIME = "PREFS_START_TIME";
    public final static String PREFS_END_TIME = "PREFS_END_TIME";
    /**
     * Metadata key looked up by getAppKey in the application's manifest metadata bundle.
     */
    public final static String KEY_APP_KEY = "JPUSH_APPKEY";

	/**
	 * 显示/隐藏 提示框
	 * @param isShow true 为显示 false 为隐藏
	 */
	public static void showProgress(Dialog progressDialog,
			boolean isShow){
		// A null dialog makes the call a no-op in both directions.
		if(progressDialog == null){
			return;
		}
		if(isShow){
			// show() runs only when the dialog is hidden, so repeated true calls do nothing;
			// dismiss() below is called even if it is already hidden.
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		}else{
			progressDialog.dismiss();
		}
	}
	
	 /** 
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素) 
     */  
    public static int convertDpToPixel(Context context, int dp) {  
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: with density 2.0, 10 dp gives 20 px, and with density 1.5,
        // 5 dp gives 7.5, rounded to 8.
        return Math.round(dp * scale);  
    }  
      
    /** 
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp 
     */  
    public static float convertPixelsToDp(Context context, int px) {  
        // 得到当前屏幕的像素比例  
        float scale = context.getResources().getDisplayMetrics().densityDpi / 160F;  
        // Converts densityDpi to a scale relative to 160 dpi: at 320 dpi the scale is 2.0, so 30
        // px gives 15.0 dp.
        return px / scale;
    }
    
    
    /** 
     * 判断网络是否连接 
     */  
    public static boolean isConnected(Context context) {  
      
        ConnectivityManager connectivity = (ConnectivityManager) context  
                .getSystemService(Context.CONNECTIVITY_SERVICE);  
      
        NetworkInfo info = connectivity.getActiveNetworkInfo();  
        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        if (null != info && info.isConnected()) {  
            return true;  
        }  
		return false;  
    }
  
 
    /** 
     * 判断字符串是否为空 
     */  
    public static boolean isEmpty(String str) {  
        if (null == str) {  
            return true;  
        }  
        if (str.length() == 0) {  
            return true;  
        }  
        // 去掉空格之后再判断是否为空  
        if (str.trim().length() == 0) {  
            return true;  
        }  
        return false;  
    }  
  
    /** 
     * 获取应用程序版本名 
     */  
    public static String GetVersion(Context context) {
  
        String verName = "Unknown";// 默认返回的版本  
      
        try {  
      
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;  
        } catch (PackageManager.NameNotFoundException e) {  
      
            // ignore  
        }  
  
        return verName;  
    }
    
    
    
    /*
     * 获取IMEI，失败时返回传入的默认值
     */
    public static String getImei(Context context,String imei){
    
		try {
			// When the lookup succeeds its result replaces the default even if that result is
			// null; only an exception keeps the passed-in value.
			imei = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (Exception e) {
			Log.e(Utils.class.getSimpleName(), e.getMessage());
		}
		
		return imei;
    }
  
    /** 
     * 获取MD5 
     */  
    public static String md5(String str) {  
        // 如果为null，直接返回  
        if (null == str) {  
            return null;  
        }  
  
        StringBuffer md5Str = new StringBuffer();  
        try {  
            MessageDigest digester = MessageDigest.getInstance("MD5");  
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently on devices with different defaults.
            digester.update(str.getBytes());  
            byte[] bs = digester.digest();  
  
            // 将digester.digest()处理后的字符串与0xff相与，目的是为了去掉符号位，以免对后面字符串比较长度造成影响  
            for (int i = 0; i < bs.length; i++) {  
                // A byte of -1 masked with 0xff becomes 255 and prints "ff"; a byte of 10 prints
                // "a" and is padded to "0a", so each byte yields two characters and the digest
                // yields 32.
                String md5hex = java.lang.Integer.toHexString(0xff & bs[i]);  
                if (md5hex.length() < 2) {  
                    md5hex = "0" + md5hex;  
                }  
                md5Str.append(md5hex);  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
  
        // If the digest fails, the exception is printed and an empty string is returned, not null.
        return md5Str.toString();  
    }  
  
    /** 
     * 获取MD5 
     */  
    public static String md5(byte[] fileContent) {  
        // 如果为null，直接返回  
        if (null == fileContent) {  
            return null;  
        }
  
        StringBuffer md5Str = new StringBuffer();  
        try {  
            MessageDigest digester = MessageDigest.getInstance("MD5");  
            digester.update(fileContent);  
            byte[] bs = digester.digest();  
  
            // 将digester.digest()处理后的字符串与0xff相与，目的是为了去掉符号位，以免对后面字符串比较长度造成影响  
            for (int i = 0; i < bs.length; i++) {  
                String md5hex = java.lang.Integer.toHexString(0xff & bs[i]);  
                if (md5hex.length() < 2) {  
                    md5hex = "0" + md5hex;  
                }  
                md5Str.append(md5hex);  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
      
        return md5Str.toString();  
    }
      
  
    public static boolean isExternalStorageWritable() {
  
        String state = Environment.getExternalStorageState();
  
        // Only MEDIA_MOUNTED counts as writable; a read-only mount returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
  
            return true;
        }
  
        return false;
    }
  
    public static void deleteFolder(File file) {
  
        // Deletes depth-first: children are removed before their directory because a non-empty
        // directory cannot be deleted; each delete() result is ignored.
        if (file.isFile()) {
  
            file.delete();
        } else if (file.isDirectory()) {
  
            File[] files = file.listFiles();
  
            // listFiles returns null when the directory cannot be listed; the directory delete is
            // still attempted.
            if (files == null || files.length == 0) {
  
                file.delete();
                return;
            }
  
            for (int i = 0; i < files.length; i++) {
  
                deleteFolder(files[i]);
            }
  
            file.delete();
        }
    }
  
    public static File getExternalStorageDirectory() {
  
        return Environment.getExternalStorageDirectory();
    }
  
    public static byte[] file2Byte(File file) {

        // The buffer is sized once from file.length(); an empty file gives a zero-length buffer,
        // whose read returns 0 rather than -1, so an empty array is returned.
        byte[] buffer = new byte[(int) file.length()];

        boolean error = false;

        InputStream inputStream = null;
        
        try {
  
            inputStream = new FileInputStream(file);
            if (inputStream.read(buffer) == -1) {

                throw new IOException("EOF reached while trying to read the whole file");
            }
        } catch (FileNotFoundException e) {

            e.printStackTrace();
            error = true;
        } catch (IOException e) {

            e.printStackTrace();
            error = true;
        } finally {

            try {

                if (inputStream != null) {

                    inputStream.close();
                }
            } catch (IOException e) {
                // A failure while closing also makes the method return null even though the read
                // succeeded.
                error = true;
            }
        }

        return error ? null : buffer;
    }
  
    public static String encodeBase64File(File file) {
  
        byte[] imgBytes = Utils.file2Byte(file);
  
        if (imgBytes == null) {
  
        	Log.w(TAG, "can't read file to buffer.");
            return null;
        }
  
        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
        return Base64.encodeToString(imgBytes, Base64.NO_WRAP);
    }
  
    public static void showToast(final String toast, final Context context) {  
          
        new Thread(new Runnable() {  
              
            public void run() {  
                // The worker thread gets its own Looper because Toast and Handler both need one on
                // the thread that creates them.
                Looper.prepare();  
                  
                Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();  
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Looper.myLooper().quit();
                    }
                }, 3500);
                  
                // loop() blocks to dispatch the toast's messages until the quit above, once the
                // short toast has shown and hidden, and then the thread ends.
                Looper.loop();  
            }  
        }).start();  
    }  
  
    public static boolean isValidTagAndAlias(String s) {  
        // Accepts only CJK ideographs, digits, ASCII letters, underscore and hyphen; the {0,}
        // quantifier means an empty string also matches.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");  
        Matcher m = p.matcher(s);  
        return m.matches();  
    }  
  
    public static String getTimeStamp(long deltaTimeInMiliSecond) {  
          
        Date now = new Date();  
          
        long time = now.getTime() + deltaTimeInMiliSecond;  
          
        // Integer division truncates to whole seconds: a current time of 10,500 ms plus a delta of
        // 2,000 ms gives 12,500 ms, returned as "12".
        String timestamp = String.valueOf(time / 1000);  
          
        return timestamp;  
    }  
    
    public static int getVersionCode(Context context) {
		int version_code = 0;
		try {
			PackageManager packageManager = context.getPackageManager();
			// Queries the package named by this literal rather than the calling context's package;
			// if it is not installed the result stays 0.
			PackageInfo packageInfo = packageManager.getPackageInfo("com.yishuodian.dianping", 0);
			version_code = packageInfo.versionCode;
			Log.i(TAG, "versionCode = " + version_code);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return version_code;
	}

    public static String getAppKey(Context context) {
    	
		Bundle metaData = null;
		String appKey = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (null != ai)
				metaData = ai.metaData;
			if (null != metaData) {
				appKey = metaData.getString(KEY_APP_KEY);
				// Only a string of exactly 24 characters is returned; a missing or differently
				// sized value yields null, as does a missing package or metadata bundle.
				if ((null == appKey) || appKey.length() != 24) {
					appKey = null;
				}
			}
		} catch (NameNotFoundException e) {
		}
		return appKey;
	}
}
