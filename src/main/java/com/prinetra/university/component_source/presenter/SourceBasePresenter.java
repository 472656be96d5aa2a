/*
 * Adds no members to BasePresent and only fixes its view type to SourceSimpleView.
 */
package com.prinetra.university.component_source.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_source.view.SourceSimpleView;

public class SourceBasePresenter extends BasePresent<SourceSimpleView> {
}
