package com.prinetra.baselibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen. onCreate sets the layout from getLayoutId (through
 * setContentViewByBinding when isBinding is true), then runs initStateLayout, initViews,
 * initListener and initData in that order, and registers with the EventBus when haveBus is true.
 * With haveListenerForKey, keyboard changes reach keyboardStatus.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {

    /**
     * This activity, set in onCreate; null before that.
     */
    public Activity activity;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private boolean keyboardShown;

    /**
     * 0 sets no layout.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initStateLayout();

    protected void initListener() {
    }

    protected boolean isBinding() {
        return false;
    }

    /**
     * Only called when isBinding is true. Subclasses keep the binding that getContentViewByBinding
     * returns.
     */
    protected void setContentViewByBinding(int layoutResId) {
        getContentViewByBinding(layoutResId);
    }

    protected <T extends ViewDataBinding> T getContentViewByBinding(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    protected boolean haveBus() {
        return false;
    }

    protected boolean haveListenerForKey() {
        return false;
    }

    /**
     * Keyboard shown or hidden, with its height in pixels (0 when hidden). Passed on to the
     * fragments of this activity.
     */
    protected void keyboardStatus(boolean isShow, int keyboardHeight) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).keyboardStatus(isShow, keyboardHeight);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            if (isBinding()) {
                setContentViewByBinding(layoutId);
            } else {
                setContentView(layoutId);
            }
            // the subclasses' @BindView fields and @OnClick methods, bound before their init hooks
            ButterKnife.bind(this);
        }
        initStateLayout();
        initViews(savedInstanceState);
        initListener();
        initData();
        if (haveBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (haveListenerForKey()) {
            listenKeyboard();
        }
    }

    /**
     * The keyboard counts as shown while it covers more than a quarter of the window.
     */
    private void listenKeyboard() {
        final View decorView = getWindow().getDecorView();
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = decorView.getHeight();
                int keyboardHeight = height - rect.bottom;
                boolean shown = keyboardHeight > height / 4;
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    keyboardStatus(shown, shown ? keyboardHeight : 0);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected void onDestroy() {
        if (keyboardListener != null) {
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public Activity getThisActivity() {
        return this;
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    /**
     * Finishes in a later main-thread message, after the current call returns.
     */
    public void finishPost() {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 0);
    }

    public void gotoActivity(Class<?> gotoClazz) {
        gotoActivity(gotoClazz, false, null);
    }

    public void gotoActivity(Class<?> gotoClazz, boolean isFinish) {
        gotoActivity(gotoClazz, isFinish, null);
    }

    /**
     * Extras are added only when a bundle is given. With isFinish, this activity finishes through
     * finishPost.
     */
    public void gotoActivity(Class<?> gotoClazz, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent(this, gotoClazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finishPost();
        }
    }

    public void gotoActivityForResult(Class<?> gotoClazz, int requestCode) {
        gotoActivityForResult(gotoClazz, requestCode, null);
    }

    public void gotoActivityForResult(Class<?> gotoClazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, gotoClazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Implicit intent for the action name, limited to this app's package; CLEAR_TOP with
     * SINGLE_TOP reuses an instance already in the task.
     */
    public Intent getToMainIntent(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
