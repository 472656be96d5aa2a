/*
 * Shows a coupon screen in one of two modes, chosen by the boolean intent extra "is_view". In view
 * mode, initViews fills the title, image and deadline from intent extras, hides the task section
 * and enables the exchange button so the coupon can be used. Otherwise initViews binds two task
 * rows with no progress, and initData asks Point30Presenter for progress. The presenter reports
 * back through onPointWinSuccess, which rebinds both rows with counts and enables the exchange
 * button only when both tasks are complete. Clicking exchange then either opens the VIP flow
 * directly (view mode) or first posts the exchange request and offers the VIP flow in a confirm
 * dialog.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.prinetra.university.component_integral.point.presenter.Point30Presenter;
import com.prinetra.university.component_integral.point.view.PointWin30View;
import com.prinetra.university.component_integral.ui.point.bean.Point;
import com.prinetra.university.component_integral.ui.point.bean.PointWin30Bean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class PointWin30Activity extends MyMvpActivity<PointWin30View, Point30Presenter> implements PointWin30View {

    /**
     * Set once in initViews from the "is_view" extra. initData and onClick read it to choose
     * between the view-mode path and the task/exchange path.
     */
    private boolean isViewMode;

    private boolean isNewCoupon;//是否为新优惠卷
    private String couponId;//优惠卷id
    private String couponTitle;//优惠卷标题
    private String couponImage;//优惠卷图片
    private String couponTime;//优惠卷截止时间

    @BindView(R.id.tvTitle)
    TextView mTitleTv;
    @BindView(R.id.iv_coupon)
    ImageView mIvCoupon;
    @BindView(R.id.layout_share)
    View layout_share;
    @BindView(R.id.layout_comment)
    View layout_comment;
    @BindView(R.id.layout_task)
    View layout_task;
    @BindView(R.id.tv_task)
    View tv_task;
    @BindView(R.id.exchangeTv)
    TextView mExchangeTv;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * One debouncer shared by the back and exchange clicks. A rejected click is still passed to
     * the analytics tracker at the end of onClick.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    /**
     * Targets shown in the task texts and progress strings. With commentGoal 3 and two comments
     * posted, the progress reads "进度2/3".
     */
    private final int commentGoal = 3;
    private final int dynamicGoal = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pointwin_30;
    }

    /**
     * Loads task progress only outside view mode. It reads isViewMode, so initViews must already
     * have run; before that the field is still false and the load would go ahead.
     */
    @Override
    public void initData() {
        if (!isViewMode) {
            presenter.loadPointWin30(this);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing "is_view" or "is_new" extra counts as false, so a plain launch shows the task
        // screen.
        isViewMode = getIntent().getBooleanExtra("is_view", false);
        isNewCoupon = getIntent().getBooleanExtra("is_new", false);
        if (isViewMode) {
            couponId = getIntent().getStringExtra("yhid");
            // Default title and image depend on "is_new"; the extras read below replace them
            // unless ObjectUtils.isEmpty holds for the extra.
            if (isNewCoupon) {
                mTitleTv.setText("5元优惠券");
                mIvCoupon.setImageResource(R.drawable.point_win_5_detail);
            } else {
                mTitleTv.setText("30元优惠券");
                mIvCoupon.setImageResource(R.drawable.point_win_30_detail);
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
            if (!ObjectUtils.isEmpty(couponTime)) {
                long time = DataUtils.str2Long(couponTime);
                // couponTime is parsed as a long by DataUtils.str2Long and formatted as a Chinese
                // date into the deadline string resource.
                tv_tip.setText(getString(R.string.mine_point_tip_detail_deadline, CommonUtils.formatChineseDate(time)));
            }
            // View mode has no tasks to show, so both task views are hidden. The exchange button
            // becomes an always-enabled use button.
            tv_task.setVisibility(View.GONE);
            layout_task.setVisibility(View.GONE);
            mExchangeTv.setText("立即使用");
            mExchangeTv.setEnabled(true);
        } else {
            mTitleTv.setText("优惠券活动");
            // Task mode first binds both rows without progress text or a finished flag, so their
            // buttons keep the layout's default state until onPointWinSuccess rebinds them. Each
            // button opens the main screen through getToMainIntent with "position" 1.
            bindPointItem(new Point(String.format(Locale.CHINESE, "在" + getString(R.string.app_name) + "高考圈的专题里发布%d次评论", commentGoal), "", String.format(Locale.CHINESE, "%d次评论", commentGoal), "", "")
                    .setWinOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer debouncer = new ClickDebouncer();

                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            // Each row listener has its own debouncer, so clicks on the two rows
                            // are throttled separately. The tracking call below runs for every
                            // click, accepted or not.
                            if (debouncer.isValidClick(v)) {
                                Intent intent = getToMainIntent("app.intent.activity.main.bkdx");
                                intent.putExtra("position", 1);
                                startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }), layout_comment);
            bindPointItem(new Point(String.format(Locale.CHINESE, "在" + getString(R.string.app_name) + "高考圈发布%d次动态", dynamicGoal), "", String.format(Locale.CHINESE, "%d次动态", dynamicGoal), "", "")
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
                    }), layout_share);
        }

    }

    @SensorsDataInstrumented
    @OnClick({R.id.tvBack, R.id.exchangeTv})
    public void onClick(View v) {
        // Only a click that the debouncer accepts acts. The tracking call at the end of the method
        // still runs for every click.
        if (clickGuard.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                onBackPressed();
            } else if (id == R.id.exchangeTv) {
                // In view mode, exchange opens the VIP flow with category "3". finishPost runs
                // only when the component result reports success; a failed or cancelled result
                // leaves the screen open.
                if (isViewMode) {
                    Bundle param = new Bundle();
                    param.putString("yhid", couponId);
                    VipOpenHelper.openVipWithCategory(activity, "3", "优惠券", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                finishPost();
                            }
                        }
                    });
                } else {
                    // Task mode posts the exchange request with the string argument "500". On
                    // error the toast shows the exception's message; on success a confirm dialog
                    // lets the user go on to the VIP flow or leave.
                    ApiRequests.postFen(this, "500", new SimpleCallback<BaseBean<String>>(this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            DialogUtils.showToast(getThisActivity(), response.getException().getMessage());
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            // couponId is overwritten with the server's extra data before the
                            // dialog is shown, so it holds the id returned by this exchange.
                            couponId = response.body().getExtraData();
                            DialogUtils.showConfirmSimple(getThisActivity(), null,
                                    "恭喜！您的VIP兑换券已兑换成功",
                                    "取消", "前往开通VIP",
                                    new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            // The confirm action opens the same VIP flow as view
                                            // mode and finishes via finishPost only on a
                                            // successful result.
                                            Bundle param = new Bundle();
                                            param.putString("yhid", couponId);
                                            VipOpenHelper.openVipWithCategory(activity, "3", "优惠券", new IComponentCallback() {
                                                @Override
                                                public void onResult(CC cc, CCResult result) {
                                                    if (result.isSuccess()) {
                                                        finishPost();
                                                    }
                                                }
                                            });
                                            return false;
                                        }
                                    }
                                    , new ActionWithResult() {
                                        @Override
                                        public boolean action() {
                                            // The cancel choice closes the activity without
                                            // opening the VIP flow.
                                            finish();
                                            return false;
                                        }
                                    }
                            );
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

    // 优惠卷活动完成情况
    private void bindPointItem(Point point, View contentView) {
        // Looks up the four child views by id inside the given row layout, so each row must
        // contain tv_title, tv_mark, tv_pointData and btn_winStatus. It then copies the Point's
        // texts into them.
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_mark = contentView.findViewById(R.id.tv_mark);
        TextView tv_pointData = contentView.findViewById(R.id.tv_pointData);
        Button btn_status = contentView.findViewById(R.id.btn_winStatus);

        tv_title.setText(point.getTypeName());
        tv_mark.setText(point.getMark());
        tv_pointData.setText(point.getPointData());
        // Only a finished point changes the button, to the finished text and disabled. An
        // unfinished point leaves the button's current text and enabled state as they are.
        if (point.isFinished()) {
            btn_status.setText(R.string.finished);
            btn_status.setEnabled(false);
        }

        // A listener is attached only if the Point carries one. The rows rebound in
        // onPointWinSuccess set none, so the listener from initViews stays in place.
        if (point.getWinOnClickListener() != null) {
            btn_status.setOnClickListener(point.getWinOnClickListener());
        }
    }

    @Override
    public Point30Presenter initPresenter() {
        return new Point30Presenter();
    }

    @Override
    public void onPointWinSuccess(PointWin30Bean bean) {
        // Counts arrive as strings and are parsed with DataUtils.str2Int. The dynamic count feeds
        // the row in layout_share and the comment count feeds layout_comment.
        int dynamicCountValue = DataUtils.str2Int(bean.getDongtaiCount());
        int commentCountValue = DataUtils.str2Int(bean.getCommentCount());

        // The progress text stays empty at zero and otherwise shows count over goal. For example,
        // a count of 0 gives "", 2 gives "进度2/3" unfinished, and 4 gives "进度4/3" finished.
        Point commentPoint = new Point(String.format(Locale.CHINESE, "在" + getString(R.string.app_name) + "高考圈的专题里发布%d次评论", commentGoal), "", String.format(Locale.CHINESE, "%d次评论", commentGoal), "",
                commentCountValue == 0 ? "" : String.format(Locale.CHINESE, "进度%d/%d", commentCountValue, commentGoal)
                , commentCountValue >= 3);
        bindPointItem(commentPoint, layout_comment);

        Point dynamicPoint = new Point(String.format(Locale.CHINESE, "在" + getString(R.string.app_name) + "高考圈发布%d次动态", dynamicGoal),
                "",
                String.format(Locale.CHINESE, "%d次动态", dynamicGoal),
                "",
                dynamicCountValue == 0 ? "" : String.format(Locale.CHINESE, "进度%d/%d", dynamicCountValue, dynamicGoal),
                dynamicCountValue >= 3);
        bindPointItem(dynamicPoint, layout_share);

        // Exchange is enabled only when both counts reach 3. For example, counts of 3 and 2 leave
        // it disabled, and 3 and 3 enable it.
        mExchangeTv.setEnabled(dynamicCountValue >= 3 && commentCountValue >= 3);
    }

    @Override
    public void onPointWinError() {

    }


}
