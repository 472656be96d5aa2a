/*
 * Shows the test result summary: avatar, test time, the personality result with its short
 * description, and a link to a page listing all types. Result data is read from the hosting
 * activity through NatureResultCallback, captured in onAttach. The avatar arrives later:
 * initFragmentData asks UserInfoPresent to load the profile, which then calls onUserSuccess or
 * onUserError. Whether the date and type rows show depends on host.fromTest().
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.callback.NatureResultCallback;
import com.prinetra.university.component_test_svip.presenter.UserInfoPresent;
import com.prinetra.university.component_test_svip.callbacks.UserProfileCallback;
import com.prinetra.university.component_test_svip.ui.activity.NatureAllTypeActivity;
import com.prinetra.university.common_work.util.CommonUtils;

/**
 * 功能：测试结果概要（头像、测试时间、性格类型与简述）
 */
public class NatureResultSummaryFragment extends BaseOldMvpFragment<UserProfileCallback, UserInfoPresent> implements UserProfileCallback {

    private static final String TAG = "NatureResultSummaryFragment";

    @BindView(R2.id.dateLayout)
    View dateLayout;

    @BindView(R2.id.dateTv)
    TextView dateTv;

    @BindView(R2.id.typeLayout)
    View typeLayout;

    @BindView(R2.id.iconIv)
    ImageView iconIv;

    @BindView(R2.id.tv_type)
    TextView tv_type;

    @BindView(R2.id.tv_summary)
    TextView tv_summary;

    NatureResultCallback host;

    @Override
    protected void initListener() {

    }

    @Override
    public UserInfoPresent initPresenter() {
        return new UserInfoPresent();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_nature_result_summary;
    }

    @Override
    protected void initFragmentData() {
        presenter.loadUserProfile(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // When fromTest() is true both rows are GONE and take no space; otherwise they are
        // VISIBLE. The texts below are set either way.
        dateLayout.setVisibility(host.fromTest() ? View.GONE : View.VISIBLE);
        typeLayout.setVisibility(host.fromTest() ? View.GONE : View.VISIBLE);
        // getTime() is a string turned into a long by DataUtils.str2Long, then formatted with a
        // year, month, day, hour, minute and second pattern.
        dateTv.setText(String.format("测试时间：%s",
                CommonUtils.formatTime("yyyy年MM月dd日 HH:mm:ss",
                        DataUtils.str2Long(host.getNatureResultBean().getTime()))));
        tv_type.setText(String.format("%s型", host.getNatureResultBean().getResult()));
        // The short description comes from the bean's type field, while tv_type shows the result
        // field with a 型 suffix.
        tv_summary.setText(host.getNatureResultBean().getType());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (NatureResultCallback) getActivity();
    }

    @OnClick(R2.id.tv_lookAll)
    public void onClickEvent(View ol) {
        // Only tv_lookAll is bound to this method, yet the id check keeps any other view passed in
        // from opening the all-types page.
        if (ol.getId() == R.id.tv_lookAll) {
            startActivity(new Intent(getActivity(), NatureAllTypeActivity.class));
        }
    }

    @Override
    public void onUserError() {
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(null,
                R.drawable.user_default_icon, iconIv);
    }

    @Override
    public void onUserSuccess(UserProfile userInfo) {
        String allHead = userInfo.getAllHead();
        // Uses the profile's head image address, with the default user icon as the fallback
        // resource.
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(allHead, R.drawable.user_default_icon, iconIv);
    }

}
