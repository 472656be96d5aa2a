/*
 * Base activity for MVP screens that use data binding. onCreate runs a fixed startup call and,
 * when a subclass opts in, sets up ImmersionBar from getBarColor and getStatusBarColor. From
 * onResume to onStop it applies the stored eye-care preference and keeps a brightness observer
 * registered so the setting is re-applied after each brightness change, and onStop turns eye care
 * off. getResources adapts density to the screen orientation, and the remaining helpers size views
 * to the status bar height.
 */
package com.prinetra.university.common_work.base;

import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpActivity;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.egg.EggClass;
import com.prinetra.university.util.EyeCareUtils;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseMvpActivity<T, P extends BasePresent<T>> extends MvpActivity<T, P> {

    protected ImmersionBar immersionBar;
    // Re-applies the eye-care setting whenever the system brightness changes.
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            EyeCareUtils.applyEyeCare(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initStateLayout() {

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

    protected void showToast(String content) {
        // The toast is posted to the UI thread, so this can be called from any thread.
        runOnUiThread(() -> Toast.makeText(activity, content, Toast.LENGTH_SHORT).show());
    }

    protected int getBarColor() {
        return R.color.white;
    }

    protected int getStatusBarColor() {
        // When isSupportStatusBarDarkFont() reports false, a white bar gets a black status bar instead.
        if (!ImmersionBar.isSupportStatusBarDarkFont() && getBarColor() == R.color.white) {
            return R.color.black;
        } else return getBarColor();
    }

    /**
     * This makes the status bar transparent and sets only the icon darkness. It does not update
     * the immersionBar field.
     */
    protected void setImmersionBarDarkText(boolean set) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(set).init();
    }

    /**
     * The caller picks both the colour resource and the dark-font flag, which bypasses the
     * white-to-black substitution in getStatusBarColor.
     */
    protected void initImmersionBarWithColor(@ColorRes int id, boolean dark) {
        immersionBar = ImmersionBar
                        .with(this).
                        fitsSystemWindows(true).statusBarColor(id)
                        .statusBarDarkFont(dark);
        immersionBar.init();
    }

    /**
     * The listener runs once on the next pre-draw pass of the decor view, removes itself, and
     * cancels that drawing pass by returning false.
     */
    public void execAfterDraw(Runnable runnable) {
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                runnable.run();
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    @Override
    protected <T extends ViewDataBinding> T getContentViewByBinding(int layoutId) {

        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns its binding.
        return DataBindingUtil.setContentView(this, layoutId);
    }

    @Override
    public Resources getResources() {
        // Orientation comes from AutoSizeConfig's screen size. For example, width 1080 and height
        // 2340 counts as portrait, so density is scaled to the design width; in landscape the
        // design height is used.
        final boolean isVertical = AutoSizeConfig.getInstance().getScreenWidth() < AutoSizeConfig.getInstance().getScreenHeight();
        Resources res = super.getResources();
        AutoSizeCompat.autoConvertDensity(res, isVertical ? AutoSizeConfig.getInstance().getDesignWidthInDp() :
                AutoSizeConfig.getInstance().getDesignHeightInDp(), isVertical);
        // This runs on every getResources call, so the density conversion is re-applied each time
        // before the resources are returned.
        return super.getResources();
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's status_bar_height dimension. If that id is not found, 0 is
        // returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected void initImmersionBar() {
        // Worked case: on a device where isSupportStatusBarDarkFont() is false and the bar is the
        // default white, statusBarColor becomes black while the white branch still requests dark
        // status-bar text.
        int statusBarColor = getStatusBarColor();
        // The two branches differ only in the flag passed to statusBarDarkFont, which is true only for a white
        // bar.
        if (getBarColor() == R.color.white) {
            immersionBar = ImmersionBar.with(this)
                            .fitsSystemWindows(true).statusBarColor(statusBarColor)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true);
        } else {
            immersionBar = ImmersionBar.with(this)
                            .fitsSystemWindows(true).statusBarColor(statusBarColor)
                            .navigationBarColor(R.color.white)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(false);
        }
        immersionBar.init();
    }

    protected boolean needsImmersionBar() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs on every creation, before the optional ImmersionBar setup.
        new EggClass().helloEgg(this);

        if (needsImmersionBar()) {
            initImmersionBar();
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull @org.jetbrains.annotations.NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs only when the system restores saved state, and it then calls
        // IntentUtil.exitApp after the base restore.
        IntentUtil.exitApp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EyeCareUtils.applyEyeCare(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        // Unregistering first keeps a single registration if onResume runs again without onStop.
        // The true flag also reports changes to descendant URIs.
        getContentResolver().unregisterContentObserver(brightnessObserver);
        getContentResolver().registerContentObserver(Settings.System.getUriFor(
                Settings.System.SCREEN_BRIGHTNESS), true, brightnessObserver);
        IntentUtil.showDevOptionsWarning(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getContentResolver().unregisterContentObserver(brightnessObserver);
        // Eye care is turned off while the activity is stopped, whatever the stored preference.
        // onResume applies the preference again.
        EyeCareUtils.applyEyeCare(getWindow(), false);
    }

    public void setStatusBarSpace(final View statusBarSpaceView, final boolean isStatusBarHidden) {
        // A hidden status bar collapses the spacer to height 0. Otherwise it matches
        // getStatusBarHeight, which can itself be 0.
        setViewHeight(statusBarSpaceView, isStatusBarHidden ? 0 : getStatusBarHeight());
    }

    public void setViewHeight(final View view, final int height) {
        // The view must already have LayoutParams, either from a parent or set directly; otherwise
        // params is null here.
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
