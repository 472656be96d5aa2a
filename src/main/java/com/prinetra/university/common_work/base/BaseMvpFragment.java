/*
 * State-layout callbacks are empty. onViewCreated runs the optional ImmersionBar setups, which
 * subclasses enable by overriding needsImmersionBar or needsImmersionBarDefault; both return false
 * here.
 */
package com.prinetra.university.common_work.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpFragment;
import com.prinetra.university.common_work.R;

/**
 * Fragment counterpart of BaseMvpActivity. It uses the same bar-color rules, with ImmersionBar
 * built by ImmersionBar.with(this).
 */
public abstract class BaseMvpFragment<T, P extends BasePresent<T>> extends MvpFragment<T, P> {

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
     * Override this to change the bar colour. Both the status bar colour and the dark-font choice
     * in initImmersionBar follow it.
     */
    protected int getBarColor() {
        return R.color.white;
    }

    protected int getStatusBarColor() {
        // When isSupportStatusBarDarkFont() reports false, a white bar gets a black status bar instead.
        if (!ImmersionBar.isSupportStatusBarDarkFont() && getBarColor() == R.color.white) {
            return R.color.black;
        } else return getBarColor();
    }

    protected void initImmersionBar() {
        // Example: with the default white bar on a device where isSupportStatusBarDarkFont() is
        // false, this yields black, yet the white branch below still passes true to
        // statusBarDarkFont.
        int statusBarColor = getStatusBarColor();
        // The two branches differ only in the flag passed to statusBarDarkFont, which is true only for a white
        // bar.
        if (getBarColor() == R.color.white) {
            immersionBar = ImmersionBar
                            .with(this)
                            .fitsSystemWindows(true).statusBarColor(statusBarColor)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true);
        } else {
            immersionBar = ImmersionBar
                            .with(this)
                            .fitsSystemWindows(true).statusBarColor(statusBarColor)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(false);
        }
        // init applies the configured bar, and the built instance stays in immersionBar for
        // subclasses.
        immersionBar.init();
    }

    protected boolean needsImmersionBar() {
        return false;
    }

    /**
     * Uses ImmersionBar's defaults with no colour or font settings.
     */
    protected void initImmersionBarDefault() {
        immersionBar = ImmersionBar
                        .with(this);
        immersionBar.init();
    }

    protected boolean needsImmersionBarDefault() {
        return false;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needsImmersionBar()) {
            initImmersionBar();
        }

        // If both flags are true, both setups run with the default one last, so its instance
        // replaces the field.
        if (needsImmersionBarDefault()) {
            initImmersionBarDefault();
        }
    }

}
