/*
 * Shows and edits a plan form bound to a SuperSysPlanInfoBean, with radio groups for college
 * region and college nature. The presenter loads the plan and answers through showPlanInfo, which
 * binds the bean and checks the buttons that match Constants.COLLEGE_REGIONS and COLLEGE_NATURES.
 * Radio changes are sent back to the presenter. addOnSuccessListener stores a callback and starts
 * a save of the bound bean, and onPlanInfoSaved later fires that callback.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;
import com.prinetra.university.component_supersys.databinding.PlanInfoFragmentBinding;
import com.prinetra.university.component_supersys.presenter.SuperSysPlanPresenter;
import com.prinetra.university.component_supersys.view.SuperSysFormView;
import com.prinetra.university.component_supersys.view.SuperSysPlanView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PlanInfoFragment extends BaseFragmentWithDrawHook<SuperSysPlanView, SuperSysPlanPresenter> implements SuperSysPlanView, SuperSysFormView {

    private PlanInfoFragmentBinding binding;
    /**
     * Set only by addOnSuccessListener, and a later call replaces it; it stays null until a save
     * is requested.
     */
    private OnSuccessListener callback;

    public static PlanInfoFragment newInstance(boolean isStuInfoCollect) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStuInfoCollect", isStuInfoCollect);
        PlanInfoFragment fragment = new PlanInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // checks the radio button at the index of the first entry equal to value
    private void checkMatchingRadio(String[] arr, String value, RadioGroup radioGroup) {
        // Index i of arr must match child i of the group. A null or unlisted value checks nothing
        // and leaves the previous selection in place.
        for (int i = 0; i < arr.length; i++) {
            if (TextUtils.equals(value, arr[i])) {
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                break;
            }
        }
    }

    @Override
    public void setGaokaoSelected(boolean isSelected) {
        // Only direct children of contentLayout are visited, so nested fields keep their state. An
        // EditText is locked by removing its cursor and focus rather than by disabling it, and a
        // RadioGroup is locked by disabling each of its buttons.
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            View child = binding.contentLayout.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.setCursorVisible(isSelected);
                editText.setFocusable(isSelected);
                editText.setFocusableInTouchMode(isSelected);
            }
            if (child instanceof RadioGroup) {
                setGroupEnabled((RadioGroup) child, isSelected);
            }
        }
    }

    @Override
    public boolean isGaokaoSelected() {
        // Returns true whatever setGaokaoSelected last set.
        return true;
    }

    @Override
    public void addOnSuccessListener(OnSuccessListener listener) {
        this.callback = listener;
        // Registering a listener is what starts the save of the bean the binding currently holds;
        // the stored callback fires later from onPlanInfoSaved.
        presenter.savePlanInfo(mActivity, binding.getPlanInfo());
    }

    @Override
    public void showPlanInfo(SuperSysPlanInfoBean planInfoBean) {
        binding.setPlanInfo(planInfoBean);
        String region = planInfoBean.getColleges_region();
        String nature = planInfoBean.getColleges_nature();
        // When the initViews listener is already attached, checking a button here fires it, so the
        // loaded region and nature are also passed to the presenter's setters.
        checkMatchingRadio(Constants.COLLEGE_REGIONS, region, binding.collegeRegionGroup);
        checkMatchingRadio(Constants.COLLEGE_NATURES, nature, binding.collegeNatureGroup);
    }

    @Override
    public void refresh() {
        presenter.loadPlanInfo(mActivity);
    }

    public void setGroupEnabled(RadioGroup rg, boolean enabled) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_plan_info;
    }

    @Override
    protected SuperSysPlanPresenter initPresenter() {
        return new SuperSysPlanPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LogUtils.d("initViews , 意向规划: ");
        // An empty bean is bound first, so the form and a save always have a non-null plan before
        // any load answers.
        binding.setPlanInfo(new SuperSysPlanInfoBean());
        boolean isStuInfoCollect = false;
        if (getArguments() != null) {
            isStuInfoCollect = getArguments().getBoolean("isStuInfoCollect");
        }
        binding.setFlag(isStuInfoCollect);
        // In collect mode nothing is loaded at start and the form begins empty; otherwise the
        // stored plan arrives through showPlanInfo.
        if (!isStuInfoCollect) {
            presenter.loadPlanInfo(mActivity);
        }

        // One listener serves both groups and tells them apart by group id; the presenter receives
        // the checked button's text, not its id.
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                int rgId = radioGroup.getId();
                RadioButton view = binding.getRoot().findViewById(checkedId);
                String text = view.getText().toString();
                if (rgId == R.id.rg_college_nature) {
                    presenter.setCollegeNature(text);
                } else if (rgId == R.id.rg_college_region) {
                    presenter.setCollegeRegion(text);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        };
        binding.collegeRegionGroup.setOnCheckedChangeListener(listener);
        binding.collegeNatureGroup.setOnCheckedChangeListener(listener);
        // The form is editable only in collect mode and read-only otherwise.
        setGaokaoSelected(isStuInfoCollect);
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        binding = (PlanInfoFragmentBinding) getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onPlanInfoSaved() {
        if (callback != null) {
            callback.success();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initFragmentData() {
    }


}
