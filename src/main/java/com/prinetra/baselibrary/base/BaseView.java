package com.prinetra.baselibrary.base;

/**
 * What a presenter may call on any screen: a short message and the four page states. BaseActivity
 * and BaseFragment implement it; each screen's view interface extends it.
 */
public interface BaseView {

    void toast(String msg);

    void showNullLayout();

    void showNetWorkErrorLayout();

    void showSuccessLayout();

    void showErrorLayout();
}
