/*
 * Lets the user pick universities from a detailed list and reports the selection count to the
 * host. createArguments writes the inputs only into a static per-id Data slot, so the arguments
 * hold just the id. initViews copies from the state that onSaveInstanceState stored, if there is
 * one, and otherwise from the slot. Then initFragmentData loads details for the university through
 * UnivDetailPresenter, and onDataSuccess fills FormUnivChooseBySpecialAdapter2 and tells a
 * NumSelectedView host the selected count.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormFragmentMajorChooseSpecialBinding;
import com.prinetra.university.component_form.ui.adapter.FormUnivChooseBySpecialAdapter2;
import com.prinetra.university.component_form.ui.presenter2.UnivDetailPresenter;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.component_form.ui.view.UnivDataView;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormMajorChooseSpecialFragment extends BaseFragmentWithDrawHook<UnivDataView, UnivDetailPresenter> implements UnivDataView {
    private static final String TAG = "FormMajorChooseCommonFragment";

    public static Bundle createArguments(int id, ReportBean report, String grade, Univ univ, int type, ArrayList<Univ> origins, Univ originSign) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        Data data = Data.forId(id);
        // No Data is put into this Bundle, so a recreated fragment gets its inputs only from the
        // slot or from the state saved in onSaveInstanceState.
        fillData(data, report, grade, univ, type, origins, originSign);
        return arguments;
    }

    /**
     * type is stored as given. origins lands in univs, originSign in selectedUniv and grade in
     * keyword, each through CommonUtils.deepCopy.
     */
    private static void fillData(Data data, ReportBean report, String grade, Univ univ, int type, ArrayList<Univ> origins, Univ originSign) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(grade);
        data.univ = CommonUtils.deepCopy(univ);
        data.type = type;
        data.univs = CommonUtils.deepCopy(origins);
        data.selectedUniv = CommonUtils.deepCopy(originSign);
    }

    private static void copyData(Data dest, Data source) {
        fillData(dest, source.report, source.keyword, source.univ, source.type, source.univs, source.selectedUniv);
    }

    public static class Data implements Serializable {
        ReportBean report;
        String keyword;
        Univ univ;
        int type;
        ArrayList<Univ> univs;
        Univ selectedUniv;

        // cache
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates slots lazily: the first forId(4) stores an empty Data, and each later call
         * returns that same object.
         */
        public static Data forId(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }

            return instances.get(id);
        }
    }

    private FormFragmentMajorChooseSpecialBinding binding;
    /**
     * Null fields until initViews copies in; initFragmentData reads data.univ, so it needs that
     * copy first.
     */
    private Data data = new Data();

    /**
     * true when the adapter's isSelectionEmpty returns false.
     */
    public boolean isAllSelected() {
        return !((FormUnivChooseBySpecialAdapter2) binding.majorList.getAdapter()).isSelectionEmpty();
    }

    /**
     * Returns the fragment's own copy of the input list, not the adapter's current picks. It is
     * null if initViews has not copied anything yet.
     */
    public List<Univ> getUnivs() {
        return data.univs;
    }

    public List<Univ> getSelectedUnivs() {
        return ((FormUnivChooseBySpecialAdapter2) binding.majorList.getAdapter()).getSelectedUnivs();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_major_choose_special;
    }

    @Override
    public UnivDetailPresenter initPresenter() {
        return new UnivDetailPresenter();
    }

    /**
     * true when the adapter's hasChanges returns false.
     */
    public boolean isMultiSelect() {
        return !((FormUnivChooseBySpecialAdapter2) binding.majorList.getAdapter()).hasChanges();
    }

    @Override
    protected void initFragmentData() {
        // Sends the university's cid, name, image, short location and type id, plus the grade; the
        // result comes back in onDataSuccess.
        presenter.loadUnivDetails(this, data.report, data.univ.getCid(), data.univ.getName(), data.univ.getImg(), data.univ.getLocationSimple(), data.keyword, data.univ.getType_id());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        // Fills the fragment's fields from the saved state, or else the slot, through fillData, so
        // they pass through CommonUtils.deepCopy.
        Data saved = savedInstanceState == null ? null : (Data) savedInstanceState.getSerializable("data");
        copyData(data, saved != null ? saved : Data.forId(id));

        FormUnivChooseBySpecialAdapter2.setUpRecycler(binding.majorList);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves this fragment's Data under the key initViews reads. After recreation the fragment
        // restores what it held, even if another createArguments call has since changed the slot.
        outState.putSerializable("data", data);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentMajorChooseSpecialBinding) getContentViewByBinding(view);
    }

    @Override
    public void onDataSuccess(List<Univ> list) {
        FormUnivChooseBySpecialAdapter2 adapter = (FormUnivChooseBySpecialAdapter2) binding.majorList.getAdapter();
        // The adapter gets the university, type, the loaded list, and the stored univs and
        // selectedUniv.
        adapter.setUpData(data.univ, data.type, list, data.univs, data.selectedUniv);

        // Only a host context that implements NumSelectedView is told the count.
        if (getContext() instanceof NumSelectedView) {
            ((NumSelectedView) getContext()).numOfSelected(adapter.getSelectedCount());
        }
    }
}
