/*
 * showScores installs this listener in MajorGroup312 mode. Each click stores the clicked value as
 * wuLiEnabled, then re-requests the primary list by mode, and ScoreLoadCallback applies the
 * result.
 */
package com.prinetra.university.component_univ.newui.fragment;

import com.prinetra.university.component_univ.api.UnivApi;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

class ScoreToggleListener implements OnItemClickListener<Boolean> {
    final EnrollScoreFragment fragment;
    final boolean isRefresh;

    ScoreToggleListener(EnrollScoreFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onClick(Boolean bean) {
        fragment.wuLiEnabled = bean;
        UnivApi.getUnivScoreListByMode(this, fragment.cid, fragment.wuLiEnabled, new ScoreLoadCallback(this, fragment.mActivity));
    }
}
