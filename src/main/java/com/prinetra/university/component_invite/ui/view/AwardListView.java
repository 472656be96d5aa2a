package com.prinetra.university.component_invite.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * The bonus records, page by page.
 */
public interface AwardListView extends BaseView {
    void loadListSuccess(List data, boolean isRefresh);

    void loadListFailure();
}
