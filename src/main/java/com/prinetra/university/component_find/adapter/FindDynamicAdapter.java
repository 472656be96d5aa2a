/*
 * Shows a feed of posts in a RecyclerView and keeps its rows in step with like, delete, detail and
 * member changes made elsewhere. setupAdapter prepares a list with a linear layout, bottom spacing
 * and a factory, and the factory creates a DynamicViewHolder for each row that binds a
 * FindDynamicBean into the item layout. Navigation taps go out through the adapter's optional
 * DynamicClickListener, while like, more, share and clock-in taps call ApiRequests directly and
 * open XPopup dialogs. The holders share state with the adapter through its listener, the last
 * opened more dialog and the widest measured title width. The list-editing methods change the
 * backing item list in place and then notify the adapter.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindDynamicDetailBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.FindItemDynamicBinding;
import com.prinetra.university.component_find.dialog.EmotionShowDialog;
import com.prinetra.university.component_find.dialog.FindMoreOperateDialog;
import com.prinetra.university.component_find.d0.FindActionHelper;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.TextEllipsizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Items are ItemModel wrappers whose data is always cast to FindDynamicBean, so every item added
 * must wrap that type or the casts in the update, remove and bind code throw.
 */
public class FindDynamicAdapter extends MultiTypeAdapter {
    /**
     * Optional; every use checks for null first, so rows still bind and still report clicks to
     * tracking when no listener is set.
     */
    DynamicClickListener listener;
    /**
     * Holds only the most recently opened more-operations dialog, replaced on each tap of any
     * row's more button, so dismissPopup can close it from outside.
     */
    FindMoreOperateDialog moreDialog;
    /**
     * Widest title text area measured by any row, in pixels; it only grows, so a row measured at
     * zero or small width still ellipsizes against the largest real width seen.
     */
    int maxTitleWidth;

    /**
     * Posts the chosen emote for a post and, only for types 1 to 5, shows a follow-up dialog from
     * the reply's extra data; callBackAction runs first and may be null. Example: emote 3 with no
     * level-up and add_experience_num "5" shows the success dialog with 5, while "0" shows the
     * emote dialog for type 3. Sending 0 skips every dialog and only runs the callback.
     */
    final static void sendEmotion(Context context, FindDynamicBean find, final int emote_type, CallBackAction callBackAction) {
        ApiRequests.postEmote(context, find.getUid(), find.getTopic_id(), find.getId(), "3", emote_type + "", find.getDynamics_type(), find.getClockin_id(), "", new SimpleCallback<BaseBean<FindExperienceBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<FindExperienceBean>> response) {
                super.onSuccess(response);
                if (callBackAction != null)
                    callBackAction.action(null);
                if ((emote_type >= 1) && (emote_type <= 5)) {
                    // A level-up takes priority: when the flag is "1" only the level dialog shows,
                    // and the gained experience count is not shown.
                    if (response.body().getExtraData().getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(context, response.body().getExtraData().getUp_experience_level_name());
                    } else {
                        // add_experience_num must be a decimal integer string, since parseInt
                        // throws otherwise; zero or less falls back to showing the emote itself.
                        if (Integer.parseInt(response.body().getExtraData().getAdd_experience_num()) > 0) {
                            BasePopupView success = new DialogOperateSuccess(context, 2, response.body().getExtraData().getAdd_experience_num(), null);
                            final XPopup.Builder builder = new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false);
                            builder.asCustom(success).show();
                        } else {
                            BasePopupView popupView = new EmotionShowDialog(context, emote_type);
                            final XPopup.Builder builder = new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .hasShadowBg(false);
                            builder.asCustom(popupView).show();
                        }
                    }
                }
            }
        });

    }

    /**
     * Prepares a list for this feed: one column, a 10dp gap below each row, a fresh adapter and
     * the item layout. source and position are kept by the factory and read by every row bound in
     * this list. The adapter is not returned, so callers reach it through list.getAdapter().
     */
    public static void setupAdapter(RecyclerView list, String source, int position, String dynamics_type) {
        final Context context = list.getContext();
        list.setLayoutManager(new LinearLayoutManager(context));
        int dp10 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        list.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dp10, null));
        FindDynamicAdapter adapter = new FindDynamicAdapter();
        list.setAdapter(adapter);
        adapter.setLayoutId(R.layout.find_item_dynamic);
        adapter.setDefaultBinderProvider(new DynamicViewHolderFactory(adapter, context, source, position));
    }

    /**
     * Puts the new post at the top, index 0, and redraws the whole list rather than a single
     * inserted row.
     */
    public void addItem(FindDynamicBean find) {
        List<ItemModel> dynamics = getItems();
        dynamics.add(0, ItemModel.createUngrouped(find));
        notifyDataSetChanged();
    }

    /**
     * Drops the first post whose id equals delete_id. callBackAction runs when the id is empty,
     * when the list is already empty, or when this removal leaves it empty, so callers can show an
     * empty state; an id that matches nothing changes nothing and calls nothing. The callback runs
     * before notifyDataSetChanged.
     */
    public void removeById(String delete_id, CallBackAction callBackAction){
        List<ItemModel> dynamics = getItems();
        if((TextUtils.isEmpty(delete_id) || dynamics.size() == 0))
            callBackAction.action(null);
        else {
            for (int i = 0; i < dynamics.size(); i++) {
                if (((FindDynamicBean) dynamics.get(i).getData()).getId().equals(delete_id)) {
                    dynamics.remove(i);
                    if (dynamics.size() == 0)
                        callBackAction.action(null);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Closes the more dialog only if one was created and is showing; a null field means no row has
     * opened one yet.
     */
    public void dismissPopup() {
        if (moreDialog != null && moreDialog.isShow()) {
            moreDialog.dismiss();
        }
    }

    /**
     * Callbacks for the feed's navigation taps; each receives the bound post, except the link and
     * topic ones, which receive the URL or topic id.
     */
    public static interface DynamicClickListener {
        void onShareClick(FindDynamicBean data);

        void onLinkClick(String url);

        void onTopicClick(String topic_id);

        void onCommentClick(FindDynamicBean data);

        void onUserClick(FindDynamicBean data);

        void onItemClick(FindDynamicBean data);
    }

    public void setListener(DynamicClickListener listener) {
        this.listener = listener;
    }

    /**
     * With isClear true the list is replaced, as for a refresh; with false the page is appended
     * after the existing posts. Either way the whole list is redrawn.
     */
    public void setData(List<FindDynamicBean> data, boolean isClear) {
        if (isClear)
            getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

    /**
     * Copies author fields and the share, comment and like counters from a fetched detail onto
     * every row with the same id, redrawing only those rows; the loop does not break, so
     * duplicates of one post all update. A null detail does nothing.
     */
    public void updateDetail(FindDynamicDetailBean detailBean) {
        List<ItemModel> dynamics = getItems();
        if(detailBean == null)
            return;
        for (int i = 0; i < dynamics.size(); i++) {
            FindDynamicBean dynamic = (FindDynamicBean) dynamics.get(i).getData();
            if(dynamic.getId().equals(detailBean.getId())){
                dynamic.setHead(detailBean.getHead());
                dynamic.setNickname(detailBean.getNickname());
                dynamic.setRole(detailBean.getRole());
                dynamic.setExperience_level(detailBean.getExperience_level());
                dynamic.setExperience_level_name(detailBean.getExperience_level_name());
                dynamic.setSchool_name(detailBean.getSchool_name());

                dynamic.setShare_num(detailBean.getShare_num());
                dynamic.setComment_num(detailBean.getComment_num());
                dynamic.setLike_emote_type(detailBean.getLike_emote_type());
                dynamic.setLike_num(detailBean.getLike_num());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Copies profile fields onto every post by the same user, so one profile change refreshes all
     * that author's rows; counters are left alone. A null member does nothing.
     */
    public void updateMember(FindMemberInfo memberInfo) {
        List<ItemModel> dynamics = getItems();
        if(memberInfo == null)
            return;
        for (int i = 0; i < dynamics.size(); i++) {
            FindDynamicBean bean = (FindDynamicBean) dynamics.get(i).getData();
            if(bean.getUid().equals(memberInfo.getUid())){
                bean.setHead(memberInfo.getHead());
                bean.setNickname(memberInfo.getNickname());
                bean.setRole(memberInfo.getRole());
                bean.setExperience_level(memberInfo.getExperience_level());
                bean.setExperience_level_name(memberInfo.getExperience_level_name());
                bean.setSchool_name(memberInfo.getSchool_name());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Holds what each row needs from setupAdapter; one factory serves a whole list and creates a
     * new holder each time the base adapter asks for a binder.
     */
    static final class DynamicViewHolderFactory extends BinderProvider {
        final FindDynamicAdapter adapter;
        final Context context;
        final String source;
        final int position;
        DynamicViewHolderFactory(FindDynamicAdapter adapter, Context context, String source, int position) {
            this.adapter = adapter;
            this.context = context;
            this.source = source;
            this.position = position;
        }
        @Override
        public ItemBinder createBinder() {
            return new DynamicViewHolder(this);
        }
    }
    /**
     * Binds one row. Holders are reused, so prepare sets every visibility, text and listener again
     * on each bind, and each listener is a new lambda capturing this bind's bean, so a tap acts on
     * the post currently shown.
     */
    static class DynamicViewHolder extends ItemBinder {
        final DynamicViewHolderFactory factory;
        private FindItemDynamicBinding binding;
        private ClickDebouncer clickFilter = new ClickDebouncer();// 去重点击

        DynamicViewHolder(DynamicViewHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (FindItemDynamicBinding) binding;
        }

        @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            FindDynamicBean bean = (FindDynamicBean) item.getData();

            binding.getRoot().setOnClickListener(v -> {
                if (factory.adapter.listener != null)
                    factory.adapter.listener.onItemClick(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            /**** 头部区域 ****/
            // 用户头像
            binding.layoutHead.setOnClickListener(v -> {
                if (factory.adapter.listener != null)
                    factory.adapter.listener.onUserClick(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ImageLoaderUtil.getInstance().loadCircleImage(bean.getHead(), R.drawable.user_default_icon, binding.itemHead);
            // 用户昵称
            binding.itemName.setText(bean.getNickname());
            // 用户标签
            int BadgeIcon = FindActionHelper.getBadgeIcon(bean.getRole(), bean.getExperience_level());
            // BadgeIcon must be a valid drawable id, since getDrawable loads it; it is drawn at
            // the right end of the name text.
            binding.itemName.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.getRoot().getContext().getResources().getDrawable(BadgeIcon), null);
            // 毕业学校
            binding.itemSchool.setText(bean.getSchool_name());
            binding.itemSchool.setVisibility(TextUtils.isEmpty(bean.getSchool_name()) ? View.GONE : View.VISIBLE);
            // 动态时间
            binding.itemTime.setText(CommonUtils2.formatTimestampRelative(bean.getInsert_time()));

            // 更多
            binding.itemMore.setOnClickListener(v -> {
                // Only taps the debouncer accepts open the dialog; the same debouncer instance
                // also guards this row's share and like buttons.
                if (clickFilter.isValidClick(v)) {
                    // Each accepted tap builds a fresh dialog and stores it on the adapter,
                    // replacing any earlier one; the flags turn the post option on and the comment
                    // and reply options off.
                    factory.adapter.moreDialog = new FindMoreOperateDialog(factory.context, bean.getUid(), new MoreOperateCallback(this, factory.adapter, bean, factory.context, position));
                    factory.adapter.moreDialog.setCanShowDynamic(true);
                    factory.adapter.moreDialog.setCanShowComment(false);
                    factory.adapter.moreDialog.setCanShowReply(false);
                    final XPopup.Builder builder = new XPopup.Builder(factory.context)
                            .dismissOnTouchOutside(false);
                    builder.asCustom(factory.adapter.moreDialog).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            /**** 标题 ****/
            // 文字内容
            final TextView titleView = binding.itemContent;
            final String title = bean.getTitle();
            titleView.setText(title);
            // Width is read in a posted runnable because the view has no measured width until
            // after layout. The shared maximum, minus horizontal padding, is passed with a
            // three-line limit; e.g. a 720 px view with 24 px padding each side gives 672, and a
            // later row measuring 0 still uses 672.
            titleView.post(() -> {
                factory.adapter.maxTitleWidth = Math.max(factory.adapter.maxTitleWidth, titleView.getWidth() - titleView.getPaddingLeft() - titleView.getPaddingRight());
                TextEllipsizer.getInstance().setExpandableText(factory.context, titleView, title, 3, factory.adapter.maxTitleWidth);
            });

            /**** 图片 ****/
            binding.layoutImg.setVisibility(bean.getImg_list().isEmpty() ? View.GONE : View.VISIBLE);
            if (!bean.getImg_list().isEmpty()) {
                // img0 is GONE while the three grid cells are INVISIBLE, so the grid keeps the
                // space of all three slots even when fewer images fill it.
                binding.img0.setVisibility(View.GONE);
                binding.img1.setVisibility(View.INVISIBLE);
                binding.img2.setVisibility(View.INVISIBLE);
                binding.img3.setVisibility(View.INVISIBLE);
                // 个人中心页中只有一张图片的打卡动态，单独展示该图片
                if (factory.source.equals("SOURCE_USER_CENTER_PAGE") && bean.getImg_list().size() == 1 &&
                        !bean.getClockin_id().isEmpty() && !bean.getClockin_id().equals("0")) { // 打卡动态
                    // A clock-in id that is empty or "0" counts as no clock-in; here the single
                    // image goes in the large slot and the overflow counter is hidden.
                    binding.img0.setVisibility(View.VISIBLE);
                    binding.moreImgNum.setVisibility(View.GONE);
                    ImageLoaderUtil.getInstance().loadCornerImg(
                            bean.getImg_list().get(0).getImg_url(), binding.ivImg0, 0, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_4));
                }
                // 其余情况最多展示前三张图片
                else {
                    // Only indexes 0 to 2 fill the grid cells; later images are counted by the
                    // overflow label, not shown.
                    for (int i = 0; i < bean.getImg_list().size(); i++) {
                        if (i == 0) {
                            binding.img1.setVisibility(View.VISIBLE);
                            ImageLoaderUtil.getInstance().loadCornerImg(
                                    bean.getImg_list().get(i).getImg_url(), binding.ivImg1, 0, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_4));
                        } else if (i == 1) {
                            binding.img2.setVisibility(View.VISIBLE);
                            ImageLoaderUtil.getInstance().loadCornerImg(
                                    bean.getImg_list().get(i).getImg_url(), binding.ivImg2, 0, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_4));
                        } else if (i == 2) {
                            binding.img3.setVisibility(View.VISIBLE);
                            ImageLoaderUtil.getInstance().loadCornerImg(
                                    bean.getImg_list().get(i).getImg_url(), binding.ivImg3, 0, CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_4));
                        }
                    }

                    // The counter shows how many images come after the third, e.g. 5 images give
                    // "+2"; with 3 or fewer it is hidden and its text is left as it was.
                    binding.moreImgNum.setVisibility(bean.getImg_list().size() > 3 ? View.VISIBLE : View.GONE);
                    if (bean.getImg_list().size() > 3) {
                        binding.moreImgNum.setText("+" + (bean.getImg_list().size() - 3));
                    }
                }
            }

            /**** 链接 ****/
            binding.itemLink.setVisibility(TextUtils.isEmpty(bean.getJump_link()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getJump_link())) {
                binding.itemLink.setLinkText(bean.getJump_link());
            }

            // Registered on every bind, even for rows without a link, so a reused row never keeps
            // the previous post's handler.
            binding.itemLink.setAdapterClick(url -> {
                if (factory.adapter.listener != null)
                    factory.adapter.listener.onLinkClick(url);
            });

            /**** 话题 ****/
            boolean isTopicVisible = !TextUtils.isEmpty(bean.getTopic_title()) && !factory.source.equals("SOURCE_TOPIC_PAGE");
            // The topic is hidden on the topic page source and when the title is empty; its text
            // is set even when hidden.
            binding.itemTopic.setVisibility(isTopicVisible ? View.VISIBLE : View.GONE);
            binding.itemTopic.setTopicText(bean.getTopic_title());
            // The handler ignores the id it is given and passes the bound post's topic id instead.
            binding.itemTopic.setAdapterClick(topic_id -> {
                if (factory.adapter.listener != null)
                    factory.adapter.listener.onTopicClick(bean.getTopic_id());
            });

            /** 打卡 **/
            binding.itemClockinView.setVisibility(!TextUtils.isEmpty(bean.getClockin_id()) && !bean.getClockin_id().equals("0") && factory.source.equals("SOURCE_USER_CENTER_PAGE") ? View.VISIBLE : View.GONE);
            // The clock-in row shows only on the user center page for posts with a clock-in id
            // other than empty or "0"; its text is set regardless.
            binding.itemClockinView.setClockinText(bean.getClockin_title());
            binding.itemClockinView.setAdapterClick(clockin_id -> {
                // A tap first requests a token; the reply is handled by SsoLaunchCallback, which
                // gets this holder, the post and the context.
                ApiRequests.getSsoToken(factory.context, "2", new SsoLaunchCallback(this, factory.context, bean, factory.context));
            });

            /**** 底部按钮 ****/
            // 分享
            binding.shareFl.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    // Share taps fetch member info first, passing the list position given to
                    // setupAdapter rather than this row's bind position.
                    ApiRequests.getMemberInfo(factory.context, new MemberInfoCallback(this, factory.context, factory.context, bean, factory.position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Counters arrive as strings and must parse as integers; zero or less shows the button
            // label instead of a number.
            if (Integer.parseInt(bean.getShare_num()) > 0) {
                binding.itemShare.setText(CommonUtils.formatCountStr(bean.getShare_num()));
            } else {
                binding.itemShare.setText("分享");
            }
            // 评论
            binding.commentFl.setOnClickListener(v -> {
                if (factory.adapter.listener != null)
                    factory.adapter.listener.onShareClick(bean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Same rule as the share count: a positive count is formatted by formatCountStr,
            // otherwise the label shows.
            if (Integer.parseInt(bean.getComment_num()) > 0) {
                binding.itemComment.setText(CommonUtils.formatCountStr(bean.getComment_num()));
            } else {
                binding.itemComment.setText("评论");
            }
            // 点赞
            binding.likeFl.setOnClickListener(v -> {
                if (clickFilter.isValidClick(v)) {
                    // like_emote_type must parse as an integer. A value from 1 to 5 sends emote 0
                    // and, once the request succeeds, shows a notice and posts update events; any
                    // other value opens the emote picker anchored on the like text and sends the
                    // chosen index.
                    int emote_type = Integer.parseInt(bean.getLike_emote_type());
                    if ((emote_type >= 1) && (emote_type <= 5)) {
                        sendEmotion(factory.context, bean, 0, new CallBackAction() {
                            @Override
                            public void action(Object object) {
                                DialogWarming2 dialogWarming = new DialogWarming2(factory.context, "取消点赞", R.drawable.find_toast_icon_success);
                                new XPopup.Builder(factory.context).dismissOnTouchOutside(false).hasShadowBg(false).asCustom(dialogWarming).show();
                                // This row's bean and counters are not changed here; only the post
                                // id goes on through the two FindActionHelper calls.
                                FindActionHelper.postDynamicUpdate(factory.context, bean.getId());
                                FindActionHelper.postClockInDetailUpdate(factory.context, bean.getId(), "like");
                            }
                        });
                    } else {
                        DialogUtils.showMemePopup(factory.context, binding.itemLike, (index) -> sendEmotion(factory.context, bean, index, new CallBackAction() {
                            @Override
                            public void action(Object object) {
                                FindActionHelper.postDynamicUpdate(factory.context, bean.getId());
                                FindActionHelper.postClockInDetailUpdate(factory.context, bean.getId(), "like");
                            }
                        }));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            if (Integer.parseInt(bean.getLike_num()) > 0) {
                binding.itemLike.setText(CommonUtils.formatCountStr(bean.getLike_num()));
            } else {
                binding.itemLike.setText("点赞");
            }
            // The icon uses the same emote type the like handler reads, so it too must be a
            // numeric string.
            int type = Integer.parseInt(bean.getLike_emote_type());
            FindActionHelper.setLikeIcon(binding.itemLike, type, factory.context);

            // 动态管理，专用字段
            if (factory.source.equals("SOURCE_USER_CENTER_PAGE") && !TextUtils.isEmpty(bean.getStatus())) {
                binding.setIsDeleted(bean.getStatus().equals("0"));
            } else {
                binding.setIsDeleted(false);
            }
        }
    }

}
