/*
 * Base for FragmentActivity screens: registers each instance with the application in onCreate and
 * reports pause and resume to SessionTracker, without BaseActivity's title removal, network check
 * or EventBus registration.
 */
package com.jalvovio.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.analytics.session.SessionTracker;
import com.jalvovio.student.app.ApplicationMain;

public class BaseFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationMain application = ApplicationMain.getInstance();
        application.pushActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
    }
}
