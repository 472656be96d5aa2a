/*
 * Abstract base activity. onCreate sets the layout from getLayoutResID, binds views with
 * ButterKnife, and then checks RestoreUtils. If the app is restoring, it relaunches the default
 * activity and returns before myInit. Otherwise it runs myInit, optional immersion-bar setup,
 * optional EventBus registration and KittyClass. On resume, eye-care mode is applied from the
 * key_eye preference and a brightness-setting observer re-applies it on change. onStop removes the
 * observer and turns eye-care off. onDestroy unbinds views and cancels OkGo requests tagged with
 * the activity. getResources runs AutoSize density conversion on every access, and the goto
 * helpers build explicit intents for navigation.
 */
package com.prinetra.university.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.kitty.KittyClass;
import com.prinetra.university.util.EyeCareUtils;
import com.prinetra.university.util.RestoreUtils;
import com.lzy.okgo.OkGo;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class MyActivity extends RxAppCompatActivity {


    /**
     * Set to this in onCreate, before setContentView.
     */
    public Activity activity;
    protected ImmersionBar immersionBar;
    private boolean resultToFragment = false;
    /**
     * Set by initBind. The null check in onDestroy covers subclasses that override initBind
     * without binding.
     */
    private Unbinder unbinder;

    protected int getBarBackgroundColor() {
        return R.color.white;
    }

    protected int getStatusBarTextColor() {
        // Black only for a white bar when ImmersionBar.isSupportStatusBarDarkFont() is false; otherwise the text takes the
        // bar's background color.
        return ImmersionBar.isSupportStatusBarDarkFont() || getBarBackgroundColor() != R.color.white ? getBarBackgroundColor() : R.color.black;
    }

    /**
     * Hit test in screen coordinates, so x and y must be raw screen positions to match
     * getLocationOnScreen. Left and top edges count as inside, right and bottom edges do not. For
     * example, a view at (100,200) sized 50x30 contains x in [100,150) and y in [200,230).
     */
    protected boolean isTouchInView(float x, float y, View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + v.getWidth() && y >= location[1] && y < location[1] + v.getHeight();
    }

    /**
     * Runs the action once before the next frame. The listener removes itself, and returning false
     * cancels that draw pass so the next frame shows the action's changes.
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
     * A zero delay still defers finish() until after the current message, so it runs after
     * startActivity in gotoActivity has been issued.
     */
    public void finishPost() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 0);
    }

    /**
     * Re-reads key_eye and re-applies eye-care mode whenever the observed setting changes. The
     * Handler is built while the activity is constructed, so callbacks arrive on that thread's
     * looper.
     */
    private ContentObserver eyeObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            EyeCareUtils.setEyeCareMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        }
    };


    /**
     * Passed to setContentView in onCreate, before binding and before the restore check.
     */
    public abstract int getLayoutResID();

    /**
     * Called in onCreate after binding, and only when the restore check did not relaunch and
     * return.
     */
    public abstract void myInit();


    protected void initBind() {
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Orientation is inferred from AutoSizeConfig's screen width versus height. Portrait converts
     * against the design width in dp, landscape against the design height. For example, a
     * 1080x2340 screen is portrait, so the design width is the baseline.
     */
    @Override
    public Resources getResources() {
        boolean isPortrait;

        AutoSizeConfig autoSizeConfig = AutoSizeConfig.getInstance();

        isPortrait = autoSizeConfig.getScreenWidth() < autoSizeConfig.getScreenHeight();

        Resources resources = super.getResources();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        AutoSizeCompat.autoConvertDensity(resources, isPortrait ? config.getDesignWidthInDp() : config.getDesignHeightInDp(), isPortrait);

        return super.getResources();
    }

    /**
     * Looks up the platform status_bar_height dimension and returns 0 when that identifier does
     * not exist.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public Activity getThisActivity() {
        return this;
    }

    protected boolean isImmersionEnabled() {
        return false;
    }

    /**
     * A white background gets dark status-bar icons and any other background gets light ones. Both
     * variants use fitsSystemWindows and a white navigation bar with dark icons. The status-bar
     * color is whatever getStatusBarTextColor returns.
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
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(getLayoutResID());


        // Views are bound before the restore check, so unbinder is set even on the path that
        // returns early.
        initBind();

        // While restoring, the default activity (its name comes from RestoreUtils) is started
        // clear-top and this one finishes. The return skips myInit, bar setup and EventBus
        // registration. If the class is not found, the stack trace is printed and the method still
        // returns without finishing.
        if (RestoreUtils.isRestoring(this)) {
            try {
                RestoreUtils.startActivityClearTop(this, Class.forName(RestoreUtils.getDefaultActivityName(getApplication())));
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            return;
        }

        myInit();
        if (isImmersionEnabled()) {
            initImmersionBar();
        }
        // useEventBus must give the same answer here and in onDestroy so that registration and
        // unregistration pair up.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        new KittyClass().helloKitty(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding and cancelling OkGo requests tagged with this activity happen before
        // super.onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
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

        //护眼模式
        EyeCareUtils.setEyeCareMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
        // Any earlier registration is dropped before registering again on every resume, and onStop
        // unregisters, so one registration is kept; descendant URIs are included.
        getContentResolver().unregisterContentObserver(eyeObserver);
        getContentResolver().registerContentObserver(android.provider.Settings.System.getUriFor(android.provider.Settings.System.SCREEN_BRIGHTNESS), true, eyeObserver);

        IntentUtil.showDevOptionsWarning(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        //护眼模式
        getContentResolver().unregisterContentObserver(eyeObserver);
        // Eye-care is switched off on every stop, whatever the preference says. onResume turns it
        // back on from key_eye.
        EyeCareUtils.setEyeCareMode(getWindow(), false);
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
     * Returns true as soon as any view contains the point. An empty list returns false.
     */
    protected boolean isTouchInViews(float x, float y, List<View> views) {
        for (View view : views) {
            if (isTouchInView(x, y, view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty hooks that subclasses can override.
     */
    public void changeToLandscape() {
    }

    public void changeToPortrait() {
    }

    public void gotoActivity(Class<?> gotoClazz) {
        gotoActivity(gotoClazz, false, null);
    }

    public void gotoActivity(Class<?> gotoClazz, boolean isFinish) {
        gotoActivity(gotoClazz, isFinish, null);
    }

    public void gotoActivityForResult(Class<?> gotoClazz, int requestCode) {
        gotoActivityForResult(gotoClazz, requestCode, null);
    }

    /**
     * A null bundle simply adds no extras.
     */
    public void gotoActivityForResult(Class<?> gotoClazz, int requestCode, Bundle bundle) {
        Intent intent;
        intent = new Intent(this, gotoClazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * With isFinish true, finish is deferred through finishPost until after startActivity.
     */
    public void gotoActivity(Class<?> gotoClazz, boolean isFinish, Bundle bundle) {
        Intent intent;
        intent = new Intent(this, gotoClazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        if (isFinish) {
            finishPost();
        }
    }

    /**
     * The className string becomes the intent's action, and setPackage restricts resolution to
     * this app. setFlags replaces any earlier flags, and CLEAR_TOP combined with SINGLE_TOP lets
     * an existing instance in the task receive the intent in onNewIntent instead of being
     * recreated.
     */
    public Intent getToMainIntent(String className) {
        Intent intent = new Intent(className);
        //限制操作本项目的组件
        intent.setPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * 是否使用贯穿全局的EventBus
     */
    protected boolean useEventBus() {
        return false;
    }

}
