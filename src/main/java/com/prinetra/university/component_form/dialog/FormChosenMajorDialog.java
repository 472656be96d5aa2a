/*
 * Shows a partial-shadow popup listing the chosen majors, which it reads from an outside supplier
 * instead of storing them. Both setLoadCall and setRemoveCall have to be called before the popup
 * is shown, because neither callback is null-checked. onShow() fills the adapter from loadCall.
 * Tapping a row first hands the bean to removeListener and then asks loadCall again, so the list
 * shown is whatever the supplier returns after the removal. Taps on the divider or the icon close
 * the popup through a debouncer.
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
import com.prinetra.university.common_work.interfaces.IResultCaller;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.binding.ChosenMajorDialogBinding;
import com.prinetra.university.component_form.ui.adapter.MajorChosenAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FormChosenMajorDialog extends PartShadowPopupView {
    private ChosenMajorDialogBinding binding;
    /**
     * Called with null because its input type is Void; whatever list it returns is what the
     * adapter is given.
     */
    public IResultCaller<Void, List<FormEnjoyMajorBean>> loadCall;
    private OnItemClickListener<FormEnjoyMajorBean> removeListener;

    public FormChosenMajorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // no offset, no elevation and a transparent container
        defaultOffsetY = 0;
        // View.setElevation exists only from API 21 (Lollipop), so older devices skip the call and
        // keep the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attachPopupContainer.setElevation(0);
        }
        attachPopupContainer.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent));
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // binding is assigned only here. onShow() and the row callback dereference it, so they rely on
        // onCreate() having run first.
        binding = DataBindingUtil.bind(getPopupImplView());
        // Order matters in the row callback: the removal is reported before the list is reloaded,
        // so the reload reflects it only if removeListener changes the data that loadCall reads.
        MajorChosenAdapter.setupAdapter(binding.recyclerView, new OnItemClickListener<FormEnjoyMajorBean>() {
            @Override
            public void onClick(FormEnjoyMajorBean bean) {
                removeListener.onClick(bean);
                ((MajorChosenAdapter) binding.recyclerView.getAdapter()).setMajors(loadCall.apply(null));
            }
        });

        binding.divider.setOnClickListener(new View.OnClickListener() {

            // Each of the two close handlers builds its own debouncer, so the divider and the icon
            // do not share one instance.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormChosenMajorDialog.this.dismiss();

                }
                // The tracking call is outside the debounce check, so taps rejected as repeats are
                // still reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.iconView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormChosenMajorDialog.this.dismiss();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The list is reloaded on every show, not only the first, so changes made while the popup was
     * closed appear the next time it opens.
     */
    @Override
    protected void onShow() {
        super.onShow();

        ((MajorChosenAdapter) binding.recyclerView.getAdapter()).setMajors(loadCall.apply(null));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_chosen_major;
    }

    public void setLoadCall(IResultCaller<Void, List<FormEnjoyMajorBean>> loadCall) {
        this.loadCall = loadCall;
    }

    public void setRemoveCall(OnItemClickListener<FormEnjoyMajorBean> removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * Returns MATCH_PARENT as the width limit instead of a fixed pixel width.
     */
    @Override
    protected int getMaxWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
