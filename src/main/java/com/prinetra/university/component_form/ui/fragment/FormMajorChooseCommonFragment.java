/*
 * Lets the user pick majors of one university and reports the picks back to the host.
 * createArguments stores the inputs in a static Data slot keyed by id and also puts that slot into
 * the arguments. initViews copies the stored Data into the fragment's own Data, and
 * initFragmentData then asks MajorPresenter for majors using the university's cid, the grade and
 * the type id. onDataSuccess passes the loaded list and the stored choices to the recycler's
 * MajorChooseAdapter and tells a NumSelectedView host how many are selected. The selection getters
 * read that adapter, so they need the binding to be set first.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FragmentMajorChooseCommonBinding;
import com.prinetra.university.component_form.ui.adapter.MajorChooseAdapter;
import com.prinetra.university.component_form.ui.presenter2.MajorPresenter;
import com.prinetra.university.component_form.ui.view.MajorDataView;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormMajorChooseCommonFragment extends BaseFragmentWithDrawHook<MajorDataView, MajorPresenter> implements MajorDataView {
    private static final String TAG = "FormMajorChooseCommonFragment";

    /**
     * The id and the cache slot go into the Bundle. The values are passed through fillData into the
     * process-wide cache slot for that id, and initViews reads them back from there. A second call
     * with the same id replaces the slot's contents.
     */
    public static Bundle createArguments(int id, ReportBean report, String grade, Univ univ, int kind, ArrayList<Major> originList, Major signMajor) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        // forId returns the slot already stored for this id, so the values written next are seen
        // by every caller that uses the same id.
        Data data = Data.forId(id);
        fillData(data, report, grade, univ, kind, originList, signMajor);
        // Holding the slot in the arguments lets initViews still find the values after the process
        // is recreated and the static map starts empty.
        arguments.putSerializable("data", data);
        return arguments;
    }

    /**
     * Each object field is reassigned from CommonUtils.deepCopy of its input, grade goes into
     * keyword, and kind is stored as type. createArguments and copyData both call this, so a new
     * field must be added here and to copyData's argument list.
     */
    private static void fillData(Data data, ReportBean report, String grade, Univ univ, int kind, ArrayList<Major> originList, Major signMajor) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(grade);
        data.univ = CommonUtils.deepCopy(univ);
        data.type = kind;
        data.majors = CommonUtils.deepCopy(originList);
        data.major = CommonUtils.deepCopy(signMajor);
    }

    private static void copyData(Data dest, Data source) {
        fillData(dest, source.report, source.keyword, source.univ, source.type, source.majors, source.major);
    }

    /**
     * Serializable holder for the inputs. The static instances map is not written when a Data is
     * serialized, because Java skips static fields.
     */
    public static class Data implements Serializable {
        ReportBean report;
        String keyword;
        Univ univ;
        int type;
        ArrayList<Major> majors;
        Major major;

        // cache
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates slots lazily: forId(3) on an empty map stores and returns a new Data with null
         * fields and type 0, and later forId(3) calls return that same object.
         */
        public static Data forId(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }

            return instances.get(id);
        }
    }

    private FragmentMajorChooseCommonBinding binding;
    /**
     * All fields stay null until initViews copies values in, and initFragmentData dereferences
     * data.univ, so that copy must come first.
     */
    private Data data = new Data();

    /**
     * Casts the recycler's adapter to MajorChooseAdapter and returns its hasSelection answer.
     */
    public boolean isAllSelected() {
        return ((MajorChooseAdapter) binding.recyclerView.getAdapter()).hasSelection();
    }

    public List<Major> getSelectedMajors() {
        return ((MajorChooseAdapter) binding.recyclerView.getAdapter()).getSelectedMajors();
    }

    @Override
    public MajorPresenter initPresenter() {
        return new MajorPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_major_choose_common;
    }

    /**
     * Returns the adapter's isSameAsOriginal result unchanged.
     */
    public boolean isMultiSelect() {
        return ((MajorChooseAdapter) binding.recyclerView.getAdapter()).isSameAsOriginal();
    }

    @Override
    protected void initFragmentData() {
        // The result comes back through onDataSuccess, which this fragment implements as the
        // MajorDataView.
        presenter.loadMajors(this, data.report, data.univ.getCid(), data.keyword, data.univ.getType_id());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        // Reads the slot (or its saved copy in the arguments) back through fillData. Each field
        // passes through CommonUtils.deepCopy again instead of being assigned straight from it.
        Data saved = (Data) bundle.getSerializable("data");
        copyData(data, saved != null ? saved : Data.forId(id));

        MajorChooseAdapter.setUpRecyclerView(binding.recyclerView, KqType.MajorType.COMMON);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FragmentMajorChooseCommonBinding) getContentViewByBinding(view);
    }

    @Override
    public void onDataSuccess(List<Major> list) {
        MajorChooseAdapter adapter = (MajorChooseAdapter) binding.recyclerView.getAdapter();
        // null goes in the position where the group fragment passes its selected group university.
        // data.majors and data.major come from the inputs.
        adapter.setData(data.univ, null, data.type, list, data.majors, data.major);

        // Only a host context that implements NumSelectedView receives the count; with any other
        // host the count is dropped.
        if (getContext() instanceof NumSelectedView) {
            ((NumSelectedView) getContext()).numOfSelected(adapter.getSelectedCount());
        }
    }
}
