/*
 * Bottom popup that shows a five-row wheel of IdAndName items. When its text view is tapped, it
 * hands the wheel's current item to a CallBackAction and closes. onCreate binds the layout named
 * by getImplLayoutId, loads the wheel from datas and preselects the position of selectedValue.
 */
package com.prinetra.university.component_career.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.databinding.MajorCombineChooserBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Bottom wheel picker over IdAndName items. Call all three setters before the view is built,
 * because the wheel reads datas and selectedValue only in onCreate().
 */
public class DialogMajorCombineChooser extends BottomPopupView {

    /**
     * Starts as an empty list, so the wheel gets data even if setmDatas is never called; the
     * setter swaps in the caller's list reference.
     */
    private ArrayList<IdAndName> datas = new ArrayList<>();
    /**
     * Located with indexOf, so it must equal an element of datas by equals(); when nothing
     * matches, indexOf gives -1 and that value goes to setDefault as is.
     */
    private IdAndName selectedValue;
    private CallBackAction callBackAction;
    private MajorCombineChooserBinding binding;

    public DialogMajorCombineChooser(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is taken from the already inflated popup view, so the layout from
        // getImplLayoutId must be a data-binding layout.
        binding = (MajorCombineChooserBinding) DataBindingUtil.bind(getPopupImplView());
        binding.wheelView.setItemNumber(5);
        binding.wheelView.setData(datas);
        binding.wheelView.setDefault(datas.indexOf(selectedValue));
        binding.textView.setOnClickListener(new View.OnClickListener() {
            // Taps the debouncer rejects skip both the callback and dismiss, but the tracking call
            // below still runs for them.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The callback gets the item at the wheel's current index in the same datas list,
                // and it runs before dismiss().
                if (debouncer.isValidClick(view)) {
                    if (callBackAction != null) {
                        // The wheel's selected position is used as an index into datas, so the
                        // list must not shrink between showing the dialog and tapping.
                        callBackAction.action(datas.get(binding.wheelView.getSelected()));
                    }
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.career_dialog_major_combine_chooser;
    }

    public void setmDatas(ArrayList<IdAndName> mDatas) {
        datas = mDatas;
    }

    public void setmSelectedValue(IdAndName mSelectedValue) {
        selectedValue = mSelectedValue;
    }

    public void setmCallBackAction(CallBackAction mCallBackAction) {
        callBackAction = mCallBackAction;
    }


}
