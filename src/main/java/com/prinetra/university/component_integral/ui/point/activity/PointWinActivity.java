/*
 * Shows the user's point total and a list of ways to earn points, built from the server's score
 * summary. initData asks the presenter for that summary. onPointWinSuccess turns each known type
 * into a Point row with its own click action, sorts the rows into a fixed order, hands them to the
 * adapter, and then fills in finished flags and progress text. onPointNewSuccess marks the
 * bind-phone and profile rows from a second request and caches those flags in Constants. Bus
 * events for a phone binding or a point change trigger reloads, and the sign-in row posts such an
 * event itself.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.point.presenter.PointPresenter;
import com.prinetra.university.component_integral.point.view.PointNewView;
import com.prinetra.university.component_integral.ui.point.adapter.PointWinAdapter;
import com.prinetra.university.component_integral.ui.point.bean.Point;
import com.prinetra.university.component_integral.ui.point.bean.PointScoreInfo;
import com.prinetra.university.component_integral.ui.point.bean.PointWinBean;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赢取积分
 */
@Deprecated
public class PointWinActivity extends MyMvpActivity<PointNewView, PointPresenter> implements PointNewView {


    /**
     * Bound by ButterKnife.bind in initView; these fields stay null until that call.
     */
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.tvMore)
    TextView mMoreTv;

    @BindView(R2.id.pointTv)
    TextView pointTv;
    @BindView(R2.id.rv_pointWin)
    RecyclerView rv_pointWin;

    /**
     * Created in initView. It must exist before either presenter callback runs, because both read
     * it and refresh it.
     */
    private PointWinAdapter adapter;
    /**
     * Used only for the header clicks in onClick. Each task row gets its own debouncer, so a tap
     * on one row never blocks another.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * These values are matched against PointScoreInfo.getType(). The rows appear in the
     * comparator's order, not in the order of these values, so share ("3") is shown before comment
     * ("2").
     */
    private static final String TYPE_SIGN = "1";   //签到
    private static final String TYPE_SHARE = "3";   //分享新闻资讯
    private static final String TYPE_COMMENT = "2";   //在高考圈发布一次评论
    private static final String TYPE_LIKE = "7";   //在高考圈点赞3次不同的动态
    private static final String TYPE_INVITE = "4";   //成功邀请一位好友注册
    private static final String TYPE_BIND_PHONE = "5";   //绑定个人手机，账号更安全
    private static final String TYPE_PROFILE = "6";   //设置个人头像即可完成
    private static final String TYPE_PERSONALITY_TEST = "8";   //完成测性格找专业

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    private void initView() {
        // Must run before any bound field is touched below.
        ButterKnife.bind(this);
        mTitleTv.setText("赢取积分");
        mMoreTv.setText("积分说明");
        mMoreTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mMoreTv.setVisibility(View.VISIBLE);

        // Only fills pointTv when the profile call returns. error does nothing, so a failure
        // leaves the previous text in place.
        loadPoints();
        rv_pointWin.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PointWinAdapter();
        rv_pointWin.setAdapter(adapter);


    }

    private void loadPoints() {
        UserInstance.getInstance().getProfileByWork(PointWinActivity.this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile userProfile) {
                // The profile's jf value is shown as the point total, as is.
                pointTv.setText(userProfile.getJf());
            }

            @Override
            public void error(String msg, Object extra) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(BindPhoneEvent event) {
        // After a phone is bound, only the new-user flags are fetched again, so the bind-phone row
        // can become finished without rebuilding the list.
        presenter.loadPointNew(this);
    }


    @Override
    public void onPointWinSuccess(PointWinBean bean) {
        List<Point> list = new ArrayList<>();

        for (PointScoreInfo info :
                bean.getScoreInfo()) {
            // 遍历接口返回的数据组装数据
            String type = info.getType();
            // Types not listed fall to default and get no row. Every row's type is therefore in
            // the comparator's order list, and indexOf never returns -1.
            switch (type) {
                case TYPE_SIGN:
                    list.add(
                            new Point("每月签到满10天额外奖励200积分", "每日任务", "每日签到")
                                    .setType(type).setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        // Each row's listener owns its debouncer, so repeat taps
                                        // are filtered per row.
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            // Only an accepted click sends the sign-in request;
                                            // the tracking call below runs either way.
                                            if (clickFilter.isValidClick(v)) {
                                                // 签到
                                                ApiRequests.postDevFlag(this, new SimpleCallback<BaseBean<Void>>(PointWinActivity.this) {

                                                    @Override
                                                    public void onSimpleError(Response<BaseBean<Void>> response) {
                                                        super.onSimpleError(response);
                                                    }

                                                    @Override
                                                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                                        super.onSimpleSuccess(response);
                                                        // On success the row is marked signed at once and
                                                        // the list is redrawn. The posted PointEvent also
                                                        // reaches onEventbus in this activity, which reloads
                                                        // the total and rebuilds the list from the server.
                                                        Point point = Point.getPoint(adapter.getPoints(), TYPE_SIGN);
                                                        if (point != null) {
                                                            point.setFinished(true);
                                                            adapter.notifyDataSetChanged();
                                                        }
                                                        GlobalUpdateManager.updateAfterSelf();
                                                        EventBus.getDefault().post(new PointEvent());
                                                    }
                                                });
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }).setToCompleteTip("签到")
                                    .setCompletedTip("已签到")
                                    .setCompleteBG(R.drawable.selector_point_win_btn_2));
                    break;
                case TYPE_SHARE:
                    list.add(
                            new Point("分享一次" + getString(R.string.app_name) + "新闻资讯", "每日任务", "每日分享")
                                    .setType(type).setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                // Share opens the main screen with position 2, while
                                                // comment and like both use position 1.
                                                Intent intent = PointWinActivity.this.getToMainIntent("app.intent.activity.main.bkdx");
                                                intent.putExtra("position", 2);
                                                PointWinActivity.this.startActivity(intent);
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                case TYPE_COMMENT:
                    list.add(
                            new Point("在高考圈发布一次评论", "每日任务", "每日评论")
                                    .setType(type).setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                Intent intent = PointWinActivity.this.getToMainIntent("app.intent.activity.main.bkdx");
                                                intent.putExtra("position", 1);
                                                PointWinActivity.this.startActivity(intent);
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                case TYPE_LIKE:
                    list.add(
                            new Point("在高考圈点赞3次不同的动态", "每日任务", "每日点赞")
                                    .setType(type).setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                Intent intent = PointWinActivity.this.getToMainIntent("app.intent.activity.main.bkdx");
                                                intent.putExtra("position", 1);
                                                PointWinActivity.this.startActivity(intent);
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                case TYPE_INVITE:
                    list.add(
                            new Point("成功邀请一位好友注册" + getString(R.string.app_name) + "可获得100积分，邀请好友越多积分更多哟",
                                    "邀请好友注册", "邀请好友注册")
                                    .setType(type)
                                    .setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                // Shows the share UI over this window for the
                                                // current uid. The listener's callbacks are empty,
                                                // so target, report and collect clicks from it do
                                                // nothing here.
                                                ApiRequests.postShareData(PointWinActivity.this,
                                                        SharePopUi.NONE,
                                                        null,
                                                        false,
                                                        "",
                                                        "",
                                                        UserUtils.getUid(),
                                                        6,
                                                        getWindow().getDecorView(),
                                                        new ShareManager.SharePopListener() {
                                                            @Override
                                                            public void onTargetClick(SharePopTargetUi target) {

                                                            }

                                                            @Override
                                                            public void onJubaoClick(String uid, String nickname, String id, int type) {

                                                            }

                                                            @Override
                                                            public void onCollectClick(String id, int type) {

                                                            }
                                                        });
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                case TYPE_BIND_PHONE:
                    list.add(
                            new Point("绑定个人手机，账号更安全", "新人注册", "绑定手机", "1".equals(Constants.bindFlag))
                                    .setType(type)
                                    .setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                ComponentLauncher.launchWithoutContext(new ComponentParameter.PhoneLogin(3));
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                case TYPE_PROFILE:
                    list.add(
                            new Point("设置个人头像即可完成", "新人注册", "完善资料", "1".equals(Constants.infoFlag))
                                    .setType(type)
                                    .setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                ComponentLauncher.launchWithoutContext(new ComponentParameter.UserProfile2());
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                case TYPE_PERSONALITY_TEST:
                    list.add(
                            new Point("此任务只能完成一次", "功能使用", "完成测性格找专业")
                                    .setType(type)
                                    .setScore(info.getScore())
                                    .setWinOnClickListener(new View.OnClickListener() {
                                        private ClickDebouncer clickFilter = new ClickDebouncer();

                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View v) {
                                            if (clickFilter.isValidClick(v)) {
                                                // The test intro is launched through SingleCall,
                                                // with a LoginCheck on this activity appended;
                                                // proceed() starts the chain.
                                                SingleCall.getDefault()
                                                        .addCallbackFirst(new Callback() {
                                                            @Override
                                                            public void call() {
                                                                ComponentLauncher.launchWithoutContext(new ComponentParameter.HpTestIntro("赢取积分"));
                                                            }
                                                        })
                                                        .appendCondition(new LoginCheck(PointWinActivity.this))
                                                        .proceed();
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    }));
                    break;
                default:
                    break;
            }
        }

        // Sorts rows by their position in the order list. Example: server order comment "2", sign
        // "1", share "3" becomes sign (index 0), share (1), comment (2). Indices stay within 0..7,
        // so the subtraction cannot overflow.
        Collections.sort(list, new Comparator<Point>() {

            private List<String> order = Arrays.asList(TYPE_SIGN, TYPE_SHARE, TYPE_COMMENT, TYPE_LIKE, TYPE_INVITE, TYPE_BIND_PHONE, TYPE_PROFILE, TYPE_PERSONALITY_TEST);

            @Override
            public int compare(Point o1, Point o2) {
                return order.indexOf(o1.getType()) - order.indexOf(o2.getType());
            }
        });

        // The rows go to the adapter before the flags below are set. The lookups read through
        // adapter.getPoints(), and the later notifyDataSetChanged redraws the changes.
        adapter.setPoints(list);
        adapter.notifyDataSetChanged();

        // Each lookup is null-checked, because the server may leave a type out of its summary and
        // then that row does not exist.
        Point point = Point.getPoint(adapter.getPoints(), TYPE_SIGN);
        if (point != null) {
            // The monthly sign count is put into the row's text as HTML markup, for example
            // signTotal "5" shown in bold blue.
            point.setAdditionalDesc("本月累计签到<b><font color='#0077ff'>" + bean.getSignTotal() + "</font></b>天");
            // Sign-in counts as finished only when signFlag equals "1"; null or any other value
            // leaves it open.
            point.setFinished("1".equals(bean.getSignFlag()));
        }
        point = Point.getPoint(adapter.getPoints(), TYPE_COMMENT);
        if (point != null) {
            // Comment and share count as finished at 1 or more. For example, commentFlag "0"
            // leaves the row open with the text "(0/1)", and "1" shows "(1/1)" and finishes it.
            point.setFinished(DataUtils.str2Int(bean.getCommentFlag()) >= 1);
            point.setPointData(String.format("(%s/1)", bean.getCommentFlag()));
        }
        point = Point.getPoint(adapter.getPoints(), TYPE_SHARE);
        if (point != null) {
            point.setFinished(DataUtils.str2Int(bean.getShareFlag()) >= 1);
            point.setPointData(String.format("(%s/1)", bean.getShareFlag()));
        }
        point = Point.getPoint(adapter.getPoints(), TYPE_LIKE);
        if (point != null) {
            // Likes need 3: dzFlag "2" gives "(2/3)" and stays open, while "3" finishes the row.
            point.setFinished(DataUtils.str2Int(bean.getDzFlag()) >= 3);
            point.setPointData(String.format("(%s/3)", bean.getDzFlag()));
        }
        // The invite count is shown only when ObjectUtils.isEmpty rejects the value and it is not "0". Otherwise
        // the invite row keeps its plain description.
        if (!ObjectUtils.isEmpty(bean.getInviteComplete()) && !"0".equals(bean.getInviteComplete())) {
            point = Point.getPoint(adapter.getPoints(), TYPE_INVITE);
            if (point != null) {
                point.setAdditionalDesc("已完成<b><font color='#0077ff'>" + bean.getInviteComplete() + "</font></b>次");
            }
        }

        point = Point.getPoint(adapter.getPoints(), TYPE_PERSONALITY_TEST);
        if (point != null){
            // The personality test counts as finished only when the server value equals "1"; null
            // or any other value leaves it open.
            point.setFinished("1".equals(bean.getXinggeComplete()));
        }

        // One refresh covers all the flag and text changes above.
        adapter.notifyDataSetChanged();

        // The new-user flags are fetched again while either cached flag is "0" or accepted by
        // ObjectUtils.isEmpty. Once both are set and non-zero, no extra request is made.
        if (ObjectUtils.isEmpty(Constants.bindFlag) || ObjectUtils.isEmpty(Constants.infoFlag) || "0".equals(Constants.bindFlag) || "0".equals(Constants.infoFlag)) {
            presenter.loadPointNew(this);
        }
    }

    @Override
    public void onPointWinError() {

    }

    @Override
    public void onPointNewSuccess(PointWinBean bean) {
        // The flags are cached statically. Later rebuilds then create the bind and profile rows
        // with these values, and onPointWinSuccess stops refetching.
        Constants.infoFlag = bean.getInfoFlag();//完善资料
        Constants.bindFlag = bean.getBindFlag();//绑定手机

        // If the list has not been built yet, these lookups find no rows, and only the cached
        // flags change. The next rebuild then reads those flags.
        Point point = Point.getPoint(adapter.getPoints(), TYPE_BIND_PHONE);
        if (point != null) {
            point.setFinished("1".equals(bean.getBindFlag()));
        }
        point = Point.getPoint(adapter.getPoints(), TYPE_PROFILE);
        if (point != null) {
            point.setFinished("1".equals(bean.getInfoFlag()));
        }

        adapter.notifyDataSetChanged();

    }


    @Override
    public PointPresenter initPresenter() {
        return new PointPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_win;
    }


    @Override
    public void initData() {
        // Starts the score summary request through the presenter; onEventbus calls this again to
        // refresh.
        presenter.loadPointWinSummary(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding and adapter setup happen here; the list stays empty until the summary arrives.
        initView();
    }


    @OnClick({R2.id.tvBack, R2.id.tvMore, R2.id.iv_pointWin_50})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks have already passed the binding's debouncer, and clickFilter adds this activity's
        // own check. The tracking call runs whether or not the click is accepted.
        if (clickFilter.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                onBackPressed();
            } else if (id == R.id.tvMore) {
                gotoActivity(PointDescActivity.class);
            } else if (id == R.id.iv_pointWin_50) {
                gotoActivity(PointWin50Activity.class);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PointEvent event) {
        // Reloads both the total and the summary. The rebuilt list replaces the old rows,
        // including a row that was marked signed locally.
        loadPoints();
        initData();
    }
}
