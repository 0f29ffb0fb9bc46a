/*
 * Asks the backend for the latest app version info on a background thread and posts the raw reply
 * to the Handler as GET_VERSION; nothing is posted if the request fails.
 */
package com.zensatia.sdk.api;

import android.os.Handler;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.ZensaTiaParameters;

public class VersionApi extends MiaoApi {
    /**
     * 获取当前最新APP version信息
     */
    public void getCurVersion(final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    // No caller id is taken; the field is filled with fixed text.
                    params.add("user_id", "user_id", true);

                    String rstStr = request(GetBaseURL(), "app-update", params, 1);

                    if (handler != null)
                        handler.obtainMessage(Constants.GET_VERSION, rstStr).sendToTarget();


                } catch (Exception e) {
                }
            }
        }.start();
    }
}
