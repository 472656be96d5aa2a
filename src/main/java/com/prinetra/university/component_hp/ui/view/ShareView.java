package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The home tab's view: HpTabPresent hands it the user's grade rank to show, or tells it that no
 * grade is available for the current login state.
 */
public interface ShareView extends BaseView {
    void share(String score, String rank, String publish, String rankPercent, String currentRankNum);

    void onLoginStateChanged();
}
