/*
 * A drop-down popup that lists the children of one area and reports the user's choice. onCreate
 * binds the layout and sets up the AreaAdapter list and two background tap targets. It then calls
 * loadAreas, which fetches the level below parentAreaBean through ChildApi. The listener from
 * setAdapterClick receives the tapped area, or null when the user taps outside the list or the
 * fetched level is empty. The popup dismisses itself in each of these cases.
 */
package com.prinetra.university.component_children.view.area;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.binding.PopupAreaChooseBinding;
import com.prinetra.university.component_children.api.ChildApi;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AreaChoosePopup extends PartShadowPopupView {
    private PopupAreaChooseBinding binding;

    /**
     * Null means the top level. It must be set before the popup is created, because onCreate reads
     * it through loadAreas.
     */
    private ChildAreaBean parentAreaBean;
    /**
     * May stay null; each use checks it first.
     */
    private OnItemClickListener<ChildAreaBean> adapterClick;

    public AreaChoosePopup(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.child_popup_area_choose;
    }

    /**
     * Example: a parent with area level 2 requests level 3 under that parent's id; with no parent,
     * level 1 is requested under the parent id "-1".
     */
    private void loadAreas() {
        int areaLevel = 1;
        String parentId = "-1";
        if (parentAreaBean != null) {
            areaLevel = parentAreaBean.getAreaLevel() + 1;
            parentId = parentAreaBean.getAreaId();
        }
        ChildApi.getChildAreas(getContext(), areaLevel, parentId, null, new SimpleCallback<BaseBean<List<ChildAreaBean>>>(getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ChildAreaBean>>> response) {
                super.onSimpleSuccess(response);
                AreaAdapter listAdapter = (AreaAdapter) binding.chooserView.getAdapter();
                // The adapter is the one set up in onCreate(), so loadAreas must run after it.
                listAdapter.setAreas(response.body().getExtraData());
                // No deeper level exists: report the selection as finished
                if (listAdapter.getItemCount() == 0) {
                    if (adapterClick != null) {
                        // Null is the same signal the background taps send, so the listener cannot
                        // tell an empty level from a plain dismissal.
                        adapterClick.onClick(null);
                    }
                    AreaChoosePopup.this.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding must exist before the list and tap targets below are wired to its views.
        binding = DataBindingUtil.bind(getPopupImplView());
        AreaAdapter.setupRecyclerView(binding.chooserView, new OnItemClickListener<ChildAreaBean>() {
            @Override
            public void onClick(ChildAreaBean itemData) {
                if (adapterClick != null) {
                    // The chosen item is forwarded before dismiss() is called.
                    adapterClick.onClick(itemData);
                }
                dismiss();
            }
        });
        // Both background areas behave alike: a debounced tap reports null and closes the popup.
        binding.backgroundView.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (adapterClick != null) {
                        adapterClick.onClick(null);
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.backgroundView2.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (adapterClick != null) {
                        adapterClick.onClick(null);
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called last so that the adapter read in the success callback already exists.
        loadAreas();
    }

    /**
     * Read only when a choice or dismissal happens, but the empty-level case can fire as soon as
     * loading finishes, so set it before showing.
     */
    public void setAdapterClick(OnItemClickListener<ChildAreaBean> adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * Must be called before the popup is shown, because loadAreas uses it during onCreate.
     */
    public void setParentAreaBean(ChildAreaBean parentAreaBean) {
        this.parentAreaBean = parentAreaBean;
    }
}
