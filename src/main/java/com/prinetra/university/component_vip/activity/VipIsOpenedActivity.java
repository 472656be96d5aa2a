/*
 * Shows the page for a user whose VIP is already active, styled and filled for either type "4" or
 * type "3", with "4" checked first everywhere. initViews fills the header from the profile,
 * installs the list adapter and applies the matching theme, or toasts and finishes when neither
 * type applies. initData fills the function list and requests the service note for the same type.
 * Both load methods reuse one itemList behind the adapter, and the upgrade banner can swap the
 * list and theme in place. A VipJump2OpenedEvent closes the page once the user holds that event's
 * VIP type.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipUserCondition;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.prinetra.university.component_vip.bean.event.VipJump2OpenedEvent;
import com.prinetra.university.component_vip.databinding.VipItemIsOpenedBinding;
import com.prinetra.university.component_vip.databinding.VipIsOpenedActivityBinding;
import com.prinetra.university.component_vip.presenter.VipBottomPresenter;
import com.prinetra.university.component_vip.view.VipTagView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.recyclerview.CustomLinearLayoutManager;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已开通vip的页面
 */
public class VipIsOpenedActivity extends BaseMvpActivity<VipTagView, VipBottomPresenter> implements VipTagView {
    private static final String TAG = "VipIsOpenedActivity";
    /**
     * Assigned in setContentViewByBinding. Every other method reaches views through it, so it must
     * be set before the immersion bar, listener and view setup run.
     */
    private VipIsOpenedActivityBinding binding;
    /**
     * This one list backs the adapter for both VIP types. Each load method clears and refills it,
     * so switching type replaces rows instead of appending to them.
     */
    ArrayList<VipIsOpenedItemBean> itemList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_vip_is_opened;
    }

    @Override
    protected void setContentViewByBinding(int id) {
        // The cast assumes the layout from getLayoutId inflates to VipIsOpenedActivityBinding. A
        // different layout would throw ClassCastException here.
        binding = (VipIsOpenedActivityBinding) getContentViewByBinding(id);
    }

    @Override
    protected void initImmersionBar() {
        try {
            // The first init applies defaults. The second applies the toolbar padding, white
            // navigation bar and dark icons. The third also pads layoutCard below the status bar.
            immersionBar = ImmersionBar.with(this);

            immersionBar.init();

            immersionBar.titleBar(binding.toolbar)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .addTag("PicAndColor")
                    .init();
            immersionBar.titleBar(binding.layoutCard).init();
        } catch (Exception e) {
            // Failures are printed and swallowed, so a styling problem does not stop the page from
            // opening.
            e.printStackTrace();
        }
    }

    @Override
    public VipBottomPresenter initPresenter() {
        return new VipBottomPresenter();
    }

    @Override
    protected void initListener() {
        // Recolors the title, header and back icon as the app bar moves. They are light over the
        // expanded banner and dark once it is collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                    // IDLE, meaning partly scrolled, keeps the light style, so colors flip only
                    // when the bar is fully collapsed.
                    case IDLE:
                        binding.tvCustomTitle.setTextColor(ColorUtils.getColor(R.color.white));
                        binding.tvHeader.setTextColor(ColorUtils.getColor(R.color.white));
                        binding.ivBack.setImageResource(R.drawable.ic_back_light);
                        break;
                    case COLLAPSED:
                        binding.tvCustomTitle.setTextColor(ColorUtils.getColor(R.color.black));
                        binding.ivBack.setImageResource(R.drawable.ic_back);
                        binding.tvHeader.setTextColor(ColorUtils.getColor(R.color.black));
                        break;
                    default:
                        break;
                }
            }

        });

        binding.setListener(new ClickCallback() {
            // One debouncer per listener drops rapid repeat clicks. Tracking at the end of onClick
            // still runs for every click, including dropped ones.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    int id = v.getId();
                    if (id == R.id.rl_common_question) {
                        // Always opens the question list with "4", whatever VIP type this page is
                        // showing.
                        AllVipQuestionActivity.goHere(VipIsOpenedActivity.this, "4");
                    } else if (id == R.id.layout_upgrade_banner || id == R.id.tv_upgrade) {
                        // For a type "4" user, the upgrade goes to VIP type "5". It uses
                        // openVipByType with a no-op callback when the profile has operate "010",
                        // and openVipWithCategory otherwise. If neither "4" nor "3" applies, the
                        // click does nothing.
                        if (UserUtils.isVipRecently("4")) {
                            if (UserInstance.getInstance().getProfile().haveOperate("010")) {
                                VipOpenHelper.openVipByType(VipIsOpenedActivity.this.activity, "5", "VIP已开通页", new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult ccResult) {
                                    }
                                });
                            } else {
                                VipOpenHelper.openVipWithCategory(VipIsOpenedActivity.this.activity, "5", "VIP已开通页", null);
                            }
                        } else if (UserUtils.isVipRecently("3")) {
                            // Experience users get the type "3" list reloaded, guarded by a type
                            // "3" VipUserCondition. Others get the type "4" list, guarded by a
                            // type "4" condition. Both chains share one SingleCall keyed by this
                            // class's simple name.
                            if (isExperienceUser()) {
                                SingleCall.getById(VipIsOpenedActivity.this.getClass().getSimpleName())
                                        .addCallbackFirst(new Callback() {
                                            @Override
                                            public void call() {
                                                loadShengxueItems();
                                            }
                                        })
                                        .appendCondition(new VipUserCondition(VipIsOpenedActivity.this, "3", true))
                                        .proceed();
                            } else {
                                SingleCall.getById(VipIsOpenedActivity.this.getClass().getSimpleName())
                                        .addCallbackFirst(new Callback() {
                                            @Override
                                            public void call() {
                                                loadDuokuiItems();
                                            }

                                        })
                                        .appendCondition(new VipUserCondition(VipIsOpenedActivity.this, "4", true))
                                        .proceed();
                            }
                        }
                    } else if (id == R.id.ivBack) {
                        finishPost();
                    } else if (id == R.id.tvMore) {
                        CommonUtils.openKfWithPrompt(VipIsOpenedActivity.this);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void initData() {
        // Only the first matching type loads. A user recently VIP of both "4" and "3" sees the "4"
        // list and the "4" service note.
        if (UserUtils.isVipRecently("4")) {
            loadDuokuiItems();
            getServiceNote(this, "4");
        } else if (UserUtils.isVipRecently("3")) {
            loadShengxueItems();
            getServiceNote(this, "3");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.scrollView.requestFocus();
        // With nested scrolling off, the list does not scroll on its own inside scrollView.
        binding.recyclerView.setNestedScrollingEnabled(false);
        String allHead = UserInstance.getInstance().getProfile().getAllHead();
        // Loads the avatar as a circle, using user_default_icon as the placeholder.
        ImageLoaderUtil.getInstance().loadCircleImage(allHead, R.drawable.user_default_icon, binding.ivHead);
        binding.tvName.setText(UserUtils.getNickname());

        String vip_hGrade = UserInstance.getInstance().getProfile().getVip_hGrade();
        binding.tvGrade.setText("年级：" + CommonUtils.getIgValue(vip_hGrade));
        // Both timestamps are strings converted by str2Long and formatted as yyyy.MM.dd. The text
        // reads "VIP有效期: begin-end" with each side in that form.
        binding.tvEffectTime.setText(String.format("VIP有效期: %s-%s",
                CommonUtils.formatTime("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipBTime())),
                CommonUtils.formatTime("yyyy.MM.dd", DataUtils.str2Long(UserUtils.getVipOverTime()))));
        // Must run before any load method, because those cast binding.recyclerView.getAdapter()
        // and would hit null without it.
        initRecyclerAdapter();

        // Uses the same "4"-then-"3" priority as initData. Neither type means this page does not
        // apply, so it toasts and closes.
        if (UserUtils.isVipRecently("4")) {

            applyDuokuiTheme();
        } else if (UserUtils.isVipRecently("3")) {
            applyShengxueTheme();
        } else {
            toast("非指定vip类型");
            finishPost();
        }
    }

    //已是事件中对应类型的VIP时关闭本页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(VipJump2OpenedEvent event) {
        // The page stays open if the user is not yet VIP of the event's type.
        if (UserUtils.isVip(event.getVipType())) {
            finish();
        }
    }

    /**
     * 夺魁VIP主题样式
     */
    private void applyDuokuiTheme() {
        // Sets only fixed colors and drawables with no profile lookup. Because of that it is safe
        // to call both from initViews and again after loadDuokuiItems.
        binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.tvGrade.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.ivBanner.setBackgroundResource(R.drawable.vip_opened_banner_duokui);
        binding.llCard.setBackgroundResource(R.drawable.vip_is_opened_top_card_bg_duokui);
        binding.ivUpgradeBanner.setImageResource(R.drawable.vip_is_opened_one_to_one_ad);
        binding.tvTip.setBackgroundResource(R.drawable.vip_btn_toopen_zhuanjia);
        binding.tvTip.setText("升级专家一对一");

        binding.tvCurrentCard.setText("夺魁卡");
        binding.tvCurrentCard.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.tvEffectTime.setTextColor(ColorUtils.getColor(R.color.color_d65c03));
        binding.tvFunctionTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish_duokui, 0, R.drawable.vip_title_embellish_duokui, 0);
        binding.tvQuestionTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_question_tip_duokui, 0, 0, 0);
        binding.tvServiceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish_duokui, 0, R.drawable.vip_title_embellish_duokui, 0);
    }

    /**
     * 加载夺魁卡功能列表并应用夺魁主题
     */
    private void loadDuokuiItems() {
        itemList.clear();
        // The ids 1 to 6 given to rows here select the click target in the row binder's switch.
        itemList.add(new VipIsOpenedItemBean("数据", R.drawable.vip_is_opened_item_function_ico1_duokui, "全国院校的专业录取分，招生计划", 1));
        itemList.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2_duokui, "一键告诉你当前成绩能上什么学校", 2));
        itemList.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3_duokui, "精心测算心仪院校录取概率", 3));
        itemList.add(new VipIsOpenedItemBean("模拟填报", R.drawable.vip_is_opened_item_function_ico5_duokui, "提前制定志愿计划，多维度分析志愿报告", 4));
        itemList.add(new VipIsOpenedItemBean("职业测试", R.drawable.vip_is_opened_item_function_ico6_duokui, "了解自身性格优劣势，更好发挥自身特长", 5));
        // A sixth "在线问答" row appears only when MjMsg.isBkdx() is true, so this list holds 5 or 6
        // rows.
        if (MjMsg.isBkdx()) {
            itemList.add(new VipIsOpenedItemBean("在线问答", R.drawable.vip_is_opened_item_function_ico7_duokui, "在线问答，解决志愿填报疑难", 6));
        }
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        // The whole list is replaced, so a full notifyDataSetChanged is used rather than
        // item-level updates.
        adapter.setItems(ItemModel.wrapList(itemList));
        adapter.notifyDataSetChanged();
        // Reapplying the theme matters when the upgrade click switches a type "3" page over to the
        // type "4" list. Without it the header would keep the old colors.
        applyDuokuiTheme();
    }

    /**
     * 升学VIP主题样式
     */
    private void applyShengxueTheme() {
        binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
        binding.tvGrade.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
        binding.ivBanner.setBackgroundResource(R.drawable.vip_opened_banner_shengxue);
        binding.llCard.setBackgroundResource(R.drawable.vip_is_opened_top_card_bg_shengxue);
        binding.tvTip.setBackgroundResource(R.drawable.vip_button_toopen);
        // Experience users are offered opening the type "3" card and have the grade line hidden.
        // Other users are offered the upgrade to the type "4" card.
        if (isExperienceUser()) {
            binding.tvTip.setText("开通升学卡");
            binding.tvGrade.setVisibility(View.GONE);
            binding.ivUpgradeBanner.setImageResource(R.drawable.vip_is_opened_ad_experence);
        } else {
            binding.tvTip.setText("升级夺魁卡");
            binding.tvGrade.setVisibility(View.VISIBLE);
            binding.ivUpgradeBanner.setImageResource(R.drawable.vip_is_opened_ad);
        }

        // The card label is set only after the profile request returns. On error it keeps its
        // layout default. The check reads UserUtils.isExperienceUser rather than the returned
        // profile.
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile msg) {
                if (UserUtils.isExperienceUser()) {
                    binding.tvCurrentCard.setText("体验期升学卡");
                    binding.tvCurrentCard.setTextColor(ColorUtils.getColor(R.color.color_006DE3));
                } else {
                    binding.tvCurrentCard.setText("升学卡");
                    binding.tvCurrentCard.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
                }
            }

            @Override
            public void error(String msg, Object extra) {
            }
        });
        // These colors and drawables are set right away, without waiting for the profile request
        // above.
        binding.tvEffectTime.setTextColor(ColorUtils.getColor(R.color.color_3e6188));
        binding.tvFunctionTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish, 0, R.drawable.vip_title_embellish, 0);
        binding.tvQuestionTip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_question_tip, 0, 0, 0);
        binding.tvServiceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_title_embellish, 0, R.drawable.vip_title_embellish, 0);

    }

    private void loadShengxueItems() {
        // The type "3" list has three rows, ids 1 to 3, so click cases 4 to 7 never fire here.
        itemList.clear();
        itemList.add(new VipIsOpenedItemBean("数据", R.drawable.vip_is_opened_item_function_ico1, "全国院校的专业录取分，招生计划", 1));
        itemList.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2, "一键告诉你当前成绩能上什么学校", 2));
        itemList.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3, "精心测算心仪院校录取概率", 3));

        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.recyclerView.getAdapter();
        adapter.setItems(ItemModel.wrapList(itemList));
        adapter.notifyDataSetChanged();
        // applyShengxueTheme sends its own profile request, so this method triggers two
        // getProfileByWork calls.
        applyShengxueTheme();
        // After the profile arrives, this picks the banner and price source. Experience users get
        // category "3" pricing in blue-grey. Others get category "4" pricing in orange.
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile msg) {
                if (UserUtils.isExperienceUser()) {
                    binding.ivUpgradeBanner.setImageResource(R.drawable.vip_is_opened_ad_experence);
                    ApiRequests.getVipConditionByCategory(VipIsOpenedActivity.this, "3", new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(VipIsOpenedActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                            super.onSimpleSuccess(response);

                            // The bean is chosen by findMin from the returned list. When no bean
                            // comes back, tvPrice keeps whatever text it had.
                            VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                            if (bean != null) {
                                // Builds "¥ ", the amount and " 起" in one color. The currency sign
                                // and suffix are font_12 and the amount is font_24.
                                binding.tvPrice.setText(CommonUtils2.buildStyledText("¥ ", ColorUtils.getColor(R.color.color_556f8c), true, CommonUtils2.dimenToPx(R.dimen.font_12)).append(CommonUtils2.buildStyledText(bean.getMoney(), ColorUtils.getColor(R.color.color_556f8c), true, CommonUtils2.dimenToPx(R.dimen.font_24))).append(CommonUtils2.buildStyledText(" 起", ColorUtils.getColor(R.color.color_556f8c), true, CommonUtils2.dimenToPx(R.dimen.font_12))));
                            }
                        }
                    });
                } else {
                    binding.ivUpgradeBanner.setImageResource(R.drawable.vip_is_opened_ad);
                    ApiRequests.getVipConditionByCategory(VipIsOpenedActivity.this, "4", new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(VipIsOpenedActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                            super.onSimpleSuccess(response);
                            VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                            if (bean != null) {
                                binding.tvPrice.setText(CommonUtils2.buildStyledText("¥ ", ColorUtils.getColor(R.color.color_cd7d00), true, CommonUtils2.dimenToPx(R.dimen.font_12)).append(CommonUtils2.buildStyledText(bean.getMoney(), ColorUtils.getColor(R.color.color_cd7d00), true, CommonUtils2.dimenToPx(R.dimen.font_24))).append(CommonUtils2.buildStyledText(" 起", ColorUtils.getColor(R.color.color_cd7d00), true, CommonUtils2.dimenToPx(R.dimen.font_12))));
                            }
                        }
                    });
                }
            }

            @Override
            public void error(String msg, Object extra) {
            }
        });
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    /**
     * Only the upgrade-click branch and applyShengxueTheme's top section go through this method.
     * The profile callbacks call UserUtils.isExperienceUser directly, so overriding this does not
     * change the card label, banner or price they set.
     */
    protected boolean isExperienceUser() {
        return UserUtils.isExperienceUser();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化功能列表
     */
    private void initRecyclerAdapter() {
        // Every row uses vip_item_is_opened. The default provider makes a fresh binder for each
        // row holder.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.vip_item_is_opened);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    // prepare relies on setBinding having stored this row's binding first.
                    private VipItemIsOpenedBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel itemModel, int position) {
                        super.prepare(list, itemModel, position);

                        VipIsOpenedItemBean itemBean = (VipIsOpenedItemBean) itemModel.getData();
                        itemBinding.setVipItem(itemBean);
                        // Every row except the last shows a divider. With 6 rows, positions 0 to 4
                        // show it and position 5 hides it.
                        if (position < adapter.getItemCount() - 1) {
                            itemBinding.viewDivider.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.viewDivider.setVisibility(View.GONE);
                        }
                        // A new click callback is bound on each prepare, capturing this row's
                        // itemBean. A recycled row therefore dispatches on its current item's id.
                        itemBinding.setUserInfo(new ClickCallback() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Dispatches on the row id set by the load methods. No load
                                    // method creates id 7, and any id outside 1 to 7 does nothing.
                                    switch (itemBean.getId()) {
                                        case 1:
                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivList(false, "VIP"));
                                            break;
                                        case 2:
                                            ComponentNavigator.openSmartMatch(VipIsOpenedActivity.this.activity, "VIP");
                                            break;
                                        case 3:
                                            ComponentNavigator.openProbability(VipIsOpenedActivity.this.activity, "VIP");
                                            break;
                                        case 4:
                                            ComponentNavigator.openFormOrHome(VipIsOpenedActivity.this.activity, "VIP");
                                            break;
                                        case 5:
                                            ComponentLauncher.launch(v.getContext(), new ComponentParameter.ProfessionalAssessment());
                                            break;
                                        case 6:
                                            // The Q&A page opens only after the LoginCheck
                                            // condition in this SingleCall chain.
                                            SingleCall.getDefault()
                                                    .addCallbackFirst(() -> WebLauncher.openUrl(VipIsOpenedActivity.this.activity, ApiUrls.getQaUrl()))
                                                    .appendCondition(new LoginCheck(VipIsOpenedActivity.this.activity))
                                                    .proceed();
                                            break;
                                        case 7:
                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("VIP-普通VIP"));
                                            break;
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (VipItemIsOpenedBinding) binding;
                    }
                };
            }
        });
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, false));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * 获取服务须知
     */
    private void getServiceNote(Context context, String vipType) {
        // The note loads asynchronously. On error only the base callback handling runs and
        // tvServiceContent keeps its layout text.
        VipApi.getVipServiceNote(context, vipType, new SimpleCallback<BaseBean<VipServiceNoteBean>>(context) {

            @Override
            public void onSimpleError(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<VipServiceNoteBean>> response) {
                super.onSimpleSuccess(response);
                // Assumes the success body and its extraData are non-null when setting the note
                // text.
                binding.tvServiceContent.setText(response.body().getExtraData().getNote());
            }

        });
    }
}
