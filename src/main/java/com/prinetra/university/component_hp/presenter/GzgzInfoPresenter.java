/*
 * Presenter with no members of its own, typed to HomeView for GzgzInfoActivity.
 */
package com.prinetra.university.component_hp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_hp.ui.view.HomeView;

public class GzgzInfoPresenter extends BasePresent<HomeView> {
}
