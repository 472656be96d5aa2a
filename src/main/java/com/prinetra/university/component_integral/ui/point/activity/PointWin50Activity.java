/*
 * Shows a coupon screen with three tasks (sharing news, posting a dynamic and liking dynamics), or
 * a read-only coupon when the "is_view" extra is true. In view mode, initViews fills the title,
 * image and deadline from intent extras, hides the tasks and enables the use button. In task mode,
 * initViews draws the three rows at zero progress, and initData asks PointHistoryPresenter for the
 * flags. onPointWinSuccess passes the flags to updateTaskProgress, which redraws the rows and
 * enables exchange only when all three goals are met. Exchange either opens the VIP flow or posts
 * the exchange request and offers the VIP flow in a dialog.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.point.presenter.PointHistoryPresenter;
import com.prinetra.university.component_integral.point.view.PointWinView;
import com.prinetra.university.component_integral.ui.point.bean.Point;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PointWin50Activity extends MyMvpActivity<PointWinView, PointHistoryPresenter> implements PointWinView {

    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.iv_coupon)
    ImageView mIvCoupon;
    @BindView(R.id.layout_like)
    View layout_like;
    @BindView(R.id.layout_good)
    View layout_good;
    @BindView(R.id.layout_new)
    View layout_new;
    @BindView(R.id.layout_task)
    View layout_task;
    @BindView(R.id.exchangeTv)
    TextView mExchangeTv;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    /**
     * One debouncer shared by the back and exchange clicks. The analytics tracking in onClick runs
     * even when it rejects a click.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();


    private boolean isViewMode;
    private boolean isNewCoupon;//是否为新优惠卷
    private String couponId;//优惠卷id
    private String couponTitle;//优惠卷标题
    private String couponImage;//优惠卷图片
    private String couponTime;//优惠卷截止时间


    /**
     * Per-task targets used both in the row texts and in the finished and exchange checks inside
     * updateTaskProgress.
     */
    private final int shareGoal = 2;
    private final int dynamicGoal = 1;
    private final int likeGoal = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pointwin_50;
    }

    @Override
    public void initData() {
        // Skips loading in view mode. It depends on initViews having already set isViewMode.
        if (!isViewMode) {
            presenter.loadPointWinHistory(this);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing "is_view" or "is_new" extras count as false, giving the task screen and the
        // default non-new coupon art.
        isViewMode = getIntent().getBooleanExtra("is_view", false);
        isNewCoupon = getIntent().getBooleanExtra("is_new", false);
        if (isViewMode) {
            couponId = getIntent().getStringExtra("yhid");
            // Default title and image depend on "is_new"; the extras below replace them unless
            // ObjectUtils.isEmpty holds for the extra.
            if (isNewCoupon) {
                mTitleTv.setText("10元优惠券");
                mIvCoupon.setImageResource(R.drawable.point_win_10_detail);
            } else {
                mTitleTv.setText("50元优惠券");
                mIvCoupon.setImageResource(R.drawable.point_win_50_detail);
            }
            couponTitle = getIntent().getStringExtra("yhqtitle");
            if (!ObjectUtils.isEmpty(couponTitle)) {
                mTitleTv.setText(couponTitle);
            }
            couponImage = getIntent().getStringExtra("yhqimg");
            if (!ObjectUtils.isEmpty(couponImage)) {
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + couponImage, mIvCoupon);
            }
            couponTime = getIntent().getStringExtra("yhqtime");
            // The deadline string is parsed to a long by DataUtils.str2Long and formatted as a
            // Chinese date into the deadline string resource.
            if (!ObjectUtils.isEmpty(couponTime)) {
                long time = DataUtils.str2Long(couponTime);
                tv_tip.setText(getString(R.string.mine_point_tip_detail_deadline, CommonUtils.formatChineseDate(time)));
            }
            // Only the task container is hidden here. The exchange button turns into an
            // always-enabled use button.
            layout_task.setVisibility(View.GONE);
            mExchangeTv.setText("立即使用");
            mExchangeTv.setEnabled(true);
        } else {
            mTitleTv.setText("优惠券活动");
            // Draws all three rows at zero so the screen is complete before the presenter answers.
            // This leaves exchange disabled, since 0 is below every goal.
            updateTaskProgress(0, 0, 0);
        }

    }

    @SensorsDataInstrumented
    @OnClick({R.id.tvBack, R.id.exchangeTv})
    public void onClick(View v) {
        if (clickGuard.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                onBackPressed();
            } else if (id == R.id.exchangeTv) {
                if (isViewMode) {
                    // View mode opens the VIP flow with category "3". finishPost runs only on a
                    // successful component result.
                    VipOpenHelper.openVipWithCategory(activity, "3", "优惠券", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                finishPost();
                            }
                        }
                    });
                } else {
                    // Task mode posts the exchange request with the string argument "1000". Errors
                    // show the exception message in a toast; success stores the returned id and
                    // shows a full dialog offering the VIP flow or cancel.
                    ApiRequests.postFen(this, "1000", new SimpleCallback<BaseBean<String>>(this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            DialogUtils.showToast(getThisActivity(), response.getException().getMessage());
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            couponId = response.body().getExtraData();
                            DialogUtils.showDialogFull(getThisActivity(), null,
                                    "恭喜！您的VIP兑换券已兑换成功",
                                    Gravity.CENTER,
                                    null,
                                    null,
                                    "取消", "前往开通VIP", new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            // The confirm action opens the same VIP flow and
                                            // finishes via finishPost only when the result reports
                                            // success.
                                            VipOpenHelper.openVipWithCategory(activity, "3", "优惠券", new IComponentCallback() {
                                                @Override
                                                public void onResult(CC cc, CCResult result) {
                                                    if (result.isSuccess()) {
                                                        finishPost();
                                                    }
                                                }
                                            });
                                            return true;
                                        }
                                    }, new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            // The cancel action just closes the activity.
                                            finish();
                                            return true;
                                        }
                                    }, false, 0, R.color.colorPrimary);
                        }
                    });
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initListener() {
    }

    private void updateTaskProgress(int shareCount, int dynamicCount, int likeCount) {
        // Builds and binds one Point per task. Each progress text has the form "(count/goal)" and
        // each finished flag is count >= goal. For example, updateTaskProgress(1, 1, 3) gives
        // "(1/2)" unfinished for sharing, "(1/1)" finished for the dynamic and "(3/3)" finished
        // for likes. Each call attaches fresh listeners that open the main screen, with "position"
        // 2 for the share row and 1 for the other two.
        bindPointItem(new Point(String.format("分享%s篇不同的新闻资讯", shareGoal), "", String.format("分享%s篇不同的新闻资讯", shareGoal), "", String.format("(%s/%s)", String.valueOf(shareCount), String.valueOf(shareGoal)), shareCount >= shareGoal)
                .setWinOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Each listener has its own debouncer. The tracking call runs whether or
                        // not the click was accepted.
                        if (debouncer.isValidClick(v)) {
                            Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                            intent.putExtra("position", 2);
                            startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }), layout_new);

        bindPointItem(new Point(String.format("在高考圈发布一次动态", dynamicGoal), "", String.format("发布%s次动态", dynamicGoal), "", String.format("(%s/%s)", String.valueOf(dynamicCount), String.valueOf(dynamicGoal)), dynamicCount >= dynamicGoal)
                .setWinOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }), layout_good);

        bindPointItem(new Point(String.format("在高考圈点赞%s次不同的动态", likeGoal), "", String.format("点赞%s次不同的动态", likeGoal), "", String.format("(%s/%s)", String.valueOf(likeCount), String.valueOf(likeGoal)), likeCount >= likeGoal)
                .setWinOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                            intent.putExtra("position", 1);
                            startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }), layout_like);

        // Exchange needs all three goals. With the example counts (1, 1, 3) the share task is
        // short, so the button stays disabled.
        mExchangeTv.setEnabled(shareCount >= shareGoal && dynamicCount >= dynamicGoal && likeCount >= likeGoal);
    }

    // 优惠卷活动完成情况
    private void bindPointItem(Point point, View contentView) {
        // Each row layout must contain tv_title, tv_mark, tv_pointData and btn_winStatus, because
        // they are looked up by id inside contentView.
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_mark = contentView.findViewById(R.id.tv_mark);
        TextView tv_pointData = contentView.findViewById(R.id.tv_pointData);
        Button btn_status = contentView.findViewById(R.id.btn_winStatus);

        tv_title.setText(point.getTypeName());
        tv_mark.setText(point.getMark());
        tv_pointData.setText(point.getPointData());
        // Only a finished point changes the button, to the finished text and disabled. An
        // unfinished point leaves the button's text and enabled state unchanged.
        if (point.isFinished()) {
            btn_status.setText(R.string.finished);
            btn_status.setEnabled(false);
        }

        // Replaces the button's listener only when the Point carries one, so a later call with no
        // listener keeps the earlier one.
        if (point.getWinOnClickListener() != null) {
            btn_status.setOnClickListener(point.getWinOnClickListener());
        }
    }

    @Override
    public PointHistoryPresenter initPresenter() {
        return new PointHistoryPresenter();
    }

    @Override
    public void onPointWinSuccess(PointWinBean bean) {
        // The three flags arrive as strings and are parsed with DataUtils.str2Int before being
        // passed to updateTaskProgress as share, dynamic and like counts.
        int shareTaskFlagValue = DataUtils.str2Int(bean.getShareFlag());
        int dynamicTaskFlagValue = DataUtils.str2Int(bean.getDongtaiFlag());
        int likeTaskFlagValue = DataUtils.str2Int(bean.getDzFlag());

        updateTaskProgress(shareTaskFlagValue, dynamicTaskFlagValue, likeTaskFlagValue);
    }

    @Override
    public void onPointWinError() {

    }

}
