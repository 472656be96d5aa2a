/*
 * Drives a screen that loads the user's profile and a recommendation list through
 * ExamRecommendPresenter. The presenter reports back through onUserSuccess/onUserError and
 * onRecommendSuccess/onRecommendFailure. Pull-to-refresh and the error tip reload only the
 * recommendations, not the profile. A recommended item opens either a web practice page or
 * ExamDetailActivity, depending on its is_lx flag. The fixed entry views route through
 * onClickEvent to the collect, history, wrong-question, practice, video and past-paper screens.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.web.WebBrowserActivity;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;
import com.prinetra.university.component_paper.presenter.ExamRecommendPresenter;
import com.prinetra.university.component_paper.view.ExamRecommendView;
import com.prinetra.university.component_paper.ui.adapter.ExamRecommendAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamMainActivity extends MyMvpActivity<ExamRecommendView, ExamRecommendPresenter> implements ExamRecommendView {


    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.iv_user_header)
    ImageView iv_user_header;
    @BindView(R2.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout layout_refreshLayout;
    @BindView(R2.id.rv_exam_recommend)
    RecyclerView rv_exam_recommend;
    private ExamRecommendAdapter recommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_main;
    }

    @Override
    public void initData() {
        presenter.loadUserProfile(this);
        // The uid string is converted with DataUtils.str2Int before it reaches the presenter; that
        // helper decides the result for a uid that is not numeric.
        presenter.loadRecommend(this, DataUtils.str2Int(UserUtils.getUid()));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText("高考提分");
        // Records a page visit under the entry source read from the launching intent's extras.
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "高考提分");
        layout_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                presenter.loadRecommend(ExamMainActivity.this, DataUtils.str2Int(UserUtils.getUid()));
            }
        });

        layout_refreshLayout.setTipErrorOnClickListener(new View.OnClickListener() {

            // Each listener instance has its own debouncer, so rapid repeat taps on the error tip
            // trigger at most one reload per valid click.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    presenter.loadRecommend(ExamMainActivity.this, DataUtils.str2Int(UserUtils.getUid()));
                }
                // Tracking runs on every tap, including taps the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rv_exam_recommend.setLayoutManager(new LinearLayoutManager(this));
        rv_exam_recommend.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        rv_exam_recommend.setAdapter(recommendAdapter = new ExamRecommendAdapter(new OnItemClickListener<ExamRecommendBean>() {
            @Override
            public void onClick(ExamRecommendBean item) {
                // Items whose is_lx is "1" open as a web practice page. Any other value, including
                // null, goes to ExamDetailActivity.
                if (TextUtils.equals(item.getIs_lx(), "1")) {
                    int xk_id = 0;
                    int v_id = 0;
                    // Track code is 3 when the science check holds, else 2 for arts, else 0.
                    // Science is tested first, so it wins if both checks hold.
                    int isLz = CommonUtils.isScienceTrackLegacy(ExamMainActivity.this) ? 3 : CommonUtils.isArtsTrackLegacy(ExamMainActivity.this) ? 2 : 0;
                    // Only the title is URL-encoded. For example, pid 7, name "A&B", uid "42" on
                    // the arts track gives ?pid=7&title=A%26B&xk_id=0&v_id=0&uid=42&is_lz=2.
                    String url = ApiUrls.EXAM_PRACTICE_URL +
                            "?pid=" + item.getPid() +
                            "&title=" + Uri.encode(item.getName()) +
                            "&xk_id=" + xk_id +
                            "&v_id=" + v_id +
                            "&uid=" + UserUtils.getUid() +
                            "&is_lz=" + isLz;
                    WebBrowserActivity.goHere(ExamMainActivity.this, url);
                } else {
                    ExamOldBean bean = new ExamOldBean(item.getPid(), item.getId(), item.getName(), item.getKejian_url(),item.getIs_sc());
                    ExamDetailActivity.goHere(ExamMainActivity.this, bean);
                }
            }
        }));
    }


    @OnClick({R2.id.tvBack, R2.id.tv_raise_collect, R2.id.tv_raise_history, R2.id.tv_error_title_this,
            R2.id.layout_exam_pratice, R2.id.layout_exam_video, R2.id.layout_exam_old})
    public void onClickEvent(View view) {
        int id = view.getId();
        // Branches with if/else rather than switch because in a library module R.id fields are not
        // constants. That is also why the annotations use R2 while these comparisons use R.
        if (id == R.id.tvBack) {
            onBackPressed();

        } else if (id == R.id.tv_raise_collect) {
            // Collect and history share ExamCollectActivity: the boolean is true for the collect
            // entry and false for the history entry.
            ExamCollectActivity.goHere(this, true);

        } else if (id == R.id.tv_raise_history) {
            ExamCollectActivity.goHere(this, false);

        } else if (id == R.id.tv_error_title_this) {

            gotoActivity(ExamErrorActivity.class);

        } else if (id == R.id.layout_exam_pratice) {
            // Each of the three tiles records an analytics event before navigating.
            UmengHelper.recordEvent(this, "1DC21_cy14u1Uyjz", "高考提分--考点练习");
            gotoActivity(ExamPractiseListActivity.class);

        } else if (id == R.id.layout_exam_video) {
            UmengHelper.recordEvent(this, "1DC21_V0eSpNAYdM", "高考提分--名师视频");
            gotoActivity(VideoListActivity.class);

        } else if (id == R.id.layout_exam_old) {
            UmengHelper.recordEvent(this, "1DC21_oKqa9g1CuH", "高考提分--历年真题");
            gotoActivity(ExamOldListActivity.class);

        }


    }


    @Override
    protected void initListener() {

    }

    @Override
    public ExamRecommendPresenter initPresenter() {
        return new ExamRecommendPresenter();
    }

    @Override
    public void onRecommendFailure() {
        // The flag is true only when no recommendations are currently on screen.
        layout_refreshLayout.noWebDataDelay(rv_exam_recommend.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onRecommendSuccess(List<ExamRecommendBean> list) {

        // Clears and refills the adapter's own list in place, so the adapter keeps the same list
        // object across reloads.
        recommendAdapter.getRecommendBeans().clear();
        recommendAdapter.getRecommendBeans().addAll(list);
        rv_exam_recommend.getAdapter().notifyDataSetChanged();
        // The first flag is fixed at true because recommendations arrive as one full list and no
        // load-more listener is registered.
        layout_refreshLayout.noMoreDataDelay(true, rv_exam_recommend.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onUserSuccess(UserProfile profile) {
        String url = profile.getAllHead();

        ImageLoaderUtil.getInstance().loadCentercropCircleImage(url, R.drawable.user_default_icon, iv_user_header);
        tv_user_name.setText(profile.getNickname());

    }

    @Override
    public void onUserError() {
        // Resets the header to the default icon resource and clears the name, so nothing stale
        // stays shown after a failed profile load.
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(null, R.drawable.user_default_icon, iv_user_header);
        tv_user_name.setText("");
    }
}
