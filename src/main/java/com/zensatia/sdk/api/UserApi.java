/*
 * Sends user-account actions to the backend: posting feedback, reading the coin balance, signing
 * in and checking sign-in status, and clearing unread items. Each method starts its own new thread
 * and builds a ZensaTiaParameters keyed by user_id. It then calls the inherited request with
 * GetBaseURL() and an action name, and hands the raw reply string to the Handler under a Constants
 * code that differs for each method. If request throws, the exception is caught and nothing is
 * posted, so a caller waiting on its Handler may never get a reply.
 */
package com.zensatia.sdk.api;

import android.os.Handler;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.ZensaTiaParameters;

public class UserApi extends MiaoApi {

    /**
     * 提交反馈
     */
    public void fankui(final String userId, final String concat_info, final String content
            , final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("user_id", userId, true);
                    // The contact-info argument is sent under the key phone_number, not under a
                    // key of its own.
                    params.add("phone_number", concat_info, true);
                    params.add("content", content, true);

                    String rstStr = request(GetBaseURL(), "fankui", params, 1);

                    // Only the raw reply string is posted; parsing it is left to the Handler.
                    if (handler != null)
                        handler.obtainMessage(Constants.USER_FANKUI, rstStr).sendToTarget();

                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * 获取用户金币数量
     *
     * @param handler
     */
    public void getUserCoin(final String userId, final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("user_id", userId, true);

                    // This action and clear-unread pass 2 as the last request argument, while the
                    // other actions pass 1; keep each value as it is when copying a method.
                    String rstStr = request(GetBaseURL(),
                            "get-account-info", params, 2);

                    if (handler != null) {
                        handler.obtainMessage(Constants.USER_GET_COINS, rstStr).sendToTarget();
                    }

                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * 签到接口
     *
     * @param handler
     */
    public void qianDao(final String userId, final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("user_id", userId, true);

                    String rstStr = request(GetBaseURL(),
                            "qiandao", params, 1);

                    // Sign-in and the sign-in check post under different codes, USER_QIANDAO and
                    // USER_HASQIANDAO, so one Handler can serve both.
                    if (handler != null) {
                        handler.obtainMessage(Constants.USER_QIANDAO, rstStr).sendToTarget();
                    }

                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * 是否签到了
     *
     * @param handler
     */
    public void hasQianDao(final String userId, final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("user_id", userId, true);

                    String rstStr = request(GetBaseURL(), "qiandao-shifou", params, 1);

                    if (handler != null) {
                        handler.obtainMessage(Constants.USER_HASQIANDAO, rstStr).sendToTarget();
                    }

                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * 清除未读
     *
     * @param handler
     */
    public void clearUnRead(final String userId, final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("user_id", userId, true);

                    String rstStr = request(GetBaseURL(), "clear-unread", params, 2);

                    if (handler != null) {
                        handler.obtainMessage(Constants.USER_CLEAR_UNREAD, rstStr).sendToTarget();
                    }

                } catch (Exception e) {
                }
            }
        }.start();
    }

}
