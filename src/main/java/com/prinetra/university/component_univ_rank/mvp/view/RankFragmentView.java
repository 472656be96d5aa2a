/*
 * A view type for the rank fragment that adds nothing to BaseView.
 */
package com.prinetra.university.component_univ_rank.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface RankFragmentView extends BaseView {

}
