/*
 * Presenter with no behaviour of its own, bound to ConsultMainView through BasePresent.
 */
package com.prinetra.university.component_consult.module.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_consult.ui.view.ConsultMainView;

public class ConsultEmptyPresenter extends BasePresent<ConsultMainView> {
}
