package com.prinetra.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every fragment. The root view is inflated once from getCreateViewLayoutId and kept;
 * on that first inflation setDataBinding (when isBinding is true), initStateLayout, initViews and
 * initListener run in that order. initFragmentData runs once the view is created, and lazyLoad
 * each time the fragment is shown to the user while its view exists. OnFragmentTrueResume runs
 * whenever the fragment is resumed and shown.
 */
public abstract class BaseFragment extends RxFragment implements BaseView {

    /**
     * The host activity, set in onAttach.
     */
    public Activity mActivity;
    protected View rootView;
    private boolean viewCreated;
    private boolean dataInitialized;

    public abstract int getCreateViewLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initFragmentData();

    protected abstract void lazyLoad();

    protected abstract void initStateLayout(View view);

    protected boolean isBinding() {
        return false;
    }

    protected void setDataBinding(View view) {
    }

    protected <T extends ViewDataBinding> T getContentViewByBinding(View view) {
        return DataBindingUtil.bind(view);
    }

    protected boolean haveBus() {
        return false;
    }

    /**
     * Keyboard shown or hidden, as the host BaseActivity reports it.
     */
    protected void keyboardStatus(boolean isShow, int keyboardHeight) {
    }

    /**
     * The fragment is resumed and visible to the user.
     */
    public void OnFragmentTrueResume() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    public Activity getThisActivity() {
        return mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getCreateViewLayoutId(), container, false);
            if (isBinding()) {
                setDataBinding(rootView);
            }
            // the subclasses' @BindView fields and @OnClick methods, bound before their init hooks
            ButterKnife.bind(this, rootView);
            initStateLayout(rootView);
            initViews(savedInstanceState);
            initListener();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (haveBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!dataInitialized) {
            dataInitialized = true;
            initFragmentData();
        }
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            lazyLoad();
            if (isResumed()) {
                OnFragmentTrueResume();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewCreated && getUserVisibleHint()) {
            lazyLoad();
        }
        if (!hidden && isResumed() && getUserVisibleHint()) {
            OnFragmentTrueResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            OnFragmentTrueResume();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        if (mActivity != null) {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
