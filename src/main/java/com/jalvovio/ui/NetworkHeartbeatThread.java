/*
 * Polls MiaoApi.isRemoteActive while service.running is true, posting a StringHolder "404" on the
 * default EventBus each time it returns false, then sleeping.
 */
package com.jalvovio.ui;

import com.zensatia.sdk.api.MiaoApi;

import de.greenrobot.event.EventBus;

import com.jalvovio.student.app.StringHolder;

// 网络状态刷新线程
class NetworkHeartbeatThread extends Thread {
    final NetworkService service;

    NetworkHeartbeatThread(NetworkService service) {
        this.service = service;
    }

    @Override
    public void run() {
        super.run();
        while (this.service.running) {
            try {
                if (!MiaoApi.isRemoteActive()) {
                    EventBus.getDefault().post(new StringHolder("404"));
                }
                // 120000 ms is two minutes; clearing running stops the loop only after the current
                // sleep, and an interrupt is swallowed before running is checked again.
                sleep(120000);
            } catch (Exception e) {
            }
        }
    }
}
