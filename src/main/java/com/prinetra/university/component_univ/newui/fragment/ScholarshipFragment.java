/*
 * Shows up to four scholarship entries from the arguments in a recycler with refresh and load-more
 * disabled. Tapping the bottom frame opens a ScholarshipDialog holding the whole list.
 * createArguments stores the list under "DATA", and initViews reads it back into items. The click
 * listener later hands that same items field to the dialog, so initViews must run first.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.ScholarshipAdapter;
import com.prinetra.university.component_univ.binding.FragmentScholarshipBinding;
import com.prinetra.university.component_univ.dialog.ScholarshipDialog;
import com.prinetra.university.component_univ.mvp.presenter.ScholarshipPresenter;
import com.prinetra.university.component_univ.mvp.view.ScholarshipView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipFragment extends BaseFragmentWithDrawHook<ScholarshipView, ScholarshipPresenter> implements
        ScholarshipView {

    private FragmentScholarshipBinding binding;

    private List<SsBean> items;

    /**
     * Copying into an ArrayList lets putSerializable accept whatever List implementation the
     * caller passes.
     */
    public static Bundle createArguments(List<SsBean> items) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", new ArrayList<>(items));
        return bundle;
    }


    @Override
    protected ScholarshipPresenter initPresenter() {
        return new ScholarshipPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_scholarship;
    }

    @Override
    protected void initListener() {
        binding.frameBottom.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    // The dialog is built on the host's content view, so a host that does not
                    // implement IActivityView gets no dialog, while tracking still runs.
                    if (getActivity() instanceof IActivityView) {
                        ScholarshipDialog dialog = new ScholarshipDialog(v.getContext(), ((IActivityView) getActivity()).getContentView(), items);
                        dialog.show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        items = (List<SsBean>) getArguments().getSerializable("DATA");
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        ScholarshipAdapter
                .setupRecycler(binding.recyclerRules);
        ScholarshipAdapter adapter = (ScholarshipAdapter) binding.recyclerRules.getAdapter();
        // The cut-off here is four entries. With 6 items, the first 4 show and frameTop becomes
        // visible. With 4 or fewer, all show and frameTop is gone. The dialog always receives the
        // full list.
        adapter.replaceAll(items.size() > 4 ? items.subList(0, 4) : items);
        binding.frameTop.setVisibility(items.size() > 4 ? View.VISIBLE : View.GONE);
        // The second argument is true only when the adapter ended up empty, which happens when
        // DATA was an empty list.
        binding.refreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void setDataBinding(View objectView) {
        binding = (FragmentScholarshipBinding) getContentViewByBinding(objectView);
    }
}
