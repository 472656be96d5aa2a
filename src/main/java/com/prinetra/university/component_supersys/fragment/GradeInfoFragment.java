/*
 * Shows and edits one set of exam grades, with a presenter that loads and saves them. Three
 * arguments drive it: isStuInfoCollect picks editable collect mode without a load, is_gaokao is
 * handed to the presenter and relaxes which inputs are required, and title labels the page. Saving
 * follows the same form contract as the base info page: isGaokaoSelected validates,
 * addOnSuccessListener stores the listener and saves, and onGradeInfoSaved fires it.
 */
package com.prinetra.university.component_supersys.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.interfaces.OnSuccessListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.component_supersys.databinding.FragmentGradeInfoBinding;
import com.prinetra.university.component_supersys.presenter.SuperSysGradePresenter;
import com.prinetra.university.component_supersys.view.SuperSysFormView;
import com.prinetra.university.component_supersys.view.SuperSysGradeView;
import com.prinetra.university.view.ItemEditText;

public class GradeInfoFragment extends BaseFragmentWithDrawHook<SuperSysGradeView, SuperSysGradePresenter> implements SuperSysGradeView, SuperSysFormView {

    private FragmentGradeInfoBinding binding;

    private OnSuccessListener callback;

    /**
     * These keys must match the ones initViews and isGaokaoSelected read back.
     */
    public static Bundle newBundle(boolean stuInfoCollect, boolean gaokao, String title) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStuInfoCollect", stuInfoCollect);
        bundle.putBoolean("is_gaokao", gaokao);
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    protected SuperSysGradePresenter initPresenter() {
        return new SuperSysGradePresenter(mActivity);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.supersys_fragment_grade_info;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // An empty bean is bound first so a save without a load still posts a bean.
        binding.setGradeInfo(new SuperSysGradeInfoBean());
        boolean gaoKao = false;
        boolean stuInfoCollect = false;
        if (getArguments() != null) {
            gaoKao = getArguments().getBoolean("is_gaokao");
            String title = getArguments().getString("title");
            stuInfoCollect = getArguments().getBoolean("isStuInfoCollect");
            binding.setText(title);
        }
        // With no arguments both flags stay false, so the page loads from the server read-only and
        // all three inputs are required.
        binding.setEnabledFlag(gaoKao);
        presenter.setGaokao(gaoKao);
        // The second and third inputs are required only when is_gaokao is false.
        binding.inputTwo.setIsMust(!gaoKao);
        binding.inputThree.setIsMust(!gaoKao);


        if (!stuInfoCollect) {
            // In collect mode nothing is fetched, leaving the empty bean for fresh input.
            presenter.loadGradeInfo();
        }
        setGaokaoSelected(stuInfoCollect);
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        binding = (FragmentGradeInfoBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void setGaokaoSelected(boolean isSelected) {
        // Only direct children of commentLayout change type; the checked flag is bound afterwards
        // for the layout to use.
        for (int i = 0; i < binding.commentLayout.getChildCount(); i++) {
            View childView = binding.commentLayout.getChildAt(i);
            if (childView instanceof ItemEditText) {
                ItemEditText itemEditText = (ItemEditText) childView;
                if (isSelected) {
                    itemEditText.refreshItemType();
                } else {
                    itemEditText.setItemType(ItemEditText.ItemType.TEXT);
                }
            }
        }

        binding.setCheckedFlag(isSelected);
    }

    @Override
    public void showGradeInfo(SuperSysGradeInfoBean bean) {
        binding.setGradeInfo(bean);
    }

    @Override
    public boolean isGaokaoSelected() {
        // Arguments are read with no null check, so the fragment must be built with arguments such
        // as those from newBundle.
        boolean isGaoKao = getArguments().getBoolean("is_gaokao");
        if (isGaoKao) {
            return true;
        } else {
            // The && chain stops at the first input that fails, so if inputOne fails, inputTwo and
            // inputThree are never validated.
            return binding.inputOne.validate() && binding.inputTwo.validate() && binding.inputThree.validate();
        }
    }

    @Override
    public void addOnSuccessListener(OnSuccessListener callback) {
        this.callback = callback;
        // Posts the bean currently bound, either the loaded one or the empty one from initViews.
        presenter.saveGradeInfo(binding.getGradeInfo());
    }

    @Override
    public void refresh() {
        presenter.loadGradeInfo();
    }

    @Override
    public void onGradeInfoSaved() {
        if (callback != null) {
            callback.success();
        }
    }
}
