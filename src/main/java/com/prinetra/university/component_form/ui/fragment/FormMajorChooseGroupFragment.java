/*
 * Lets the user pick majors, either by first browsing a university's major groups or directly
 * inside one group that was already chosen. A static per-id Data slot, plus a serialized copy in
 * the arguments, carries the inputs into initViews. initViews copies them into the fragment's own
 * Data and picks a mode from selectedUniv. With no selected group, initFragmentData loads the
 * group list through CollegePresenter and onUnivList fills secondList; tapping a group opens
 * FormMajorChooseSelfByGroupActivity with that group and all stored inputs. With a selected group,
 * firstList shows only that group, its majors load by major group code, and onMajorList fills
 * thirdList and reports the count to a NumSelectedView host.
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
import com.prinetra.university.component_form.binding.MajorChooseGroupFragmentBinding;
import com.prinetra.university.component_form.ui.activity.FormMajorChooseSelfByGroupActivity;
import com.prinetra.university.component_form.ui.adapter.MajorChooseAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorGroupChooseAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorGroupSplitAdapter;
import com.prinetra.university.component_form.ui.presenter2.CollegePresenter;
import com.prinetra.university.component_form.ui.view.NumSelectedView;
import com.prinetra.university.component_form.ui.view.UnivMajorView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormMajorChooseGroupFragment extends BaseFragmentWithDrawHook<UnivMajorView, CollegePresenter> implements UnivMajorView {
    private static final String TAG = "FormMajorChooseCommonFragment";

    /**
     * The id and the slot's Data go into the Bundle. All twelve inputs are placed in the static
     * cache slot for that id, and initViews copies them back. Reusing an id overwrites what an
     * earlier caller stored.
     */
    public static Bundle createArguments(int id, ReportBean report, String grade, Univ univ, Univ signUniv, int kind, String key, ArrayList<Univ> originGroupList, ArrayList<Major> originList, Major signMajor, boolean allowMulti, boolean showAllSign) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        // The slot is shared per id: two createArguments calls with id 2 write into the same Data,
        // and whichever ran last wins.
        Data data = Data.forId(id);
        fillData(data, report, grade, univ, signUniv, kind, key, originGroupList, originList, signMajor, allowMulti, showAllSign);
        arguments.putSerializable("data", data);
        return arguments;
    }

    /**
     * kind, allowMulti and showAllSign are stored as given. Every object argument goes through
     * CommonUtils.deepCopy, with grade kept in keyword, key in code, signUniv in selectedUniv,
     * originGroupList in univs and originList in majors.
     */
    private static void fillData(Data data, ReportBean report, String grade, Univ univ, Univ signUniv, int kind, String key, ArrayList<Univ> originGroupList, ArrayList<Major> originList, Major signMajor, boolean allowMulti, boolean showAllSign) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(grade);
        data.univ = CommonUtils.deepCopy(univ);
        data.selectedUniv = CommonUtils.deepCopy(signUniv);
        data.kind = kind;
        data.code = CommonUtils.deepCopy(key);
        data.univs = CommonUtils.deepCopy(originGroupList);
        data.majors = CommonUtils.deepCopy(originList);
        data.major = CommonUtils.deepCopy(signMajor);
        data.allowMulti = allowMulti;
        data.showAll = showAllSign;
    }

    private static void copyData(Data dest, Data source) {
        fillData(dest, source.report, source.keyword, source.univ, source.selectedUniv, source.kind, source.code, source.univs, source.majors, source.major, source.allowMulti, source.showAll);
    }

    /**
     * selectedUniv picks the screen mode: null means browse the group list, non-null means show
     * that one group's majors.
     */
    public static class Data implements Serializable {
        ReportBean report;
        String keyword;
        Univ univ;
        Univ selectedUniv;
        int kind;
        String code;
        ArrayList<Univ> univs;
        ArrayList<Major> majors;
        Major major;
        boolean allowMulti;
        boolean showAll;

        // cache
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates slots lazily; the first forId(5) stores an empty Data, and each later call
         * returns that same object.
         */
        public static Data forId(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }

            return instances.get(id);
        }
    }

    private MajorChooseGroupFragmentBinding binding;
    /**
     * Null-filled until initViews copies the inputs in. After that, every later step reads only
     * this object, not the static slot.
     */
    private Data data = new Data();

    /**
     * Reads from thirdList's MajorChooseAdapter, which onMajorList fills; the result is the
     * adapter's hasSelection answer.
     */
    public boolean isAllSelected() {
        return ((MajorChooseAdapter) binding.thirdList.getAdapter()).hasSelection();
    }

    public List<Major> getSelectedMajors() {
        return ((MajorChooseAdapter) binding.thirdList.getAdapter()).getSelectedMajors();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_major_choose_group;
    }

    @Override
    public CollegePresenter initPresenter() {
        return new CollegePresenter();
    }

    public boolean isMultiSelect() {
        return ((MajorChooseAdapter) binding.thirdList.getAdapter()).isSameAsOriginal();
    }

    @Override
    protected void initFragmentData() {
        // With no preselected group, the university's group list is requested using its cid, its
        // image and the grade; the answer arrives in onUnivList.
        if (data.selectedUniv == null) {
            presenter.loadUnivs(this, data.report, data.univ.getCid(), data.univ.getImg(), data.keyword);
        } else {
            ((MajorGroupChooseAdapter) binding.firstList.getAdapter()).setData(Collections.singletonList(data.selectedUniv));
            presenter.loadMajorsByUniv(this, data.report, data.univ.getCid(), data.keyword, data.selectedUniv.getMajor_group_code());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        Data source = (Data) bundle.getSerializable("data");
        // Here the live static slot wins whenever the map has an entry for the id. The serialized
        // copy in the arguments is used only when there is no such entry, as after process
        // recreation.
        if (Data.instances.containsKey(id) || source == null) {
            source = Data.forId(id);
        }
        copyData(data, source);

        // initFragmentData, initListener and both callbacks cast these three adapters, so this
        // setup has to run before any of them.
        MajorGroupSplitAdapter.setUpRecycler(binding.secondList);
        MajorGroupChooseAdapter.setUpRecycler(binding.firstList);
        MajorChooseAdapter.setUpRecyclerView(binding.thirdList, KqType.MajorType.MAJOR_GROUP);

        // Mirrors the branch in initFragmentData: only the group list shows without a selected
        // group, and only the container shows with one.
        if (data.selectedUniv == null) {
            binding.secondList.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        } else {
            binding.secondList.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        ((MajorGroupSplitAdapter) binding.secondList.getAdapter()).setOnItemClickListener(new OnItemClickListener<Univ>() {
            @Override
            public void onClick(Univ bean) {
                // Forwards every stored input, with the tapped group in the signUniv position and
                // a trailing false.
                FormMajorChooseSelfByGroupActivity.goHere(getContext(), data.report, data.keyword, data.univ, bean, data.kind, data.code, data.univs, data.majors, data.major, data.allowMulti, data.showAll, false);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (MajorChooseGroupFragmentBinding) getContentViewByBinding(view);
    }

    @Override
    public void onUnivList(List<Univ> list) {
        ((MajorGroupSplitAdapter) binding.secondList.getAdapter()).setData(list, data.univs);
    }

    @Override
    public void onMajorList(List<Major> list) {
        MajorChooseAdapter adapter = (MajorChooseAdapter) binding.thirdList.getAdapter();
        // Both the university and the selected group go to the adapter, together with kind, the
        // loaded list and the stored majors and major.
        adapter.setData(data.univ, data.selectedUniv, data.kind, list, data.majors, data.major);

        // The count reaches the host only when its context implements NumSelectedView.
        if (getContext() instanceof NumSelectedView) {
            ((NumSelectedView) getContext()).numOfSelected(adapter.getSelectedCount());
        }
    }
}
