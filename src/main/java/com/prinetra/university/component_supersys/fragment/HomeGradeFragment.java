/*
 * Hosts two GradeInfoFragment forms, one in the gaokaoExamLayout container and one in
 * latestExamLayout, and passes the form-view calls on to them. initViews places both children.
 * Every later method finds them again by container id through FragmentHelper instead of keeping
 * references, so those methods depend on initViews having run and on binding being set. Selection
 * and refresh go to both children, while isGaokaoSelected reads only the gaokao one.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.databinding.HomeGradeFragmentBinding;
import com.prinetra.university.component_supersys.presenter.SuperSysPlaceholderPresenter;
import com.prinetra.university.component_supersys.view.SuperSysFormView;
import com.prinetra.university.component_supersys.view.SuperSysMarkerView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

public class HomeGradeFragment extends BaseFragmentWithDrawHook<SuperSysMarkerView, SuperSysPlaceholderPresenter> implements SuperSysMarkerView, SuperSysFormView {

    private HomeGradeFragmentBinding binding;

    /**
     * The flag is stored under the key "isStuInfoCollect", which initViews reads back; putting it
     * in the arguments keeps it when Android recreates the fragment.
     */
    public static HomeGradeFragment newInstance(boolean isStuInfoCollect) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStuInfoCollect", isStuInfoCollect);
        HomeGradeFragment fragment = new HomeGradeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setGaokaoSelected(boolean isSelected) {
        GradeInfoFragment gaokao = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.gaokaoExamLayout.getId(), "");
        GradeInfoFragment latest = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.latestExamLayout.getId(), "");
        gaokao.setGaokaoSelected(isSelected);
        latest.setGaokaoSelected(isSelected);
    }

    @Override
    public boolean isGaokaoSelected() {
        // Only the gaokao form is read; setGaokaoSelected gives both forms the same value, so this
        // reflects that call.
        GradeInfoFragment gaokao = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.gaokaoExamLayout.getId(), "");
        return gaokao.isGaokaoSelected();
    }

    @Override
    public void addOnSuccessListener(OnSuccessListener listener) {
        GradeInfoFragment gaokao = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.gaokaoExamLayout.getId(), "");
        GradeInfoFragment latest = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.latestExamLayout.getId(), "");
        // the second form is submitted only after the first one succeeded
        gaokao.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void success() {
                // The caller's listener reaches the latest form only from inside the gaokao
                // success callback; if the gaokao form never reports success, the caller's
                // listener is never registered anywhere.
                latest.addOnSuccessListener(listener);
            }
        });
    }

    @Override
    public void refresh() {
        GradeInfoFragment gaokao = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.gaokaoExamLayout.getId(), "");
        GradeInfoFragment latest = (GradeInfoFragment) FragmentHelper.findFragment(getFragmentManager(), binding.latestExamLayout.getId(), "");
        gaokao.refresh();
        latest.refresh();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_home_grade;
    }

    @Override
    protected SuperSysPlaceholderPresenter initPresenter() {
        return new SuperSysPlaceholderPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Stays false when the fragment was built without arguments, for example with the
        // constructor instead of newInstance.
        boolean isStuInfoCollect = false;
        if (getArguments() != null) {
            isStuInfoCollect = getArguments().getBoolean("isStuInfoCollect");
        }
        // With isStuInfoCollect true, the titles get the prefixes "2." and "3."; with false, the
        // bare titles are used. The two children otherwise differ only in the second newBundle
        // argument: false for the gaokaoExamLayout child and true for latestExamLayout.
        FragmentHelper.showFragmentExclusive(getFragmentManager(), binding.gaokaoExamLayout.getId(), GradeInfoFragment.class,
                GradeInfoFragment.newBundle( isStuInfoCollect,false,  String.format("%s%s", isStuInfoCollect ? "2." : "", "近1次高三考试成绩")), null);
        FragmentHelper.showFragmentExclusive(getFragmentManager(), binding.latestExamLayout.getId(), GradeInfoFragment.class,
                GradeInfoFragment.newBundle( isStuInfoCollect,true,  String.format("%s%s", isStuInfoCollect ? "3." : "", "高考成绩")), null);
    }

    @Override
    protected void setDataBinding(View view) {
        // Every other method in this class dereferences binding, so it is only usable after this
        // assignment.
        binding = (HomeGradeFragmentBinding) getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
    }
}
