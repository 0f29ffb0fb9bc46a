/*
 * Listens for connectivity broadcasts only while the service exists. The receiver is registered in
 * onCreate and unregistered in onDestroy, and binding is not supported.
 */
package com.jalvovio.ui;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

// 网络状态服务：注册 NetworkChangeReceiver，网络变化时由它写入下面两个字段
public class NetworkStateService extends Service {
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;
    /**
     * The receiver is built with this service, which lets it write the two fields above.
     */
    private NetworkChangeReceiver receiver = new NetworkChangeReceiver(this);

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate; without it the receiver would leak when
        // the service is destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
