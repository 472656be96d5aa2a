/*
 * Shows a bottom popup with one wheel of two fixed options, ids "1" and "2", and reports the
 * picked id and name to a SexSelectCallBack on confirm. onCreate builds the options, preselects
 * one from curSelect, binds the layout and loads the wheel. The wheel listener then keeps
 * selectedSex current. curSelect must be set before onCreate to affect the preselection.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.SexChooserDialogBinding;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class DialogWheelChooserSex extends BottomPopupView {
    /**
     * Passed to the wheel's setItemNumber; nothing here changes it.
     */
    private int itemNumber = 7;
    private ArrayList<IdAndName> options = new ArrayList<>();
    private IdAndName selectedSex;
    /**
     * Id to preselect: "1" picks the first option, and any other value picks the second.
     */
    private String curSelect = "1";
    private DialogWheelChooserSex.SexSelectCallBack callBack;
    private SexChooserDialogBinding binding;

    public DialogWheelChooserSex(@NonNull Context context) {
        super(context);
    }

    /**
     * Appends on every call; the emptiness check always passes right after the two adds.
     */
    private void initSexData() {
        options.add(new IdAndName("1", "男"));
        options.add(new IdAndName("2", "女"));
        if (!options.isEmpty()) {
            selectedSex = curSelect.equals("1") ? options.get(0) : options.get(1);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initSexData();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.setChooser(view -> {
            if (view.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (view.getId() == R.id.tv_sure) {
                if (callBack != null) {
                    // initSexData always sets selectedSex before this handler is wired, and the
                    // listener only stores entries from options, so there is always an option to
                    // report.
                    callBack.onSelected(selectedSex.getId(), selectedSex.getName());
                }
                dismiss();
            }
        });
        binding.wheelView.setItemNumber(itemNumber);
        binding.wheelView.setData(options);
        // Gives 0 or 1 from the preselection; for example, curSelect "2" gives index 1.
        binding.wheelView.setDefault(options.indexOf(selectedSex));
        binding.wheelView.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                selectedSex = options.get(index);
            }

            @Override
            public void onScrolling(int index, String item) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser_sex;
    }

    public void setCallBackAction(SexSelectCallBack action) {
        this.callBack = action;
    }

    public interface SexSelectCallBack {
        void onSelected(String id, String name);
    }

    public void setCurSelect(String curSelect) {
        this.curSelect = curSelect;
    }
}
