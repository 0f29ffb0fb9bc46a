/*
 * Gathers device facts: serial, OS release, model, a CPU description from /proc/cpuinfo, the app
 * version code, screen size and the first non-loopback IPv4 address. The methods are static and
 * independent of each other. Several catch their own exceptions and return null or a partial value
 * instead of throwing.
 */
package com.jalvovio.student.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public class DeviceUtils {
	// 序列号
	public static String getSerial() {
		// On HONEYCOMB_MR1 and later the Build field is read. Older systems query the hidden
		// SystemProperties class by reflection, and the result is null if that lookup throws.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			return Build.SERIAL;
		} else {
			String serialnum = null;
			try {
				Class<?> c = Class.forName("android.os.SystemProperties");
				Method get = c.getMethod("get", String.class);
				serialnum = (String) (get.invoke(c, "ro.serialno"));
				System.out.println(serialnum);
			} catch (Exception e) {

			}
			return serialnum;
		}
	}
	// 系统版本号
	public static String getOSMessage() {
		String release = null;
		try {
			release = android.os.Build.VERSION.RELEASE;
		} catch (Exception e) {

		}
		return release;
	}
	// 手机型号
	public static String getPhoneModel() {
		String model = null;
		try {
			model = android.os.Build.MODEL;
		} catch (Exception e) {

		}
		return model;
	}
	// CPU信息
	public static String getCpuInfo() {
		// Only the first two lines are read. Tokens from index 2 onward of the first line each get
		// a trailing space and form cpuInfo[0]; the third token of the second line becomes
		// cpuInfo[1]. A first line "Processor : ARMv7 rev 2" gives "ARMv7 rev 2 ". The two parts
		// are joined with a newline.
		String cpuInfoFile = "/proc/cpuinfo";
		String line = "";
		String[] cpuInfo = { "", "" };
		String[] tokens;
		try {
			FileReader fr = new FileReader(cpuInfoFile);
			BufferedReader reader = new BufferedReader(fr, 8192);
			line = reader.readLine();
			tokens = line.split("\\s+");
			for (int i = 2; i < tokens.length; i++) {
				cpuInfo[0] = cpuInfo[0] + tokens[i] + " ";
			}
			line = reader.readLine();
			tokens = line.split("\\s+");
			cpuInfo[1] += tokens[2];
			reader.close();
		} catch (IOException e) {

		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cpuInfo.length; i++) {
			sb.append(cpuInfo[i]);
			if (i < cpuInfo.length - 1)
				sb.append("\n");
		}
		return sb.toString();
	}
	// 应用版本号
	public static Integer getPackageVersion(Context context) {
		PackageManager pm = context.getPackageManager();
		Integer gVersion = null;
		try {
			String packageName = context.getPackageName();
			PackageInfo info = pm.getPackageInfo(packageName, 0);
			// Stays null if the app's own package name cannot be found.
			gVersion = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return gVersion;
	}
	// 屏幕尺寸
	public static String getResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Width and height in pixels, joined with an asterisk, e.g. 720*1280.
		return dm.widthPixels + "*" + dm.heightPixels;
	}
	// 本机ip
	public static String getLocalIpAddress() {
		String ipaddress = null;
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface nif = en.nextElement();
				for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet
						.hasMoreElements();) {
					InetAddress ip = inet.nextElement();
					// Returns the first address, in interface enumeration order, that is not
					// loopback and whose text form is IPv4. The result is null if none qualifies
					// or the interfaces cannot be listed.
					if (!ip.isLoopbackAddress()
							&& InetAddressUtils
									.isIPv4Address(ip.getHostAddress())) {
						ipaddress = ip.getHostAddress();
						return ipaddress;
					}
				}
			}
		} catch (SocketException ex) {
		}
		return ipaddress;
	}
}
