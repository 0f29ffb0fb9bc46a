/*
 * Downloads an APK from the given URL on a background thread and shows progress in the activity's
 * progress dialog. It then posts a success code to the activity's handler and asks the activity to
 * install the file. Any exception posts a different code instead.
 */
package com.jalvovio.ui;

import java.io.File;

class BaseActivityDownloadThread extends Thread {
    final BaseActivity activity;
    private final String url;

    BaseActivityDownloadThread(final BaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            File downloadedFile = activity.downloadApk(url,
                    activity.progressDialog);
            // The success code is posted before installApk runs, so the UI thread can close the
            // dialog while installation begins.
            activity.updateHandler
                    .sendEmptyMessage(100001);
            activity.installApk(downloadedFile);
        } catch (Exception e) {
            activity.updateHandler
                    .sendEmptyMessage(1000002);
            e.printStackTrace();
        }
    }
}
