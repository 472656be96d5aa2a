/*
 * Hosts a title bar and three tabs above one fragment container, and swaps in the practice, video
 * or past-paper fragment as tabs are picked. The launch extra sets collectMode, which chooses the
 * title text and is returned by isCollect. Results delivered to the activity are passed on to
 * whichever fragment currently sits in the container.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.presenter.ExamTopicPresenter;
import com.prinetra.university.component_paper.view.ExamCollectView;
import com.prinetra.university.component_paper.ui.fragment.ExamCollectOldFragment;
import com.prinetra.university.component_paper.ui.fragment.ExamCollectPractiseFragment;
import com.prinetra.university.component_paper.ui.fragment.ExamCollectVideoFragment;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExamCollectActivity extends MyMvpActivity<ExamCollectView, ExamTopicPresenter> implements ExamCollectView {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    private boolean collectMode;

    /**
     * Starts this screen; collect travels as the "isCollect" extra that initViews reads back.
     */
    public static void goHere(Context context, boolean collect) {
        Intent intent = new Intent(context, ExamCollectActivity.class);
        intent.putExtra("isCollect", collect);
        context.startActivity(intent);
    }

    /**
     * Indexes follow the order of the tabs added in initViews: 0 is practice, 1 is video, and 2 or
     * any other value falls to past papers. Each fragment is tagged with its Class.toString() text
     * and placed in layout_fragment by showFragmentExclusive.
     */
    private void showTabFragment(int index) {
        if (index == 0) {
            FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_fragment, ExamCollectPractiseFragment.class, null, ExamCollectPractiseFragment.class.toString());
        } else if (index == 1) {
            FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_fragment, ExamCollectVideoFragment.class, null, ExamCollectVideoFragment.class.toString());
        } else {
            FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_fragment, ExamCollectOldFragment.class, null, ExamCollectOldFragment.class.toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra defaults to true, so launching without goHere gives the collect-mode
        // title.
        collectMode = getIntent().getBooleanExtra("isCollect", true);
        tvTitle.setText(collectMode ? "收藏夹" : "最近浏览");

        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_simple_2).setText("考点练习"));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_simple_2).setText("名师视频"));
        tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_simple_2).setText("历年真题"));

        // The listener is attached after the tabs, and TabLayout selects the first tab as it is
        // added, so no selection event fires for tab 0. The explicit showTabFragment(0) below
        // covers that case. Reselecting a tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                showTabFragment(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        showTabFragment(0);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public boolean isCollect() {
        // Answers ExamCollectView.isCollect with the mode fixed in initViews.
        return collectMode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity first and are handed on to the fragment that FragmentHelper
        // finds in layout_fragment; if none is found, they are dropped.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(), R.id.layout_fragment, "");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R2.id.tvBack)
    public void onClickEvent(View view) {
        int id = view.getId();
        // The id is checked even though only tvBack is bound to this method.
        if (id == R.id.tvBack) {
            onBackPressed();
        }
    }

    @Override
    public ExamTopicPresenter initPresenter() {
        return new ExamTopicPresenter();
    }

    @Override
    public void initData() {

    }

}
