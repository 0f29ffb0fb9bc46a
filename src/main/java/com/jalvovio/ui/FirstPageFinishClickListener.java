/*
 * Finishes the first-start pager, but only when the last page is showing: it marks first start as
 * done, opens LoginActivity and closes FirstPageActivity.
 */
package com.jalvovio.ui;

import android.view.View;

class FirstPageFinishClickListener implements View.OnClickListener {

    final FirstPageActivity firstPageActivity;

    FirstPageFinishClickListener(FirstPageActivity firstPageActivity) {
        this.firstPageActivity = firstPageActivity;
    }

    public void onClick(View v) {
        // getCount() - 1 is the last index, so with 3 pages only item 2 passes; taps on earlier
        // pages do nothing.
        if (firstPageActivity.pager.getCurrentItem() == firstPageActivity.pagerAdapter.getCount() - 1) {
            firstPageActivity.markFirstStartDone();
            LoginActivity.launch(firstPageActivity);
            firstPageActivity.finish();
        }
    }
}
