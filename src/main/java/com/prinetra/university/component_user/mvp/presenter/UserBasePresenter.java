/*
 * Adds nothing to BasePresent; it only fixes the view type to UserBaseView.
 */
package com.prinetra.university.component_user.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_user.mvp.view.UserBaseView;

public class UserBasePresenter extends BasePresent<UserBaseView> {
}
