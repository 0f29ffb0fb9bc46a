/*
 * Wraps the backend's phone-number registration steps: requesting a verification code, checking it
 * and setting a password. Every public method returns at once and does its work on a new
 * background thread. That thread fills a ZensaTiaParameters with named fields and passes them to
 * the inherited request call along with GetBaseURL() and an action name. It then posts the
 * returned string as Message.obj to the caller's Handler under a Constants code. Results reach the
 * caller only through that Handler, on the thread the Handler is bound to.
 */
package com.zensatia.sdk.api;

import android.os.Handler;

import com.zensatia.sdk.Constants;
import com.zensatia.sdk.ZensaTiaParameters;
import com.zensatia.sdk.utils.Base64Util;

public class RegisterApi extends MiaoApi {
    /**
     * 获取验证码
     *
     * @param phoneNum
     * @param isRegist 注册标识
     */
    public void getVerCode(final String phoneNum, final String isRegist, final Handler handler) {
        // A new thread per call means concurrent calls are not ordered: two quick taps start two
        // requests, and their replies may arrive in either order.
        new Thread() {
            public void run() {
                // Any exception from building or sending the request is turned into the fixed
                // reply {"status":503}, so a non-null Handler also gets a message on failure.
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("phone_number", phoneNum, true);
                    params.add("is_regist", isRegist, true);

                    String rstStr = request(GetBaseURL(),
                            "get-active-code", params, 1);

                    // A null handler is allowed: the request still runs, but its reply is dropped.
                    if (handler != null)
                        handler.obtainMessage(Constants.REGISTERAPI_GETVERCODE, rstStr).sendToTarget();

                } catch (Exception e) {
                    // 503: the code could not be sent; try again later.
                    if (handler != null)
                        handler.obtainMessage(Constants.REGISTERAPI_GETVERCODE, "{\"status\":503}").sendToTarget();
                }
            }
        }.start();
    }

    /**
     * 找回密码时获取验证码
     *
     * @param phoneNum
     */
    public void getVerCode_FindPassword(final String phoneNum, final Handler handler) {
        new Thread() {
            public void run() {
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("phone_number", phoneNum, true);

                    // This uses the same action as getVerCode but sends no is_regist, and it
                    // replies under the same REGISTERAPI_GETVERCODE code, so a Handler that issued
                    // both cannot tell the replies apart by message code.
                    String rstStr = request(GetBaseURL(),
                            "get-active-code", params, 1);

                    if (handler != null)
                        handler.obtainMessage(Constants.REGISTERAPI_GETVERCODE, rstStr).sendToTarget();

                } catch (Exception e) {
                    // 503: the code could not be sent; try again later.
                    if (handler != null)
                        handler.obtainMessage(Constants.REGISTERAPI_GETVERCODE, "{\"status\":503}").sendToTarget();
                }
            }
        }.start();
    }

    /**
     * 校验验证码
     *
     * @param phoneNum
     * @param code
     */
    public void verifyVerCode(final String phoneNum, final String code, final Handler handler) {
        new Thread() {
            public void run() {
                // Unlike the two code-request methods, a failure here posts nothing, so the
                // Handler receives no REGISTERAPI_VERIFYVERCODE message at all.
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    params.add("phone_number", phoneNum, true);
                    params.add("active_code", code, true);

                    String rstStr = request(GetBaseURL(),
                            "verify-active-code", params, 1);

                    if (handler != null)
                        handler.obtainMessage(Constants.REGISTERAPI_VERIFYVERCODE, rstStr).sendToTarget();

                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * 设置密码，密码经两次Base64编码后提交
     *
     * @param phoneNum
     * @param pwd
     */
    public void setPassword(final String phoneNum, final String pwd, final Handler handler) {
        new Thread() {
            public void run() {
                // As in verifyVerCode, an exception here means no REGISTERAPI_SETPASSWORD message
                // is sent.
                try {

                    ZensaTiaParameters params = new ZensaTiaParameters();
                    // The password goes through Base64Util.encodeStr twice before it is sent, so
                    // whatever reads it back must reverse that step twice.
                    String secretPassword = Base64Util.encodeStr(Base64Util.encodeStr(pwd));
                    params.add("phone_number", phoneNum, true);
                    params.add("password", secretPassword, true);

                    String rstStr = request(GetBaseURL(),
                            "set-password", params, 1);

                    if (handler != null)
                        handler.obtainMessage(Constants.REGISTERAPI_SETPASSWORD, rstStr).sendToTarget();


                } catch (Exception e) {
                }
            }
        }.start();
    }

}
