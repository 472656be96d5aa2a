package com.prinetra.university.component_search.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_search.view.SearchTipView;

/**
 * The presenter the screen asks for; the searching is done by the fragments it hosts.
 */
public class MessageSearchPresenter extends BasePresent<SearchTipView> {
}
