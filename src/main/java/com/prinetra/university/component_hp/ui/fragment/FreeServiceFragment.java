/*
 * Shows a grid of service icons whose data arrives through the fragment arguments. onCreateView
 * inflates the layout, binds rv_freeService with ButterKnife, picks the column count, and attaches
 * an empty HomePageMenuIconAdapter. onViewCreated then loads the list stored under
 * ARG_SERVICE_DATA into that adapter. OnFragmentTrueResume redraws the grid, and the other
 * base-class hooks do nothing here.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.adapter.HomePageMenuIconAdapter;
import com.prinetra.university.component_hp.ui.present.EmptyViewPresent;
import com.prinetra.university.component_hp.ui.view.SchoolView;

import java.util.ArrayList;
import java.util.List;

public class FreeServiceFragment extends BaseFragmentWithDrawHook<SchoolView, EmptyViewPresent> {

    @BindView(R2.id.rv_freeService)
    RecyclerView rv_freeService;

    /**
     * Arguments key read in onViewCreated; the value there is cast to a List.
     */
    public final static String ARG_SERVICE_DATA = "SERVICE_DATA";

    /**
     * 开始加载数据
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected EmptyViewPresent initPresenter() {
        return new EmptyViewPresent();
    }


    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_freeservice;
    }

    private HomePageMenuIconAdapter adapter;
    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // adapter stays null until onCreateView has run, so a resume before that skips the
        // refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_freeservice, container, false);
        ButterKnife.bind(this, view);
        // Uses 4 columns when MjMsg.isGkzyzs() is true and 5 otherwise.
        if (MjMsg.isGkzyzs()) {
            rv_freeService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        } else {
            rv_freeService.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        rv_freeService.setNestedScrollingEnabled(false);
        adapter = new HomePageMenuIconAdapter(new ArrayList<>());
        adapter.setActivity(getActivity());
        rv_freeService.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The raw List cast is unchecked, so setNewData gets whatever element type the caller
        // stored.
        List serviceData = (List) getArguments()
                .getSerializable(ARG_SERVICE_DATA);
        adapter.setNewData(serviceData);
    }

}
