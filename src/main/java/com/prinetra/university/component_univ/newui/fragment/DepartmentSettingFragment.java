/*
 * Shows a preview of up to five id-and-name entries from the arguments. Tapping the bottom frame
 * opens a MsgSetDialog with the full list under a fixed title. createArguments stores the list,
 * and initViews reads it back into items and fills the adapter. The click listener reuses that
 * same items field, so initViews must have run before a tap.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.MsgSetAdapter;
import com.prinetra.university.component_univ.binding.MsgSetFragmentBinding;
import com.prinetra.university.component_univ.dialog.MsgSetDialog;
import com.prinetra.university.component_univ.mvp.presenter.DepartmentSettingPresenter;
import com.prinetra.university.component_univ.mvp.view.DepartmentSettingView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSettingFragment extends BaseFragmentWithDrawHook<DepartmentSettingView, DepartmentSettingPresenter> implements
        DepartmentSettingView {

    private MsgSetFragmentBinding binding;

    private List<IdAndName> items;

    /**
     * Copies into an ArrayList because putSerializable needs a Serializable, and the caller's List
     * may not be one.
     */
    public static Bundle createArguments(List<IdAndName> items) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", new ArrayList<>(items));
        return bundle;
    }


    @Override
    protected DepartmentSettingPresenter initPresenter() {
        return new DepartmentSettingPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_msg_set;
    }

    @Override
    protected void initListener() {
        binding.bottomFrame.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The dialog needs the host's content view, so nothing opens when the activity
                // does not implement IActivityView. The tracking call below still runs.
                if (clickGuard.isValidClick(v) && getActivity() instanceof IActivityView) {
                    MsgSetDialog dialog = new MsgSetDialog(v.getContext(), ((IActivityView) getActivity()).getContentView(), items, "院系设置");
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        items = (List<IdAndName>) getArguments().getSerializable("DATA");
        MsgSetAdapter
                .setupRecycler(binding.recyclerView);
        MsgSetAdapter adapter = (MsgSetAdapter) binding.recyclerView.getAdapter();
        // Only the first five entries go to the adapter, and subList is a view over items, not a
        // copy. With 7 items, rows 0 to 4 show and topFrame becomes visible. With 5 or fewer,
        // everything shows and topFrame is gone.
        adapter.replaceAll(items.size() > 5 ? items.subList(0, 5) : items);
        binding.topFrame.setVisibility(items.size() > 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void setDataBinding(View objectView) {
        binding = (MsgSetFragmentBinding) getContentViewByBinding(objectView);
    }
}
