/*
 * Lets a CC caller search schools by name within an optional province, city or county, and returns
 * the school the user taps. A SearchToolbarPresenter on the title bar and an AreaSelector on the
 * filter row both lead to searchSchools. That method reads the current text and the most specific
 * area code chosen, then asks ChildSchoolPresenter for matches. The presenter answers through
 * onDataSuccess or onDataFailure, which fill the SchoolAdapter and drive the refresh layout's
 * empty and error states. Tapping a school sends it under "DATA" to the "KEY_CALL_ID" call and
 * finishes.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.view.e.SearchToolbarPresenter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.component_children.binding.SelectSchoolBinding;
import com.prinetra.university.component_children.list.SchoolAdapter;
import com.prinetra.university.component_children.mvp.presenter.ChildSchoolPresenter;
import com.prinetra.university.component_children.childview.ChildSchoolView;
import com.prinetra.university.component_children.view.area.AreaSelector;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChildSelectSchoolActivity extends BaseMvpActivity<ChildSchoolView, ChildSchoolPresenter> implements ChildSchoolView {
    private SelectSchoolBinding binding;
    /**
     * Holds the area the user has picked; searchSchools reads it on every search.
     */
    private AreaSelector areaSelector;
    /**
     * Created in initViews before areaSelector, whose listener calls searchSchools, which reads
     * this field.
     */
    private SearchToolbarPresenter searchBar;

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Example: with a province and a city chosen but no county, the city's area code is sent; with
     * nothing chosen, areaCode stays null and null is passed on.
     */
    private void searchSchools() {
        ChildAreaBean province = areaSelector.getProvinceBean();
        ChildAreaBean city = areaSelector.getCityBean();
        ChildAreaBean county = areaSelector.getCountyBean();
        String areaCode = null;

        // Use the most specific area that has been selected
        if (county != null) {
            areaCode = county.getAreaCode();
        } else if (city != null) {
            areaCode = city.getAreaCode();
        } else if (province != null) {
            areaCode = province.getAreaCode();
        }

        presenter.searchSchools(this, areaCode, searchBar.getText());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_select_school;
    }

    @Override
    public ChildSchoolPresenter initPresenter() {
        return new ChildSchoolPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }).setTitle("选择学校").setShowBottom(true).build());
        binding.titleBar.setHint("请输入学校名称");
        searchBar = new SearchToolbarPresenter(binding.titleBar, new SearchToolbarPresenter.SearchToolbarListener() {
            @Override
            public void onQueryChanged(Editable s, boolean isFromUser) {
                // An empty query is skipped, so clearing the text leaves the last results on
                // screen instead of searching again.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchSchools();
                }
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs a search only for non-empty text, then takes focus off the
                // field; returning false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(v.getText().toString())) {
                    searchSchools();
                    searchBar.setSearchFocused(false);
                }
                return false;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onClear() {
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        searchBar.initEditorAction();

        // Area changes trigger a search even when the text is empty, because this listener does
        // not check the query.
        areaSelector = new AreaSelector(binding.searcher);
        areaSelector.setSelectListener(new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void data) {
                searchSchools();
                searchBar.setSearchFocused(false);
            }
        });

        // A tapped school is returned under "DATA" to the caller's call id, and the screen then
        // closes.
        SchoolAdapter.setupRecycler(binding.rvData, new OnItemClickListener<ChildSchoolBean>() {
            @Override
            public void onClick(ChildSchoolBean itemData) {
                CC.sendCCResult(getIntent().getStringExtra("KEY_CALL_ID"), CCResult.success("DATA", itemData));
                finish();
            }
        });
        // These settings shape the tip shown when a search finds nothing.
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.refreshLayout.setLargeNoDataSize(false);
        binding.refreshLayout.setLoad_nodata("抱歉，暂无相关的搜索结果");
        binding.refreshLayout.setLoad_nodata_detail("请重新输入内容后再试");
    }

    @Override
    public void onDataFailure() {
        SchoolAdapter listAdapter = (SchoolAdapter) binding.rvData.getAdapter();
        // The flag passed is whether the list is empty, so the failure state knows if there is
        // nothing at all left to show.
        binding.refreshLayout.noWebDataDelay(listAdapter.getItemCount() == 0);
    }

    @Override
    public void onDataSuccess(List<ChildSchoolBean> schools) {
        SchoolAdapter listAdapter = (SchoolAdapter) binding.rvData.getAdapter();
        // The count read on the next line is taken after setItems has applied this result set.
        listAdapter.setItems(schools, true);
        // The first flag says this response had no schools, and the second says the whole list is
        // empty; a search returning zero schools onto an empty list passes true, true.
        binding.refreshLayout.noMoreDataDelay(schools.size() == 0, listAdapter.getItemCount() == 0);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SelectSchoolBinding) getContentViewByBinding(layoutId);
    }
}
