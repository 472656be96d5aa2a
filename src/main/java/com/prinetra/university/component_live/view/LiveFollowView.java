/*
 * MVP view for following a teacher, with follow and unfollow results keyed by teacher id and
 * loaded share data.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_live.bean.LiveShareBean;

public interface LiveFollowView extends BaseView {
    void onFollowSuccess(String teacherId);

    void onCancelFollowSuccess(String teacherId);

    void onGetShareSuccess(LiveShareBean shareBean);
}
