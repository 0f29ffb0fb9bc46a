/*
 * Broadcast receiver owned by NetworkStateService: on each connectivity-change broadcast it stores
 * a fresh ConnectivityManager and the active NetworkInfo on the service and logs the network type
 * name.
 */
package com.jalvovio.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import de.greenrobot.event.EventBus;

import com.jalvovio.student.app.StringHolder;

class NetworkChangeReceiver extends BroadcastReceiver {
    final NetworkStateService service;

    NetworkChangeReceiver(NetworkStateService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; getAction() must return non-null, or equals throws.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Log.d("tag", "网络状态已经改变");
            this.service.connectivityManager = (ConnectivityManager) this.service.getSystemService(Context.CONNECTIVITY_SERVICE);
            this.service.networkInfo = this.service.connectivityManager.getActiveNetworkInfo();
            if (this.service.networkInfo != null && this.service.networkInfo.isAvailable()) {
                Log.d("tag", "当前网络名称：" + this.service.networkInfo.getTypeName());
            } else {
                Log.d("tag", "没有可用网络");
                // With no active network, or one that is not available, a StringHolder "404" event
                // goes to the default EventBus for its subscribers.
                EventBus.getDefault().post(new StringHolder("404"));
            }
        }
    }
}
