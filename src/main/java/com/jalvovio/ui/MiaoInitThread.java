/*
 * Does startup loading off the UI thread. It reads all gold topics and all TPO entries from the
 * local database into fields of the application object, then updates the stored database version.
 */
package com.jalvovio.ui;

import com.jalvovio.student.app.ApplicationMain;
import com.jalvovio.student.data.GoldTopicDao;
import com.jalvovio.student.data.TpoDao;
import com.jalvovio.student.utils.DBUtil;

class MiaoInitThread extends Thread {
    final MiaoActivity activity;

    MiaoInitThread(final MiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        ApplicationMain app = (ApplicationMain) activity.getApplication();
        app.topics = GoldTopicDao.getAllGoldTopics(new DBUtil(
                activity).sld);
        app.tpoList = TpoDao.getAllTpos(new DBUtil(
                activity).sld);
        // The version is updated only after both loads have returned; each step opens its own
        // DBUtil.
        new DBUtil(activity).updateDBVersion();
    }
}
