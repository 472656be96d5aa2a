/*
 * Shows a user's profile page: a header with avatar, badge, nickname, location and intro, follow,
 * fans and like counts, and a tabbed list of posts hosted in FindDynamicListFragment2. initViews
 * reads the author uid from the intent, decides whether the viewer owns the profile and shows the
 * first list tab. initData asks the presenter for member info and stats, whose view callbacks
 * cache them in memberInfo and personInfoStat and bind them to the header. Clicks, activity
 * results, EventBus events and onResume all feed back into those same load-and-bind paths. The
 * collapsing app bar's offset drives the toolbar fade and icon swaps, while pull-to-refresh and
 * load-more gestures reach the list fragments only through posted FindPersonCenterRefreshEvent
 * objects.
 */
package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindPersonInfoStatBean;
import com.prinetra.university.common_work.bean.UpdateFollowListEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.dialog.DialogFindLikedStat;
import com.prinetra.university.common_work.ui.activity.UserInfoEditActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.PictureSelectorUtil;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.PersonCenterBinding;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicListRefreshForPublishEvent;
import com.prinetra.university.component_find.bean.eventbus.FindPersonCenterRefreshEvent;
import com.prinetra.university.component_find.bean.eventbus.FindRefreshLoadEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.component_find.dialog.FindDynamicTypeChooseDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.component_find.dialog.FindShareDialog;
import com.prinetra.university.component_find.dialog.FindUpdateHeadDialog;
import com.prinetra.university.component_find.dialog.UpdateHeadSuccessDialog;
import com.prinetra.university.component_find.fragment.FindDynamicListFragment2;
import com.prinetra.university.component_find.presenter.FindUserPresent;
import com.prinetra.university.component_find.view.PersonInfoView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PersonInfoView itself, so the FindUserPresent created in initPresenter delivers its
 * results to the override methods of this class (getMemberInfoSuccess, getPersonInfoSuccess,
 * concernUserDone, noUser, saveHeadSuccess).
 */
public class FindPersonCenterActivity extends BaseMvpActivity<PersonInfoView, FindUserPresent> implements PersonInfoView {
    /**
     * One debouncer shared by every click listener below; a handler body runs only when
     * isValidClick accepts the tapped view.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    PersonCenterBinding binding;
    /**
     * Reused by moveTabIndicator, which clones the current tab container layout into it on each
     * call, so no constraint state carries over between moves.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();
    /**
     * Starts as an empty bean and is replaced wholesale by getMemberInfoSuccess, the share flow
     * and the 7004 edit result; the intro and head path are also patched in place.
     */
    FindMemberInfo memberInfo = new FindMemberInfo();
    /**
     * Read in initViews from the "authorUid" extra that createIntent writes; every load, follow
     * and navigation call is keyed on it.
     */
    String authorUid;
    /**
     * True only when authorUid is non-empty and equals the logged-in uid; picks which compact
     * header widgets the collapse listener toggles and whether the intro is editable.
     */
    private boolean isSelf;
    /**
     * Latest stats bean; read by both follow buttons, the liked-stat dialog, the type filter
     * dialog and onBackPressed, so those see counts as of the last load.
     */
    private FindPersonInfoStatBean personInfoStat = new FindPersonInfoStatBean();
    private FindUpdateHeadDialog headDialog;
    private FindMoreOperateDialog moreOperateDialog;

    /**
     * Last paging state reported for each list tab, kept so switching tabs can show the right
     * footer; both start as not finished and not empty until an event arrives.
     */
    private FindRefreshLoadEvent firstTabEvent = new FindRefreshLoadEvent("FROM_FIRST_TAB", false, false);
    private FindRefreshLoadEvent secondTabEvent = new FindRefreshLoadEvent("FROM_SECOND_TAB", false, false);
    /**
     * 11 marks the posts tab (fragment type 21) and 12 the liked tab (fragment type 22); the
     * FindRefreshLoadEvent handler uses it to choose which cached state drives the footer.
     */
    private int currentTab = 11;
    /**
     * Passed into the fragment arguments whenever a tab is selected and into the type filter
     * dialog; the first fragment built in initViews uses 0 directly.
     */
    int filterType = 0;
    /**
     * True only when the "isClockIn" extra is exactly the string "true"; forwarded to every list
     * fragment created here.
     */
    private boolean fromFlag;

    /**
     * Lets onResume skip its reload on the first call, so only returning to this screen re-fetches
     * the header data and refreshes the list.
     */
    private boolean isFirstResume = true;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDynamicListRefreshForPublishEvent event){
        // A publish event reloads member info and stats so the header counts include the new post.
        initData();
    }

    //更新身份标识
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateDynamicEvent event){
        // Events without a detail bean are ignored.
        if(event == null || event.getDynamicDetailBean() == null){
            return;
        }
        // The badge is changed only when the updated post belongs to the author shown on this
        // page.
        if(event.getDynamicDetailBean().getUid().equals(authorUid)){
            int identityIcon = FindActionHelper.getBadgeIcon(event.getDynamicDetailBean().getRole(), event.getDynamicDetailBean().getExperience_level());
            binding.likeIcon.setImageResource(identityIcon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateUserEvent event){
        if(event == null || event.getInfo() == null){
            return;
        }
        // Unlike the post event, this handler sets the badge from the event's info without
        // comparing any uid.
        int identityIcon = FindActionHelper.getBadgeIcon(event.getInfo().getRole(), event.getInfo().getExperience_level());
        binding.likeIcon.setImageResource(identityIcon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindRefreshLoadEvent event){
        // Each event first updates the cached state of the tab it names; events with any other tag
        // only reach the footer logic below.
        if(event.getFrom().equals("FROM_FIRST_TAB")){
            firstTabEvent = event;
        }else if(event.getFrom().equals("FROM_SECOND_TAB")){
            secondTabEvent = event;
        }
        // The footer always reflects the visible tab: for example, on tab 12 a first-tab event
        // reporting finished only updates firstTabEvent, and the footer is still set from
        // secondTabEvent. Any other tab value forces the finished, non-empty state.
        if(currentTab == 11){
            binding.refreshLayout.noMoreDataDelay(firstTabEvent.isLoadMoreFinished(), firstTabEvent.isEmpty());
        }else if(currentTab == 12){
            binding.refreshLayout.noMoreDataDelay(secondTabEvent.isLoadMoreFinished(), secondTabEvent.isEmpty());
        }else{
            binding.refreshLayout.noMoreDataDelay(true, false);
        }
    }

    /**
     * 更新切换的状态
     * @param type
     */
    private void updateTabStyle(int type){
        // Type 1 emphasizes identityText (posts tab label) at font_28, bold and black while
        // vipText drops to font_26 normal; type 2 swaps the two. Any other value leaves both
        // labels as they are.
        switch (type){
            case 1:
                binding.identityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_28));
                binding.identityText.setTextColor(getResources().getColor(R.color.black));
                binding.identityText.setTypeface(null, Typeface.BOLD);

                binding.vipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_26));
                binding.vipText.setTextColor(getResources().getColor(R.color.color_333333));
                binding.vipText.setTypeface(null, Typeface.NORMAL);

                break;
            case 2:
                binding.identityText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_26));
                binding.identityText.setTextColor(getResources().getColor(R.color.color_333333));
                binding.identityText.setTypeface(null, Typeface.NORMAL);

                binding.vipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) getResources().getDimension(R.dimen.font_28));
                binding.vipText.setTextColor(getResources().getColor(R.color.black));
                binding.vipText.setTypeface(null, Typeface.BOLD);
                break;
        }
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Mutates and returns the given intent, storing the uid under the same "authorUid" key that
     * initViews reads back.
     */
    public static Intent createIntent(Intent it, String uid) {
        it.putExtra("authorUid", uid);
        return it;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Stores the inflated layout binding; every other method reaches its views through this
        // field.
        binding = (PersonCenterBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public FindUserPresent initPresenter() {
        return new FindUserPresent();
    }


    @Override
    protected void initListener() {
        // Offset 0 means fully expanded, a magnitude equal to or beyond the total scroll range
        // means fully collapsed, and anything between is the fading state.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {//展开
                binding.avatarImage.setImageResource(R.drawable.find_nav_icon_back_white);
                binding.moreIcon.setImageResource(R.drawable.find_icon_share_white);
                binding.messageIcon.setImageResource(R.drawable.find_icon_more_white);
                binding.titleText.setTextColor(ColorUtils.getColor(R.color.white));
                binding.titleText.setBackground(ResourceUtils.getDrawable(R.drawable.shape_rectangle_solid_30ffffff_corner_1px_stroke_80ffffff));

                // Expanded: white icons over the header image, and the compact toolbar is hidden.
                binding.toolbar.setVisibility(View.INVISIBLE);
                binding.toolbar.setAlpha(0);

                binding.toolbarLayout.setAlpha(1.0f);
                binding.toolbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));


                binding.collectLayout.setBackground(ResourceUtils.getDrawable(R.color.color_312f3c));
                // Only the compact widgets for the current role are toggled: the avatar and name
                // strip for the owner, the small follow button with avatar and status text for a
                // visitor.
                if(isSelf){
                    binding.bottomLineView.setVisibility(View.GONE);
                    binding.bottomIcon.setVisibility(View.GONE);
                    binding.bottomText.setVisibility(View.GONE);
                }else{
                    binding.bottomDivider.setVisibility(View.GONE);
                    binding.statusIcon.setVisibility(View.GONE);
                    binding.statusText.setVisibility(View.GONE);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {//收缩
                binding.avatarImage.setImageResource(R.drawable.find_nav_icon_back_black);
                binding.moreIcon.setImageResource(R.drawable.find_icon_share);
                binding.messageIcon.setImageResource(R.drawable.find_icon_more_black);
                binding.titleText.setTextColor(ColorUtils.getColor(R.color.black));
                binding.titleText.setBackground(ResourceUtils.getDrawable(R.drawable.shape_rectangle_solid_ffffff_corner_1px_stroke_999999));

                // Collapsed: switches to dark icons and a white background and shows the same
                // role-specific compact widgets that the expanded branch hides.
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.toolbar.setAlpha(1);

                binding.collectLayout.setBackground(ResourceUtils.getDrawable(R.color.white));
                if(isSelf){
                    binding.bottomLineView.setVisibility(View.VISIBLE);
                    binding.bottomIcon.setVisibility(View.VISIBLE);
                    binding.bottomText.setVisibility(View.VISIBLE);
                }else{
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.statusText.setVisibility(View.VISIBLE);
                }

            } else {//中间状态

                // Scroll progress from 0 to 1; for example, an offset of -150 with a range of 300
                // gives 0.5, so both toolbar views are half transparent.
                float fraction = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                binding.toolbar.setAlpha(fraction);
                binding.toolbar.setVisibility(View.VISIBLE);

                binding.toolbarLayout.setVisibility(View.VISIBLE);
                binding.toolbarLayout.setAlpha(fraction);

                binding.collectLayout.setBackground(ResourceUtils.getDrawable(R.color.color_312f3c));

                // Only toolbarLayout snaps: above 0.6 it is fully opaque and below 0.05 fully
                // transparent, so 0.7 gives 1, 0.03 gives 0 and 0.5 stays 0.5; the toolbar itself
                // follows the fraction exactly.
                if (fraction > 0.6) {
                    binding.toolbarLayout.setAlpha(1f);
                } else if (fraction < 0.05) {
                    binding.toolbarLayout.setAlpha(0f);
                }

            }
        });


        //返回
        binding.avatarImage.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                onBackPressed();
            }
        });

        //每日任务
        binding.identityContainer.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Request code 7013 is handled in onActivityResult by reloading member info and
                // stats.
                gotoActivityForResult(FindDailyTaskActivity.class, 7013);
            }
        });

        //分享-获取数据打开分享
        binding.moreIcon.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Fetches fresh member info before sharing and replaces the cached bean, so the
                // share dialog shows current data.
                if(memberInfo != null) {
                    presenter.loadMemberInfoThen(activity, authorUid, data -> {
                        memberInfo = (FindMemberInfo) data;
                        FindShareDialog dialog = new FindShareDialog(getThisActivity(), memberInfo, 4,
                                shareType -> {
                                    // Choosing a share target only records a pending share of type
                                    // 103 with share type "5"; onResume later calls
                                    // FindShareManager.share with 103 when this screen comes back.
                                    FindDynamicBean bean = new FindDynamicBean();
                                    bean.setShare_type("5");
                                    FindShareManager.getInstance().setDynamicBean(bean).setPendingType(103);
                                });
                        new XPopup.Builder(getThisActivity())
                                .dismissOnTouchOutside(true)
                                .asCustom(dialog)
                                .show();
                    });
                }
            }
        });
        //更多
        binding.messageIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // The dialog is built once and reused, but its three visibility flags are reset on
                // every open so the dynamic, comment and reply options stay hidden. A 7021 result
                // dismisses it if it is showing.
                if (moreOperateDialog == null) {
                    moreOperateDialog = new FindMoreOperateDialog(this, authorUid, new PersonCenterMoreListener(this));
                }
                moreOperateDialog.setCanShowDynamic(false);
                moreOperateDialog.setCanShowComment(false);
                moreOperateDialog.setCanShowReply(false);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(moreOperateDialog)
                        .show();
            }
        });

        //个人中心-头像
        binding.postIcon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Ownership is checked against the logged-in uid directly rather than through
                // isSelf.
                if (authorUid.equals(UserUtils.getUid())) {//点击头像打开修改头像弹窗
                    // Prefers the local head path stored by saveHeadSuccess, so a just-uploaded
                    // avatar appears before the server copy is reloaded.
                    String path = TextUtils.isEmpty(memberInfo.getHeadPath()) ? ConfigUtil.toFullImageUrl(memberInfo.getHead()) : memberInfo.getHeadPath();
                    headDialog = new FindUpdateHeadDialog(getThisActivity(), path, o -> {
                        // Picks a single image; the choice comes back through onActivityResult
                        // under PictureConfig.CHOOSE_REQUEST, which starts the upload.
                        PictureSelectorUtil.pickImages(getThisActivity(), SelectMimeType.ofImage(), 1, true, true, true);
                    });
                    // Touch outside, back and drag cannot close this dialog; saveHeadSuccess
                    // dismisses it after a successful upload.
                    new XPopup.Builder(getBaseContext())
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .enableDrag(false)
                            .asCustom(headDialog)
                            .show();
                }else{//点击头像预览大图
                    // Visitors get a full-screen preview of the server avatar, wrapped as a
                    // one-item list opened at index 0.
                    List<LocalMedia> resultArray = new ArrayList<>();
                    LocalMedia resultItem = new LocalMedia();
                    resultItem.setPath(ConfigUtil.toFullImageUrl(memberInfo.getHead()));
                    resultArray.add(resultItem);
                    PictureSelectorFixed.previewImages(activity, 0, resultArray);
                }
            }
        });


        //勋章点击
        binding.likeIcon.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Only the owner's badge opens the level web page; for other users the tap does
                // nothing.
                if(authorUid.equals(UserUtils.getUid())) {
                    //打开web页面
                    AdBean bean = new AdBean();
                    bean.setAddr(ApiUrls.buildWebUrl("/web/bkdx_h5/index.html#/collegeCircle/myLevelIndex"));
                    IntentUtil.handleAdClick(this, bean);
                }
            }
        });

        //修改简介
        binding.nameText.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Only the owner can edit the intro; request 7003 returns the new text under
                // "FIND_INTRO".
                if(isSelf) {
                    Intent intent = new Intent(getThisActivity(), UserInfoEditActivity.class);
                    intent.putExtra("EDIT_TYPE", 3);
                    intent.putExtra("CONTENT", memberInfo.getIntro());
                    startActivityForResult(intent, 7003);
                }
            }
        });

        //关注
        binding.followLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Only the owner can open the follow list page; visitors get a privacy toast
                // instead.
                if(authorUid.equals(UserUtils.getUid())) {
                    //打开web页面
                    AdBean bean = new AdBean();
                    bean.setAddr(ApiUrls.buildWebUrl("/web/bkdx_h5/index.html#/collegeCircle/attentionAndFans/Attention"));
                    IntentUtil.handleAdClick(this, bean);
                }else{
                    ToastUtils.showShort( "由于用户隐私，关注列表不可见");
                }
            }
        });
        //粉丝
        binding.fansLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                if(authorUid.equals(UserUtils.getUid())) {
                    //打开web页面
                    AdBean bean = new AdBean();
                    bean.setAddr(ApiUrls.buildWebUrl("/web/bkdx_h5/index.html#/collegeCircle/attentionAndFans/Fans"));
                    IntentUtil.handleAdClick(this, bean);
                }else{
                    ToastUtils.showShort("由于用户隐私，粉丝列表不可见");
                }
            }
        });
        //获赞
        binding.likeLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // The dialog receives the stats bean as of the last load.
                DialogFindLikedStat dialog = new DialogFindLikedStat(this, personInfoStat);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(dialog)
                        .show();
            }
        });
        //去填写
        binding.infoLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Request 7004 returns the edited member bean under "FIND_FIND_EDIT_INFO".
                Intent intent = FindEditInfoActivity.createIntent(new Intent(getThisActivity(), FindEditInfoActivity.class), authorUid);
                startActivityForResult(intent, 7004);
            }
        });

        //设置
        binding.backIcon.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                gotoActivity(FindSettingActivity.class);
            }
        });

        //关注按钮
        binding.postText.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // A concern status of "1" or "2" counts as already following; that flag goes to
                // the presenter with the author uid, and concernUserDone reloads the header
                // afterwards.
                boolean whetherFollow = personInfoStat.getConcern_status().equals("1") || personInfoStat.getConcern_status().equals("2");
                presenter.focusUser(activity, whetherFollow, authorUid, UserUtils.getNickname());
            }
        });
        binding.bottomDivider.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // The compact follow button in the collapsed toolbar repeats the header button's
                // logic.
                boolean whetherFollow = personInfoStat.getConcern_status().equals("1") || personInfoStat.getConcern_status().equals("2");
                presenter.focusUser(activity, whetherFollow, authorUid, UserUtils.getNickname());
            }
        });

        //动态
        binding.identityLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // Selecting a tab moves the indicator, restyles the labels, shows the list
                // fragment tagged "21" with the current filter, and records tab 11 so the footer
                // follows this tab's paging state.
                moveTabIndicator(R.id.tab_dynamic);
                updateTabStyle(1);
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content,
                        FindDynamicListFragment2.class,
                        FindDynamicListFragment2.createArguments(21, authorUid, filterType, fromFlag), "21");
                currentTab = 11;
            }
        });
        //点赞
        binding.vipLayout.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // The liked tab mirrors the posts tab with fragment type and tag 22 and current
                // tab 12.
                moveTabIndicator(R.id.tab_like);
                updateTabStyle(2);
                FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content,
                        FindDynamicListFragment2.class,
                        FindDynamicListFragment2.createArguments(22, authorUid, filterType, fromFlag), "22");
                currentTab = 12;
            }
        });

        //打开动态选择筛选弹窗
        binding.arrowImage.setOnClickListener(v -> {
            if(clickFilter.isValidClick(v)) {
                // The dialog gets the current filter and stats; its result comes back through
                // PersonCenterTypeListener.
                FindDynamicTypeChooseDialog dialog = new FindDynamicTypeChooseDialog(activity, filterType, personInfoStat, new PersonCenterTypeListener(this));
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(dialog)
                        .show();
            }
        });


        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                initData();
                // Refresh reloads the header here and signals the list fragment with true; load
                // more only posts false, so the header is not reloaded.
                EventBus.getDefault().post(new FindPersonCenterRefreshEvent(true));
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                EventBus.getDefault().post(new FindPersonCenterRefreshEvent(false));
            }
        });
    }

    /**
     * Fills the header from a member bean; the same avatar URL goes into all three avatar views
     * with the default icon as placeholder.
     */
    private void bindMemberInfo(FindMemberInfo findMemberInfo) {
        ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(findMemberInfo.getHead()), R.drawable.user_default_icon, binding.bottomIcon);
        ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(findMemberInfo.getHead()), R.drawable.user_default_icon, binding.statusIcon);
        ImageLoaderUtil.getInstance().loadCircleImage(ConfigUtil.toFullImageUrl(findMemberInfo.getHead()), R.drawable.user_default_icon, binding.postIcon);

        int identityIcon = FindActionHelper.getBadgeIcon(findMemberInfo.getRole(), findMemberInfo.getExperience_level());
        binding.likeIcon.setImageResource(identityIcon);
        String nickname = findMemberInfo.getNickname();
        // Names longer than 15 characters are cut for the header; for example, a 20-character name
        // shows its first 15 characters plus "...". bottomText still gets the full name.
        if(!TextUtils.isEmpty(nickname) && nickname.length() > 15){
            nickname = nickname.substring(0, 15) + "...";
        }
        binding.noticeText.setText(nickname);
        binding.bottomText.setText(findMemberInfo.getNickname());
        //根据性别展示提示文案
        binding.shareText.setText(findMemberInfo.getGender().equals("1") ? "" : "");
        // Gender "1" selects the icon returned by getGenderIcon(true); every other value uses the
        // false variant.
        Drawable sexIcon = ContextCompat.getDrawable(activity, FindActionHelper.getGenderIcon(findMemberInfo.getGender().equals("1")));
        binding.shareText.setCompoundDrawablesWithIntrinsicBounds(sexIcon, null, null, null);
        // The location row is hidden when province, city and school are all empty; nothing in this
        // method makes it visible again.
        if(TextUtils.isEmpty(findMemberInfo.getProvince_name()) &&
                TextUtils.isEmpty(findMemberInfo.getCity_name()) &&
                TextUtils.isEmpty(findMemberInfo.getSchool_name())){
            binding.messageFrame.setVisibility(View.GONE);
        }
        binding.messageText.setText(String.format("", findMemberInfo.getProvince_name(), findMemberInfo.getCity_name(), findMemberInfo.getSchool_name()));
        // Without an intro, the owner sees a prompt to fill one in and a visitor sees a
        // placeholder message.
        if(!TextUtils.isEmpty(findMemberInfo.getIntro())){
            binding.nameText.setText(findMemberInfo.getIntro());
        }else{
            if(isSelf){
                binding.nameText.setText("点击这里，填写简介");
            }else{
                binding.nameText.setText("该用户很懒，没留下任何消息");
            }
        }
    }

    private void moveTabIndicator(int targetId) {
        // Re-anchors the tab_index indicator's start and end to the target tab's start and end,
        // animating the change over 100 ms; clearing both sides first drops the old anchors.
        constraintSet.clone(binding.tabContainer);
        TransitionSet transition = new AutoTransition();
        transition.setDuration(100);
        constraintSet.clear(R.id.tab_index, ConstraintSet.START);
        constraintSet.clear(R.id.tab_index, ConstraintSet.END);
        constraintSet.connect(R.id.tab_index, ConstraintSet.START, targetId, ConstraintSet.START);
        constraintSet.connect(R.id.tab_index, ConstraintSet.END, targetId, ConstraintSet.END);
        TransitionManager.beginDelayedTransition(binding.tabContainer, transition);
        constraintSet.applyTo(binding.tabContainer);
    }

    @Override
    public void concernUserDone() {
        //关注操作后更新数据
        initData();
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_person_center;
    }

    @Override
    public void getMemberInfoSuccess(FindMemberInfo bean) {
        // Caches the bean first so later clicks and onBackPressed read the latest data, then binds
        // it.
        memberInfo = bean;
        bindMemberInfo(memberInfo);
    }

    @Override
    public void getPersonInfoSuccess(FindPersonInfoStatBean bean) {
        // Same pattern for stats: cache, then bind.
        personInfoStat = bean;
        bindStatData(personInfoStat);
    }

    private void bindStatData(FindPersonInfoStatBean bean) {
        //未完成的每日任务提示
        binding.taskDotImage.setVisibility(
                bean.getUnclose_daily_task_num().equals("0") ? View.GONE : View.VISIBLE
        );

        // fansText is filled from concern_num and followText from fans_num.
        binding.fansText.setText(CommonUtils.formatCountStr(bean.getConcern_num()));
        binding.followText.setText(CommonUtils.formatCountStr(bean.getFans_num()));
        // The liked total sums three counts; for example, 10 post likes, 2 clock-in likes and 3
        // comment likes give 15. Each count must be a decimal integer string, since
        // Integer.parseInt throws otherwise.
        int collectNum = Integer.parseInt(bean.getDynamics_liked_num()) + Integer.parseInt(bean.getClockin_dynamics_liked_num()) + Integer.parseInt(bean.getComment_liked_num());
        binding.collectText.setText(CommonUtils.formatCount(collectNum));

        binding.likeText.setText(CommonUtils.formatCountStr(bean.getTopic_num()));
        binding.replyText.setText(CommonUtils.formatCountStr(bean.getJoin_clockin_num()));

        //发布数
        int dynamicsNum = Integer.parseInt(bean.getDynamics_num()) + Integer.parseInt(bean.getClockin_dynamics_num());
        //点赞数
        int likeNum = Integer.parseInt(bean.getDynamics_like_num()) + Integer.parseInt(bean.getClockin_dynamics_like_num());

        //顶部展示
        boolean followed = bean.getConcern_status().equals("1") || bean.getConcern_status().equals("2");
        // The follow state chooses the text and background of the header button, the compact
        // status text color and the compact button background together.
        binding.postText.setText(followed ? "" : "");
        binding.postText.setBackgroundResource(followed ? R.drawable.shape_rectangle_solid_30ffffff_corner_1px_stroke_80ffffff : R.drawable.shape_rectangle_solid_ff3d3d_corner_complete);
        binding.statusText.setText(followed ? "" : "");
        binding.statusText.setTextColor(getResources().getColor(followed ? com.prinetra.university.common_work.R.color.color_333333 : com.prinetra.university.common_work.R.color.color_ff3d3d));
        binding.bottomDivider.setBackgroundResource(followed ? R.drawable.shape_rectangle_solid_f1f2f3_corner_complete : R.drawable.shape_rectangle_solid_20ff3d3d_corner_complete);
    }

    @Override
    protected void initImmersionBar() {
        setImmersionBarDarkText(true);
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The uid must come from the intent before the ownership check and the first fragment are
        // set up.
        authorUid = getIntent().getStringExtra("authorUid");
        String flag = getIntent().getStringExtra("isClockIn");

        if(!TextUtils.isEmpty(flag)){
            fromFlag = flag.equals("true");
        }

        isSelf = !TextUtils.isEmpty(authorUid) && authorUid.equals(UserUtils.getUid());
        // The layout binding receives the ownership flag so owner-only parts of the layout can
        // depend on it.
        binding.setFlagFirst(isSelf);

        // The first fragment uses type 21, filter 0 and tag "21", matching the posts tab that
        // currentTab starts on.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content, FindDynamicListFragment2.class, FindDynamicListFragment2.createArguments(21, authorUid, 0, fromFlag), "21");
    }

    @Override
    protected void initData() {
        // Two independent requests; member info and stats arrive and are bound separately, in
        // either order.
        presenter.loadMemberInfo(this, authorUid);
        presenter.loadPersonStat(this, authorUid);
    }

    @Override
    public void noUser() {
        // Shown when the presenter reports that the user does not exist.
        binding.settingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult, requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only successful results are handled; canceled ones change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Avatar pick: uses the compressed path when present, else the cropped path, else the
            // original; the upload then ends in saveHeadSuccess.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//处理头像更新
                if(data != null) {
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (!ObjectUtils.isEmpty(result)) {
                        LocalMedia media = result.get(0);
                        String headPath;
                        if (media.isCompressed()) {
                            headPath = media.getCompressPath();
                        } else if (media.isCut()) {
                            headPath = media.getCutPath();
                        } else {
                            headPath = media.getPath();
                        }
                        presenter.uploadHead(this, headPath);
                    }
                }else{
                    ToastUtils.showShort("");
                }
            } else if (requestCode == 7003) {//更新简介
                // The intro is updated locally on the label and the cached bean, with no reload.
                if (data != null) {
                    String content = data.getStringExtra("FIND_INTRO");
                    binding.nameText.setText(content);
                    memberInfo.setIntro(content);
                }
            }else if(requestCode == 7004){//编辑信息
                if (data != null) {
                    // The cached bean is replaced by whatever came back, but the header is rebound
                    // only for a non-null bean; other listeners are told about the user update
                    // either way.
                    FindMemberInfo info = (FindMemberInfo) data.getSerializableExtra("FIND_FIND_EDIT_INFO");
                    memberInfo = info;
                    if(info != null){
                        bindMemberInfo(memberInfo);
                    }
                    FindActionHelper.postUserUpdate(activity, authorUid);
                }
            }else if(requestCode == 7013){
                //刷新
                initData();
            }else if(requestCode == 7021){
                // Closes the more-operations dialog if it is still open, then shows a success
                // notice for 1500 ms.
                if(moreOperateDialog != null && moreOperateDialog.isShow()){
                    moreOperateDialog.dismiss();
                }
                FindDialogs.showWarmingDialog(activity, "", R.drawable.find_toast_icon_success, 1500, false, false, true, null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After leaving, posts the author's uid, follow status and experience level so follow
        // lists elsewhere can update that entry.
        super.onBackPressed();
        //通知关注列表更新
        UpdateFollowListEvent event = new UpdateFollowListEvent();
        event.setMethod("updateFollowList");
        event.setUid(authorUid);
        event.setConcern_status(personInfoStat.getConcern_status());
        event.setExperience_level(memberInfo.getExperience_level());
        EventBus.getDefault().post(event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only clears the flag; later resumes reload the header and ask the list
        // fragment to refresh.
        if(isFirstResume){
            isFirstResume = false;
        }else{
            presenter.loadMemberInfo(this, authorUid);
            presenter.loadPersonStat(this, authorUid);
            EventBus.getDefault().post(new FindPersonCenterRefreshEvent(true));
        }

        // Each resume lets the share manager handle any pending share of types 103, 113 or 123,
        // including the one the share dialog records.
        FindShareManager.getInstance().share(this, 103);
        FindShareManager.getInstance().share(this, 113);
        FindShareManager.getInstance().share(this, 123);
    }

    @Override
    public void saveHeadSuccess(String savePath) {
        //更新头像
        ImageLoaderUtil.getInstance().loadCircleImage(savePath, R.drawable.user_default_icon, binding.bottomIcon);
        ImageLoaderUtil.getInstance().loadCircleImage(savePath, R.drawable.user_default_icon, binding.postIcon);
        //关闭弹窗
        if (headDialog != null) headDialog.dismiss();
        memberInfo.setHeadPath(savePath);
        //展示成功弹窗
        UpdateHeadSuccessDialog dialog = new UpdateHeadSuccessDialog(getThisActivity(), savePath);
        new XPopup.Builder(getThisActivity())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();

        //发送通知
        FindActionHelper.postUserUpdate(activity, authorUid);
    }
}
