package com.prinetra.university.component_invite.ui.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.List;

/**
 * The invited friends, page by page.
 */
public interface FriendListView extends BaseView {
    void loadListSuccess(List data, boolean isRefresh);

    void loadListFailure();
}
