/*
 * Shows a two-wheel bottom popup for picking a province and one of its cities from a list of
 * FindProCityBean, and reports both ids and names through CallBackProAndCityAction on confirm.
 * onCreate first builds the province list and the first province's cities, then binds the layout.
 * The wheel named cityWheel is fed provinces, and the one named provinceWheel is fed cities.
 * Picking a province refills the shared cities list in place and resets the second wheel to its
 * first city. Confirm calls back only when both a province and a city are selected, and cancel and
 * confirm both dismiss.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FindProCityBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.DialogWheelChooserProvinceBinding;
import com.prinetra.university.common_work.interfaces.CallBackProAndCityAction;
import com.prinetra.university.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class DialogWheelChooserProvince extends BottomPopupView {
    /**
     * Passed to both wheels' setItemNumber.
     */
    private int itemNumber = 7;
    private ArrayList<IdAndName> provinces = new ArrayList<>();
    private ArrayList<IdAndName> cities = new ArrayList<>();
    private IdAndName selectedProvince;
    private IdAndName selectedCity;
    private DialogWheelChooserProvinceBinding binding;
    /**
     * Filled from the data constructor's list; it stays empty with the callback-only constructor,
     * which leaves both wheels without rows.
     */
    private List<FindProCityBean> proCityList = new ArrayList<>();
    private CallBackProAndCityAction callBack;

    public DialogWheelChooserProvince(@NonNull Context context) {
        super(context);

    }

    /**
     * Fills provinces from every bean, selects the first, then fills cities from that bean's child
     * list. It appends to both lists without clearing them, so each call adds to what is already
     * there.
     */
    private void initAreaData() {

        for (FindProCityBean item : proCityList) {
            provinces.add(new IdAndName(item.getArea_code(), item.getArea_name()));
        }

        if (!provinces.isEmpty()) {
            selectedProvince = provinces.get(0);
        }

        // With empty data both selections stay null, which later makes confirm skip the callback.
        if (selectedProvince == null) {
            return;
        }
        String selectProvinceId = selectedProvince.getId();

        // Finds the province by area code; the first bean with a matching code wins.
        for (FindProCityBean item : proCityList) {
            if (selectProvinceId.equals(item.getArea_code())) {
                List<FindProCityBean.ChildListBean> cityList = item.getChild_list();
                for (FindProCityBean.ChildListBean cityItem: cityList) {
                    cities.add(new IdAndName(cityItem.getArea_code(), cityItem.getArea_name()));
                }
                break;
            }
        }

        // Stays null if the chosen province has no cities.
        selectedCity = cities.isEmpty() ? null : cities.get(0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the wheels are given provinces and cities below, since setData receives
        // these same lists.
        initAreaData();

        binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) {
            return;
        }

        // Unlike the single-wheel dialogs with a ClickDebouncer, these clicks are handled without
        // one.
        binding.setModel(v -> {
            if (v.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (v.getId() == R.id.tv_sure) {

                // If the chosen province has no cities, confirm just dismisses without reporting
                // anything.
                if (callBack != null && selectedProvince != null && selectedCity != null) {
                    callBack.action(selectedProvince.getId(), selectedProvince.getName(), selectedCity.getId(), selectedCity.getName());
                }
                dismiss();
            }
        });

        binding.cityWheel.setItemNumber(itemNumber);
        binding.cityWheel.setData(provinces);
        // After initAreaData, selectedProvince is provinces.get(0) whenever data exists, so this
        // resolves to 0; the contains check also covers a null selection.
        binding.cityWheel.setDefault(provinces.contains(selectedProvince) ? provinces.indexOf(selectedProvince) : 0);
        binding.cityWheel.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                //省
                selectedProvince = provinces.get(index);
                //说明选择项改变了，需要重新加载备选项
                cities.clear();
                // For example, with province codes A and B, picking index 1 looks up B's bean and
                // rebuilds cities from its child_list.
                String selectProvinceId = selectedProvince.getId();

                for (FindProCityBean provinceBean : proCityList) {
                    if (selectProvinceId.equals(provinceBean.getArea_code())) {
                        List<FindProCityBean.ChildListBean> cityList = provinceBean.getChild_list();
                        for (FindProCityBean.ChildListBean cityItem: cityList) {
                            cities.add(new IdAndName(cityItem.getArea_code(), cityItem.getArea_name()));
                        }
                        break;
                    }
                }

                // cities is the same list the second wheel already holds, so it is refilled in
                // place. selectedCity resets to the new first city, which makes cityIndex always 0
                // here.
                selectedCity = cities.isEmpty() ? null : cities.get(0);
                binding.provinceWheel.setData(cities);
                int cityIndex = cities.contains(selectedCity) ? cities.indexOf(selectedCity) : 0;
                binding.provinceWheel.setDefault(cityIndex);
                binding.provinceWheel.invalidate();
            }

            @Override
            public void onScrolling(int index, String item) {

            }
        });

        binding.provinceWheel.setItemNumber(itemNumber);
        binding.provinceWheel.setData(cities);
        // Here, too, selectedCity is either cities.get(0) or null, so the start index is 0.
        int cityIndex = cities.contains(selectedCity) ? cities.indexOf(selectedCity) : 0;
        binding.provinceWheel.setDefault(cityIndex);
        binding.provinceWheel.setOnSelectListener(new WheelView.OnWheelSelectListener() {
            @Override
            public void onSelected(int index, String item) {
                //市
                selectedCity = cities.get(index);
            }

            @Override
            public void onScrolling(int index, String item) {

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_chooser_province;
    }

    /**
     * Leaves proCityList empty, so both wheels start with no rows and confirm reports nothing.
     */
    public DialogWheelChooserProvince(@NonNull Context context, CallBackProAndCityAction callBack) {
        super(context);
        this.callBack = callBack;
    }

    public DialogWheelChooserProvince(@NonNull Context context, List<FindProCityBean> infoList, CallBackProAndCityAction callBack) {
        super(context);

        // Null or empty input shows a short toast, calls dismiss from inside the constructor and
        // returns before the callback is stored, so callBack stays null.
        if (infoList == null || infoList.isEmpty()) {
            ToastUtils.showShort("省市数据异常");
            dismiss();
            return;
        }

        proCityList.addAll(infoList);

        this.callBack = callBack;
    }
}
