/*
 * Abstract base activity built on BaseActivity. onCreate removes the title bar before
 * super.onCreate, sets up the immersion bar when useEventBus returns true, and calls DwmClass with
 * the AppManager instance. It then relaunches the default activity and finishes if RestoreUtils
 * reports a restore. onResume clears the restore flag and shows the developer-options warning. A
 * saved-state restore exits the app. The state-layout callbacks are empty, and activity results go
 * to visible fragments once setOnResultToFragment(true) has been called.
 */
package com.prinetra.university.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.dwm.DwmClass;
import com.prinetra.university.util.RestoreUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class MySimpleActivity extends BaseActivity {
    private boolean barStatus = true;

    protected int getBarBackgroundColor() {
        return R.color.white;
    }

    /**
     * With the default white background, this returns white when dark status-bar font is supported
     * and black when it is not. A non-white background, such as a custom primary color, is
     * returned as is.
     */
    protected int getStatusBarTextColor() {
        return ImmersionBar.isSupportStatusBarDarkFont() || getBarBackgroundColor() != R.color.white ? getBarBackgroundColor() : R.color.black;
    }

    private boolean resultToFragment = false;
    protected ImmersionBar immersionBar;

    /**
     * Returns 0 when the platform status_bar_height identifier is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The status-bar color comes from getStatusBarTextColor. A white background gets dark icons
     * and any other background gets light ones. The navigation bar stays white with dark icons.
     */
    protected void initImmersionBar() {
        int DateEditTextBlackColor = getStatusBarTextColor();

        if (getBarBackgroundColor() == R.color.white) {
            immersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
                    .statusBarColor(DateEditTextBlackColor)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true);
        } else {
            immersionBar = ImmersionBar.with(this).fitsSystemWindows(true)
                    .statusBarColor(DateEditTextBlackColor)
                    .navigationBarColor(R.color.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(false);
        }
        immersionBar.init();
    }

    @Override
    protected void initStateLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because window features can't be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Bar setup at creation only happens when useEventBus is overridden to return true.
        if (useEventBus()) {
            initImmersionBar();
        }
        new DwmClass().helloDwm(AppManager.getInstance());
        // This runs after super.onCreate and DwmClass, so they have already run even when the
        // activity then relaunches the default activity and finishes. A missing class only prints
        // the stack trace.
        if (RestoreUtils.isRestoring(this)) {
            try {
                RestoreUtils.startActivityClearTop(this, Class.forName(RestoreUtils.getDefaultActivityName(getApplication())));
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull @NotNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Any restore of saved instance state makes the app exit through IntentUtil.exitApp.
        IntentUtil.exitApp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that RestoreUtils.isRestoring checks in onCreate.
        RestoreUtils.clearRestoreFlag(this);
        IntentUtil.showDevOptionsWarning(this);
    }


    public void setBarStatus(boolean status) {
        barStatus = status;
    }

    @Override
    public void showNullLayout() {

    }

    @Override
    public void showNetWorkErrorLayout() {

    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void showErrorLayout() {

    }

    /**
     * Enables forwarding in onActivityResult. It is off by default.
     */
    public void setOnResultToFragment(boolean resultToFragment) {
        this.resultToFragment = resultToFragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each visible fragment in the support FragmentManager gets the same result. Hidden
        // fragments are skipped.
        if (resultToFragment) {
            // 将结果转发给当前可见的fragment
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null && fragments.size() > 0) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && fragment.isVisible()) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * Empty orientation hooks that subclasses can override.
     */
    public void changeToLandscape() {}

    public void changeToPortrait() {}

    /**
     * 是否在创建时初始化沉浸式状态栏
     */
    protected boolean useEventBus() {
        return false;
    }

}
