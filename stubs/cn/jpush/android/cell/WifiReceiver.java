// Stands in for the push SDK's internal wifi scan receiver (cn.jpush.android.cell.WifiReceiver): ignores everything.
package cn.jpush.android.cell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiReceiver extends BroadcastReceiver {
	public WifiReceiver(LocationProvider provider) {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
