package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The home tab's view: HpTabPresent hands it the user's grade rank to show, or tells it that no
 * grade is available for the current login state.
 */
public interface ShareView extends BaseView {
    void share(String title, String content, String publish, String id, String shareUrl);

    void onLoginStateChanged();
}
