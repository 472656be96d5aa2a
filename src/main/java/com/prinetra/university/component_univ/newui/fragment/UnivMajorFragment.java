/*
 * Shows a university's getWpzt() names as a grid driven by SpecialMajorAdapter, using each name as
 * both the id and the name of an IdAndName. An empty anonymous presenter fills the base class's
 * presenter slot. All work happens in initViews from the argument bean, with no request made.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.SpecialMajorAdapter;
import com.prinetra.university.component_univ.binding.DetailMajorSpringBinding;
import com.prinetra.university.component_univ.ui.view.TypeIdView;

import java.util.ArrayList;
import java.util.List;

public class UnivMajorFragment extends BaseFragmentWithDrawHook<BaseView, BasePresent<BaseView>>
        implements BaseView {

    private DetailMajorSpringBinding binding;
    private UnivDetailBean univDetail;
    private TypeIdView callback;

    public static Bundle newArguments(UnivDetailBean univDetail) {
        Bundle data = new Bundle();
        data.putSerializable("univ_detail", univDetail);
        return data;
    }

    /**
     * An empty anonymous subclass that adds no behaviour.
     */
    @Override
    protected BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_detail_major_spring;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reads the bean stored by newArguments under univ_detail.
        univDetail = (UnivDetailBean) getArguments().getSerializable("univ_detail");

        // Must run before getAdapter below, which reads back the adapter this setup attaches.
        SpecialMajorAdapter.setupSpecialMajorGrid(binding.recyclerView);
        SpecialMajorAdapter adpater = (SpecialMajorAdapter) binding.recyclerView.getAdapter();
        List<IdAndName> data = new ArrayList<>();
        // getWpzt() must not return null because the for-each loop dereferences it. An empty list
        // gives an empty grid.
        for (String name : univDetail.getWpzt()) {
            data.add(new IdAndName(name, name));
        }
        // Replaces any previous items with the names just built.
        adpater.replaceData(data);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so getActivity() returns the host. The cast throws
        // ClassCastException if the host does not implement TypeIdView.
        callback = (TypeIdView) getActivity();
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (DetailMajorSpringBinding) getContentViewByBinding(view);
    }


}
