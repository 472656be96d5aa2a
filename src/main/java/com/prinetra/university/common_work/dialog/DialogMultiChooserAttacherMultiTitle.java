/*
 * Two-section version of the multi-select drop-down, where each section has its own title, data
 * list, preset selection and MultiChoiceAdapter grid. Data and titles are read once in onCreate,
 * while both preset selections are reapplied in onShow each time the panel opens. Reset restores
 * the defaults of both grids together. Confirm hands both selections to a DualSelectionCallback in
 * one call and closes, and cancel closes without reporting.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.MultiChoiceAdapter;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.binding.CommonDropdownMultiBtnPopupMultiTitleBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DialogMultiChooserAttacherMultiTitle extends PartShadowPopupView {
    /**
     * Receives the first grid's selection as primary and the second grid's as secondary, and may
     * be null.
     */
    private DualSelectionCallback<List<CommonMultiBean>> adapterClick;
    private List<CommonMultiBean> selectedList;
    private List<CommonMultiBean> selectedListSec;
    private List<CommonMultiBean> dataList = new ArrayList<>();
    /**
     * Defaults to empty, which also makes onCreate set the binding's checked flag to false.
     */
    private List<CommonMultiBean> dataListSec = new ArrayList<>();

    private CommonDropdownMultiBtnPopupMultiTitleBinding binding;
    private String titleFirst;
    private String titleSec;

    public DialogMultiChooserAttacherMultiTitle(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        defaultOffsetY = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attachPopupContainer.setElevation(0);
        }
        attachPopupContainer.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // setupGrid installs a MultiChoiceAdapter on the view, and the cast on the next line
        // depends on that. The second grid below gets its own separate adapter.
        MultiChoiceAdapter.setupGrid(binding.recyclerView);
        MultiChoiceAdapter adapter = (MultiChoiceAdapter) binding.recyclerView.getAdapter();
        adapter.replaceData(dataList);
        adapter.restoreSelection(selectedList);


        MultiChoiceAdapter.setupGrid(binding.recyclerViewSec);
        MultiChoiceAdapter adapterSec = (MultiChoiceAdapter) binding.recyclerViewSec.getAdapter();
        adapterSec.replaceData(dataListSec);
        adapterSec.restoreSelection(selectedListSec);


        binding.resetBtn.setOnClickListener(new OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // One debounced tap resets both grids.
                    adapter.selectDefault();
                    adapterSec.selectDefault();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.confirmBtn.setOnClickListener(new OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Both selections are read before the callback runs, so it gets the state as
                    // it was at the moment of the tap.
                    List<CommonMultiBean> selectedItems = adapter.getSelectedBeans();
                    List<CommonMultiBean> selectedItemsSec = adapterSec.getSelectedBeans();
                    if (adapterClick != null) {
                        adapterClick.onSelected(selectedItems, selectedItemsSec);
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.cancelBtn.setOnClickListener(new OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // checked is true only when the second list has at least one item. An empty list passed to
        // setDataListSec gives false.
        if (dataListSec.isEmpty()) {
            binding.setChecked(false);
        } else {
            binding.setChecked(true);
        }

        // The titles are copied only here, so setTitleFirst and setTitleSec must be called before
        // the first show.
        binding.titleFirstText.setText(titleFirst);
        binding.titleSecText.setText(titleSec);
    }

    @Override
    protected void onShow() {
        super.onShow();
        MultiChoiceAdapter adapter = (MultiChoiceAdapter) binding.recyclerView.getAdapter();
        adapter.restoreSelection(selectedList);

        MultiChoiceAdapter adapterSec = (MultiChoiceAdapter) binding.recyclerViewSec.getAdapter();
        // Both sections are restored on each show, which discards any picks that were not
        // confirmed.
        adapterSec.restoreSelection(selectedListSec);
    }

    public void setSelectedList(List<CommonMultiBean> selectedList) {
        this.selectedList = selectedList;
    }

    public void setSelectedListSec(List<CommonMultiBean> selectedListSec) {
        this.selectedListSec = selectedListSec;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dropdown_multi_btn_popup_multi_title;
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    public void setAdapterClick(DualSelectionCallback<List<CommonMultiBean>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setDataList(List<CommonMultiBean> dataList) {
        this.dataList = dataList;
    }

    public void setDataListSec(List<CommonMultiBean> dataListSec) {
        this.dataListSec = dataListSec;
    }

    public void setTitleFirst(String titleFirst) {
        this.titleFirst = titleFirst;
    }

    public void setTitleSec(String titleSec) {
        this.titleSec = titleSec;
    }

    /**
     * Lets one callback receive two values of the same type in a single call; here they are the
     * selections of the two grids.
     */
    public interface DualSelectionCallback<T> {
        void onSelected(T primary, T secondary);
    }
}
