/*
 * Adds no members to BasePresent and only fixes its view type to SourceCommonView for
 * SourceHomeFragment.
 */
package com.prinetra.university.component_source.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_source.view.SourceCommonView;

public class SourceHomePresenter extends BasePresent<SourceCommonView> {


}
