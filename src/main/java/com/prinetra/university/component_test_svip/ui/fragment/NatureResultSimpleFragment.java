/*
 * Shows a short result header: the user's round avatar and the personality result as a label. The
 * result is read directly from the hosting activity through NatureResultCallback. The avatar is
 * requested in initFragmentData through UserProfilePresent and delivered back to onUserSuccess or
 * onUserError. Both callbacks load into iconIv with the default user icon as the fallback
 * resource.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.callback.NatureResultCallback;
import com.prinetra.university.component_test_svip.presenter.UserProfilePresent;
import com.prinetra.university.component_test_svip.callbacks.UserProfileView;

/**
 * 功能：简单信息（头像+性格cell）
 */
public class NatureResultSimpleFragment extends BaseOldMvpFragment<UserProfileView, UserProfilePresent> implements UserProfileView {

    private static final String TAG = "NatureResultSimpleFragment";

    @BindView(R2.id.iconIv)
    ImageView iconIv;

    @BindView(R2.id.typeTv)
    TextView typeTv;

    /**
     * Assigned in onAttach from the activity; initViews depends on it being set.
     */
    NatureResultCallback host;

    @Override
    protected void initListener() {

    }

    @Override
    public UserProfilePresent initPresenter() {
        return new UserProfilePresent();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_nature_result_simple;
    }

    @Override
    protected void initFragmentData() {
        // Passes this fragment as the view, so the presenter answers through onUserSuccess or
        // onUserError.
        presenter.loadUserProfile(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // For example, a result of ABCD is shown as ABCD型.
        typeTv.setText(String.format("%s型", host.getNatureResultBean().getResult()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (NatureResultCallback) getActivity();
    }

    @Override
    public void onUserError() {
        // No address is given, so the default icon resource is the only image offered to the view.
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(null,
                R.drawable.user_default_icon, iconIv);
    }

    @Override
    public void onUserSuccess(UserProfile userInfo) {
        String allHead = userInfo.getAllHead();
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(allHead,
                R.drawable.user_default_icon, iconIv);
    }

}
