package com.prinetra.university.component_search.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_search.view.SearchTypeView;

/**
 * The presenter the screen asks for; the searching is done by the fragments it hosts.
 */
public class ProfessionSearchPresenter extends BasePresent<SearchTypeView> {
}
