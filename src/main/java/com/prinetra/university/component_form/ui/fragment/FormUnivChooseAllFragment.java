/*
 * Hosts one FormUnivChooseListFragment in its container and forwards to it the report, keyword,
 * university list, selected university, choose type and location. createArguments stores the
 * values in a static per-id Data cache and also puts that same Data into the Bundle. initViews
 * then copies the Bundle's Data, or the cache entry when the Bundle has none, into this instance's
 * own data. lazyLoad later builds the child from that copy, using newInstance with 1 as its first
 * argument. refreshChildList passes a request to open the condition window down to the child once
 * the child is present.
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
import com.prinetra.university.component_form.ui.presenter2.FormMajorPresenter;
import com.prinetra.university.component_form.ui.view.StubBaseView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FormUnivChooseAllFragment extends BaseFragmentWithDrawHook<StubBaseView, FormMajorPresenter> implements StubBaseView {
    private static final String TAG = "FormUnivChooseAllFragment";

    /**
     * Filled in initViews and read by lazyLoad; before initViews runs, every reference field is
     * null and chooseType is 0.
     */
    private Data data = new Data();
    private FormFragmentChooseAllBinding binding;

    /**
     * The id and the cache entry go into the Bundle. The arguments are deep-copied into the static Data cache
     * under that id, replacing whatever an earlier call stored for the same id.
     */
    public static Bundle createArguments(int id, ReportBean report, String keyword, ArrayList<Univ> univList, Univ univ, int chooseType, String location) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        Data data = Data.getOrCreate(id);
        fillData(data, report, keyword, univList, univ, chooseType, location);
        bundle.putSerializable("data", data);
        return bundle;
    }

    /**
     * Each reference field is stored through CommonUtils.deepCopy instead of being assigned
     * directly; chooseType is a primitive and is assigned as is.
     */
    private static void fillData(Data data, ReportBean report, String keyword, ArrayList<Univ> univList, Univ univ, int chooseType, String location) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(keyword);
        data.univList = CommonUtils.deepCopy(univList);
        data.univ = CommonUtils.deepCopy(univ);
        data.chooseType = chooseType;
        data.location = CommonUtils.deepCopy(location);
    }

    /**
     * Reuses fillData, so the target gets its own copies of fromData's reference fields instead of
     * sharing them with fromData.
     */
    private static void copyData(Data data, Data fromData) {
        fillData(data, fromData.report, fromData.keyword, fromData.univList, fromData.univ, fromData.chooseType, fromData.location);
    }

    @Override
    public FormMajorPresenter initPresenter() {
        return new FormMajorPresenter();
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_all;
    }

    @Override
    protected void initFragmentData() {
    }

    /**
     * Looks up whatever fragment sits in the container; the instanceof check makes this a no-op
     * when nothing has been added yet or the fragment is of another type.
     */
    public void refreshChildList() {
        Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), binding.container.getId(), null);
        if (fragment instanceof FormUnivChooseListFragment) {
            ((FormUnivChooseListFragment) fragment).showConditionWindow();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int id = bundle.getInt("id");
        // The Bundle's Data is preferred and the cache entry is the fallback; getOrCreate makes an
        // empty entry for an unknown id, so copyData never receives null.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.getOrCreate(id));
    }

    @Override
    protected void lazyLoad() {
        // The child is built from this fragment's copied data, so later writes to the cache entry
        // for the same id do not reach it.
        FragmentHelper.addFragment(getChildFragmentManager(), binding.container.getId(), FormUnivChooseListFragment.class,
                FormUnivChooseListFragment.newInstance(1, data.report, data.keyword, data.univList, data.univ, data.chooseType, data.location, null, false), null);
    }


    @Override
    protected void setDataBinding(View contentView) {
        binding = getContentViewByBinding(contentView);
    }


    //按 id 共享的参数数据，Bundle 中只存 id
    public static class Data implements Serializable {
        /**
         * Static, so entries last as long as the class stays loaded; no code here ever removes an
         * entry.
         */
        private static Map<Integer, Data> cache = new HashMap<>();

        /**
         * Returns the same Data object for every call with one id, creating an empty one on first
         * use.
         */
        public static Data getOrCreate(int id) {
            if (!cache.containsKey(id)) {
                cache.put(id, new Data());
            }
            return cache.get(id);
        }

        ReportBean report;
        String keyword;
        ArrayList<Univ> univList;
        Univ univ;
        int chooseType;
        String location;
    }
}
