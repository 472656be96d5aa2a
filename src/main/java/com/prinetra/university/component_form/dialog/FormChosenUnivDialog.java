/*
 * Shows a partial-shadow popup of chosen universities, taking its rows from a supplier callback on
 * each display and after each removal. onCreate() binds the layout, sets up the chosen list with a
 * remove callback, and makes the divider and the icon close the popup. A remove tap passes the
 * Univ to removeListener and then resubmits the list from loadCall. For this reason both
 * setLoadCall and setRemoveCall must be set before the popup is shown or any row is tapped.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.IResultCaller;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormDialogChosenUnivBinding;
import com.prinetra.university.component_form.ui.adapter.ChosenUnivAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FormChosenUnivDialog extends PartShadowPopupView {
    private FormDialogChosenUnivBinding binding;
    /**
     * Its input is Void, so it is always called with null; the returned list is what submitUnivs
     * receives.
     */
    public IResultCaller<Void, List<Univ>> loadCall;
    private OnItemClickListener<Univ> removeListener;

    public FormChosenUnivDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // no offset, no elevation and a transparent container
        defaultOffsetY = 0;
        // The elevation call is guarded because setElevation is only available from Lollipop (API
        // 21) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attachPopupContainer.setElevation(0);
        }
        attachPopupContainer.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // binding is set only here. onShow() and the remove callback both dereference it, so onCreate() has to
        // run before either of them.
        binding = DataBindingUtil.bind(getPopupImplView());

        // The removal is reported first and the list is fetched again afterwards. The row
        // therefore disappears only if removeListener updates the source that loadCall returns.
        ChosenUnivAdapter.initChosenUnivList(binding.chosenList, new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                removeListener.onClick(univ);
                ((ChosenUnivAdapter) binding.chosenList.getAdapter()).submitUnivs(loadCall.apply(null));
            }
        });

        binding.dividerView.setOnClickListener(new View.OnClickListener() {

            // Each close handler holds a separate debouncer instance.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormChosenUnivDialog.this.dismiss();
                }
                // The analytics call runs for every tap, including those the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.iconView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormChosenUnivDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onShow() {
        // Submitting on each show, not once at creation, keeps the popup in step with choices
        // changed elsewhere while it was hidden.
        super.onShow();
        ((ChosenUnivAdapter)binding.chosenList.getAdapter()).submitUnivs(loadCall.apply(null));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_chosen_univ;
    }

    public void setLoadCall(IResultCaller<Void, List<Univ>> loadCall) {
        this.loadCall = loadCall;
    }

    public void setRemoveCall(OnItemClickListener<Univ> removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected int getMaxWidth() {
        // The width limit is MATCH_PARENT instead of a pixel value.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
