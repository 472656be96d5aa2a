/*
 * Shows a result introduction page whose content lies wholly in the fragment_nature_result_intro
 * layout. initViews and initListener do nothing, so the fragment only supplies its layout id and
 * presenter to the base class.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.os.Bundle;

import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.presenter.NatureTestSvipPresent;
import com.prinetra.university.component_test_svip.callbacks.TestReportView;

/**
 * 功能：结果介绍页，只展示布局内容
 */
public class NatureResultIntroFragment extends BaseOldMvpFragment<TestReportView, NatureTestSvipPresent> implements TestReportView {

    private static final String TAG = "NatureResultIntroFragment";

    @Override
    protected void initListener() {

    }

    @Override
    public NatureTestSvipPresent initPresenter() {
        // Returns a new presenter on each call; nothing in this fragment calls into it.
        return new NatureTestSvipPresent();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_nature_result_intro;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

}
