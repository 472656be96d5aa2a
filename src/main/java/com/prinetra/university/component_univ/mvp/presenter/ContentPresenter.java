package com.prinetra.university.component_univ.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_univ.mvp.view.TabView;

/**
 * Declares no requests of its own; it exists to give a TabView a BasePresent.
 */
public class ContentPresenter extends BasePresent<TabView> {
}
