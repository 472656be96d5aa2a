/*
 * Empty BaseView extension that UserBasePresenter takes as its view type.
 */
package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface UserBaseView extends BaseView {
}
