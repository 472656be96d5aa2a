/*
 * Shows a bottom popup with one wheel of IdAndName entries and hands the picked entry to a
 * CallBackAction on confirm. Only the four-argument constructor supplies the list, the initial
 * entry and the callback; the plain constructor leaves an empty list and no callback. onCreate
 * binds the layout, wires a debounced click handler and loads the wheel, whose listener keeps
 * selected in step with the user's picks.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.WheelChooserDialogBinding2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class DialogWheelChooserSuperSys extends BottomPopupView {
    /**
     * Fixed at 7; no constructor or setter in this class changes it.
     */
    private int itemNumber = 7;
    private IdAndName selected;
    private ArrayList<IdAndName> datas = new ArrayList<>();
    private CallBackAction callBack;

    private WheelChooserDialogBinding2 binding;

    public DialogWheelChooserSuperSys(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // If binding fails, onCreate stops before wiring clicks or the wheel.
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null)
            return;


        binding.setClickHandler(new ClickCallback() {
            // Created once per handler, so its state persists across clicks on both buttons.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    if (view.getId() == R.id.tv_cancel) {
                        dismiss();
                    } else if (view.getId() == R.id.tv_sure) {
                        if (callBack != null) {
                            // Reports the entry as it is; it is null when none was passed and the
                            // wheel never fired.
                            callBack.action(selected);
                        }
                        dismiss();
                    }
                }

            }
        });

        binding.wheelView.setItemNumber(itemNumber);
        binding.wheelView.setData(datas);
        // Yields -1 when selected is null or not equal to any element of datas.
        binding.wheelView.setDefault(datas.indexOf(selected));
        binding.wheelView.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                // Taken from datas by position rather than from the listener's String item.
                selected = datas.get(index);
            }

            @Override
            public void onScrolling(int index, String item) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser_super_sys;
    }

    public DialogWheelChooserSuperSys(@NonNull Context context, IdAndName selected, ArrayList<IdAndName> datas, CallBackAction callBack) {
        super(context);
        this.selected = selected;
        this.datas = datas;
        this.callBack = callBack;

    }



}
