/*
 * Shows and edits a student's basic profile in one fragment whose presenter loads and saves it.
 * The isStuInfoCollect argument picks the mode: when true the fields start editable and nothing is
 * loaded, when false the saved profile is fetched and shown as read-only text. Choice fields are
 * filled from wheel dialogs, which keep the picked IdAndName in the view's tag. Through the form
 * contract, isGaokaoSelected checks every field, and addOnSuccessListener turns the shown Chinese
 * labels back into codes, saves, and fires the stored listener when onBaseInfoSaved is called.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.DialogWheelChooserSuperSys;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.component_supersys.databinding.FragmentBaseInfoBinding;
import com.prinetra.university.component_supersys.presenter.SuperSysBaseInfoPresenter;
import com.prinetra.university.component_supersys.view.SuperSysBaseInfoView;
import com.prinetra.university.component_supersys.view.SuperSysFormView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.ItemEditText;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public class BaseInfoFragment extends BaseFragmentWithDrawHook<SuperSysBaseInfoView, SuperSysBaseInfoPresenter> implements SuperSysBaseInfoView, SuperSysFormView {

    private FragmentBaseInfoBinding binding;

    /**
     * Set by addOnSuccessListener and fired by onBaseInfoSaved; it stays null until a save is
     * started.
     */
    private OnSuccessListener callback;

    /**
     * Mirrors the last value passed to setGaokaoSelected; while it is false the click handler
     * opens no chooser.
     */
    private boolean editMode;

    public static BaseInfoFragment newInstance(boolean stuInfoCollect) {

        Bundle args = new Bundle();
        // Stored under isStuInfoCollect, the key initViews reads back.
        args.putBoolean("isStuInfoCollect", stuInfoCollect);
        BaseInfoFragment fragment = new BaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SuperSysBaseInfoPresenter initPresenter() {
        return new SuperSysBaseInfoPresenter(mActivity);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_base_info;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without arguments the fragment falls back to read-only mode and loads from the server.
        boolean stuInfoCollect = false;
        if (getArguments() != null) {
            stuInfoCollect = getArguments().getBoolean("isStuInfoCollect");
        }
        binding.setEnabled(stuInfoCollect);
        // An empty bean is bound first so the layout and addOnSuccessListener always have a bean,
        // even before or without a load.
        binding.setBaseInfo(new SuperSysBaseInfoBean());
        LogUtils.d("initViews , 基本信息: ");
        // In collect mode the server copy is not fetched, so the form stays empty for fresh input.
        if (!stuInfoCollect) {
            presenter.loadBaseInfo();
        }
        setGaokaoSelected(stuInfoCollect);
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        // binding must be assigned here before initViews and initListener touch it.
        binding = (FragmentBaseInfoBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initListener() {
        binding.setCommonBean(new ClickCallback() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                // All three checks must pass: a debounced click, edit mode on, and a view that is
                // an ItemEditText; any other click is dropped.
                if (clickGuard.isValidClick(v) && editMode && v instanceof ItemEditText) {
                    ItemEditText itemEditText = (ItemEditText) v;
                    int id = itemEditText.getId();
                    // Gender and the two color fields use code/label pairs, while nation uses
                    // plain strings.
                    if (id == R.id.edit_gender) {
                        showPairChooser(itemEditText, Constants.GENDER_OPTIONS);
                    } else if (id == R.id.edit_nation) {
                        showStringChooser(itemEditText, Constants.NATION_OPTIONS);
                    } else if (id == R.id.edit_color_blindness) {
                        showPairChooser(itemEditText, Constants.COLOR_BLINDNESS_OPTIONS);
                    } else if (id == R.id.edit_color_weakness) {
                        showPairChooser(itemEditText, Constants.COLOR_WEAKNESS_OPTIONS);
                    }
                }
            }
        });
    }

    private void showWheelChooser(ItemEditText itemEditText, ArrayList<IdAndName> dataList) {
        // An empty list opens no dialog at all.
        if (dataList.isEmpty()) {
            return;
        }
        Object selectedItem = itemEditText.getTag();

        // The tag holds the last picked IdAndName, so a reopened dialog starts on it; with no
        // earlier pick the first entry is preselected.
        IdAndName selectData = selectedItem instanceof IdAndName ? (IdAndName) selectedItem : dataList.get(0);

        DialogWheelChooserSuperSys dialog = new DialogWheelChooserSuperSys(mActivity,
                selectData, dataList, new CallBackAction() {
            @Override
            public void action(Object result) {
                IdAndName selectedData = (IdAndName) result;
                // Label and tag are set together, so after a pick the tag always matches the text.
                itemEditText.setItemContent(selectedData.getName());
                itemEditText.setTag(selectedData);
            }
        });

        new XPopup.Builder(mActivity).dismissOnTouchOutside(true).asCustom(dialog).show();
    }


    private void showStringChooser(ItemEditText itemEditText, String[] stringList) {
        ArrayList<IdAndName> dataList = new ArrayList<>();
        for (String item : stringList) {
            // Each string serves as both id and name.
            dataList.add(new IdAndName(item, item));
        }
        showWheelChooser(itemEditText, dataList);
    }


    private void showPairChooser(ItemEditText itemEditText, String[][] stringList) {
        ArrayList<IdAndName> dataList = new ArrayList<>();
        for (String[] item : stringList) {
            // Each pair must have at least two entries; the first and second go to IdAndName in
            // that order.
            dataList.add(new IdAndName(item[0], item[1]));
        }
        showWheelChooser(itemEditText, dataList);
    }


    @Override
    public void setGaokaoSelected(boolean isSelected) {

        // Stored before the loop so the click handler sees the new mode even when the layout has
        // no ItemEditText children.
        editMode = isSelected;
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            View childView = binding.contentLayout.getChildAt(i);
            if (childView instanceof ItemEditText) {
                ItemEditText itemEditText = (ItemEditText) childView;
                // Only direct children of contentLayout are switched; nested ItemEditText views
                // keep their type.
                if (isSelected) {
                    itemEditText.refreshItemType();
                } else {
                    itemEditText.setItemType(ItemEditText.ItemType.TEXT);
                }
            }
        }
    }

    @Override
    public void showBaseInfo(SuperSysBaseInfoBean bean) {
        binding.setBaseInfo(bean);

        String gender = bean.getGender();
        // Server codes become labels: gender 1 shows 男, 2 shows 女, anything else blank.
        binding.genderInput.setItemContent(TextUtils.equals("1", gender) ? "男" : TextUtils.equals("2", gender) ? "女" : "");

        String color_blindness = bean.getColor_blindness();
        // Color blindness uses 1 for 是 and 2 for 否 and is shown in placeInput.
        binding.placeInput.setItemContent(TextUtils.equals("1", color_blindness) ? "是" : TextUtils.equals("2", color_blindness) ? "否" : "");

        String color_weakness = bean.getColor_weakness();
        // Color weakness uses 0, not 2, for 否; a value of 2 here shows blank.
        binding.dateInput.setItemContent(TextUtils.equals("1", color_weakness) ? "是" : TextUtils.equals("0", color_weakness) ? "否" : "");

    }

    @Override
    public boolean isGaokaoSelected() {
        // Fields are checked in layout order; the first invalid one shows its own tip and ends the
        // check with false.
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            View childView = binding.contentLayout.getChildAt(i);
            if (childView instanceof ItemEditText) {
                ItemEditText itemEditText = (ItemEditText) childView;
                if (!itemEditText.isInputValid()) {
                    DialogUtils.showMessageText(mActivity, itemEditText.getNotInputTip());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void addOnSuccessListener(OnSuccessListener callback) {
        this.callback = callback;
        // The bound bean is edited in place, so it is the one last set by showBaseInfo or the
        // empty one from initViews.
        SuperSysBaseInfoBean baseInfo = binding.getBaseInfo();
        String gender = binding.genderInput.getItemContent();
        // Reverses showBaseInfo's mapping: 男 becomes 1, 女 becomes 2, any other text an empty code.
        baseInfo.setGender(TextUtils.equals("男", gender) ? "1" : TextUtils.equals("女", gender) ? "2" : "");

        String color_blindness = binding.placeInput.getItemContent();
        baseInfo.setColor_blindness(TextUtils.equals("是", color_blindness) ? "1" : TextUtils.equals("否", color_blindness) ? "2" : "");

        String color_weakness = binding.dateInput.getItemContent();
        // 否 becomes 0 for color weakness but 2 for color blindness, matching showBaseInfo.
        baseInfo.setColor_weakness(TextUtils.equals("是", color_weakness) ? "1" : TextUtils.equals("否", color_weakness) ? "0" : "");

        presenter.saveBaseInfo(baseInfo);
    }

    @Override
    public void refresh() {
        // Loads the server copy whatever the current mode is.
        presenter.loadBaseInfo();
    }

    @Override
    public void onBaseInfoSaved() {
        // Nothing happens if no save was started through addOnSuccessListener.
        if (callback != null) {
            callback.success();
        }
    }
}
