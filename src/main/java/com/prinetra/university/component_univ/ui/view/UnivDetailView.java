package com.prinetra.university.component_univ.ui.view;

/**
 * View for UnivDetailPresenter: the spring detail page, host of the fragments that call back as a TypeIdView.
 */
public interface UnivDetailView extends TypeIdView {
}
