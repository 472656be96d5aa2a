/*
 * Presenter typed to LiveGenericView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.view.LiveGenericView;

public class LiveReplayPresenter extends BasePresent<LiveGenericView> {
}
