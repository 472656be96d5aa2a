/*
 * Base fragment for MVP screens that use data binding. It leaves every state-layout callback empty
 * and adds two optional hooks: a one-shot callback before the next window draw, and ImmersionBar
 * setup chosen by subclass flags that onViewCreated reads.
 */
package com.prinetra.university.common_work.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpFragment;

public abstract class BaseFragmentWithDrawHook<T, P extends BasePresent<T>> extends MvpFragment<T, P> {

    public ImmersionBar immersionBar;


    @Override
    protected void initStateLayout(View rootView) {

    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    public void showNullLayout() {

    }

    @Override
    public void showNetWorkErrorLayout() {

    }

    @Override
    public void showErrorLayout() {

    }

    @Override
    public void showSuccessLayout() {

    }

    /**
     * The listener runs the runnable on the next pre-draw pass of the activity's decor view and
     * then removes itself, so each call runs its runnable once. The fragment must be attached,
     * because getActivity() is dereferenced.
     */
    public void runAfterDraw(Runnable runnable) {
        getActivity().getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                runnable.run();
                mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels the drawing pass that triggered the listener.
                return false;
            }
        });
    }

    protected void initImmersionBarSafe() {
        // Any exception from ImmersionBar is swallowed, so immersionBar may be null or not
        // initialised afterwards. Callers must not assume it is set.
        try {
            immersionBar = ImmersionBar.with(this);
            // Unlike initImmersionBarDefault, this setup passes false to
            // navigationBarWithKitkatEnable before init.
            immersionBar.navigationBarWithKitkatEnable(false)
                            .init();
        } catch (Exception e) {

        }

    }

    protected void initImmersionBarDefault() {
        immersionBar = ImmersionBar
                        .with(this);
        immersionBar.init();
    }

    protected boolean needsImmersionBarDefault() {
        return false;
    }

    /**
     * Both hooks return false here, so subclasses opt in by overriding one or both.
     */
    protected boolean needsImmersionBar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needsImmersionBar()) {
            initImmersionBarSafe();
        }

        // Both flags can be true. In that case the safe setup runs first and the default setup
        // then replaces immersionBar.
        if (needsImmersionBarDefault()) {
            initImmersionBarDefault();
        }
    }

}
