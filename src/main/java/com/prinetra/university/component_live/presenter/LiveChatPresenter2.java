/*
 * Presenter typed to LiveStubView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_live.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.view.LiveStubView;

public class LiveChatPresenter2 extends BasePresent<LiveStubView> {
}
