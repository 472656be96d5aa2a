/*
 * Hosts a child FormUnivChooseListByGroupFragment and passes its own inputs on to it.
 * createArguments stores the inputs in a static per-id Data slot and also puts that slot into the
 * arguments. initViews copies them into the fragment's own Data, and lazyLoad adds the child into
 * binding.container using those values. refreshList looks the child up in the same container and
 * asks it to show its condition window.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormFragmentChooseAllBinding;
import com.prinetra.university.component_form.ui.presenter2.FormGradePresenter;
import com.prinetra.university.component_form.ui.view.BareBaseView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormUnivChooseAllByGroupFragment extends BaseFragmentWithDrawHook<BareBaseView, FormGradePresenter> implements BareBaseView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * The inputs are stored in the static cache slot for that id, which initViews reads back. The
     * slot is also put into the Bundle so it can be restored after the process is recreated.
     */
    public static Bundle createArguments(int id, ReportBean report, String grade, ArrayList<Univ> origins, Univ parent, int kind, String name) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        // forId returns the same Data for the same id, so another caller using this id overwrites
        // these values.
        Data data = Data.forId(id);
        fillData(data, report, grade, origins, parent, kind, name);
        arguments.putSerializable("data", data);
        return arguments;
    }

    /**
     * kind is stored as given. grade goes to keyword, origins to univs, parent to univ and name to
     * name, each through CommonUtils.deepCopy.
     */
    private static void fillData(Data data, ReportBean report, String grade, ArrayList<Univ> origins, Univ parent, int kind, String name) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(grade);
        data.univs = CommonUtils.deepCopy(origins);
        data.univ = CommonUtils.deepCopy(parent);
        data.kind = kind;
        data.name = CommonUtils.deepCopy(name);
    }

    private static void copyData(Data dest, Data source) {
        fillData(dest, source.report, source.keyword, source.univs, source.univ, source.kind, source.name);
    }

    /**
     * Serializable holder for the inputs. The static instances map is not serialized with it,
     * because Java skips static fields.
     */
    public static class Data implements Serializable {
        ReportBean report;
        String keyword;
        ArrayList<Univ> univs;
        Univ univ;
        int kind;
        String name;

        // cache
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates slots lazily: the first forId(1) stores an empty Data, and every later forId(1)
         * returns that object.
         */
        public static Data forId(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }

            return instances.get(id);
        }
    }

    private FormFragmentChooseAllBinding binding;
    /**
     * Stays null-filled until initViews copies the inputs in, and lazyLoad reads every field from
     * it.
     */
    private Data data = new Data();

    @Override
    public FormGradePresenter initPresenter() {
        return new FormGradePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_all;
    }

    @Override
    protected void initFragmentData() {

    }

    public void refreshList() {
        // Looks up whatever sits in the container. If that is not the group list child, for
        // example before lazyLoad has added it, nothing happens.
        Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), binding.container.getId(), null);
        if (fragment instanceof FormUnivChooseListByGroupFragment) {
            ((FormUnivChooseListByGroupFragment) fragment).showConditionWindow();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        // Copies the cached slot (or the copy in the arguments when the cache is empty) through
        // fillData. After this, the fragment reads only its own fields.
        Data source = Data.instances.containsKey(id) ? Data.forId(id) : (Data) bundle.getSerializable("data");
        // When neither the slot nor the arguments hold a Data, forId creates an empty one, so
        // every copied field ends up null.
        if (source == null) {
            source = Data.forId(id);
        }
        copyData(data, source);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
        // The child gets the fixed id 1, this fragment's stored values, null and false, in that
        // order.
        FragmentHelper.addFragment(getChildFragmentManager(),
                binding.container.getId(),
                FormUnivChooseListByGroupFragment.class,
                FormUnivChooseListByGroupFragment.createArguments(1, data.report, data.keyword, data.univs, data.univ, data.kind, data.name, null, false),
                null);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentChooseAllBinding) getContentViewByBinding(view);
    }
}
