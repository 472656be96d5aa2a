/*
 * One callback that tells the view setting info succeeded.
 */
package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SetInfoView extends BaseView {
    void onSetInfoSuccess();
}
