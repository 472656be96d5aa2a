/*
 * Binds a KqView to BasePresent and adds no members of its own.
 */
package com.prinetra.university.component_bbs.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_bbs.view.KqView;

public class BbsTrialPresenter extends BasePresent<KqView> {

}
