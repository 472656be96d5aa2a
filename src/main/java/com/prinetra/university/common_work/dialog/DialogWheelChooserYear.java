/*
 * Shows a bottom popup with one wheel of IdAndName entries and reports the chosen entry's id and
 * name to a YearSelectCallBack on confirm. The data constructor copies the list. onCreate then
 * preselects the entry whose id equals curSelect, falling back to the first entry, binds the
 * layout and loads the wheel. setCurSelect changes the preselection only if called before
 * onCreate.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.WheelChooserYearBinding;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class DialogWheelChooserYear extends BottomPopupView {
    private int itemNumber = 7;
    private ArrayList<IdAndName> datas = new ArrayList<>();
    private IdAndName selected;
    /**
     * Matched against entry ids in initSelected; when no id matches, the first entry is
     * preselected.
     */
    private String curSelect = "其他";
    private DialogWheelChooserYear.YearSelectCallBack callBack;
    private WheelChooserYearBinding binding;

    public DialogWheelChooserYear(@NonNull Context context) {
        super(context);
    }

    /**
     * For example, with ids "2019" and "2020", curSelect "2020" selects the second entry and
     * curSelect "x" selects the first; with empty datas, selected stays null.
     */
    private void initSelected() {
        IdAndName curSelecSelected = null;

        if (datas != null && datas.size() > 0) {
            for (IdAndName item : datas) {
                if (item.getId().equals(curSelect)) {
                    curSelecSelected = item;
                    break;
                }
            }
        }

        if (!datas.isEmpty()) {
            selected = curSelecSelected == null ? datas.get(0) : curSelecSelected;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initSelected();

        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }
        binding.setClickCallback(view -> {
            if (view.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (view.getId() == R.id.tv_sure) {
                if (callBack != null) {
                    // With any data, initSelected has already set selected before this runs, and
                    // the listener only replaces it with elements of datas.
                    callBack.onSelected(selected.getId(), selected.getName());
                }
                dismiss();
            }
        });
        binding.yearWheel.setItemNumber(itemNumber);
        binding.yearWheel.setData(datas);
        // Resolves to the preselected entry's position, found through IdAndName.equals.
        binding.yearWheel.setDefault(datas.indexOf(selected));
        binding.yearWheel.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                selected = datas.get(index);
            }

            @Override
            public void onScrolling(int index, String item) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser_year;
    }

    public void setCallBackAction(YearSelectCallBack action) {
        this.callBack = action;
    }

    public interface YearSelectCallBack {
        void onSelected(String id, String name);
    }

    public void setCurSelect(String curSelect) {
        this.curSelect = curSelect;
    }

    /**
     * Copies the entries into the dialog's own list, so later adds or removals on the caller's
     * list do not reach the wheel.
     */
    public DialogWheelChooserYear(@NonNull Context context, List<IdAndName> datas, YearSelectCallBack callBack) {
        super(context);

        // Null or empty input shows a short toast, dismisses and returns before storing the
        // callback, so callBack stays null.
        if (datas == null || datas.isEmpty()) {
            ToastUtils.showShort("数据异常");
            dismiss();
            return;
        }

        this.datas.addAll(datas);

        this.callBack = callBack;
    }
}
