/*
 * Bottom popup offering three dynamic types plus a cancel row. The current type, given to the
 * constructor, marks one row with an icon. Picking a row closes the popup and calls the matching
 * TypeChooseListener method. onCreate() binds the layout, sets the mark and then wires the clicks
 * in bindClickListeners().
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.FindPersonInfoStatBean;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogDynamicTypeChooseBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

public class FindDynamicTypeChooseDialog extends BottomPopupView {
    private DialogDynamicTypeChooseBinding binding;
    /**
     * This is null after the one-argument constructor, and clicks then only close the popup.
     */
    private TypeChooseListener listener;
    /**
     * The values 0, 1 and 2 mark the all, common and clock-in rows. The one-argument constructor
     * leaves this at 0, so the all row is marked, and any value outside 0 to 2 marks no row.
     */
    private int type;
    private FindPersonInfoStatBean statBean;
    private ClickDebouncer clickHelper = new ClickDebouncer();

    public FindDynamicTypeChooseDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public FindDynamicTypeChooseDialog(@NonNull @NotNull Context context, int type, FindPersonInfoStatBean statBean, TypeChooseListener listener) {
        super(context);
        this.type = type;
        this.statBean = statBean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_dynamic_type_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Only one icon is made visible here, and the others keep whatever visibility the layout
        // gives them.
        switch (type) {
            case 0:
                binding.allIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.commonIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.clockInIcon.setVisibility(View.VISIBLE);
                break;
        }
        // This is called after binding, because the handlers refer to the bound views.
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Cancel only calls dismiss(); no listener method is invoked.
        binding.cancelView.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Each option calls dismiss() first, then the optional listener. Rows map in order: all to
        // onOptionOne, common to onOptionTwo, clock-in to onOptionThree.
        binding.allLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                if (listener != null) listener.onOptionOne();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.commonLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                if (listener != null) listener.onOptionTwo();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.clockInLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
                if (listener != null) listener.onOptionThree();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * None of these methods takes an argument, so the chosen type is known only from which method
     * runs.
     */
    public interface TypeChooseListener {
        void onOptionOne();

        void onOptionTwo();

        void onOptionThree();
    }
}
