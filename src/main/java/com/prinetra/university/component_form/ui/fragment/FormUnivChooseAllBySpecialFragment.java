/*
 * Hosts a child FormUnivChooseListBySpecialFragment and passes its own inputs on to it.
 * createArguments stores the inputs in a static per-id Data slot and also puts that slot into the
 * arguments. initViews copies them into the fragment's own Data, and lazyLoad adds the child into
 * binding.container with those values. refreshList finds that child in the container and asks it
 * to show its condition window.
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
import com.prinetra.university.component_form.ui.presenter2.FormSpecialPresenter;
import com.prinetra.university.component_form.ui.view.MarkerBaseView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FormUnivChooseAllBySpecialFragment extends BaseFragmentWithDrawHook<MarkerBaseView, FormSpecialPresenter> implements MarkerBaseView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * The id and the slot go into the Bundle. The values go into the static cache slot for that id
     * and are read back in initViews.
     */
    public static Bundle createArguments(int id, ReportBean report, String grade, Univ univ, String name, int kind) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        // The same Data comes back for the same id, so a later call with this id replaces what is
        // stored here.
        Data data = Data.forId(id);
        fillData(data, report, grade, univ, name, kind);
        arguments.putSerializable("data", data);
        return arguments;
    }

    /**
     * kind is stored as given; every other value goes through CommonUtils.deepCopy, with grade
     * kept in keyword.
     */
    private static void fillData(Data data, ReportBean report, String grade, Univ univ, String name, int kind) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(grade);
        data.univ = CommonUtils.deepCopy(univ);
        data.name = CommonUtils.deepCopy(name);
        data.kind = kind;
    }

    private static void copyData(Data dest, Data source) {
        fillData(dest, source.report, source.keyword, source.univ, source.name, source.kind);
    }

    /**
     * Serializable holder for the inputs. The static instances map is not written with it, because
     * Java does not serialize static fields.
     */
    public static class Data implements Serializable {
        ReportBean report;
        String keyword;
        Univ univ;
        String name;
        int kind;

        // cache
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates slots lazily: the first forId(1) stores an empty Data, and later calls return
         * that same object.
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
     * Holds null fields until initViews copies the inputs in; lazyLoad reads every field from
     * here.
     */
    private Data data = new Data();

    @Override
    public FormSpecialPresenter initPresenter() {
        return new FormSpecialPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_all;
    }

    @Override
    protected void initFragmentData() {

    }

    public void refreshList() {
        // Acts only if the container holds the special list child. Before lazyLoad has run, or
        // with any other child, it does nothing.
        Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), binding.container.getId(), null);
        if (fragment instanceof FormUnivChooseListBySpecialFragment) {
            ((FormUnivChooseListBySpecialFragment) fragment).showConditionWindow();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        // The serialized copy in the arguments wins here, and the static slot is used only when
        // the arguments carry no Data.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.forId(id));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
        // Built through the child's newInstance with the fixed id 1, this fragment's stored
        // values, null and false.
        FragmentHelper.addFragment(getChildFragmentManager(),
                binding.container.getId(),
                FormUnivChooseListBySpecialFragment.class,
                FormUnivChooseListBySpecialFragment.newInstance(1, data.report, data.keyword, data.univ, data.name, data.kind, null, false),
                null);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentChooseAllBinding) getContentViewByBinding(view);
    }
}
