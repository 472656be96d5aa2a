/*
 * Displays up to five id-and-name entries from the arguments. Tapping the bottom frame opens a
 * MsgSetDialog titled "特色专业" that holds every entry. Apart from binding type, layout and dialog
 * title, it follows the same flow as DepartmentSettingFragment. items is set in initViews and read
 * later by the click listener.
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
import com.prinetra.university.component_univ.binding.SpecialMajorBinding;
import com.prinetra.university.component_univ.dialog.MsgSetDialog;
import com.prinetra.university.component_univ.mvp.presenter.SpecialMajorPresenter;
import com.prinetra.university.component_univ.mvp.view.SpecialMajorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SpecialMajorFragment extends BaseFragmentWithDrawHook<SpecialMajorView, SpecialMajorPresenter> implements
        SpecialMajorView {

    private SpecialMajorBinding binding;
    private List<IdAndName> items;

    /**
     * A new ArrayList guarantees the value given to putSerializable is Serializable, whatever List
     * the caller supplied.
     */
    public static Bundle createArguments(List<IdAndName> items) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", new ArrayList<>(items));
        return bundle;
    }


    @Override
    protected SpecialMajorPresenter initPresenter() {
        return new SpecialMajorPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_special_major;
    }

    @Override
    protected void initListener() {
        binding.frameBottom.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // A dialog opens only when the debouncer accepts the tap and the host implements
                // IActivityView, because the dialog uses the host's content view.
                if (clickGuard.isValidClick(v) && getActivity() instanceof IActivityView) {
                    MsgSetDialog dialog = new MsgSetDialog(v.getContext(), ((IActivityView) getActivity()).getContentView(), items, "特色专业");
                    dialog.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reads back the list that createArguments stored under "DATA".
        items = (List<IdAndName>) getArguments().getSerializable("DATA");
        MsgSetAdapter
                .setupRecycler(binding.recyclerView);
        MsgSetAdapter adapter = (MsgSetAdapter) binding.recyclerView.getAdapter();
        // For example, 8 items put rows 0 to 4 into the adapter and show frameTop, while the
        // dialog still receives all 8. An empty list shows no rows and hides frameTop.
        adapter.replaceAll(items.size() > 5 ? items.subList(0, 5) : items);
        binding.frameTop.setVisibility(items.size() > 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void setDataBinding(View objectView) {
        binding = (SpecialMajorBinding) getContentViewByBinding(objectView);
    }
}
