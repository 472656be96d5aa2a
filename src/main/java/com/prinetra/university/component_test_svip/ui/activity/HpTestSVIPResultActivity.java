/*
 * Shows a test result as a sequence of fragment pages with previous and next buttons. initView
 * builds the page list from the FROM_TEST extra: four pages when it is true or absent, two when it
 * is false. It also sets up the refresh layout's empty state. initData then fetches the result
 * through NatureApi and calls showPage(0) for a non-empty result, or showPage(-1) on error or an
 * empty result. Fragments read the fetched bean and the entry flag through the
 * NatureResultCallback methods, and currentPage records the page on screen.
 */
package com.prinetra.university.component_test_svip.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.api.NatureApi;
import com.prinetra.university.component_test_svip.bean.NatureResultBean;
import com.prinetra.university.component_test_svip.callback.NatureResultCallback;
import com.prinetra.university.component_test_svip.ui.fragment.NatureResultDetailFragment;
import com.prinetra.university.component_test_svip.ui.fragment.NatureResultIntroFragment;
import com.prinetra.university.component_test_svip.ui.fragment.NatureResultSimpleFragment;
import com.prinetra.university.component_test_svip.ui.fragment.NatureResultSummaryFragment;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HpTestSVIPResultActivity extends MyActivity implements View.OnClickListener, NatureResultCallback {
    private final static String TAG = "HpTestSVIPResultActivity";
    @BindView(7407)
    TextView mTvBack;
    @BindView(7413)
    TextView mTitleTv;
    @BindView(7080)
    HTSmartRefreshLayout refresh_view;
    @BindView(7498)
    TextView tv_last_page;
    @BindView(7524)
    TextView tv_next_page;

    private ClickDebouncer clickGuard = new ClickDebouncer();

    /**
     * Ordered page list; a page number is an index into it, so adding a class here adds a page.
     */
    private List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    /**
     * Stays -1 until the first successful showPage; the button and title logic reads it even when
     * a requested page is out of range.
     */
    private int currentPage = -1;
    private NatureResultBean natureResultBean;
    private boolean isFromTest;

    /**
     * -1 switches the layout to its empty state and returns before touching fragments or buttons.
     * Any other value clears the empty state; an out-of-range number leaves currentPage and the
     * shown fragment as they were.
     */
    private void showPage(int pageNo) {
        if (pageNo == -1) {
            refresh_view.noMoreDataDelay(true, true);
            return;
        } else {
            refresh_view.noMoreDataDelay(true, false);
        }
        if (pageNo >= 0 && pageNo < fragmentClasses.size()) {
            currentPage = pageNo;
            //切换指定fragment
            Class<? extends Fragment> clz = fragmentClasses.get(pageNo);
            // The fragment tag is taken from the class, so each page class has one tag.
            FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.layout_fragment, clz, null, clz.toString());
        }
        //上页，下页按钮逻辑
        if (fragmentClasses.size() > 0) {
            // With four pages, page 0 hides previous, page 3 hides next and selects previous, and
            // pages 1 and 2 show both with only next selected. With two pages, only the first two
            // branches can apply.
            if (currentPage == 0) {
                tv_last_page.setVisibility(View.GONE);
                tv_next_page.setVisibility(View.VISIBLE);
                tv_next_page.setSelected(true);
            } else if (currentPage == fragmentClasses.size() - 1) {
                tv_last_page.setVisibility(View.VISIBLE);
                tv_next_page.setVisibility(View.GONE);
                tv_last_page.setSelected(true);
            } else {
                tv_last_page.setVisibility(View.VISIBLE);
                tv_next_page.setVisibility(View.VISIBLE);
                tv_last_page.setSelected(false);
                tv_next_page.setSelected(true);
            }
        } else {
            //0个fragmentClasses时，不显示切换按钮
            tv_last_page.setVisibility(View.GONE);
            tv_next_page.setVisibility(View.GONE);
        }
        //主标题
        if (currentPage == fragmentClasses.size() - 1) {
            mTitleTv.setText("性格详细分析");
        } else
            mTitleTv.setText("测试结果");
    }

    private void initData() {
        NatureApi.getNatureResult(this, new SimpleCallback<BaseBean<NatureResultBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<NatureResultBean>> response) {
                super.onSimpleError(response);
                showPage(-1);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<NatureResultBean>> response) {
                super.onSimpleSuccess(response);
                // Stored before showPage runs, so fragments that call getNatureResultBean during
                // display see the new data.
                natureResultBean = response.body().getExtraData();
                //结果为空时显示空状态
                if (natureResultBean == null || ObjectUtils.isEmpty(natureResultBean.getResult())) {
                    showPage(-1);
                    return;
                }
                showPage(0);
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);
        mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exam_close_icon, 0, 0, 0);
        mTitleTv.setText("测试结果");

        // A missing extra counts as arriving from the test, so the full four-page list is used.
        isFromTest = getIntent().getBooleanExtra("FROM_TEST", true);
        if (isFromTest) {
            fragmentClasses.add(NatureResultSimpleFragment.class);
            fragmentClasses.add(NatureResultIntroFragment.class);
            fragmentClasses.add(NatureResultSummaryFragment.class);
            fragmentClasses.add(NatureResultDetailFragment.class);
        } else {
            // 不是从测试进入，只保留汇总，详细分析
            fragmentClasses.add(NatureResultSummaryFragment.class);
            fragmentClasses.add(NatureResultDetailFragment.class);
        }

        //配置空状态提示
        refresh_view.setLoad_nodata_icon(R.drawable.tip_character);
        refresh_view.setLoad_nodata(getString(R.string.tip_empty_7));
        refresh_view.setLoad_nodata_btn("点击测试");
        refresh_view.setTipEmptyOnClickListener(new View.OnClickListener() {
            // A separate guard from the activity's field, so empty-state taps and page button taps
            // are filtered independently.
            private ClickDebouncer clickGuard = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    Intent intent = new Intent(HpTestSVIPResultActivity.this, NatureTestSVIPActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.hp_test_svip_result;
    }

    @Override
    public void myInit() {
        // The page list and the bound views must exist before initData's response calls showPage.
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Only arrivals from the test get a confirmation. The dialog action calls
        // super.onBackPressed directly, because calling this override again would reopen the
        // dialog.
        if (fromTest()) {
            DialogUtils.showConfirmSimple(HpTestSVIPResultActivity.this, "提示", "是否退出MBTI职业性格测试?",
                    "否", "是", new ActionWithResult() {

                        @Override
                        public boolean action() {
                            HpTestSVIPResultActivity.super.onBackPressed();
                            return true;
                        }
                    }, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public NatureResultBean getNatureResultBean() {
        return natureResultBean;
    }

    @Override
    public boolean fromTest() {
        return isFromTest;
    }

    @OnClick({7407, 7498, 7524})
    @Override
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            if (v.getId() == R.id.tvBack) {
                // The back view goes through onBackPressed, so the toolbar button gets the same
                // confirmation as the system back key.
                onBackPressed();
            } else if (v.getId() == R.id.tv_last_page) {
                // Previous and next pass currentPage minus or plus one. showPage ignores a result
                // outside 0 to size-1, so a stray click does not move the page.
                showPage(currentPage - 1);
            } else if (v.getId() == R.id.tv_next_page) {
                showPage(currentPage + 1);
            }

        }
    }
}
