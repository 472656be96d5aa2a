/*
 * Shows a bottom popup with one wheel of strings and reports the chosen string through a
 * CallBackAction when the confirm view is tapped. Constructors and setters only store the list,
 * the initial value and the callback. onCreate binds the layout, pushes these into the wheel, and
 * from then on the wheel listener keeps selectedValue current. The wheel reads the fields only in
 * onCreate, so setters called later do not change what it shows. Cancel and confirm clicks pass
 * through a ClickDebouncer, and both close the popup.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.WheelChooseRoundBinding;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.view.WheelViewForRound;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class DialogWheelChooseRound extends BottomPopupView {
    private WheelChooseRoundBinding binding;
    /**
     * Passed to the wheel's setItemNumber; it stays 0 unless the five-argument constructor sets
     * it.
     */
    private int itemNumber;
    private ArrayList<String> datas = new ArrayList<>();
    /**
     * Holds the initial value until the wheel fires, then the latest pick; confirm reports
     * whatever it holds, which is null if it was never set.
     */
    private String selectedValue;

    private CallBackAction callBack;



    public DialogWheelChooseRound(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());

        binding.wheelView.setItemNumber(itemNumber);
        binding.wheelView.setData(datas);
        // indexOf compares with String.equals; a null or absent selectedValue yields -1, which is
        // handed to the wheel unchanged.
        binding.wheelView.setDefault(datas.indexOf(selectedValue));
        binding.wheelView.setOnSelectListener(new WheelViewForRound.OnSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                // The value is read from datas by position instead of using the item argument, so
                // datas must still be the list the wheel was given.
                selectedValue = datas.get(index);
            }

            @Override
            public void onScrolling(int index, String item) {}
        });

        binding.setPresenter(new ClickCallback() {
            // Created once per callback, so its state carries over between clicks on both buttons.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    if (view.getId() == R.id.tv_cancel) {
                        dismiss();
                    } else if (view.getId() == R.id.tv_sure) {

                        // Confirming without moving the wheel reports the initial selectedValue.
                        if(callBack != null){
                            callBack.action(selectedValue);
                        }
                        dismiss();
                    }
                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_choose_round;
    }

    /**
     * Stores the caller's list itself rather than a copy, and leaves itemNumber at 0.
     */
    public DialogWheelChooseRound(@NonNull Context context, String selectedValue, ArrayList<String> datas,CallBackAction callBack ) {
        super(context);

        this.selectedValue = selectedValue;
        this.datas = datas;
        this.callBack = callBack;
    }
    public DialogWheelChooseRound(@NonNull Context context,int itemNumber, String selectedValue, ArrayList<String> datas,CallBackAction callBack ) {
        super(context);
        this.itemNumber = itemNumber;
        this.selectedValue = selectedValue;
        this.datas = datas;
        this.callBack = callBack;
    }




    public void setCallBackAction(CallBackAction action){
        this.callBack = action;
    }

    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
