/*
 * Abstract MVP base activity built on MvpActivity with a presenter of type P. onCreate removes the
 * title bar before super.onCreate, sets up the immersion bar only when useEventBus returns true,
 * and then calls GunClass. useEventBus here only gates bar setup and registers nothing with
 * EventBus. Eye-care handling matches the other activity base: it is applied from key_eye and
 * tracked through a brightness observer on resume, and switched off on stop. The state-layout
 * callbacks are empty. Activity results go to visible fragments once setOnResultToFragment(true)
 * has been called.
 */
package com.prinetra.university.base;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.MvpActivity;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.gun.GunClass;
import com.prinetra.university.util.EyeCareUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class MyMvpActivity<V, P extends BasePresent<V>> extends MvpActivity<V, P> {

    private boolean barStatus = true;

    /**
     * Re-applies eye-care mode from key_eye whenever the observed setting changes. It is
     * registered in onResume and removed in onStop.
     */
    private ContentObserver eyeObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            EyeCareUtils.setEyeCareMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };

    protected int getBarBackgroundColor() {
        return R.color.white;
    }

    /**
     * With the default white bar, this returns white when dark font is supported and black
     * otherwise. Any other background color is returned unchanged.
     */
    protected int getStatusBarTextColor() {
        // Black only for a white bar when ImmersionBar.isSupportStatusBarDarkFont() is false; otherwise the background
        // color.
        return ImmersionBar.isSupportStatusBarDarkFont() || getBarBackgroundColor() != R.color.white ? getBarBackgroundColor() : R.color.black;
    }

    private boolean resultToFragment = false;
    protected ImmersionBar immersionBar;

    /**
     * Runs the action once before the next frame. The listener removes itself and cancels that
     * draw pass.
     */
    public void execAfterDraw(Runnable action) {
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override

            public boolean onPreDraw() {
                action.run();
                getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }


        });
    }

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
     * A white background gets dark status-bar icons and any other background gets light ones. The
     * navigation bar is always white with dark icons.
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
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature is only accepted before content is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Bar setup at creation is opt-in through useEventBus, which is false by default.
        if (useEventBus()) {
            initImmersionBar();
        }
        new GunClass().helloGun(this);

    }

    @Override
    protected void initStateLayout() {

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

        //护眼模式
        EyeCareUtils.setEyeCareMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        // Any earlier registration is dropped before registering on each resume, and removed in onStop, so registrations never pile up.
        getContentResolver().unregisterContentObserver(eyeObserver);
        getContentResolver().registerContentObserver(android.provider.Settings.System.getUriFor(android.provider.Settings.System.SCREEN_BRIGHTNESS), true, eyeObserver);

        IntentUtil.showDevOptionsWarning(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //护眼模式
        getContentResolver().unregisterContentObserver(eyeObserver);
        // Eye-care is off whenever the activity is stopped. onResume turns it back on from
        // key_eye.
        EyeCareUtils.setEyeCareMode(getWindow(), false);
    }

    public void setBarStatus(boolean status) {
        barStatus = status;
    }

    /**
     * Enables forwarding in onActivityResult. It is off by default.
     */
    public void setOnResultToFragment(boolean resultToFragment) {
        this.resultToFragment = resultToFragment;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each visible fragment in the support FragmentManager gets the same requestCode,
        // resultCode and data.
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
