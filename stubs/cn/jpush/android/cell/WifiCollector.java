// Stands in for the push SDK's internal wifi collector (cn.jpush.android.cell.WifiCollector).
package cn.jpush.android.cell;

import android.content.Context;
import android.net.wifi.WifiManager;

import org.json.JSONArray;

public class WifiCollector {
	private final Context context;

	public WifiCollector(Context context) {
		this.context = context;
	}

	public WifiManager getWifiManager() {
		return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}

	public boolean isWifiEnabled() {
		return false;
	}

	public JSONArray getWifiArray() {
		return new JSONArray();
	}
}
