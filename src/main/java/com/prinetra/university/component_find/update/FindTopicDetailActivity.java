/*
 * Topic detail page with a collapsing header, two tabs of dynamic-list fragments and publish,
 * share and more-action buttons. The presenter reports back through getDetailSuccess,
 * havePermission and noDetail, and pull-to-refresh re-requests the detail. Each tab's fragment is
 * keyed 11 or 12 and reports to-top and load-more state through EventBus; the activity caches that
 * state per tab and applies only the visible tab's copy. Publishing opens FindPublish2Activity
 * with request 7020, and the result chooses an experience or success dialog. Shares queued in
 * FindShareManager under types 102, 112 or 122 are run in onResume, and the manager's callback
 * feeds the join counter.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.alert.RoundedCornersTransform;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.FindTopicDetail2Binding;
import com.prinetra.university.component_find.bean.eventbus.FindRefreshLoadEvent;
import com.prinetra.university.component_find.bean.eventbus.FindToTopShowEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicAddOrDelDynamicNumEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicDetailRefreshEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicDetailToTopEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicJoinEvent;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.component_find.dialog.FindShareDialog;
import com.prinetra.university.component_find.fragment.FindTopicDynamicListFragment;
import com.prinetra.university.component_find.presenter.FindTopicPresent;
import com.prinetra.university.component_find.view.TopicDetailView;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.TextEllipsizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindTopicDetailActivity extends BaseMvpActivity<TopicDetailView, FindTopicPresent> implements TopicDetailView {
    /**
     * Package-visible because FindPublishMemberCallback reads it when tagging a shared dynamic.
     */
    String topicId;
    /**
     * Null until getDetailSuccess runs. The share and more buttons check it, but the counter event
     * handlers dereference it directly.
     */
    FindTopicDetailBean topicDetail;
    private FindTopicDetail2Binding contentBinding;
    private FindMoreOperateDialog moreOperateDialog;
    /**
     * One debouncer for every button, passed the clicked view on each check.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private boolean hasPermission;//true可以发布
    /**
     * Seeded from the server's dynamics_num in getDetailSuccess, then adjusted locally by
     * FindTopicAddOrDelDynamicNumEvent.
     */
    private int dynamicsNum;//动态总条数
    /**
     * Seeded from join_num in getDetailSuccess, then adjusted by FindTopicJoinEvent.
     */
    private int joinNum;//参与人数
    /**
     * Last to-top visibility reported for each tab (page 11 or 12). It is restored when the user
     * switches back to that tab.
     */
    private final FindToTopShowEvent toTopShowEventFirstTab = new FindToTopShowEvent(false, 11);
    private final FindToTopShowEvent toTopShowEventSecondTab = new FindToTopShowEvent(false, 12);
    /**
     * Latest load state per tab, replaced whenever that tab's fragment posts a
     * FindRefreshLoadEvent.
     */
    private FindRefreshLoadEvent firstTabRefreshEvent = new FindRefreshLoadEvent("FROM_FIRST_TAB", false, false);
    private FindRefreshLoadEvent secondTabRefreshEvent = new FindRefreshLoadEvent("FROM_SECOND_TAB", false, false);

    /**
     * Reused for each indicator move; it is re-cloned from the live layout every time so other
     * constraints are kept.
     */
    private final ConstraintSet tabConstraintSet = new ConstraintSet();

    private int currentTab = 11;

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The extra "topic_id" takes priority, and "id" is used only when it is missing or empty.
        topicId = getIntent().getStringExtra("topic_id");
        if (TextUtils.isEmpty(topicId)) {
            topicId = getIntent().getStringExtra("id");
        }
        // The || short-circuits, so parseInt runs only on a non-empty id. A non-numeric id throws
        // NumberFormatException, and zero or a negative id closes the page.
        if (TextUtils.isEmpty(topicId) || Integer.parseInt(topicId) <= 0) {
            ToastUtils.showShort("");
            finishPost();
            return;
        }

        // The first tab's fragment is shown at start under tag "11", matching currentTab.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content,
                FindTopicDynamicListFragment.class, FindTopicDynamicListFragment.createArguments(11, topicId), "11");
        currentTab = 11;

        // Completed shares of types 102, 112 and 122 post a join event with the dynamic id. The
        // subscriber below then adds one to joinNum.
        FindShareManager.getInstance().setCallback((pendingType, dynamicId) -> {
            if (pendingType == 102 || pendingType == 112 || pendingType == 122) {
                EventBus.getDefault().post(new FindTopicJoinEvent(dynamicId, true));
            }
        });
    }

    @Override
    public FindTopicPresent initPresenter() {
        return new FindTopicPresent();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.find_topic_detail2;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        contentBinding = (FindTopicDetail2Binding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initImmersionBar() {
        setImmersionBarDarkText(true);
    }


    /**
     * Only 1 (first tab) and 2 (second tab) change anything. The selected tab gets the font_28
     * size in black bold, and the other gets font_24 in grey.
     */
    private void setTabTextStyle(int tab) {
        if (tab == 1) {
            contentBinding.tabDynamicNewTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (getResources().getDimension(R.dimen.font_28)));
            contentBinding.tabDynamicNewTip.setTextColor(getResources().getColor(R.color.black));
            contentBinding.tabDynamicNewTip.setTypeface(null, Typeface.BOLD);

            contentBinding.tabDynamicHotTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (getResources().getDimension(R.dimen.font_24)));
            contentBinding.tabDynamicHotTip.setTextColor(getResources().getColor(R.color.color_666666));
            contentBinding.tabDynamicHotTip.setTypeface(null, Typeface.NORMAL);
        } else if (tab == 2) {
            contentBinding.tabDynamicNewTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (getResources().getDimension(R.dimen.font_24)));
            contentBinding.tabDynamicNewTip.setTextColor(getResources().getColor(R.color.color_666666));
            contentBinding.tabDynamicNewTip.setTypeface(null, Typeface.NORMAL);

            contentBinding.tabDynamicHotTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (getResources().getDimension(R.dimen.font_28)));
            contentBinding.tabDynamicHotTip.setTextColor(getResources().getColor(R.color.black));
            contentBinding.tabDynamicHotTip.setTypeface(null, Typeface.BOLD);
        }
    }

    //设置tab选项中的滚动条
    private void animateTabIndicator(int resId) {
        // 6 and 7 are ConstraintSet.START and END. The indicator's start and end are re-anchored
        // to the chosen tab's start and end.
        tabConstraintSet.clone(contentBinding.subBarLayout);
        TransitionSet transitionSet = new AutoTransition();
        transitionSet.setDuration(100L);
        tabConstraintSet.clear(R.id.tab_index, 6);
        tabConstraintSet.clear(R.id.tab_index, 7);
        tabConstraintSet.connect(R.id.tab_index, 6, resId, 6);
        tabConstraintSet.connect(R.id.tab_index, 7, resId, 7);
        // beginDelayedTransition must run before applyTo, so the constraint change animates over
        // 100 ms instead of jumping.
        TransitionManager.beginDelayedTransition(contentBinding.subBarLayout, transitionSet);
        tabConstraintSet.applyTo(contentBinding.subBarLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindToTopShowEvent event) {
        if (event.getCurPage() == 11) {//第一个Tab
            toTopShowEventFirstTab.setNeedShowToTopBtn(event.isNeedShowToTopBtn());
        } else if (event.getCurPage() == 12) {
            toTopShowEventSecondTab.setNeedShowToTopBtn(event.isNeedShowToTopBtn());
        }
        if (event.getCurPage() == currentTab) {
            contentBinding.toTopButton.setVisibility(event.isNeedShowToTopBtn() ? View.VISIBLE : View.INVISIBLE);
        }
    }


    @Override
    public void havePermission(boolean has) {
        hasPermission = has;
        contentBinding.toPublishButton.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindRefreshLoadEvent event) {
        if (event.getFrom().equals("FROM_FIRST_TAB")) {
            firstTabRefreshEvent = event;
        } else if (event.getFrom().equals("FROM_SECOND_TAB")) {
            secondTabRefreshEvent = event;
        }
        if (currentTab == 11) {
            contentBinding.refreshLayout.noMoreDataDelay(firstTabRefreshEvent.isLoadMoreFinished(), firstTabRefreshEvent.isEmpty());
        } else if (currentTab == 12) {
            contentBinding.refreshLayout.noMoreDataDelay(secondTabRefreshEvent.isLoadMoreFinished(), secondTabRefreshEvent.isEmpty());
        } else {
            contentBinding.refreshLayout.noMoreDataDelay(true, false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicAddOrDelDynamicNumEvent event) {
        if (event.isAddOrSub()) {    //增加
            dynamicsNum++;
            contentBinding.tipText.setText(String.format("%s条动态 | %s浏览 | %s人参与", CommonUtils.formatCount(dynamicsNum), CommonUtils.formatCountStr(topicDetail.getView_num()), CommonUtils.formatCountStr(topicDetail.getJoin_num())));
        } else { //减少
            dynamicsNum--;
            contentBinding.tipText.setText(String.format("%s条动态 | %s浏览 | %s人参与", CommonUtils.formatCount(dynamicsNum), CommonUtils.formatCountStr(topicDetail.getView_num()), CommonUtils.formatCountStr(topicDetail.getJoin_num())));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicJoinEvent event) {
        if (event.isAddOrSub()) {
            joinNum++;
            contentBinding.tipText.setText(String.format("%s条动态 | %s浏览 | %s人参与", CommonUtils.formatCountStr(topicDetail.getDynamics_num()), CommonUtils.formatCountStr(topicDetail.getView_num()), CommonUtils.formatCount(joinNum)));
        } else {
            joinNum--;
            contentBinding.tipText.setText(String.format("%s条动态 | %s浏览 | %s人参与", CommonUtils.formatCountStr(topicDetail.getDynamics_num()), CommonUtils.formatCountStr(topicDetail.getView_num()), CommonUtils.formatCount(joinNum)));
        }
    }


    @Override
    protected void initData() {
        presenter.recordTopicView(this, topicId);
        presenter.checkPermission(this);
    }

    @Override
    protected void initListener() {
        //appBar的监听
        contentBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Offset 0 means the bar is fully expanded, so the toolbar is hidden and the action
            // bar is transparent. Between expanded and collapsed, alpha is the scrolled fraction.
            // For example, a range of 300 and an offset of -150 give 0.5, and values above 0.95 or
            // below 0.05 snap to 1 or 0.
            if (verticalOffset == 0) {
                contentBinding.actionBarTitle.setVisibility(View.GONE);
                contentBinding.toolbar.setVisibility(View.INVISIBLE);
                contentBinding.toolbar.setAlpha(0f);
                contentBinding.actionBarLayout.setAlpha(1f);
                contentBinding.actionBarLayout.setBackgroundColor(ContextCompat.getColor(FindTopicDetailActivity.this, R.color.transparent));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                contentBinding.actionBarTitle.setVisibility(View.VISIBLE);
                contentBinding.toolbar.setVisibility(View.VISIBLE);
                contentBinding.toolbar.setAlpha(1f);
            } else {
                float alpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                contentBinding.toolbar.setAlpha(alpha);
                contentBinding.toolbar.setVisibility(View.VISIBLE);
                contentBinding.actionBarLayout.setAlpha(alpha);
                if (alpha > 0.95) {
                    contentBinding.actionBarLayout.setAlpha(1f);
                } else if (alpha < 0.05) {
                    contentBinding.actionBarLayout.setAlpha(0f);
                }
            }
        });

        contentBinding.backButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                finishPost();
            }
        });

        contentBinding.back2Button.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                finishPost();
            }
        });

        contentBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadTopicDetail(FindTopicDetailActivity.this, topicId);
                EventBus.getDefault().post(new FindTopicDetailRefreshEvent(true));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new FindTopicDetailRefreshEvent(false));
            }
        });

        contentBinding.shareButton.setOnClickListener(v -> {
            // Ignored until the detail has loaded. The dialog's action only queues the share under
            // type 102, and onResume runs it.
            if (clickFilter.isValidClick(v) && topicDetail != null) {
                BasePopupView popupView = new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(
                        new FindShareDialog(FindTopicDetailActivity.this, topicDetail.getTitle(), topicDetail.getContent(), topicDetail.getBackground_img_url(), true, v1 -> {
                            FindDynamicBean bean = new FindDynamicBean();
                            bean.setTopic_id(topicId);
                            bean.setShare_type("1");
                            FindShareManager.getInstance().setDynamicBean(bean).setPendingType(102);
                        }));
                popupView.show();
            }
        });

        contentBinding.moreButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v) && topicDetail != null) {
                // Built once with the uid of the detail loaded at first click and reused
                // afterwards. Only the topic-level actions are enabled.
                if (moreOperateDialog == null) {
                    moreOperateDialog = new FindMoreOperateDialog(FindTopicDetailActivity.this, topicDetail.getUid(), new TopicDetailMoreListener(FindTopicDetailActivity.this));
                }
                moreOperateDialog.setCanShowDynamic(false);
                moreOperateDialog.setCanShowComment(false);
                moreOperateDialog.setCanShowReply(false);
                BasePopupView popupView = new XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(moreOperateDialog);
                popupView.show();
            }
        });


        // Shown unconditionally at setup, so it stays visible until havePermission(false) hides
        // it.
        contentBinding.toPublishButton.setVisibility(View.VISIBLE);
        //发布Btn
        contentBinding.toPublishButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                Intent intent = new Intent(this, FindPublish2Activity.class);
                // topicDetail is still null if the detail has not loaded yet.
                intent.putExtra("topic", topicDetail);
                // The activity start is registered as the callback, LoginCheck is appended as a
                // condition, and proceed starts the chain.
                SingleCall.getDefault().addCallbackFirst(() -> startActivityForResult(intent, 7020))
                        .appendCondition(new LoginCheck(this))
                        .proceed();
            }
        });

        contentBinding.toTopButton.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Expands the header here and lets the fragment scroll its own list to the top.
                contentBinding.appBar.setExpanded(true);
                EventBus.getDefault().post(new FindTopicDetailToTopEvent());
            }
        });

        contentBinding.tabDynamicNewLayout.setOnClickListener(v -> {
            // The order is: move the indicator, restyle the labels, swap the fragment, set
            // currentTab, then restore that tab's cached to-top visibility. The publish button is
            // only re-shown here and never hidden.
            if (clickFilter.isValidClick(v)) {
                animateTabIndicator(R.id.tab_dynamic_new);
                setTabTextStyle(1);
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content,
                        FindTopicDynamicListFragment.class,
                        FindTopicDynamicListFragment.createArguments(11, topicId),
                        "11");
                currentTab = 11;
                contentBinding.toTopButton.setVisibility(toTopShowEventFirstTab.isNeedShowToTopBtn() ? View.VISIBLE : View.INVISIBLE);
                if (hasPermission)
                    contentBinding.toPublishButton.setVisibility(View.VISIBLE);
            }
        });
        contentBinding.tabDynamicHotLayout.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                animateTabIndicator(R.id.tab_dynamic_hot);
                setTabTextStyle(2);
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content,
                        FindTopicDynamicListFragment.class, FindTopicDynamicListFragment.createArguments(12, topicId), "12");
                currentTab = 12;
                contentBinding.toTopButton.setVisibility(toTopShowEventSecondTab.isNeedShowToTopBtn() ? View.VISIBLE : View.INVISIBLE);
                if (hasPermission)
                    contentBinding.toPublishButton.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public void noDetail() {
        // Only reveals the empty-topic layout; the rest of the page is left as is.
        contentBinding.noTopicLayout.setVisibility(View.VISIBLE);
    }


    //******************************数据的显示*****************************************************

    @Override
    public void getDetailSuccess(FindTopicDetailBean data) {
        // Assigned before the null check, so a null result also clears the previously loaded
        // detail.
        topicDetail = data;
        if (data == null) return;
        // Rounded corners of dimen_10, with no square corners. The same options are used for the
        // head image and the background image.
        final RoundedCornersTransform transform = new RoundedCornersTransform(this, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10));
        transform.setSquareCorners(false, false, false, false);
        RequestOptions options = new RequestOptions().placeholder(android.R.color.transparent).transform(transform);
        Glide.with(this).load(data.getImg_url()).apply(options).into(contentBinding.headImage);
        contentBinding.titleText.setText(data.getTitle());
        contentBinding.actionBarTitle.setText(data.getTitle());
        contentBinding.tipText.setText(String.format("%s条动态 | %s浏览 | %s人参与"
                , CommonUtils.formatCountStr(data.getDynamics_num())
                , CommonUtils.formatCountStr(data.getView_num())
                , CommonUtils.formatCountStr(data.getJoin_num())));

        // Both counts must be integer strings, or parseInt throws. They seed the counters that the
        // EventBus handlers adjust.
        dynamicsNum = Integer.parseInt(data.getDynamics_num());
        joinNum = Integer.parseInt(data.getJoin_num());

        // No labels hides both label views, one label fills the first, and two or more show only
        // the first two.
        if (data.getLabel_list().isEmpty()) {
            contentBinding.label1Text.setVisibility(View.INVISIBLE);
            contentBinding.label2Text.setVisibility(View.INVISIBLE);
        } else {//设置标签
            if (data.getLabel_list().size() >= 2) {
                contentBinding.label1Text.setVisibility(View.VISIBLE);
                contentBinding.label2Text.setVisibility(View.VISIBLE);
                contentBinding.label1Text.setText(data.getLabel_list().get(0).getName());
                contentBinding.label2Text.setText(data.getLabel_list().get(1).getName());
            } else {
                contentBinding.label1Text.setVisibility(View.VISIBLE);
                contentBinding.label2Text.setVisibility(View.INVISIBLE);
                contentBinding.label1Text.setText(data.getLabel_list().get(0).getName());
            }
        }

        //设置内容，超过两行时折叠
        final TextView contentTv = contentBinding.contentText;
        final String content = data.getContent();
        contentTv.setText(content);
        // Posted so the view has been measured. Its width minus horizontal padding is the space
        // the text is ellipsized into, over 2 lines.
        contentTv.post(() ->
                TextEllipsizer.getInstance().setExpandableText(activity, contentTv, content, 2, contentTv.getWidth() - contentTv.getPaddingLeft() - contentTv.getPaddingRight()));

        contentTv.setOnClickListener(v -> {
            // A tap replaces the ellipsized text with the full content.
            contentTv.setText(data.getContent());
        });

        // The image area is hidden when there is no background URL, but Glide is still asked to
        // load it.
        contentBinding.imageFls.setVisibility(TextUtils.isEmpty(data.getBackground_img_url()) ? View.GONE : View.VISIBLE);
        Glide.with(this).load(data.getBackground_img_url()).apply(options).into(contentBinding.imageView);

    }

    /**
     * 返回监听
     *
     * @param requestCode 请求来的code
     * @param resultCode  请求来的结果
     * @param data        请求的Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result does nothing, including not refreshing the tab.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 7020 && data != null) {
            // Under-review branch: a level-up shows the level dialog. Otherwise, a positive
            // add_experience_num shows dialog type 9 with that number (for example "5"), and zero
            // shows type 8. No listener is passed here, so nothing is shared.
            if (data.getBooleanExtra("FIND_PUBLISH_CHECKING", false)) {//是否在审核中，成功或失败
                FindExperienceBean experienceBean = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
                if (experienceBean != null) {
                    if (experienceBean.getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(activity, experienceBean.getUp_experience_level_name());
                    } else {
                        String addExperienceNum = experienceBean.getAdd_experience_num();
                        if (Integer.parseInt(addExperienceNum) > 0) {
                            FindDialogs.showOperateSuccessDialog(activity, 9, addExperienceNum, true, true, false, null);
                        } else {
                            FindDialogs.showOperateSuccessDialog(activity, 8, "", true, true, false, null);
                        }
                    }
                }

            } else {//成功
                FindDynamicBean dynamicBean = (FindDynamicBean) data.getSerializableExtra("FIND_PUBLISH_DYNAMIC");
                // A missing dynamic is replaced with an empty bean, so the share flow still has
                // one to fill.
                if (dynamicBean == null) {
                    dynamicBean = new FindDynamicBean();
                }
                FindExperienceBean experienceBean = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
                String uploadResultStr = data.getStringExtra("FIND_PUBLISH_UPLOAD_RESULT");
                List<UploadResultBean> uploadResults = null;
                // The upload results arrive as a JSON string. The TypeToken keeps the
                // UploadResultBean element type, and an empty string leaves the list null.
                if (!TextUtils.isEmpty(uploadResultStr)) {
                    Gson gson = new Gson();
                    uploadResults = gson.fromJson(uploadResultStr, new TypeToken<List<UploadResultBean>>() {
                    }.getType());
                }
                if (experienceBean != null) {
                    if (experienceBean.getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(activity, experienceBean.getUp_experience_level_name());
                    } else {
                        String addExperienceNum = experienceBean.getAdd_experience_num();
                        // Type 5 when experience was gained, otherwise 4. Only this non-level-up
                        // path attaches FindPublishSuccessListener, which leads to the member-info
                        // fetch and the share dialog.
                        int type = Integer.parseInt(addExperienceNum) > 0 ? 5 : 4;
                        FindDialogs.showOperateSuccessDialog(activity, type, addExperienceNum, true, true, false,
                                new FindPublishSuccessListener(this, dynamicBean, experienceBean, uploadResults));
                    }
                }
            }
            // Re-runs the first tab's click handler so the newest list is shown after either
            // publish outcome.
            contentBinding.tabDynamicNewLayout.callOnClick();
        }else if (requestCode == 7021){
            // The more dialog is dismissed first so the 1500 ms success notice shows on top of the
            // page.
            if (moreOperateDialog != null && moreOperateDialog.isShow())
                moreOperateDialog.dismiss();
            FindDialogs.showWarmingDialog(activity, "", R.drawable.find_toast_icon_success, 1500L, false, false, true, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs any share queued under each pending type. Type 102 comes from this page's share
        // button and 112 from FindPublishMemberCallback; the manager's callback set in initViews
        // then posts the join event.
        FindShareManager.getInstance().share(this, 102);
        FindShareManager.getInstance().share(this, 112);
        FindShareManager.getInstance().share(this, 122);
    }
}
