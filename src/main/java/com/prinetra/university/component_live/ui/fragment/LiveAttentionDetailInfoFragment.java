/*
 * Loads and shows one teacher's details for a live session. buildArguments packs a live id and a
 * source number into a Bundle, and initViews reads them back into fields. lazyLoad then asks
 * LiveTeacherPresenter for the teacher info, and the presenter returns the result through
 * showTeacherInfo, which passes the bean to the data binding. The fields must be set before
 * lazyLoad runs, and the binding before showTeacherInfo.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.LiveTeacherInfoBean;
import com.prinetra.university.component_live.databinding.LiveAttentionDetailInfoBinding;
import com.prinetra.university.component_live.presenter.LiveTeacherPresenter;
import com.prinetra.university.component_live.view.TeacherInfoView;

public class LiveAttentionDetailInfoFragment extends BaseFragmentWithDrawHook<TeacherInfoView, LiveTeacherPresenter> implements TeacherInfoView {

    private static final String TAG = "LiveAttentionDetailInfoFragment";
    public static final int FROM_TYPE_ONE = 1;
    public static final int FROM_TYPE_TWO = 2;
    private LiveAttentionDetailInfoBinding binding;
    private String liveId;
    private int fromSource;

    /**
     * The keys "id" and "FROM_SOURSE" must match the ones read in initViews. fromSource is meant
     * to be FROM_TYPE_ONE or FROM_TYPE_TWO, but no code checks it.
     */
    public static Bundle buildArguments(String liveId, int fromSource) {
        Bundle bundle = new Bundle();
        bundle.putString("id", liveId);
        bundle.putInt("FROM_SOURSE",fromSource);
        return bundle;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_attention_detail_info;
    }

    @Override
    public LiveTeacherPresenter initPresenter() {
        return new LiveTeacherPresenter();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
        // The presenter receives the liveId and fromSource read in initViews. If a key was absent,
        // it receives null or 0.
        presenter.loadTeacherInfo(mActivity,liveId,fromSource);
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Requires arguments made by buildArguments, because a fragment created without arguments
        // gets null here and the next line throws.
        Bundle bundle = getArguments();
        liveId = bundle.getString("id");
        fromSource = bundle.getInt("FROM_SOURSE");
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (LiveAttentionDetailInfoBinding) getContentViewByBinding(view);
    }

    @Override
    public void showTeacherInfo(LiveTeacherInfoBean teacherInfoBean) {
        // The layout's bindings render the whole bean, so no view is set by hand here.
        binding.setTeacherInfo(teacherInfoBean);
    }
}
