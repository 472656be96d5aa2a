/*
 * Shows the detail of one question-and-answer post. initViews takes the post item passed under
 * "bbs_bean" in the intent extras, and loadDetail asks the presenter for its detail by id. The
 * presenter reports back through one of the two BbsDetailView callbacks. On success, showDetail
 * fills the question header and, when there is one, the answer block, then tells the refresh
 * layout which end state to show. On error, the answer block is hidden and the layout's error tip
 * is shown; tapping that tip runs initData again. Fields marked with R2 ids are filled by
 * ButterKnife before they are used.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.R2;
import com.prinetra.university.component_bbs.bean.BbsDetailBean;
import com.prinetra.university.component_bbs.bean.BbsListBean;
import com.prinetra.university.component_bbs.presenter.BbsDetailPresenter;
import com.prinetra.university.component_bbs.view.BbsDetailView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;

public class BbsDetailActivity extends MyMvpActivity<BbsDetailView, BbsDetailPresenter> implements BbsDetailView {
    /**
     * Post item handed over by the launching screen. It stays null when the extras are missing or
     * have no "bbs_bean" entry, and then loadDetail sends no request.
     */
    private BbsListBean.InfoBean bbsBean;

    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.ivClose)
    ImageView mIvClose;
    @BindView(R2.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.tvMore)
    TextView mTvMore;


    @BindView(R2.id.iv_head)
    ImageView mIvHead;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_subject_type)
    TextView mTvSubjectType;
    @BindView(R2.id.tv_content)
    TextView mTvContent;

    @BindView(R2.id.iv_solve)
    ImageView mIvSolve;
    @BindView(R2.id.tv_solve)
    TextView mTvSolve;

    @BindView(R2.id.tv_num)
    TextView mTvNum;
    @BindView(R2.id.tv_time)
    TextView mTvTime;

    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R2.id.ll_answer)
    LinearLayout mLlAnswer;


    @BindView(R2.id.iv_answer_head)
    ImageView mIvAnswerHead;
    @BindView(R2.id.tv_answer_name)
    TextView mTvAnswerName;
    @BindView(R2.id.tv_answer_area)
    TextView mTvAnswerArea;
    @BindView(R2.id.tv_answer_content)
    TextView mTvAnswerContent;
    @BindView(R2.id.tv_answer_time)
    TextView mTvAnswerTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_detail;
    }

    @Override
    public void initData() {
        loadDetail();
    }

    /**
     * Only the post id is sent; everything shown afterwards comes back through
     * getDetailDataSuccess or getDetailDataError.
     */
    private void loadDetail() {
        if (bbsBean != null) {
            presenter.loadDetail(this, bbsBean.getId());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("问答详情");
        mTvBack.setVisibility(View.VISIBLE);
        mTvMore.setVisibility(View.GONE);

        // Icon and text for the layout's empty state, set here once so the later noMoreDataDelay
        // calls can show them.
        refresh_view.setLoad_nodata_icon(R.drawable.tip_unanswered);
        refresh_view.setLoad_nodata(getString(R.string.tip_empty_11));
        refresh_view.setLargeNoDataSize(false);

        // Retry hook for the error tip that noWebDataDelay shows. The debouncer lets a quick burst
        // of taps cause only one reload.
        refresh_view.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    initData();
                }
            }
        });

        // The extra must have been stored as a serializable BbsListBean.InfoBean, or the cast
        // fails.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bbsBean = (BbsListBean.InfoBean) bundle.getSerializable("bbs_bean");
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R2.id.tvBack, R2.id.ivMenu})
    public void onViewClicked(View view) {
        // Both tvBack and ivMenu are routed here, but only tvBack does anything, by calling
        // finishPost.
        if (view.getId() == R.id.tvBack) {
            finishPost();
        }
    }

    @Override
    public BbsDetailPresenter initPresenter() {
        return new BbsDetailPresenter();
    }

    /**
     * The two halves are independent: ly fills the question header and answer fills the answer
     * block, so a null in one still lets the other render.
     */
    private void showDetail(BbsDetailBean.AnswerBean answer, BbsDetailBean.LyBean ly) {
        if (ly != null) {
            // The wl code picks the subject label: "1" gives 文科, "2" gives 理科, and any other value
            // gives 不分文理.
            if (ly.getWl().equals("1")) {
                mTvSubjectType.setText("科类 : 文科");
            } else if (ly.getWl().equals("2")) {
                mTvSubjectType.setText("科类 : 理科");
            } else {
                mTvSubjectType.setText("科类 : 不分文理");
            }
            // For example, nickname "Lin" and kq "Beijing" give "Lin · Beijing".
            mTvName.setText(String.format("%s · %s", ly.getNickname(), ly.getKq()));
            mTvContent.setText(ly.getQuestion());
            ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(ly.getHead()), R.drawable.shape_oval_solid_dcdcdc, mIvHead);
            mTvNum.setText(ly.getClick());
            // Only "1" counts as solved, which selects both solve views and uses the bbs_solve
            // text; any other value clears the selection.
            if (ly.getIssolve().equals("1")) {//问题是否解决
                mTvSolve.setSelected(true);
                mTvSolve.setText(R.string.bbs_solve);
                mIvSolve.setSelected(true);
            } else {
                mTvSolve.setSelected(false);
                mTvSolve.setText(R.string.bbs_not_solve);
                mIvSolve.setSelected(false);
            }
            // The time arrives as a numeric string, is parsed to a long, and is then formatted by
            // CommonUtils.
            mTvTime.setText(CommonUtils.formatDateTime(Long.valueOf(ly.getTime())));
        }

        if (answer != null) {
            mLlAnswer.setVisibility(View.VISIBLE);
            // The second argument is false here and true in the no-answer branch below.
            refresh_view.noMoreDataDelay(true, false);
            mTvAnswerContent.setText(answer.getAnswer());
            mTvAnswerTime.setText(CommonUtils.formatDateTime(Long.valueOf(answer.getTime())));
        } else {
            mLlAnswer.setVisibility(View.GONE);
            refresh_view.noMoreDataDelay(true, true);
        }

    }

    @Override
    public void getDetailDataError() {
        mLlAnswer.setVisibility(View.GONE);
        // Shows the network-error state, whose tip listener from initViews calls initData to
        // retry.
        refresh_view.noWebDataDelay(true);
    }

    @Override
    public void getDetailDataSuccess(BbsDetailBean bean) {
        // The bean itself is dereferenced here, so the success callback expects a non-null bean;
        // its two parts may each be null.
        showDetail(bean.getAnswer(), bean.getLy());
    }
}
