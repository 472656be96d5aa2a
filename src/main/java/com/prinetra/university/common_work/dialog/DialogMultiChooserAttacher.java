/*
 * Drop-down multi-select panel attached under an anchor view and backed by a SelectableGridAdapter
 * grid. Callers set the data, the current selection and a callback before showing it. onCreate
 * loads the data once, and onShow reapplies selectedList each time the panel opens. Reset restores
 * the adapter's default selection, confirm passes the selected items to the callback and closes,
 * and a tap on the divider area closes without reporting.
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
import com.prinetra.university.common_work.adapter.SelectableGridAdapter;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.binding.DropdownMultiBtnPopupBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DialogMultiChooserAttacher extends PartShadowPopupView {
    /**
     * Called only from confirm. It may be null, in which case the panel still closes but reports
     * nothing.
     */
    private OnItemClickListener<List<CommonMultiBean>> adapterClick;
    private List<CommonMultiBean> selectedList;
    /**
     * Read only in onCreate, so setDataList must be called before the first show to take effect.
     */
    private List<CommonMultiBean> dataList = new ArrayList<>();
    private DropdownMultiBtnPopupBinding binding;

    public DialogMultiChooserAttacher(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Zero offset, no elevation and a transparent container let the panel sit flush under its
        // anchor, showing only the layout's own background.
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
        // setup installs the adapter on the RecyclerView, and the cast on the next line depends on
        // that.
        SelectableGridAdapter.setup(binding.recyclerView);
        SelectableGridAdapter adapter = (SelectableGridAdapter) binding.recyclerView.getAdapter();
        adapter.replaceData(dataList);
        // Applied here for the first display and again in onShow for every later one.
        adapter.restoreSelection(selectedList);
        binding.resetBtn.setOnClickListener(new OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    adapter.selectDefault();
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
                    List<CommonMultiBean> selectedItems = adapter.getSelectedItems();
                    if (adapterClick != null) {
                        adapterClick.onClick(selectedItems);
                    }
                    // Closes only on a debounced tap, and only after the callback has received the
                    // selection.
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.dividerView.setOnClickListener(new OnClickListener() {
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
    }

    @Override
    protected void onShow() {
        super.onShow();
        SelectableGridAdapter adapter = (SelectableGridAdapter) binding.recyclerView.getAdapter();
        // Reapplies the caller's last selection on every show, so picks made without confirming
        // are replaced when the panel opens again.
        adapter.restoreSelection(selectedList);
    }

    public void setSelectedList(List<CommonMultiBean> selectedList) {
        this.selectedList = selectedList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dropdown_multi_btn_popup;
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    public void setAdapterClick(OnItemClickListener<List<CommonMultiBean>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setDataList(List<CommonMultiBean> dataList) {
        this.dataList = dataList;
    }
}
