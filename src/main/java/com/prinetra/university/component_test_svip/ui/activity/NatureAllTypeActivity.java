/*
 * Lists every personality type summary in a vertical RecyclerView. initViews sets the title, adds
 * spacing between rows, and fills an adapter with the values of the map returned by
 * NatureDataLoader.loadResultSummaries. The back view calls onBackPressed. A NatureResultPresent
 * is supplied through initPresenter, while the list data is loaded directly in initViews.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.data.NatureDataLoader;
import com.prinetra.university.component_test_svip.presenter.NatureResultPresent;
import com.prinetra.university.component_test_svip.callbacks.TestLoadView;
import com.prinetra.university.component_test_svip.ui.adapter.NatureAllTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;

/**
 * 十六种人格类型
 */
public class NatureAllTypeActivity extends MyMvpActivity<TestLoadView, NatureResultPresent> implements TestLoadView {
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(7134)
    RecyclerView rv_datas;

    private final static String TAG = "NatureAllTypeActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nature_all_type;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("十六种人格类型");
        rv_datas.setLayoutManager(new LinearLayoutManager(this));
        // Only the fourth spacing argument is nonzero, set to dimen_14 converted to pixels; the
        // side drawer is built with 0.
        rv_datas.addItemDecoration(new BorderDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_14),
                new ColorSideDrawer(0)));
        // The map's values are copied into a new list, so row order follows the iteration order of
        // the map that loadResultSummaries returns.
        rv_datas.setAdapter(new NatureAllTypeAdapter(new ArrayList<>(NatureDataLoader.loadResultSummaries(this).values())));
    }

    @OnClick({7407})
    public void onClickEvent(View v) {
        // Only the back view is bound to this handler; other ids are ignored.
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData() {
    }


    @Override
    public NatureResultPresent initPresenter() {
        return new NatureResultPresent();
    }

}
