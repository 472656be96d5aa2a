package com.prinetra.baselibrary.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * BaseFragment with a presenter, created and attached in onCreate, before the view and the init
 * hooks; it is detached in onDestroy.
 */
public abstract class MvpFragment<V, P extends BasePresent<V>> extends BaseFragment {

    public P presenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
