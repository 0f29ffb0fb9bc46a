package com.jalvovio.ui;

import java.io.File;

class BaseActivityDownloadThread extends Thread {
    final BaseActivity activity;
    private final String fileName;

    BaseActivityDownloadThread(final BaseActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try {
            File downloadedFile = activity.downloadApk(fileName,
                    activity.progressDialog);
            // The dialog is dismissed before install. If install throws, the failure code is also
            // sent.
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
