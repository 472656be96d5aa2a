/*
 * Historical-data screen that draws three year-based charts from one SpringOldDataBean. initData
 * asks the presenter to load, and the result comes back through onData. onData turns each row list
 * into YearPoint lists, wraps them in coloured YearSeries, and hands them to the three
 * SpringYearDataView widgets, each with its own split value. The first chart overlays two series
 * built from the same rows; the other two charts show one series each.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;
import com.prinetra.university.component_spring.binding.SpringActivityOldDataBinding;
import com.prinetra.university.component_spring.presenter.SpringOldDataPresenter;
import com.prinetra.university.component_spring.view2.SpringOldDataView;
import com.prinetra.university.component_spring.view.SpringYearDataView;

import java.util.ArrayList;
import java.util.List;

public class SpringOldDataActivity extends BaseMvpActivity<SpringOldDataView, SpringOldDataPresenter> implements SpringOldDataView {

    private SpringActivityOldDataBinding binding;
    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_old_data;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SpringActivityOldDataBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        // This activity is passed as the view, so the loaded bean is delivered to onData.
        presenter.loadOldData(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("历年数据").setCommonClick((v)->{
            onBackPressed();
        }).setShowBottom(true).build());
    }

    @Override
    public void onData(SpringOldDataBean data) {
        // Expects getSkx_data, getBk_person_num_data and getPlan_person_num_data to be non-null,
        // since each is iterated directly. An empty list just yields a series with no points.
        List<SpringYearDataView.YearSeries> allSeries = new ArrayList<>();
        List<SpringYearDataView.YearPoint> skxList = new ArrayList<>();
        for (SpringOldDataBean.SKX skx : data.getSkx_data()){
            // Year and score are both parsed with str2Int. For a row with year "2021" and skx
            // score "480", the point is (2021, 480).
            skxList.add(new SpringYearDataView.YearPoint(DataUtils.str2Int(skx.getYear()),DataUtils.str2Int(skx.getSkx_score())));
        }
        SpringYearDataView.YearSeries skxSeries = new SpringYearDataView.YearSeries(skxList, ColorUtils.getColor(R.color.color_5b8ff9));

        List<SpringYearDataView.YearPoint> buluList = new ArrayList<>();
        // Iterates the same skx rows again, so both series share years and order and differ only
        // in the score field (bulu instead of skx) and colour.
        for (SpringOldDataBean.SKX skx : data.getSkx_data()){
            buluList.add(new SpringYearDataView.YearPoint(DataUtils.str2Int(skx.getYear()),DataUtils.str2Int(skx.getBulu_score())));
        }
        SpringYearDataView.YearSeries buluSeries = new SpringYearDataView.YearSeries(buluList, ColorUtils.getColor(R.color.color_5ad8a6));
        allSeries.add(skxSeries);
        allSeries.add(buluSeries);

        // This chart gets split value 10; the two count charts below use 5. Each chart receives
        // its split value before its series, in the same order for all three.
        binding.skxDataView.setSplitValue(10);
        binding.skxDataView.setYdListAndColors(allSeries);

        List<SpringYearDataView.YearSeries> bkRenSeries = new ArrayList<>();
        List<SpringYearDataView.YearPoint> bkRenList = new ArrayList<>();
        for (SpringOldDataBean.BK bk : data.getBk_person_num_data()){
            // Counts go through parseFloatSafe while years still use str2Int, so a count may carry
            // a fractional part.
            bkRenList.add(new SpringYearDataView.YearPoint(DataUtils.str2Int(bk.getYear()), CommonUtils2.parseFloatSafe(bk.getBk_person_num())));
        }
        bkRenSeries.add(new SpringYearDataView.YearSeries(bkRenList, ColorUtils.getColor(R.color.color_5b8ff9)));

        binding.bkDataView.setSplitValue(5);
        binding.bkDataView.setYdListAndColors(bkRenSeries);

        List<SpringYearDataView.YearSeries> jhRenSeries = new ArrayList<>();
        List<SpringYearDataView.YearPoint> jhRenList = new ArrayList<>();
        for (SpringOldDataBean.BK bk : data.getPlan_person_num_data()){
            // Plan rows reuse the BK type, so the planned count is read through getBk_person_num
            // as well.
            jhRenList.add(new SpringYearDataView.YearPoint(DataUtils.str2Int(bk.getYear()), CommonUtils2.parseFloatSafe(bk.getBk_person_num())));
        }
        jhRenSeries.add(new SpringYearDataView.YearSeries(jhRenList, ColorUtils.getColor(R.color.color_5b8ff9)));

        binding.planDataView.setSplitValue(5);
        binding.planDataView.setYdListAndColors(jhRenSeries);
    }

    @Override
    public SpringOldDataPresenter initPresenter() {
        return new SpringOldDataPresenter();
    }
}
