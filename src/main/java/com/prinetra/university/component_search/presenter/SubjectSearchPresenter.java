package com.prinetra.university.component_search.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_search.view.SubjectView;

/**
 * The presenter the tabbed result pages ask for; the searching is done by the pages they host.
 */
public class SubjectSearchPresenter extends BasePresent<SubjectView> {
}
