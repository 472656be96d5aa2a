package com.prinetra.baselibrary.base;

import android.os.Bundle;

/**
 * BaseActivity with a presenter: initPresenter runs first in onCreate and the presenter is attached
 * to this activity before the layout and the init hooks run; it is detached in onDestroy.
 */
public abstract class MvpActivity<V, P extends BasePresent<V>> extends BaseActivity {

    public P presenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
