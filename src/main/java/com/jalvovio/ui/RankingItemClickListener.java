/*
 * Opens the ranking detail for a tapped row. It takes the RankingInfo from the activity's adapter
 * by position and passes its title, audio URL, audio length, score and record id, with the id
 * turned into a string.
 */
package com.jalvovio.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jalvovio.student.models.RankingInfo;

class RankingItemClickListener implements AdapterView.OnItemClickListener {
    final RankingActivity activity;

    RankingItemClickListener(final RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        RankingInfo ri = (RankingInfo) activity.rankingAdapter.getItem(position);
        RankingDetailActivity.launch(activity, ri.title,
                ri.audio_url, ri.audio_length, ri.score, ri.record_id + "");
    }
}
