/*
 * Presenter typed to AdView that adds nothing to BasePresent.
 */
package com.prinetra.university.common_work.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.mvp.view.AdView;

public class UnivPresenter extends BasePresent<AdView> {
}
