/*
 * Shows a bottom popup with a title and one wheel of IdAndName entries, and passes the picked
 * entry to a CallBackAction on confirm. The title, list, initial entry and callback stay in fields
 * until onCreate binds the layout and loads them into the title text and the wheel. After that,
 * the wheel listener overwrites selected on each pick. Cancel and confirm go through a
 * ClickDebouncer and both dismiss the popup; only confirm invokes the callback.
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
import com.prinetra.university.common_work.binding.WheelChooserDialogBinding;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

public class DialogWheelChooser extends BottomPopupView {
    private String title;
    /**
     * Initial entry, then the latest wheel pick; it must compare equal to an element of datas for
     * the wheel to start on it, otherwise indexOf gives -1.
     */
    private IdAndName selected;
    private int itemNumber;
    private ArrayList<IdAndName> datas = new ArrayList<>();
    private CallBackAction callBack;
    private WheelChooserDialogBinding binding;

    public DialogWheelChooser(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.titleText.setText(title);
        binding.wheelView.setItemNumber(itemNumber);
        binding.wheelView.setData(datas);
        binding.wheelView.setDefault(datas.indexOf(selected));
        binding.wheelView.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                // Taken from datas by position, so selected stays an IdAndName rather than the
                // String label the listener receives.
                selected = datas.get(index);
            }

            @Override
            public void onScrolling(int index, String item) {

            }
        });
        binding.setItem(new ClickCallback() {
            // Created once per callback, so its state persists across clicks on both buttons.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    if (view.getId() == R.id.tv_cancel) {
                        dismiss();
                    } else if (view.getId() == R.id.tv_sure) {
                        if (callBack != null) {
                            // Passes the IdAndName object itself, which is null if none was given
                            // and the wheel never fired.
                            callBack.action(selected);
                        }
                        dismiss();
                    }
                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser;
    }

    public DialogWheelChooser(@NonNull Context context, String title, IdAndName selected, ArrayList<IdAndName> datas, CallBackAction callBack) {
        super(context);
        this.title = title;
        this.selected = selected;
        this.datas = datas;
        this.callBack = callBack;
    }

    /**
     * Same as the other full constructor, but it also sets itemNumber, which otherwise stays 0.
     */
    public DialogWheelChooser(@NonNull Context context,int itemNumber, String title, IdAndName selected, ArrayList<IdAndName> datas, CallBackAction callBack) {
        super(context);
        this.itemNumber = itemNumber;
        this.title = title;
        this.selected = selected;
        this.datas = datas;
        this.callBack = callBack;
    }

    public void setCallBackAction(CallBackAction action) {
        this.callBack = action;
    }

    public void setDatas(ArrayList<IdAndName> datas) {
        this.datas = datas;
    }

    /**
     * Affects the wheel only when called before onCreate; afterwards it only changes what confirm
     * reports.
     */
    public void setSelectedValue(IdAndName selectedValue) {
        this.selected = selectedValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
