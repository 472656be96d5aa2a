/*
 * An empty presenter that only binds the rank fragment's view type into the base MVP setup.
 */
package com.prinetra.university.component_univ_rank.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ_rank.mvp.view.RankFragmentView;

public class RankPresenter extends BasePresent<RankFragmentView> {
}
