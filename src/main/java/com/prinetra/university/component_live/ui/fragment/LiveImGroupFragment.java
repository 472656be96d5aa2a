/*
 * Runs the group chat panel of a live lesson, built from three lists: chat messages with the
 * newest at index 0, a row of bottom action buttons, and a small notice list for the online count
 * and arrival banners. Chat traffic arrives through EventBus on the main thread in eventbus().
 * There each message either replaces a pending copy, is appended, or is dropped as a duplicate,
 * and control commands change the presenter's shared lessonIm state before the buttons are
 * rebuilt. History loads lazily: binding the loading item, which is kept last in the message list,
 * asks the presenter for a page, and pages come back through showIMMessages. Many helpers
 * dereference lessonIm without a null check, so it must be set first, from arguments in
 * onCreateView or through setLessonIm.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.DialogAction;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.IMOperateMoreBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.PictureSelectorUtil;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.IMCustomBean;
import com.prinetra.university.component_live.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMNoticeBean;
import com.prinetra.university.component_live.bean.IMOperateBean;
import com.prinetra.university.component_live.bean.IMRecieveBean;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.ImBubbleTipBinding;
import com.prinetra.university.component_live.databinding.ImNoticeEnterBinding;
import com.prinetra.university.component_live.databinding.ImNoticeNumBinding;
import com.prinetra.university.component_live.databinding.LiveImGroupBinding;
import com.prinetra.university.component_live.databinding.LiveItemImLoadingTopBinding;
import com.prinetra.university.component_live.databinding.LiveItemImOperateBinding;
import com.prinetra.university.component_live.presenter.LiveChatPresenter;
import com.prinetra.university.component_live.view.LiveIMMsgView;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.prinetra.university.component_live.viewbean.LoadingBindBean;
import com.prinetra.university.util.DialogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts both as the view the chat presenter reports to and as owner of the three RecyclerViews.
 * presenter and mActivity come from the base fragment, and all lessonIm state is read through the
 * presenter.
 */
public class LiveImGroupFragment extends BaseFragmentWithDrawHook<LiveIMMsgView, LiveChatPresenter> implements LiveIMMsgView {
    private static final String logTag = "LiveIMGroupFragment";

    /**
     * View types for the message adapter. mine and other pick the bubble layout by sender, tip
     * draws control commands, and loading is the single pager row kept at the end of the list. The
     * first two are package-visible rather than private.
     */
    static int viewTypeMine = 1;
    static int viewTypeOther = 2;
    private static int viewTypeTip = 3;
    private static int viewTypeLoading = 4;

    /**
     * View types for the notice adapter. They reuse the values 1 and 2 because that adapter keeps
     * its own type-to-layout mapping, separate from the message list.
     */
    private static int viewTypeNoticeNum = 1;
    private static int viewTypeNoticeEnter = 2;

    /**
     * Assigned in setDataBinding. Every view access in this fragment, including the text and
     * visibility variables, goes through this binding.
     */
    LiveImGroupBinding binding;

    /**
     * Read from the BEAN argument in initViews. It supplies the course guid for network calls and
     * the classroom guid for opening lesson detail.
     */
    LessonBean lesson;
    /**
     * Counts messages from other users that arrived while the list was scrolled away from index 0.
     * refreshUnreadBadge shows it and resetUnread zeroes it.
     */
    private int unreadCount = 0;

    /**
     * Picks the list direction from the live state. While live, the layout is reversed so index 0,
     * the newest message, sits at the bottom; after the lesson ends, items run top to bottom. The
     * list is then cleared so history reloads in the new order. Nothing happens until lessonIm is
     * set.
     */
    private void setupLayoutManager() {
        if (presenter.lessonIm != null) {
            if (isLiveOver()) {
                binding.rvBubble.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            } else {
                binding.rvBubble.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, true));
            }
            resetMessageList();
        }
    }

    /**
     * 更新已有消息
     */
    private boolean updateExistingMessage(IMMsgBean data) {
        // Matches items by client message id, which lets a locally sent message be found again
        // when its copy comes back. It returns true only when it replaces a matching item that is
        // not yet SENT. An item already SENT, or no match at all, returns false, and eventbus()
        // then checks for a duplicate before appending.
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ItemModel item = adapter.getItems().get(i);
            if (item.getData() instanceof IMMsgBean) {
                IMMsgBean exitingData = (IMMsgBean) item.getData();
                if (TextUtils.equals(exitingData.getClientMsgId(), data.getClientMsgId())) {
                    // A copy already marked SENT is left alone, so a repeated echo does not redraw
                    // the row.
                    if (exitingData.getStatus() == IMMsgBean.STATUS.SENT) {
                        return false;
                    } else {
                        item.setData(data);
                        adapter.notifyItemChanged(i);
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 处理互动开始消息
     */
    private void handleAnswerStart(IMCustomBean imCustomBean) {
        // Flags the course as being in the answer step, so refreshOperateButtons builds the
        // step-phase set. The EventBus post tells other listeners to switch to the answer link.
        presenter.lessonIm.getCourse_info().setStep(true);
        ToastUtils.showShort(imCustomBean.getContent());
        EventBus.getDefault().post(new LiveVideoStatusBean(LiveVideoStatusBean.STATUS.ANSWERLINK));
        refreshOperateButtons();
    }

    /**
     * 标记未成功发送的消息为失败
     */
    private void markUnsentAsFailed() {
        // Walks every message row and sets each status other than SENT to FAIL, notifying that
        // single row. Tip rows can hold IMMsgBean too and get the same treatment; the loader row
        // is skipped by the type check.
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            ItemModel item = adapter.getItems().get(i);
            if (item.getData() instanceof IMMsgBean) {
                IMMsgBean exitingData = (IMMsgBean) item.getData();
                if (exitingData.getStatus() != IMMsgBean.STATUS.SENT) {
                    exitingData.setStatus(IMMsgBean.STATUS.FAIL);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 处理直播禁言和解禁命令
     */
    private void handleForbidden(IMCustomBean imCustomBean, boolean b) {
        // An empty uid means the command covers the whole room, so only the room flag
        // forbidden_words is set to "1" or "0". A uid equal to the current user sets the personal
        // is_forbidden flag to 1 or 0 instead. A uid naming another user changes no state here,
        // but the buttons are still rebuilt.
        String uid = imCustomBean.getUid();
        if (TextUtils.isEmpty(uid)) {
            presenter.lessonIm.getInfo().setForbidden_words(b ? "1" : "0");
        }
        if (!TextUtils.isEmpty(uid) && presenter.getChatClient().isSelf(uid)) {
            if (b) {
                presenter.lessonIm.getInfo().setIs_forbidden(1);
            } else {
                presenter.lessonIm.getInfo().setIs_forbidden(0);
            }
        }
        // When the current user is being muted and holds no manage permission, the soft keyboard
        // is closed on the input field so typing stops at once.
        if (presenter.getChatClient().isSelf(uid) && b && !presenter.lessonIm.getInfo().hasPermission()) {
            KeyboardUtils.hideSoftInput(binding.etInput);
        }
        refreshOperateButtons();
    }

    /**
     * 更新直播间在线人数
     */
    private void updateOnlineUsers(int onlineCount) {
        // Ignored after the lesson ends, because the notice list is hidden then. The list is
        // unfrozen just for this change and frozen again afterwards, which keeps it from scrolling
        // or laying out between updates.
        if (isLiveOver()) return;
        binding.rvNotice.setLayoutFrozen(false);
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvNotice.getAdapter();
        List<ItemModel> items = adapter.getItems();
        if (items.size() > 0) {
            // Index 0 is the count row whenever the list is non-empty, because handleNoticeUpdate
            // adds it first. Its bean is updated in place.
            IMNoticeBean imNoticeBean = (IMNoticeBean) items.get(0).getData();
            imNoticeBean.setOnlineUsers(onlineCount);
            adapter.notifyItemChanged(0);
        }
        binding.rvNotice.setLayoutFrozen(true);
    }

    /**
     * 刷新界面底部显示
     */
    private void refreshOperateButtons() {
        // Rebuilds the bottom button row from three inputs: whether the lesson is live or over,
        // whether the answer step has begun, and whether the user has manage permission. For
        // example, a manager during the live and before the step gets comment-manager, picture,
        // look-teacher and more (four buttons), while a viewer gets comment, look-teacher and
        // detail (three). The look-teacher button starts selected when the filter is on.
        if (presenter.lessonIm != null) {
            List<IMOperateBean> imOperateBeans = new ArrayList<>();
            boolean isManager = presenter.lessonIm.getInfo().hasPermission();
            if (isLiveOver()) {
                // After the lesson ends, both branches produce the same two buttons: the
                // look-teacher toggle and lesson detail.
                if (isManager) {
                    imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LOOKTEACHER, isLookTeacher()));
                    imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LESSONDETAIL));
                } else {
                    imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LOOKTEACHER, isLookTeacher()));
                    imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LESSONDETAIL));
                }
            } else {
                //是否进入互动环节
                if (!presenter.lessonIm.getCourse_info().isStep()) {
                    if (isManager) {
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.COMMENT_MANAGER));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.PICTURE));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LOOKTEACHER, isLookTeacher()));
                        // MORE is created unselected. Its sheet contents depend on teacher or
                        // manager role, as the MORE click case shows.
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.MORE, false));
                    } else {
                        // A viewer's comment button carries canComment() as its state, so it
                        // reflects room and personal mute.
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.COMMENT, canComment()));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LOOKTEACHER, isLookTeacher()));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LESSONDETAIL));
                    }
                } else {
                    // Once the step has begun, managers also get a lesson detail button, which
                    // gives five buttons in total.
                    if (isManager) {
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.COMMENT_MANAGER));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.PICTURE));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LOOKTEACHER, isLookTeacher()));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LESSONDETAIL));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.MORE, false));
                    } else {
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.COMMENT, canComment()));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LOOKTEACHER, isLookTeacher()));
                        imOperateBeans.add(new IMOperateBean(IMOperateBean.TYPE.LESSONDETAIL));
                    }
                }
            }
            // Nothing is rebuilt while rvList has no adapter attached.
            if (binding.rvList.getAdapter() != null) {
                ((MultiTypeAdapter) binding.rvList.getAdapter()).setItems(ItemModel.wrapList(imOperateBeans));
                // The grid span equals the button count, so five buttons give five equal columns
                // and the row always fills its width.
                binding.rvList.setLayoutManager(new GridLayoutManager(mActivity, imOperateBeans.size()));
                binding.rvList.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * 处理直播关闭消息
     */
    private void handleLiveClosed(IMCustomBean imCustomBean) {
        // The course is marked over first, because refreshOperateButtons and setupLayoutManager
        // both read isLiveOver. setupLayoutManager then switches to top-down order and clears the
        // list for a reload. The notice list is hidden, since updateOnlineUsers and
        // handleNoticeUpdate ignore updates from now on.
        presenter.lessonIm.getCourse_info().setOver(true);
        ToastUtils.showShort(imCustomBean.getContent());
        EventBus.getDefault().post(new LiveVideoStatusBean(LiveVideoStatusBean.STATUS.LIVECLOSE));
        refreshOperateButtons();
        setupLayoutManager();
        binding.rvNotice.setVisibility(View.GONE);
    }

    /**
     * 撤回后在消息列表中移除
     */
    private void removeMessageById(IMCustomBean imCustomBean) {
        // Matches on the server id carried by the recall command, not the client id. Only the
        // first match is removed, and the method then returns.
        List<ItemModel> items = ((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemModel itemModel = items.get(i);
            if (itemModel.getData() instanceof IMMsgBean && TextUtils.equals(((IMMsgBean) itemModel.getData()).getId(), imCustomBean.getId())) {
                items.remove(i);
                binding.rvBubble.getAdapter().notifyItemRemoved(i);
                return;
            }
        }
    }

    private void refreshUnreadBadge() {
        // Example: three unread gives "3条新消息"; a count of zero clears the text to null.
        if (unreadCount > 0) {
            binding.setText(String.format(Locale.CHINESE, "%d条新消息", unreadCount));
        } else {
            binding.setText(null);
        }
    }


    /**
     * 追加消息
     */
    private boolean appendMessage(IMMsgBean data) {
        // Inserts at index 0. The scroll check must be taken before the insert:
        // canScrollVertically(1) is true when the view is not at that end, so a message from
        // someone else there raises the unread count instead of moving the view. The user's own
        // messages, or any message while already at that end, scroll to position 0. The method
        // returns false when buildMessageItem filters the message out.
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        boolean isMine = presenter.getChatClient().isSelf(data.getFrom());
        boolean scrollToBottom = binding.rvBubble.canScrollVertically(1);

        ItemModel item = buildMessageItem(data);
        if (item != null) {
            adapter.getItems().add(0, item);
            adapter.notifyItemInserted(0);
            if (scrollToBottom && !isMine) {
                incrementUnread();
            } else {
                binding.rvBubble.scrollToPosition(0);
            }
            return true;
        }
        return false;
    }

    /**
     * 处理直播间通知更新
     */
    private void handleNoticeUpdate(IMNoticeBean imNoticeBean) {
        // The first notice creates two rows: the count row at index 0 and one arrival row. Later
        // notices update the count and then append another arrival row while there are fewer than
        // three. Once three exist (size 4, so 4 - 1 >= 3), the notice reuses the first arrival row
        // whose data its finished animation cleared. If all three are still animating, only the
        // count changes.
        if (isLiveOver()) return;
        binding.rvNotice.setLayoutFrozen(false);
        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvNotice.getAdapter();
        List<ItemModel> items = adapter.getItems();
        if (items.size() <= 0) {
            items.add(ItemModel.create(viewTypeNoticeNum, imNoticeBean));
            items.add(ItemModel.create(viewTypeNoticeEnter, imNoticeBean));
            adapter.notifyDataSetChanged();
        } else {
            ((IMNoticeBean) items.get(0).getData()).setOnlineUsers(imNoticeBean.getOnlineUsers());
            adapter.notifyItemChanged(0);
            if (items.size() - 1 >= 3) {
                for (int i = 1; i < items.size(); i++) {
                    ItemModel itemModel = items.get(i);
                    if (itemModel.getViewType() == viewTypeNoticeEnter && itemModel.getData() == null) {
                        itemModel.setData(imNoticeBean);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                items.add(ItemModel.create(viewTypeNoticeEnter, imNoticeBean));
                adapter.notifyItemInserted(items.size() - 1);
            }
        }
        binding.rvNotice.setLayoutFrozen(true);
    }

    /**
     * 刷新历史消息
     */
    private void prependHistoryMessages(List<IMMsgBean> msgs) {
        // Inserts a loaded page just before the loader, which stays last. While live, the page is
        // reversed in place so it matches the list's newest-first order; after the lesson ends,
        // the page is used as given.
        List<ItemModel> addItems = new ArrayList<>();

        //历史消息为倒序
        if (!isLiveOver()) Collections.reverse(msgs);

        for (IMMsgBean msg : msgs) {
            ItemModel item = buildMessageItem(msg);
            if (item != null) addItems.add(item);
        }

        MultiTypeAdapter adapter = (MultiTypeAdapter) binding.rvBubble.getAdapter();
        // insertIndex is the loader's own position. addAll there pushes the loader behind the new
        // rows, which needs the loader to be present, as initViews and resetMessageList ensure.
        int insertIndex = adapter.getItems().size() - 1;
        ItemModel loadingItem = adapter.getItems().get(insertIndex);
        ((LoadingBindBean) loadingItem.getData()).setLoadstatus(msgs.size() <= 0 ? LoadingBindBean.LOADSTATUS.NOMORE : LoadingBindBean.LOADSTATUS.IDLE);
        adapter.getItems().addAll(insertIndex, addItems);
        adapter.notifyDataSetChanged();
    }

    private void incrementUnread() {
        // Called only from appendMessage, for messages from others that arrive while the view is
        // away from index 0.
        unreadCount++;
        refreshUnreadBadge();
    }

    /**
     * 当前用户是否可以发言
     */
    private boolean canComment() {
        // Users with manage permission may always speak. Everyone else needs the room flag to
        // equal exactly "0" and the personal flag to be 0, so a room flag with any other value
        // also blocks them.
        return (presenter.lessonIm.getInfo().hasPermission() || (TextUtils.equals(presenter.lessonIm.getInfo().getForbidden_words(), "0") && presenter.lessonIm.getInfo().getIs_forbidden() == 0));
    }

    private void resetUnread() {
        // Runs whenever the view reaches the index-0 end or the badge is tapped, so the badge
        // clears.
        unreadCount = 0;
        refreshUnreadBadge();
    }


    /**
     * 构建页面参数
     */
    public static Bundle newInstance(LessonBean lesson, LessonIMBean lessonIMBean) {
        // Returns only the argument Bundle, not a fragment; the caller attaches it. initViews
        // reads key BEAN back and onCreateView reads BEAN_2.
        Bundle bundle = new Bundle();
        bundle.putSerializable("BEAN", lesson);
        bundle.putSerializable("BEAN_2", lessonIMBean);
        return bundle;
    }

    /**
     * 比较两个聊天记录，移除重复的多余消息
     */
    private List<IMMsgBean> excludeExisting(List<IMMsgBean> list, List<IMMsgBean> items) {
        // Works on a copy of items, so the page handed in is not changed here. Any entry already
        // present in list, by equals, is removed, so a page that overlaps messages received live
        // is not shown twice. The remaining entries keep their order.
        List<IMMsgBean> imMsgList = new ArrayList<>(items);
        Iterator<IMMsgBean> iterator = imMsgList.iterator();
        while (iterator.hasNext()) {
            IMMsgBean imMsgBean = iterator.next();
            if (list.contains(imMsgBean)) {
                iterator.remove();
            }
        }
        return imMsgList;
    }

    /**
     * 查找底部操作项
     */
    private IMOperateBean findOperateItem(IMOperateBean.TYPE type) {
        // Linear scan of the current button row. It returns null when the current button set has
        // no button of that type.
        for (ItemModel itemModel : ((MultiTypeAdapter) binding.rvList.getAdapter()).getItems()) {
            IMOperateBean operateBean = (IMOperateBean) itemModel.getData();
            if (operateBean.getType() == type) {
                return operateBean;
            }
        }
        return null;
    }

    /**
     * 是否全体禁言
     */
    private boolean isAllForbidden() {
        // Only the exact string "1" counts as room-wide mute, matching the value handleForbidden
        // writes.
        return TextUtils.equals(presenter.lessonIm.getInfo().getForbidden_words(), "1");
    }

    private boolean isPersonalForbidden() {
        // The personal flag is an int, where 1 means muted; handleForbidden writes 1 or 0.
        return presenter.lessonIm.getInfo().getIs_forbidden() == 1;
    }

    /**
     * 处理群组中的直播指令消息
     */
    private void handleImCustomMessage(IMMsgBean data) {
        // Only type 99 carries an IMCustomBean as JSON content; other types fall through.
        // eventbus() calls this only after appendMessage succeeds, so a command that
        // buildMessageItem hides is not applied here.
        if (data.getMsgType() == 99) {
            IMCustomBean imCustomBean = new Gson().fromJson(data.getContent(), new TypeToken<IMCustomBean>() {
            }.getType());
            switch (imCustomBean.getCode()) {
                //进入解答环节
                case 9000:
                    handleAnswerStart(imCustomBean);
                    break;
                //全体禁言消息
                case 9001:
                    // Room-wide and personal mute share a handler. Whether the uid field is empty
                    // decides which flag changes.
                    handleForbidden(imCustomBean, true);
                    break;
                //解除全体禁言
                case 9002:
                    handleForbidden(imCustomBean, false);
                    break;
                //个人禁言消息
                case 9003:
                    handleForbidden(imCustomBean, true);
                    break;
                //解除个人禁言
                case 9004:
                    handleForbidden(imCustomBean, false);
                    break;
                //撤回消息
                case 9005:
                    // A recall removes the target row, while the recall command itself has just
                    // been appended as a tip.
                    removeMessageById(imCustomBean);
                    break;
                //直播关闭
                case 9006:
                    handleLiveClosed(imCustomBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 是否是管理员
     */
    private boolean isAdmin(String uid) {
        // Looks up the uid in the admins map. Role strings "1" and "2" count as admin; a uid that
        // is not in the map gives null and false.
        String role = presenter.lessonIm.getInfo().getAdmins().get(uid);
        return TextUtils.equals(role, "1") || TextUtils.equals(role, "2");
    }

    /**
     * 是否是看老师模式
     */
    private boolean isLookTeacher() {
        // The presenter's groupJoined flag holds the look-teacher filter state; setLookTeacher
        // writes it and buildMessageItem reads it through here.
        return presenter.groupJoined;
    }

    /**
     * 是否已包含某条消息
     */
    private boolean containsMessage(List<IMMsgBean> list, IMMsgBean data) {
        // Relies on IMMsgBean equality, the same test excludeExisting uses for history pages.
        return list.contains(data);
    }

    /**
     * 直播是否关闭
     */
    private boolean isLiveOver() {
        // Reads lessonIm without a null check, so callers must run after lessonIm is set.
        return presenter.lessonIm.getCourse_info().isOver();
    }

    /**
     * 加载历史消息
     */
    private void loadHistory() {
        // Lessons that are over load through loadMessages, and live ones through loadHistory. The
        // paging state is the presenter's, and resetMessageList resets it.
        if (presenter.lessonIm != null) {
            if (isLiveOver()) {
                presenter.loadMessages(mActivity);
            } else {
                presenter.loadHistory(mActivity);
            }
        }
    }

    /**
     * 重置界面聊天记录
     */
    private void resetMessageList() {
        // Cancels OkGo requests tagged with the activity, so a late page cannot land in the
        // cleared list. It then resets paging and keeps only the loader, set back to IDLE. The
        // notify makes the loader bind again, and that bind starts loading the first page.
        com.lzy.okgo.OkGo.getInstance().cancelTag(mActivity);
        presenter.resetPage();
        presenter.getChatClient().setClientType("1");
        List<ItemModel> items = ((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems();
        ItemModel loadingBinder = items.get(items.size() - 1);
        ((LoadingBindBean) loadingBinder.getData()).setLoadstatus(LoadingBindBean.LOADSTATUS.IDLE);
        items.clear();
        items.add(loadingBinder);
        binding.rvBubble.getAdapter().notifyDataSetChanged();
    }

    /**
     * 设置看老师或看全部模式
     */
    private void setLookTeacher(boolean lookTeacher) {
        // Only the flag and the button's selected bean change here. The LOOKTEACHER click follows
        // with resetMessageList, so history reloads under the new filter.
        presenter.groupJoined = lookTeacher;
        IMOperateBean imOperateBean = findOperateItem(IMOperateBean.TYPE.LOOKTEACHER);
        if (imOperateBean != null) {
            imOperateBean.setSelected(lookTeacher);
        }
    }

    /**
     * 构建消息列表项，不需要展示的消息返回null
     */
    private ItemModel buildMessageItem(IMMsgBean data) {
        // Decides whether a message is listed and with which view type. Types 0 and 1 become
        // bubbles, except that with look-teacher on, only admins and the current user are kept.
        // Type 99 becomes a tip for codes 9000, 9001, 9002, 9005 and 9006, and for 9003 or 9004
        // only when the uid is the current user. Any other type, or any other code, returns null.
        boolean isMine = presenter.getChatClient().isSelf(data.getFrom());
        if (data.getMsgType() != 0 && data.getMsgType() != 1) {
            if (data.getMsgType() == 99) {
                IMCustomBean imCustomBean = new Gson().fromJson(data.getContent(), new TypeToken<IMCustomBean>() {
                }.getType());
                // && binds tighter than ||, so the isSelf checks apply only to 9003 and 9004.
                if (imCustomBean.getCode() == 9000 || imCustomBean.getCode() == 9001 || imCustomBean.getCode() == 9002
                        || imCustomBean.getCode() == 9003 && presenter.getChatClient().isSelf(imCustomBean.getUid())
                        || imCustomBean.getCode() == 9004 && presenter.getChatClient().isSelf(imCustomBean.getUid())
                        || imCustomBean.getCode() == 9006
                        || imCustomBean.getCode() == 9005) {
                    // Sets content on this freshly parsed bean only; it is not written back to
                    // data. The tip binder applies the same rewrite when it draws the row.
                    if (imCustomBean.getCode() == 9005 && presenter.getChatClient().isSelf(imCustomBean.getUid())) {
                        imCustomBean.setContent("你撤回一条消息");
                    }
                    return ItemModel.create(viewTypeTip, data);
                }
            }
        } else if (!isLookTeacher() || isAdmin(data.getFrom()) || isMine) {
            // The sender decides the layout: the current user's own messages use the mine bubble,
            // all others the other bubble.
            return ItemModel.create(isMine ? viewTypeMine : viewTypeOther, data);
        }
        return null;
    }

    @Override
    protected void setDataBinding(View contentViewById) {
        binding = (LiveImGroupBinding) getContentViewByBinding(contentViewById);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.live_fragment_live_im_group;
    }

    @Override
    public LiveChatPresenter initPresenter() {
        return new LiveChatPresenter();
    }

    @Override
    protected void initFragmentData() {
        // setLessonIm calls this again after replacing lessonIm, so the presenter restarts with
        // the new data.
        presenter.start(mActivity);
    }

    final void previewImage(IMMsgBean imMsgBean) {
        // Collects every image message (type 1) from the list. Index 0 is the newest, so the list
        // is reversed to oldest-first before the previewer opens at the tapped image's position,
        // found by equals.
        List<IMMsgBean> messages = new ArrayList<>();
        for (ItemModel itemModel : ((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems()) {
            if (itemModel.getData() instanceof IMMsgBean) {
                IMMsgBean msgBean = (IMMsgBean) itemModel.getData();
                if (msgBean.getMsgType() == 1) {
                    messages.add(msgBean);
                }
            }
        }
        Collections.reverse(messages);

        List<LocalMedia> imageSets = new ArrayList<>();
        for (IMMsgBean msg : messages) {
            LocalMedia media = new LocalMedia();
            media.setPath(msg.getContentForImg());
            imageSets.add(media);
        }

        PictureSelectorFixed.previewImages(mActivity, messages.indexOf(imMsgBean), imageSets);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The lesson set by newInstance under BEAN.
        lesson = (LessonBean) getArguments().getSerializable("BEAN");

        //统一多视图的适配器
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Maps each message view type to its row layout. The loader gets its own layout, which is
        // never used for messages.
        adapter.setLayoutIds(new int[][]{
                {viewTypeMine, R.layout.live_item_im_bubble_myself},
                {viewTypeOther, R.layout.live_item_im_bubble_other},
                {viewTypeTip, R.layout.live_item_im_bubble_tip},
                {viewTypeLoading, R.layout.live_item_im_loading_top}
        });

        // The own and other bubbles use binder factories that receive this fragment.
        adapter.putBinderProvider(viewTypeMine, new MessageHolderFactory(this));
        adapter.putBinderProvider(viewTypeOther, new MsgItemBinderFactory(LiveImGroupFragment.this));
        adapter.putBinderProvider(viewTypeTip, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ImBubbleTipBinding bubbleBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Parses the JSON on every bind. A recall by the current user reads
                        // "你撤回一条消息"; every other tip shows the command's content.
                        IMMsgBean imRecieveBean = (IMMsgBean) item.getData();
                        IMCustomBean imCustomBean = new Gson().fromJson(imRecieveBean.getContent(), new TypeToken<IMCustomBean>() {
                        }.getType());
                        bubbleBinding.setText(imCustomBean.getCode() == 9005 && presenter.getChatClient().isSelf(imCustomBean.getUid()) ? "你撤回一条消息" : imCustomBean.getContent());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        bubbleBinding = (ImBubbleTipBinding) binding;
                    }
                };
            }
        });
        adapter.putBinderProvider(viewTypeLoading, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private LiveItemImLoadingTopBinding loadingBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Binding the loader is the paging trigger. An IDLE loader is switched to
                        // LOADING before loadHistory, so further binds while a page is in flight
                        // do not request it again. setLoading receives true only for NOMORE.
                        LoadingBindBean loadingBindBean = (LoadingBindBean) item.getData();
                        LoadingBindBean.LOADSTATUS status = loadingBindBean.getLoadstatus();
                        loadingBinding.setLoading(status == LoadingBindBean.LOADSTATUS.NOMORE);
                        if (status == LoadingBindBean.LOADSTATUS.IDLE) {
                            loadingBindBean.setLoadstatus(LoadingBindBean.LOADSTATUS.LOADING);
                            loadHistory();
                        }
                        RecyclerView recyclerView = LiveImGroupFragment.this.binding.rvBubble;
                        // Posted so the scroll checks run after the list has laid out. The loader
                        // hides only when there is no more history and all content fits without
                        // scrolling either way.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                //rv上面没有item了，下面也没有了，那就全部隐藏掉
                                if (!recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1) && status == LoadingBindBean.LOADSTATUS.NOMORE) {
                                    loadingBinding.getRoot().setVisibility(View.INVISIBLE);
                                } else {
                                    loadingBinding.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        loadingBinding = (LiveItemImLoadingTopBinding) binding;
                    }
                };
            }
        });

        //添加loading item
        adapter.setItems(ItemModel.wrapListWithType(viewTypeLoading, Collections.singletonList(new LoadingBindBean())));

        // Starts reversed, as if live; setupLayoutManager sets the real direction once lessonIm is
        // known.
        binding.rvBubble.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, true));
        binding.rvBubble.setAdapter(adapter);

        // Every button uses one row layout; refreshOperateButtons supplies the list of
        // IMOperateBean items.
        MultiTypeAdapter operateAdapter = new MultiTypeAdapter();
        operateAdapter.setLayoutId(R.layout.live_item_im_operate);
        operateAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private LiveItemImOperateBinding operateBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        IMOperateBean imOperateBean = (IMOperateBean) item.getData();
                        // The row reads its icon and selected state from the bean bound here.
                        operateBinding.setImOperateBean(imOperateBean);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        operateBinding = (LiveItemImOperateBinding) binding;
                        // One click callback is made per row binder, and it reads the binder's
                        // item when tapped, so a recycled row acts on the button it currently
                        // shows.
                        operateBinding.setPresenter(new ClickCallback() {
                            private ClickDebouncer clickDebouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                if (clickDebouncer.isValidClick(v)) {
                                    // Clicks do nothing until the chat client exists and has a
                                    // session id.
                                    if (presenter.getChatClient() == null || !presenter.getChatClient().hasSessionId())
                                        return;
                                    IMOperateBean operateBean = (IMOperateBean) item.getData();
                                    switch (operateBean.getType()) {
                                        case COMMENT:
                                        case COMMENT_MANAGER:
                                            // When commenting is blocked, a room-wide mute is
                                            // reported before a personal one.
                                            if (canComment()) {
                                                KeyboardUtils.showSoftInput(LiveImGroupFragment.this.binding.etInput);
                                            } else if (isAllForbidden()) {
                                                ToastUtils.showShort("当前为禁言模式");
                                            } else if (isPersonalForbidden()) {
                                                ToastUtils.showShort("你已被禁言");
                                            }
                                            break;
                                        case PICTURE:
                                            if (canComment()) {
                                                //发送图片
                                                KeyboardUtils.hideSoftInput(LiveImGroupFragment.this.binding.etInput);
                                                // The source sheet offers camera, gallery and
                                                // cancel. The picked file is handled in
                                                // onActivityResult for request code 188.
                                                List<IMOperateMoreBean> operateMoreBeans = Arrays.asList(new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.CAMERA), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.GALLERY), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.CANCEL));
                                                DialogUtils.showOperateSheet(v.getContext(), operateMoreBeans, new OnItemClickListener<IMOperateMoreBean>() {
                                                    @Override
                                                    public void onClick(IMOperateMoreBean item1) {
                                                        switch (item1.getType()) {
                                                            case GALLERY:
                                                                PictureSelectorUtil.pickImageFromFragment(LiveImGroupFragment.this, SelectMimeType.ofImage());
                                                                break;
                                                            case CAMERA:
                                                                PictureSelectorUtil.takePhotoWithPermission(getActivity(), SelectMimeType.ofImage());
                                                                break;
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                }, new OnItemClickListener<IMOperateMoreBean>() {
                                                    @Override
                                                    public void onClick(IMOperateMoreBean item) {
                                                        //取消
                                                    }
                                                });
                                            } else if (isPersonalForbidden()) {
                                                ToastUtils.showShort("你已被禁言");
                                            } else if (isAllForbidden()) {
                                                ToastUtils.showShort("当前为禁言模式");
                                            }
                                            break;
                                        case LOOKTEACHER:
                                            // Toggles the filter, shows which mode is now active,
                                            // and reloads history so buildMessageItem applies the
                                            // filter from the first page.
                                            setLookTeacher(!isLookTeacher());
                                            ToastUtils.showShort(isLookTeacher() ? "只看老师、管理员和我的消息" : "查看全部聊天消息");
                                            resetMessageList();
                                            break;
                                        case LESSONDETAIL:
                                            // Opens the lesson page for this classroom.
                                            LiveVideoDetailActivity.goHere(mActivity, lesson.getClassroom_guid());
                                            break;
                                        case MORE:
                                            // Teachers get detail, mute-all and cancel; managers
                                            // also get end-live. A user who is neither gets an
                                            // empty sheet.
                                            List<IMOperateMoreBean> operateMoreBeans = new ArrayList<>();
                                            if (presenter.lessonIm.getInfo().isTeacher()) {
                                                operateMoreBeans = Arrays.asList(new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.LESSONDETAIL), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.FORBIDALL, TextUtils.equals(presenter.lessonIm.getInfo().getForbidden_words(), "1")), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.CANCEL));
                                            } else if (presenter.lessonIm.getInfo().isManager()) {
                                                operateMoreBeans = Arrays.asList(new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.LESSONDETAIL), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.FORBIDALL, TextUtils.equals(presenter.lessonIm.getInfo().getForbidden_words(), "1")), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.OVER), new IMOperateMoreBean(IMOperateMoreBean.TYPEMORE.CANCEL));
                                            }
                                            DialogUtils.showOperateSheet(v.getContext(), operateMoreBeans, new OnItemClickListener<IMOperateMoreBean>() {
                                                @Override
                                                public void onClick(IMOperateMoreBean item) {
                                                    switch (item.getType()) {
                                                        case LESSONDETAIL:
                                                            LiveVideoDetailActivity.goHere(mActivity, lesson.getClassroom_guid());
                                                            // Opens lesson detail and then backs out of the
                                                            // current screen.
                                                            mActivity.onBackPressed();
                                                            break;
                                                        case OVER:
                                                            com.prinetra.university.common_work.util.DialogUtils2.showSimpleDialog(v.getContext(), null, "是否确定结束直播，结束后不可再进行互动。", new DialogAction() {
                                                                @Override
                                                                public boolean action() {
                                                                    // The end-live confirmation first calls
                                                                    // unbindDevice. Only after that succeeds is the 9006
                                                                    // close command sent, and that command drives
                                                                    // handleLiveClosed wherever it is received.
                                                                    presenter.unbindDevice(v.getContext(), lesson.getCourse_guid(), new SimpleCallback<BaseBean<Void>>(v.getContext()) {
                                                                        @Override
                                                                        protected boolean showErrorFromServer() {
                                                                            return true;
                                                                        }

                                                                        @Override
                                                                        public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                                                                            super.onSimpleSuccess(response);
                                                                            //发送直播关闭消息
                                                                            presenter.getChatClient().sendCustom(new IMCustomBean(9006, "直播已结束", null, null));
                                                                        }
                                                                    });
                                                                    return true;
                                                                }
                                                            }, null);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }, new OnItemClickListener<IMOperateMoreBean>() {
                                                @Override
                                                public void onClick(IMOperateMoreBean item) {
                                                    switch (item.getType()) {
                                                        case FORBIDALL:
                                                            // isChosen holds the mute-all state captured when
                                                            // the sheet was built, so tapping flips it. When
                                                            // chosen, mute is turned off with setStatus(false)
                                                            // and 9002 is broadcast; otherwise it is turned on
                                                            // and 9001 is broadcast. The notice text names the
                                                            // acting role.
                                                            if (item.isChosen()) {
                                                                presenter.setStatus(v.getContext(), lesson.getCourse_guid(), false, new SimpleCallback<BaseBean<Void>>(v.getContext()) {
                                                                    @Override
                                                                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                                                                        super.onSimpleSuccess(response);
                                                                        presenter.getChatClient().sendCustom(new IMCustomBean(9002, String.format("%s关闭了禁言模式", presenter.lessonIm.getInfo().manageRoleShow()), null, null));
                                                                    }
                                                                });
                                                            } else {
                                                                presenter.setStatus(v.getContext(), lesson.getCourse_guid(), true, new SimpleCallback<BaseBean<Void>>(v.getContext()) {
                                                                    @Override
                                                                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                                                                        super.onSimpleSuccess(response);
                                                                        presenter.getChatClient().sendCustom(new IMCustomBean(9001, String.format("%s开启了禁言模式", presenter.lessonIm.getInfo().manageRoleShow()), null, null));
                                                                    }
                                                                });
                                                            }
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            });
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        });
                    }
                };
            }
        });
        binding.rvList.setAdapter(operateAdapter);
        binding.setPresenter(new ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    if (presenter.getChatClient() == null) return;
                    // Sends the input as a type 0 message and clears the field first; empty input
                    // is ignored. Unlike the buttons, this needs only a chat client, not a session
                    // id.
                    String content = binding.etInput.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        binding.etInput.setText("");
                        presenter.getChatClient().sendText(content, true, 0);
                    }
                }
            }
        });

        //统一多视图的适配器
        MultiTypeAdapter noticeAdapter = new MultiTypeAdapter();
        noticeAdapter.setLayoutIds(new int[][]{
                {viewTypeNoticeNum, R.layout.live_item_im_notice_num},
                {viewTypeNoticeEnter, R.layout.live_item_im_notice_enter},
        });

        noticeAdapter.putBinderProvider(viewTypeNoticeNum, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ImNoticeNumBinding numBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The count row is bound but always set GONE, so the online number is kept
                        // only in its bean.
                        numBinding.setNoticeBean((IMNoticeBean) item.getData());
                        numBinding.getRoot().setVisibility(View.GONE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        numBinding = (ImNoticeNumBinding) binding;
                    }
                };
            }
        });
        noticeAdapter.putBinderProvider(viewTypeNoticeEnter, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ImNoticeEnterBinding enterBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        IMNoticeBean noticeBean = (IMNoticeBean) item.getData();
                        // An arrival row whose data was cleared keeps its previous content and is
                        // hidden in startEnterAnimation.
                        if (noticeBean != null) {
                            enterBinding.setNoticeBean(noticeBean);
                        }

                        // The slide needs the row width as its start offset. If the row is not
                        // measured yet, a one-shot pre-draw listener starts it, removes itself,
                        // and returns false to skip that frame.
                        if (enterBinding.getRoot().getWidth() > 0) {
                            startEnterAnimation();
                        } else {
                            //延迟一帧，等待getWidth的正确值
                            enterBinding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    startEnterAnimation();
                                    enterBinding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                                    return false;
                                }
                            });
                        }
                    }

                    /**
                     * 开始进入动画
                     */
                    private void startEnterAnimation() {
                        // The row slides in from its own width to 0 over two seconds. When it
                        // ends, the data is set to null and the row hidden, which marks it free
                        // for reuse in handleNoticeUpdate.
                        if ((IMNoticeBean) item.getData() != null) {
                            enterBinding.getRoot().setVisibility(View.VISIBLE);
                            com.nineoldandroids.animation.ObjectAnimator animator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(enterBinding.getRoot(), "translationX", enterBinding.getRoot().getWidth(), 0.0F);
                            animator.setDuration(2000L);
                            animator.start();
                            animator.addListener(new com.nineoldandroids.animation.AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                                    super.onAnimationEnd(animation);
                                    item.setData(null);
                                    enterBinding.getRoot().setVisibility(View.GONE);
                                }
                            });
                        } else {
                            enterBinding.getRoot().setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        enterBinding = (ImNoticeEnterBinding) binding;
                    }
                };
            }
        });
        binding.rvNotice.addItemDecoration(new BorderDecoration(0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), 0, 0, new ColorSideDrawer(Color.TRANSPARENT)));
        // Arrival rows stack vertically, with a transparent border decoration between them.
        binding.rvNotice.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvNotice.setAdapter(noticeAdapter);
        binding.setClickHandler(new ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // Tapping the new-messages badge clears the count and jumps to index 0.
                    resetUnread();
                    binding.rvBubble.scrollToPosition(0);
                }
            }
        });
        binding.rvBubble.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) false means the view is at the index-0 end, so nothing is
                // unread. This is checked both on state changes and on each scroll step.
                if (!recyclerView.canScrollVertically(1)) {
                    resetUnread();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否到达底部
                if (!recyclerView.canScrollVertically(1)) {
                    resetUnread();
                }
            }
        });
        //监听聊天记录适配器
        binding.rvBubble.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every kind of change, including range changes with a payload, funnels into
                // updateEmptyView.
                super.onChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                updateEmptyView();
            }

            /*
             * 检查rvBubble中是否有数据
             */
            private void updateEmptyView() {
                // The loader is always present, so a count of one or less means there are no
                // messages; the list is then hidden and the empty layout shown.
                if (binding.rvBubble.getAdapter().getItemCount() <= 1) {
                    binding.rvBubble.setVisibility(View.INVISIBLE);
                    binding.layoutBubbleEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.rvBubble.setVisibility(View.VISIBLE);
                    binding.layoutBubbleEmpty.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * 监听键盘状态
     */
    @Override
    protected void keyboardStatus(boolean isShow, int keyboardHeight) {
        super.keyboardStatus(isShow, keyboardHeight);
        // Passes keyboard visibility into the binding variable.
        binding.setVisible(isShow);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void showIMMessages(List<IMMsgBean> msgs) {
        // Gathers the beans of bubble and tip rows, skipping the loader, so a page that overlaps
        // messages already listed is trimmed before insertion.
        List<IMMsgBean> itemModels = ItemModel.extractDataOfTypes(((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems(), Arrays.asList(viewTypeMine, viewTypeOther, viewTypeTip));
        prependHistoryMessages(excludeExisting(itemModels, msgs));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188 is handled. A null Intent shows the failure toast, and an empty
        // selection does nothing.
        if (requestCode == 188) {
            if (data != null) {
                List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (!ObjectUtils.isEmpty(list)) {
                    LocalMedia media = list.get(0);
                    // Uses the first selected item and prefers the compressed file over the
                    // original path.
                    String compressPath = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
                    String extension = "jpeg";
                    // The extension comes after the last dot: "/x/photo.png" gives "png". With no
                    // dot, or a dot only at index 0, it stays "jpeg".
                    int dotIndex = compressPath.lastIndexOf(".");
                    if (dotIndex > 0) {
                        extension = compressPath.substring(dotIndex + 1, compressPath.length());
                    }
                    // Reads the whole file, Base64-encodes it and sends it through requestToken
                    // for the course. On success, the "uri" from the response's extra data is sent
                    // as a type 1 image message.
                    presenter.requestToken(mActivity, lesson.getCourse_guid(), 2, null, Base64.encodeToString(FileIOUtils.readFile2BytesByStream(compressPath), Base64.DEFAULT), extension, new SimpleCallback<BaseBean<Map<String, String>>>(mActivity) {
                        @Override
                        public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Map<String, String>>> response) {
                            super.onSimpleSuccess(response);
                            presenter.getChatClient().sendText(response.body().getExtraData().get("uri"), false, 1);
                        }
                    });
                }
            } else {
                ToastUtils.showShort("选择图片失败");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // lessonIm is set from BEAN_2 after super builds the view and before the first button
        // rebuild, which depends on it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.lessonIm = (LessonIMBean) getArguments().getSerializable("BEAN_2");
        refreshOperateButtons();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the room through the presenter with the stored lesson once the fragment is
        // destroyed.
        presenter.leave(mActivity, lesson);
    }

    public void setLessonIm(LessonIMBean lessonIm) {
        // Replaces the shared lessonIm and restarts the presenter. Buttons and list are not
        // rebuilt here.
        presenter.lessonIm = lessonIm;
        initFragmentData();
    }

    /**
     * 监听eventbus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(IMRecieveBean<?> data) {
        // Payloads that are IMMsgBean are chat or command messages. Every other payload is routed
        // by its command number.
        if (data.getData() instanceof IMMsgBean) {
            IMMsgBean dataMessage = (IMMsgBean) data.getData();

            //未更新已有消息且列表中不包含这条消息时追加，追加成功后处理指令消息
            if (!updateExistingMessage(dataMessage)
                    && !containsMessage(ItemModel.extractDataOfTypes(((MultiTypeAdapter) binding.rvBubble.getAdapter()).getItems(), Arrays.asList(viewTypeMine, viewTypeOther, viewTypeTip)), dataMessage)
                    && appendMessage(dataMessage)) {
                handleImCustomMessage(dataMessage);
            }

            // Any message of type 0 or 1, whether appended or not, makes a user without manage
            // permission call quitRoom for the course.
            if (dataMessage.getMsgType() == 0 || dataMessage.getMsgType() == 1) {
                if (!presenter.lessonIm.getInfo().hasPermission()) {
                    presenter.quitRoom(mActivity, lesson.getCourse_guid());
                }
            }
        } else {
            switch (data.getCommand()) {
                //未发送成功的消息标记为失败
                case -1:
                    markUnsentAsFailed();
                    break;
                case 9:
                    // Command 9 carries an IMNoticeBean, and 10 carries a count string parsed with
                    // DataUtils.str2Int.
                    handleNoticeUpdate((IMNoticeBean) data.getData());
                    break;
                case 10:
                    updateOnlineUsers(DataUtils.str2Int((String) data.getData()));
                    break;
                case 29:
                    // Command 29 rebuilds the buttons and resets the list for the current live
                    // state.
                    refreshOperateButtons();
                    setupLayoutManager();
                    // When the room is live and muted, a local 9001 tip is built with
                    // buildCustomMessage and handed to postMessage rather than sendCustom, so the
                    // user sees the mute notice.
                    if (!isLiveOver() && isAllForbidden()) {
                        presenter.getChatClient().postMessage(presenter.getChatClient().buildCustomMessage(new IMCustomBean(9001, "当前为禁言模式", null, null)));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 进入解答环节直播
     */
    public void startAnswerSession() {
        // Only users with manage permission act here. Before the step, bindDevice runs and, on
        // success, the 9000 command is sent; handling that command sets the step flag.
        if (presenter.lessonIm != null && presenter.lessonIm.getInfo().hasPermission()) {
            if (!presenter.lessonIm.getCourse_info().isStep()) {
                presenter.bindDevice(mActivity, lesson.getCourse_guid(), new SimpleCallback<BaseBean<Void>>(mActivity) {
                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        if (presenter.getChatClient() != null)
                            presenter.getChatClient().sendCustom(new IMCustomBean(9000, "视频直播结束，进入解答环节", null, null));
                    }
                });
            } else {
                // When the step has already begun, only the ANSWERLINK status is posted again,
                // without any network call.
                EventBus.getDefault().post(new LiveVideoStatusBean(LiveVideoStatusBean.STATUS.ANSWERLINK));
            }
        }
    }
}
