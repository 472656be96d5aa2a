/*
 * Shows the details of one major category taken from the launching intent. It has three tabs, each
 * hosting a fragment in univFragmentLayout, plus a collect toggle, a share action and an optional
 * promotional thumbnail. initViews reads the IS_SPRING, major and type extras into isSpring and
 * category, selects the starting tab and requests an alert with module "7". A matching
 * AlertShowEvent then arrives through the bus subscriber, which fills ivThumb. Every tab, collect
 * and share path reads category and isSpring. With a null category no tab is shown and collection
 * calls return early. Bound clicks all pass through onClick behind one debouncer, and the school
 * tab and sharing go through SingleCall conditions first.
 */
package com.prinetra.university.component_major.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MySimpleActivity;
import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.util.worksequence.WorkItemFactory;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.R2;
import com.prinetra.university.component_major.api.MajorApi;
import com.prinetra.university.component_major.ui.fragment.MajorSchFragment;
import com.prinetra.university.component_major.ui.fragment.ProfessionalIntroductionFragment;
import com.prinetra.university.component_major.ui.fragment.ProfessionalProspectsFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.ThreadMode;

public class MajorDetailActivity extends MySimpleActivity {

    @BindView(R2.id.majorIntroTv)
    TextView majorIntroTv;
    @BindView(R2.id.majorIntroLine)
    ImageView majorIntroLine;
    @BindView(R2.id.majorJobTv)
    TextView majorJobTv;
    @BindView(R2.id.majorJobLine)
    ImageView majorJobLine;
    @BindView(R2.id.majorSchTv)
    TextView majorSchTv;
    @BindView(R2.id.majorSchLine)
    ImageView majorSchLine;

    @BindView(R2.id.tvBack)
    TextView mBackTv;
    @BindView(R2.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.iv_fengxiang)
    ImageView iv_fengxiang;
    @BindView(R2.id.iv_thumb)
    ImageView ivThumb;

    /**
     * Holds the last server answer read in initCollectionData and is passed to the share request.
     * It is set only inside that success callback, so it stays false until the first response
     * arrives, and it is not flipped after a successful collect or uncollect.
     */
    private boolean collected;
    /**
     * Comes from the IS_SPRING extra and defaults to false. When true, the collect and share icons
     * are hidden and initData skips the sync. Every tab fragment receives it.
     */
    private boolean isSpring;
    /**
     * Deserialized from the "major" extra and may be null. Every use therefore guards against
     * null, falling back to "" for the code and name, or returning early.
     */
    private MajorCategory category;
    private static final String TAG = "MajorDetailActivity";
    /**
     * One instance is shared by every view routed through onClick; the thumbnail listener keeps
     * its own.
     */
    private ClickDebouncer debouncer = new ClickDebouncer();


    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.major_hp_major_detail;
    }

    /**
     * The share request runs only if SingleCall's LoginCheck lets the callback proceed. It passes
     * collected, the category code or "", the value 7 and mTitleTv. All three popup listener
     * methods are empty, so target, report and collect clicks inside the popup trigger nothing in
     * this class.
     */
    private void share() {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        ApiRequests.postShareData(MajorDetailActivity.this, SharePopUi.NONE, null, collected, "", ""
                                , category == null ? "" : category.getCode(), 7, mTitleTv, new ShareManager.SharePopListener() {
                            @Override
                            public void onTargetClick(SharePopTargetUi ui) {
                            }

                            @Override
                            public void onJubaoClick(String code, String Id, String url, int isExamlive) {

                            }

                            @Override
                            public void onCollectClick(String code, int tag) {

                            }
                        });
                    }
                }).appendCondition(new LoginCheck(this)).proceed();
    }

    /**
     * The fragment tag is clazz.toString(), for example "class ...MajorSchFragment". Each tab
     * class therefore always maps to the same tag.
     */
    private void showFragment(Class<? extends Fragment> clazz, Bundle args) {
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.univFragmentLayout, clazz, args, clazz.toString());
    }

    /**
     * Greys all three labels and hides all three underlines so the following highlight leaves
     * exactly one tab marked. Without this step, the previously selected tab would stay coloured.
     */
    private void resetTabStyles() {
        majorIntroLine.setVisibility(View.INVISIBLE);
        majorJobLine.setVisibility(View.INVISIBLE);
        majorSchLine.setVisibility(View.INVISIBLE);
        majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        majorJobTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        majorSchTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    /**
     * Type 2 calls showTab only if both LoginCheck and KqCondition let SingleCall proceed;
     * otherwise the current tab and its styles stay unchanged. Types 0 and 1 switch immediately.
     * Any other value, such as an intent type of 5, reaches showTab's default branch and changes
     * nothing.
     */
    private void selectTab(int type) {
        if (type == 2) {
            SingleCall.getDefault()
                    .addCallbackFirst(() -> showTab(type))
                    .appendCondition(new LoginCheck(this))
                    .appendCondition(new KqCondition(this))
                    .proceed();
        } else {
            showTab(type);
        }
    }

    /**
     * Each case resets the styles, highlights its own label and underline, records an analytics
     * event and shows its fragment with the category code (or "") and isSpring.
     */
    private void showTab(int type) {
        switch (type) {
            // 专业介绍
            case 0:
                resetTabStyles();
                majorIntroTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                majorIntroLine.setVisibility(View.VISIBLE);
                UmengHelper.recordEvent(this, "1DC21_QvydjApKWn", "专业详情页--专业介绍");
                showFragment(ProfessionalIntroductionFragment.class, ProfessionalIntroductionFragment.argsFactory.createArguments(category == null ? "" : category.getCode(), isSpring));
                break;
            // 就业前景
            case 1:
                resetTabStyles();
                majorJobTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                majorJobLine.setVisibility(View.VISIBLE);
                UmengHelper.recordEvent(this, "1DC21_2xRO6mfgEI", "专业详情页--就业前景");
                showFragment(ProfessionalProspectsFragment.class, ProfessionalProspectsFragment.argsFactory.createArguments(category != null ? category.getCode() : "", isSpring));
                break;
            // 开设院校
            case 2:
                resetTabStyles();
                majorSchTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                majorSchLine.setVisibility(View.VISIBLE);
                UmengHelper.recordEvent(this, "1DC21_TunESYrl70", "专业详情页--开设院校");
                // Unlike the other two tabs, the school fragment also receives the category name.
                showFragment(MajorSchFragment.class, MajorSchFragment.newInstanceArgs(
                        category == null ? "" : category.getCode(),
                        category == null ? "" : category.getName(),
                        isSpring
                ));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
    }

    /**
     * Runs on the main thread. It ignores events without an alert bean and events whose module
     * type is not "7", the same value initViews passes to WorkItemFactory.showAlert. An empty
     * thumbnail URL hides ivThumb; otherwise the image loads with dimen_10 rounded corners over a
     * transparent placeholder.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEvent event) {
        if (event == null || event.getAlertShowBean() == null)
            return;
        if (!event.getModuleType().equals("7"))
            return;
        if (TextUtils.isEmpty(event.getAlertShowBean().getThumb_img()))
            ivThumb.setVisibility(View.GONE);
        else {
            ivThumb.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.getDimension(com.prinetra.university.common_work.R.dimen.dimen_10)))
                    .placeholder(android.R.color.transparent);
            com.bumptech.glide.Glide.with(getThisActivity()).load(event.getAlertShowBean().getThumb_img()).apply(options).into(ivThumb);
            // A new listener is set on each accepted event, replacing the previous one, so a click
            // acts on the latest event's bean. The click is tracked only when the ad address is
            // non-empty, but handleAdClick runs for any non-null AdBean.
            ivThumb.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickDebouncer.isValidClick(v)) {
                        AdBean adBean = AlertShowUtils.toAdBean(event.getAlertShowBean());
                        if (adBean != null && !TextUtils.isEmpty(adBean.getAddr())) {
                            CommonUtils.trackClick(adBean.getId(), adBean.getAddr());
                        }
                        if (adBean != null) {
                            IntentUtil.handleAdClick((FragmentActivity) getThisActivity(), adBean);
                        }
                    }
                    // Analytics tracking runs for every click, including clicks the debouncer
                    // rejected.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void initData() {
        // Passing false only syncs the icon with the server and never toggles. If initViews has
        // not yet set category, the call returns at once.
        if (UserUtils.isLogIn() && !isSpring) {
            initCollectionData(false);
        }
    }

    /**
     * With isChange false, only the icon is updated to match the server. With isChange true, the
     * current state is read and then inverted: cancelCollect when collected, collect otherwise.
     * Without a category it does nothing.
     */
    public void initCollectionData(boolean isChange) {
        if (category == null) {
            return;
        }
        // The current state is always re-fetched first. The collect or uncollect choice below
        // therefore follows the server even if the icon was stale.
        MajorApi.Requests.getCodeInfo(this, category.getCode(), new SimpleCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // Only the exact string "1" counts as collected; any other value means not
                // collected.
                collected = response.body().getExtraData().equals("1");
                if (isChange) {
                    UmengHelper.recordEvent(MajorDetailActivity.this, "1DC21_zyxqysc000", "专业详情页--收藏");
                    if (collected) {
                        MajorApi.Requests.postCodeB(MajorDetailActivity.this, category.getCode(), new SimpleCallback<BaseBean<String>>(MajorDetailActivity.this) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                                super.onSimpleSuccess(response);
                                // The hint and icon change only when the body code is "200"; any
                                // other code leaves the icon as it was.
                                if (response.body().getCode().equals("200")) {
                                    DialogUtils.showHintPopupRes(MajorDetailActivity.this,  R.string.univ_uncollect_succeed, iv_shoucang);
                                    iv_shoucang.setImageResource(R.drawable.ic_collect);
                                }
                            }

                            @Override
                            public void onSimpleError(Response<BaseBean<String>> response) {
                                super.onSimpleError(response);
                            }
                        });
                    } else {
                        MajorApi.Requests.postCodeA(MajorDetailActivity.this, category.getCode(), new SimpleCallback<BaseBean<String>>(MajorDetailActivity.this) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                                super.onSimpleSuccess(response);
                                if (response.body().getCode().equals("200")) {
                                    DialogUtils.showHintPopupRes(MajorDetailActivity.this,R.string.univ_collect_succeed, iv_shoucang);
                                    iv_shoucang.setImageResource(R.drawable.ic_collect_selected);
                                }
                            }

                            @Override
                            public void onSimpleError(Response<BaseBean<String>> response) {
                                super.onSimpleError(response);
                            }
                        });
                    }
                } else {
                    // Sync path: the icon is set to match the server and no request is sent.
                    if (collected)
                        iv_shoucang.setImageResource(R.drawable.ic_collect_selected);
                    else
                        iv_shoucang.setImageResource(R.drawable.ic_collect);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // This default title remains when there is no intent or no category.
        mTitleTv.setText(R.string.univ_major_name);
        if (getIntent() != null) {
            isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
            category = (MajorCategory) getIntent().getSerializableExtra("major");
            if (category != null)
                mTitleTv.setText(category.getName());
        }
        if (category != null) {
            // The type extra defaults to 0. Tab selection and the alert request both need a
            // category, so without one the fragment container stays empty.
            selectTab(getIntent() != null ? getIntent().getIntExtra("type", 0) : 0);
            WorkItemFactory.showAlert(this, "7", category.getCode());
        }
        if (isSpring) {
            iv_shoucang.setVisibility(View.GONE);
            iv_fengxiang.setVisibility(View.GONE);
        } else {
            iv_shoucang.setVisibility(View.VISIBLE);
            iv_fengxiang.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clicks rejected by the debouncer do nothing but the analytics call at the end.
     */
    @OnClick({R2.id.tvBack, R2.id.iv_shoucang, R2.id.iv_fengxiang, R2.id.majorIntroLayout, R2.id.majorJobLayout, R2.id.majorSchLayout})
    @SensorsDataInstrumented
    public void onClick(View view) {

        if (debouncer.isValidClick(view)) {
            int id = view.getId();
            // A logged-in user toggles the collection state. Otherwise the callback, if LoginCheck
            // lets SingleCall proceed, only refreshes the icon and does not toggle.
            if (id == R.id.iv_shoucang) {
                if (UserUtils.isLogIn())
                    initCollectionData(true);
                else
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    initCollectionData(false);
                                }
                            })
                            .appendCondition(new LoginCheck(view.getContext())).proceed();
            } else if (id == R.id.iv_fengxiang) {
                UmengHelper.recordEvent(this, "1DC21_BL4aRE4Qsp", "专业详情页--分享");
                share();
            } else if (id == R.id.tvBack) {
                UmengHelper.recordEvent(this, "1DC21_Xeu7TNHGJy", "专业详情页--返回");
                finish();
            } else if (id == R.id.majorIntroLayout) {
                UmengHelper.recordEvent(this, "1DC21_zyxqzyjs00", "专业详情-tab专业介绍");
                selectTab(0);
            } else if (id == R.id.majorJobLayout) {
                UmengHelper.recordEvent(this, "1DC21_zyxqjyqj00", "专业详情-tab就业前景");
                selectTab(1);
            } else if (id == R.id.majorSchLayout) {
                UmengHelper.recordEvent(this, "1DC21_zyxqksyx00", "专业详情-tab开设院校");
                selectTab(2);
            }
        }
        // Tracking runs for every bound click, whether or not the debouncer accepted it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
