/*
 * Presenter for StubView with no members beyond those inherited from BasePresent.
 */
package com.prinetra.university.component_login.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_login.mvp.view.StubView;

public class StubPresenter extends BasePresent<StubView> {

}
