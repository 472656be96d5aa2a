/*
 * Final presenter bound to NoOpView that adds nothing to BasePresent's behavior.
 */
package com.prinetra.university.component_login.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_login.mvp.view.NoOpView;

public final class NoOpPresenter extends BasePresent<NoOpView> {

}
