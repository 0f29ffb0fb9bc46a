/*
 * Starts a heartbeat thread on create and stops it on destroy; the service cannot be bound.
 */
package com.jalvovio.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// 网络心跳服务：运行期间由 NetworkHeartbeatThread 每两分钟检查一次服务器
public class NetworkService extends Service {
    volatile boolean running;
    private NetworkHeartbeatThread thread;

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        thread = new NetworkHeartbeatThread(this);
        thread.start();
    }

    @Override
    public void onDestroy() {
        // running is volatile, so the thread sees the cleared flag; interrupt ends a sleep or wait
        // it may be blocked in.
        running = false;
        thread.interrupt();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
