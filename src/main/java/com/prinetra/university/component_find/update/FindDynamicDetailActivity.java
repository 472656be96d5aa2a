/*
 * Shows one post, either an ordinary dynamic or a clock-in entry, with its author header, body,
 * like state and paged comment list, and lets the user like, follow, share, report and comment on
 * it. initViews reads the intent extras and installs the comment adapter, initListener attaches
 * the click and refresh handlers, and initData asks the presenter for the detail. The presenter
 * answers through the DynamicDetailView callbacks: getDetailSuccess stores dynamicDetail, fills
 * the header and body, and requests the first page of comments, which arrives in
 * updateCommentList. Most click handlers do nothing while dynamicDetail is still null. Comment
 * text is typed in FindAddCommentOrReplyActivity, and its result is sent to the matching presenter
 * call by request code. EventBus events from other screens trigger reloads or open the reply
 * composer.
 */
package com.prinetra.university.component_find.update;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.FindCommentListBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindDynamicDetailBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.FindCommentAdapter;
import com.prinetra.university.component_find.bean.eventbus.FindAddReplyBean;
import com.prinetra.university.component_find.bean.eventbus.FindAddReplyBean2;
import com.prinetra.university.component_find.bean.eventbus.FindDelDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicJoinEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateCommentNumEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateDataEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUserFocusEvent;
import com.prinetra.university.component_find.binding.FindDynamicDetailBinding;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.component_find.presenter.FindDynamicPresenter;
import com.prinetra.university.component_find.view.DynamicDetailView;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.TextEllipsizer;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindDynamicDetailActivity extends BaseMvpActivity<DynamicDetailView, FindDynamicPresenter> implements DynamicDetailView {
    /**
     * Post id from the "dynamic_id" extra; every presenter load and comment page request uses it.
     */
    String dynamicId;
    /**
     * Null until the first getDetailSuccess. It is replaced on each reload and also by
     * getDetailSuccessForCommentNum, so handlers must read the field at click time rather than
     * keep a copy.
     */
    FindDynamicDetailBean dynamicDetail;
    /**
     * Starts from the "type" extra but is overwritten by the server's value in getDetailSuccess.
     * It picks the presenter endpoints, the layout block to fill and the report source code.
     */
    boolean isClockIn;
    /**
     * Kept so the result of the report screen (request 7021) can dismiss it if it is still
     * showing.
     */
    FindMoreOperateDialog moreOperateDialog;

    /**
     * Author uid taken from the loaded detail. It is handed to the comment adapter and compared
     * against FindUpdateUserEvent to decide whether the header badge must be redrawn.
     */
    private String authorUid;
    private FindDynamicDetailBinding binding;
    /**
     * One debouncer is shared by every click handler on this screen, so a fast tap on a second
     * control right after the first may also be filtered.
     */
    private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard = new com.prinetra.library_ui_optimize.ClickDebouncer();
    /**
     * Makes followTopic run at most once for each activity instance, even though getDetailSuccess
     * runs again on every refresh and event-driven reload.
     */
    private boolean topicRequested = false;

    /**
     * Maps emote types 1–5 to their static reaction drawables. Any other value, including the "0"
     * written when a reaction is removed, falls back to the plain like icon. For example, type 4
     * gives find_meme_awesome_motionless and type 0 gives find_icon_like.
     */
    private void updateLikeIcon(int likeType) {
        int icon;
        switch (likeType) {
            case 1: icon = R.drawable.find_meme_dislike_motionless; break;
            case 2: icon = R.drawable.find_meme_amazed_motionless; break;
            case 3: icon = R.drawable.find_meme_like_motionless; break;
            case 4: icon = R.drawable.find_meme_awesome_motionless; break;
            case 5: icon = R.drawable.find_meme_extraordinary_motionless; break;
            default: icon = R.drawable.find_icon_like; break;
        }
        binding.ivLike.setImageResource(icon);
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        dynamicId = getIntent().getStringExtra("dynamic_id");
        String type = getIntent().getStringExtra("type");
        // A missing extra or any value other than "clock_in" leaves isClockIn at its default false
        // until the detail response sets it.
        if (!TextUtils.isEmpty(type) && "clock_in".equals(type)) {
            isClockIn = true;
        }

        // Pushes the initial mode into the data-binding layout before any data arrives.
        binding.setLikeState(isClockIn);

        // setupCommentList creates and attaches the adapter, so it is read back from the
        // RecyclerView here. The null check skips listener wiring if no adapter was attached.
        FindCommentAdapter.setupCommentList(binding.rvComment, isClockIn, dynamicId);

        FindCommentAdapter adapter = (FindCommentAdapter) binding.rvComment.getAdapter();
        if (adapter != null) {
            adapter.setActionListener(new FindCommentAdapter.CommentActionListener() {
                @Override
                public void onReplyClick(FindReplyListBean replyListBean) {
                    // The report screen gets source "7" for clock-in posts and "4" for dynamics.
                    // The same mapping is used for comments below.
                    String source = isClockIn ? "7" : "4";
                    Intent intent = FindCreateInformActivity.createIntent(
                            new Intent(activity, FindCreateInformActivity.class),
                            source,
                            replyListBean.getUid(),
                            replyListBean.getNickname(),
                            replyListBean.getContent(),
                            replyListBean.getId());
                    // Comment and reply reports share request code 7021, and onActivityResult
                    // handles both the same way.
                    startActivityForResult(intent, 7021);
                }

                @Override
                public void onCommentClick(FindCommentListBean commentListBean) {
                    String source = isClockIn ? "7" : "4";
                    Intent intent = FindCreateInformActivity.createIntent(
                            new Intent(activity, FindCreateInformActivity.class),
                            source,
                            commentListBean.getUid(),
                            commentListBean.getNickname(),
                            commentListBean.getContent(),
                            commentListBean.getId());
                    startActivityForResult(intent, 7021);
                }

                @Override
                public void onListEmpty() {
                    // Called when the adapter's list becomes empty. It stops load-more and swaps
                    // the list for the empty-comment placeholder, matching what updateCommentList
                    // does after an empty refresh.
                    binding.refreshLayout.noMoreDataDelay(true, true);
                    binding.tvCommentNum.setText(String.format("", 0));
                    binding.rvComment.setVisibility(View.GONE);
                    binding.layoutEmptyComment.setVisibility(View.VISIBLE);
                }
            });
        }

        // Shows the signed-in user's avatar next to the comment input bar.
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, binding.ivMyHead);
    }

    @Override
    protected void initListener() {
        // In each handler below, the analytics call runs even when the debouncer rejects the
        // click.
        binding.ivBack.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                finishPost();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.layoutUser.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v) && dynamicDetail != null) {
                Intent intent = new Intent(binding.getRoot().getContext(), FindPersonCenterActivity.class);
                startActivity(FindPersonCenterActivity.createIntent(intent, dynamicDetail.getUid()));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivLike.setOnClickListener(view -> {
            if (clickGuard.isValidClick(view) && dynamicDetail != null) {
                // like_emote_type must be an integer string or parseInt throws. A value of 1–5
                // means the user has already reacted, so a tap removes the reaction; any other
                // value opens the reaction picker.
                int likeType = Integer.parseInt(dynamicDetail.getLike_emote_type());
                FindDynamicBean bean = new FindDynamicBean();
                bean.setId(dynamicDetail.getId());
                bean.setUid(dynamicDetail.getUid());
                bean.setTopic_id(dynamicDetail.getTopic_id());
                bean.setDynamics_type(dynamicDetail.getDynamics_type());
                if (likeType >= 1 && likeType <= 5) {
                    // Removal sends emote type 0. On success the local count drops by one. For
                    // example, like_num "5" with type "3" becomes "4" with type "0", and the label
                    // is hidden when the count reaches 0.
                    presenter.sendEmotion(activity, bean, "3", 0, isClockIn, dynamicDetail.getClockin_id(), data -> {
                        binding.ivLike.setImageResource(R.drawable.find_icon_like);
                        int count = Integer.parseInt(dynamicDetail.getLike_num()) - 1;
                        dynamicDetail.setLike_num("" + count);
                        dynamicDetail.setLike_emote_type("0");
                        binding.tvLikeNum.setText(CommonUtils.formatCountStr("" + count));
                        binding.tvLikeNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                        // Broadcasts the change so other screens showing this post can refresh.
                        FindActionHelper.postDynamicUpdate(activity, dynamicDetail.getId());
                        FindActionHelper.postClockInDetailUpdate(activity, dynamicDetail.getId(), "like");

                        // After a removal, confirms with a success toast that cannot be dismissed
                        // by touching outside it.
                        DialogWarming2 dialogUp = new DialogWarming2(activity, "", R.drawable.find_toast_icon_success);
                        new XPopup.Builder(activity)
                                .dismissOnTouchOutside(Boolean.FALSE)
                                .hasShadowBg(Boolean.FALSE)
                                .asCustom(dialogUp)
                                .show();
                    }, null);
                } else {
                    // The popup returns the chosen emote type. On success the count goes up by
                    // one, the type is stored, and updateLikeIcon replaces the plain icon set just
                    // above with the chosen reaction.
                    DialogUtils.showMemePopup(activity, binding.ivLike, emoteType -> {
                        presenter.sendEmotion(activity, bean, "3", emoteType, isClockIn, dynamicDetail.getClockin_id(), data -> {
                            binding.ivLike.setImageResource(R.drawable.find_icon_like);
                            int count = Integer.parseInt(dynamicDetail.getLike_num()) + 1;
                            dynamicDetail.setLike_num("" + count);
                            dynamicDetail.setLike_emote_type("" + emoteType);
                            binding.tvLikeNum.setText("" + count);
                            binding.tvLikeNum.setVisibility(View.VISIBLE);
                            updateLikeIcon(emoteType);
                            FindActionHelper.postDynamicUpdate(activity, dynamicDetail.getId());
                            FindActionHelper.postClockInDetailUpdate(activity, dynamicDetail.getId(), "like");
                        }, null);
                    });
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.ivShare.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v) && dynamicDetail != null) {
                // Sharing first fetches member info. DynamicDetailShareCallback receives both this
                // activity and the context to carry on from there.
                ApiRequests.getMemberInfo(activity, new DynamicDetailShareCallback(this, activity));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivMore.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v) && dynamicDetail != null) {
                // Builds the operation dialog for the post itself, keyed by the author uid, with
                // the comment and reply entries turned off.
                moreOperateDialog = new FindMoreOperateDialog(activity, dynamicDetail.getUid(), new DynamicDetailMoreListener(this));
                moreOperateDialog.setCanShowComment(false);
                moreOperateDialog.setCanShowReply(false);
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asCustom(moreOperateDialog)
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Pull-to-refresh re-runs initData. That reloads the detail, and getDetailSuccess then
        // requests comment page one again. Load-more asks only for the next comment page (refresh
        // flag false).
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                presenter.loadCommentList(activity, dynamicId, false);
            }

            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        binding.tvInputComment.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v) && dynamicDetail != null) {
                inputCommentForDynamic();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // Clock-in posts and ordinary dynamics use different detail endpoints. Both report back
        // through getDetailSuccess.
        if (isClockIn) {
            presenter.loadDynamicDetail(activity, dynamicId);
        } else {
            presenter.loadDynamicInfo(activity, dynamicId);
        }
    }

    @Override
    protected boolean haveBus() {
        // Returns true so the base activity treats this screen as an event subscriber, which the
        // @Subscribe handlers here need.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindAddReplyBean event) {
        // Stores the target comment so the 7011 result can find it, because the composer only
        // returns the typed text. A later event overwrites the stored target.
        this.pendingReply = event;
        Intent intent = new Intent(FindDynamicDetailActivity.this, FindAddCommentOrReplyActivity.class);
        // Uses the target's nickname as the composer hint.
        intent.putExtra("FIND_COMMENT_HINT", event.getFindCommentListBean().getNickname() + "");
        startActivityForResult(intent, 7011);
    }

    private FindAddReplyBean pendingReply;
    private FindAddReplyBean2 pendingReplyFromReply;

    /**
     * A top-level comment uses request 7010 and an empty hint.
     */
    public void inputCommentForDynamic() {
        Intent intent = new Intent(FindDynamicDetailActivity.this, FindAddCommentOrReplyActivity.class);
        intent.putExtra("FIND_COMMENT_HINT", "");
        startActivityForResult(intent, 7010);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled composers and reports are ignored. Each request code below reads "content"
        // from the returned intent.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 7010) {
            String commentContent = data.getStringExtra("content");
            // The numeric argument is 1 for a top-level comment and 2 for both reply paths. The
            // clock-in id comes from the post for comments and from the stored event for replies.
            presenter.commentDynamic(activity, dynamicDetail, commentContent, 1, dynamicDetail.getClockin_id());
        } else if (requestCode == 7011) {
            String commentContent = data.getStringExtra("content");
            presenter.replyComment(activity, dynamicDetail, pendingReply.getFindCommentListBean(), commentContent, 2, pendingReply.getClockInId());
        } else if (requestCode == 7012) {
            String commentContent = data.getStringExtra("content");
            presenter.replyToReply(activity, dynamicDetail, pendingReplyFromReply.getFindReplyListBean(), commentContent, 2, pendingReplyFromReply.getClockinId());
        } else if (requestCode == 7021) {
            // returned from FindCreateInformActivity
            if (moreOperateDialog != null && moreOperateDialog.isShow()) {
                // After a report, any open operation dialog is closed, along with dialogs the
                // adapter opened for the reported item. A success toast then shows for 1500 ms.
                moreOperateDialog.dismiss();
            }
            FindCommentAdapter adapter = (FindCommentAdapter) binding.rvComment.getAdapter();
            adapter.dismissDialogs();
            FindDialogs.showWarmingDialog(activity, "", R.drawable.find_toast_icon_success, 1500, false, false, true, null);
        }
    }

    @Override
    public void getDetailSuccess(FindDynamicDetailBean dynamicDetail) {
        // authorUid is set before the comment page is requested, so updateCommentList can pass it
        // to the adapter.
        this.authorUid = dynamicDetail.getUid();
        // true requests page one as a refresh.
        presenter.loadCommentList(activity, dynamicId, true);
        FindDynamicDetailActivity.this.dynamicDetail = dynamicDetail;
        // Adopts the server's post type, which then decides which layout block is filled below and
        // which endpoint later reloads use.
        isClockIn = dynamicDetail.isClockIn();
        ImageLoaderUtil.getInstance().loadCircleImage(FindDynamicDetailActivity.this.dynamicDetail.getHead(), R.drawable.user_default_icon, binding.ivHead);
        binding.tvNickname.setText(FindDynamicDetailActivity.this.dynamicDetail.getNickname());
        // The name badge is chosen from the author's role and experience level.
        int effectiveRole = FindActionHelper.getBadgeIcon(dynamicDetail.getRole(), dynamicDetail.getExperience_level());
        binding.tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.getRoot().getContext().getResources().getDrawable(effectiveRole), null);
        binding.tvSchool.setText(FindDynamicDetailActivity.this.dynamicDetail.getSchool_name());
        binding.layoutSchool.setVisibility(TextUtils.isEmpty(FindDynamicDetailActivity.this.dynamicDetail.getSchool_name()) ? View.GONE : View.VISIBLE);

        if (isClockIn) {
            // If the insert time cannot be formatted, the time label shows empty text instead of
            // letting the exception escape.
            try {
                binding.layoutClockIn.tvTime.setText(CommonUtils2.formatTimestampDateTime(FindDynamicDetailActivity.this.dynamicDetail.getInsert_time()));
            } catch (Exception e) {
                binding.layoutClockIn.tvTime.setText("");
            }
        } else {
            try {
                binding.layoutDynamic.tvTime.setText(CommonUtils2.formatTimestampDateTime(FindDynamicDetailActivity.this.dynamicDetail.getInsert_time()));
            } catch (Exception e) {
                binding.layoutDynamic.tvTime.setText("");
            }
        }

        // The follow button is hidden on the user's own post.
        binding.tvConcern.setVisibility(FindDynamicDetailActivity.this.dynamicDetail.getUid().equals(UserUtils.getUid()) ? View.GONE : View.VISIBLE);
        if (FindDynamicDetailActivity.this.dynamicDetail.hasConcern()) {
            binding.tvConcern.setText("");
            binding.tvConcern.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f1f2f3_corner_complete));
        } else {
            binding.tvConcern.setText("");
            binding.tvConcern.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_20ff3d3d_corner_complete));
        }
        binding.setFollowState(dynamicDetail.hasConcern());
        // The listener is re-attached on every detail load. It sends "2" when the author is
        // currently followed and "1" otherwise. concernUserSuccess then flips the local state.
        binding.tvConcern.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                presenter.concernUser(activity, FindDynamicDetailActivity.this.dynamicDetail.hasConcern() ? "2" : "1", FindDynamicDetailActivity.this.dynamicDetail.getUid(), UserUtils.getNickname());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (isClockIn) {
            // Clock-in posts show only the first image, and the image view is hidden when the list
            // is empty.
            List<ImgListBean> imageList = FindDynamicDetailActivity.this.dynamicDetail.getImg_list();
            binding.layoutClockIn.ivImage.setVisibility(imageList.size() > 0 ? View.VISIBLE : View.GONE);
            if (imageList.size() > 0)
                ImageLoaderUtil.getInstance().loadImage(imageList.get(0).getImg_url(), R.drawable.shape_rectangle_solid_eeeeee, binding.layoutClockIn.ivImage);
            // 打卡标题
            if (!TextUtils.isEmpty(FindDynamicDetailActivity.this.dynamicDetail.getClockin_title())) {
                // The clock-in title view is made visible only when a title exists. The text is
                // set whether or not it does.
                binding.layoutClockIn.clockinView.setVisibility(View.VISIBLE);
            }
            binding.layoutClockIn.clockinView.setClockinText(FindDynamicDetailActivity.this.dynamicDetail.getClockin_title());
            binding.layoutClockIn.clockinView.setAdapterClick(new OnItemClickListener<String>() {
                @Override
                public void onClick(String pos) {
                    // Tapping the clock-in title lets the presenter open that clock-in's detail
                    // page by its id.
                    presenter.toClockInDetail(binding.getRoot().getContext(), FindDynamicDetailActivity.this.dynamicDetail.getClockin_id());
                }
            });

            // 标题内容
            binding.layoutClockIn.tvTitle.setText(FindDynamicDetailActivity.this.dynamicDetail.getTitle());
            TextView tv = binding.layoutClockIn.tvTitle;
            // post() defers the wrap until layout, when getWidth is no longer 0. The available
            // width is the view width minus horizontal padding. For example, 1000 px with 32 px on
            // each side gives 936.
            tv.post(() -> {
                int availableWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                TextEllipsizer.getInstance().wrapText(binding.layoutClockIn.tvTitle, FindDynamicDetailActivity.this.dynamicDetail.getTitle(), availableWidth);
            });
        } else {
            // The topic view is hidden when the post has no topic title. A tap opens the topic
            // detail screen with the post's topic id.
            binding.layoutDynamic.topicView.setVisibility(TextUtils.isEmpty(FindDynamicDetailActivity.this.dynamicDetail.getTopic_title()) ? View.GONE : View.VISIBLE);
            binding.layoutDynamic.topicView.setTopicText(FindDynamicDetailActivity.this.dynamicDetail.getTopic_title());
            binding.layoutDynamic.topicView.setAdapterClick(new OnItemClickListener<String>() {
                @Override
                public void onClick(String pos) {
                    Intent intent = new Intent(FindDynamicDetailActivity.this, FindTopicDetailActivity.class);
                    intent.putExtra("topic_id", FindDynamicDetailActivity.this.dynamicDetail.getTopic_id());
                    startActivity(intent);
                }
            });
            // The link view appears only when the post has a jump link. A tap opens the tapped
            // text in the in-app browser, with a platform name derived from that link.
            binding.layoutDynamic.linkView.setVisibility(TextUtils.isEmpty(FindDynamicDetailActivity.this.dynamicDetail.getJump_link()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(FindDynamicDetailActivity.this.dynamicDetail.getJump_link())) {
                binding.layoutDynamic.linkView.setLinkText(FindDynamicDetailActivity.this.dynamicDetail.getJump_link());
            }
            binding.layoutDynamic.linkView.setAdapterClick(new OnItemClickListener<String>() {
                @Override
                public void onClick(String pos) {
                    WebRawBrowserActivity.goHere(activity, pos, FindLinkView.getPlatformName(pos), true);
                }
            });

            binding.layoutDynamic.tvTitle.setText(FindDynamicDetailActivity.this.dynamicDetail.getTitle());
            TextView tv = binding.layoutDynamic.tvTitle;
            tv.post(() -> {
                int availableWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                TextEllipsizer.getInstance().wrapText(binding.layoutDynamic.tvTitle, FindDynamicDetailActivity.this.dynamicDetail.getTitle(), availableWidth);
            });

            // Collects the image URLs for the grid. When the list is null or empty, the grid's
            // visibility and content are left as they were.
            if (dynamicDetail.getImg_list() != null && dynamicDetail.getImg_list().size() > 0) {
                ArrayList<String> listPic = new ArrayList<>();
                for (int i = 0; i < dynamicDetail.getImg_list().size(); i++) {
                    listPic.add(dynamicDetail.getImg_list().get(i).getImg_url());
                }
                binding.layoutDynamic.imgListView.setVisibility(listPic.size() == 0 ? View.GONE : View.VISIBLE);
                binding.layoutDynamic.imgListView.setImgList(listPic);
            }
        }
        binding.tvCommentNum.setText(String.format("", CommonUtils.formatCountStr(dynamicDetail.getComment_num())));
        // like_num and like_emote_type must hold integer strings, or parseInt throws here. The
        // like count label shows only when the count is above zero.
        binding.tvLikeNum.setVisibility(Integer.parseInt(dynamicDetail.getLike_num()) > 0 ? View.VISIBLE : View.GONE);
        binding.tvLikeNum.setText(CommonUtils.formatCountStr(dynamicDetail.getLike_num()));
        updateLikeIcon(Integer.parseInt(dynamicDetail.getLike_emote_type()));

        // Request the topic only once
        if (!TextUtils.isEmpty(dynamicDetail.getTopic_id()) && !dynamicDetail.getTopic_id().equals("0") && !topicRequested) {
            topicRequested = true;
            presenter.followTopic(activity, dynamicDetail.getTopic_id());
        }
    }

    @Override
    public void updateCommentList(List<FindCommentListBean> data, boolean isRefresh) {
        FindCommentAdapter adapter = (FindCommentAdapter) binding.rvComment.getAdapter();
        if (adapter == null) return;

        adapter.setCurrentUid(authorUid);
        adapter.updateComments(data, isRefresh);

        // An empty page tells the refresh layout there is no more data. The second argument
        // reports whether the whole list is empty.
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
        binding.tvCommentNum.setText(String.format("", CommonUtils.formatCountStr(dynamicDetail.getComment_num())));

        // The empty placeholder appears only after a refresh that leaves no items. A load-more
        // page always keeps the list visible.
        if (isRefresh && adapter.getItems().size() == 0) {
            binding.rvComment.setVisibility(View.GONE);
            binding.layoutEmptyComment.setVisibility(View.VISIBLE);
        } else {
            binding.rvComment.setVisibility(View.VISIBLE);
            binding.layoutEmptyComment.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindAddReplyBean2 event) {
        // Same flow as the comment-reply handler, but the target is a reply, it is stored in
        // pendingReplyFromReply and the request code is 7012.
        this.pendingReplyFromReply = event;
        Intent intent = new Intent(FindDynamicDetailActivity.this, FindAddCommentOrReplyActivity.class);
        intent.putExtra("FIND_COMMENT_HINT", event.getFindReplyListBean().getNickname() + "");
        startActivityForResult(intent, 7012);
    }

    @Override
    public void updateCommentNum() {
        // Uses the count-only endpoints, whose response arrives in getDetailSuccessForCommentNum
        // rather than redrawing the whole post.
        if (isClockIn) {
            presenter.loadDynamicDetailForCommentNum(activity, dynamicId);
        } else {
            presenter.loadDynamicInfoForCommentNum(activity, dynamicId);
        }
    }

    @Override
    public void concernUserSuccess() {
        // Flips concern_status between "1" and "0" based on the current state, then redraws the
        // button exactly as getDetailSuccess does.
        dynamicDetail.setConcern_status(dynamicDetail.hasConcern() ? "0" : "1");
        binding.tvConcern.setVisibility(dynamicDetail.getUid().equals(UserUtils.getUid()) ? View.GONE : View.VISIBLE);
        if (dynamicDetail.hasConcern()) {
            binding.tvConcern.setText("");
            binding.tvConcern.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f1f2f3_corner_complete));
        } else {
            binding.tvConcern.setText("");
            binding.tvConcern.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_20ff3d3d_corner_complete));
        }
        binding.setFollowState(dynamicDetail.hasConcern());
    }

    @Override
    public void addCommentSuccess() {
        // A new comment reloads page one and announces topic participation with the post's topic
        // id.
        presenter.loadCommentList(activity, dynamicId, true);
        EventBus.getDefault().post(new FindTopicJoinEvent(dynamicDetail.getTopic_id(), true));
    }

    @Override
    public void addReplySuccess() {
        // A reply reloads page one but posts no topic event.
        presenter.loadCommentList(activity, dynamicId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateCommentNumEvent event) {
        // Fired by other screens when a comment count changes. Only the count label is refreshed.
        updateCommentNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateDataEvent event) {
        // Data-change and follow events both reload the whole post.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUserFocusEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDelDynamicEvent event) {
        // Deletion events tagged with this screen's own source are ignored. Events from anywhere
        // else trigger a reload.
        if (!TextUtils.isEmpty(event.getSource()) && event.getSource().equals("FIND_DYNAMIC_DETAIL_ACTIVITY")) {
        } else {
            initData();
        }
    }

    @Override
    public void getDetailSuccessForCommentNum(FindDynamicDetailBean dynamicDetailTmp) {
        // Replaces the whole stored detail with the count-only response, so later like, follow and
        // comment actions work on this newer object.
        dynamicDetail = dynamicDetailTmp;
        isClockIn = dynamicDetail.isClockIn();
        binding.tvCommentNum.setText(String.format("", CommonUtils.formatCountStr(dynamicDetail.getComment_num())));
    }

    @Override
    public void noDynamic() {
        // For clock-in posts the deleted-post message text is replaced. In both cases the author
        // header and follow button are hidden.
        if (isClockIn) {
            binding.tvNoDynamic.setText("很抱歉，本打卡动态被删除，如有疑问请联系管理员");
        }
        binding.layoutNoDynamic.setVisibility(View.VISIBLE);
        binding.layoutUser.setVisibility(View.GONE);
        binding.tvConcern.setVisibility(View.GONE);
        binding.tvCommentNum.setText(String.format("", 0));
    }

    @Override
    public void noCommentList() {
        // Stops load-more when the presenter reports no comments.
        binding.refreshLayout.noMoreDataDelay(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateUserEvent event) {
        FindCommentAdapter adapter = (FindCommentAdapter) binding.rvComment.getAdapter();
        if (adapter == null) return;

        // The adapter updates the changed user's entries. If that user is the post author, the
        // header badge is recomputed from the new role and level.
        adapter.updateUserInfo(event.getInfo());
        if (event.getInfo().getUid().equals(authorUid)) {
            int effectiveRole = FindActionHelper.getBadgeIcon(event.getInfo().getRole(), event.getInfo().getExperience_level());
            binding.tvNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.getRoot().getContext().getResources().getDrawable(effectiveRole), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_dynamic_detail;
    }

    @Override
    public FindDynamicPresenter initPresenter() {
        return new FindDynamicPresenter();
    }

    @Override
    public void checking(int icon, FindExperienceBean data) {
        DialogWarming2 dialogWarming = new DialogWarming2(activity, "你评论的内容需要审核，预计24小时内审核完毕", R.drawable.toast_icon_hint);
        dialogWarming.setTimeMillis(3000);
        dialogWarming.setAdapterClick(pos -> {
            //展示升级
            if (data.getIs_up_experience_level().equals("1")) {
                FindDialogs.showExperienceLevelDialog(activity, data.getUp_experience_level_name());
                initData();
            } else {
                if (Integer.parseInt(data.getAdd_experience_num()) > 0) {
                    DialogOperateSuccess dialogOperateSuccess = new DialogOperateSuccess(activity, icon == 1 ? 7 : 6, data.getAdd_experience_num(), null);
                    new XPopup.Builder(activity)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .hasShadowBg(Boolean.FALSE)
                            .asCustom(dialogOperateSuccess)
                            .show();
                }
            }
        });
        // This notice cannot be dismissed by touching outside it or by pressing back.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .hasShadowBg(Boolean.TRUE)
                .asCustom(dialogWarming)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the share manager with code 101 on every resume, including the first one.
        FindShareManager.getInstance().share(this, 101);
    }

    @Override
    public void initDataAfterExperienceAdd() {
        initData();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // binding stays null until this assignment runs, and the other methods read it without
        // null checks.
        binding = (FindDynamicDetailBinding) getContentViewByBinding(layoutResID);
    }
}
