package com.prinetra.university.component_mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.bean.EventBusEvent.UpdateMsgEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MsgFindBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.dialog.DialogWarmingTwoBtn;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.MsgFindListAdapter;
import com.prinetra.university.component_mine.databinding.ActivityMsgFindListBinding;
import com.prinetra.university.component_mine.ui.present.MsgPresent;
import com.prinetra.university.component_mine.view.MsgFindView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists the messages of one type: like, reply or fans.
 */
public class MsgFindListActivity extends BaseMvpActivity<MsgFindView, MsgPresent> implements MsgFindView {

    private ActivityMsgFindListBinding binding;

    /**
     * Stays 0 when the extra is missing or "0". That value then fails the type check below.
     */
    private int msgType;
    private final ClickCallback clearAllListener = view -> {
        DialogWarmingTwoBtn dialog = new DialogWarmingTwoBtn(activity, "提示", "删除所有信息，确认后不可恢复", "取消", "确定");
        dialog.setAdapterClick(ignored -> presenter.clearMsgType(activity, msgType));
        new XPopup.Builder(activity).dismissOnTouchOutside(true).dismissOnBackPressed(true).hasShadowBg(true)
                .asCustom(dialog).show();
    };
    private final CallBackAction msgItemCallback = object -> {
        MsgFindBean bean = (MsgFindBean) object;

        // Types "1" and "2" open the related dynamic only when extra_data is present. Type "3"
        // opens the operator's profile. Any other type does nothing on tap.
        if ((bean.getMsg_type().equals("1") || bean.getMsg_type().equals("2")) &&
                bean.getExtra_data() != null) {
            int type = bean.getExtra_data().getDynamics_type();
            // The second argument is true only when dynamics_type is 2.
            ComponentParameter param = new ComponentParameter.DynamicDetail(bean.getExtra_data().getDynamics_id() + "", type == 2);
            ComponentLauncher.launchWithoutContext(param);
        } else if (bean.getMsg_type().equals("3")) {
            ComponentParameter param = new ComponentParameter.PersonCenter(bean.getOperator_uid());
            ComponentLauncher.launchWithoutContext(param);
        }
    };
    private final CallBackAction operatorClickCallback = object -> {
        MsgFindBean bean = (MsgFindBean) object;
        ComponentParameter param = new ComponentParameter.PersonCenter(bean.getOperator_uid());
        ComponentLauncher.launchWithoutContext(param);
    };
    private final CallBackAction deleteMsgCallback = object -> {
        MsgFindBean bean = (MsgFindBean) object;
        // Deletes a single message by id. On success, clearMsgSuccess reloads the list.
        presenter.clearMsg(activity, bean.getId());
    };

    private void updateMenuState(boolean enable) {
        binding.getTitle().setMenuTextColor(enable ? R.color.color_333333 : R.color.color_aaaaaa);
        binding.getTitle().setMenuClick(enable ? clearAllListener : null);
    }

    private void initView() {
        if (getIntent().hasExtra(MsgFindActivity.BUNDLE_MSG_TYPE)) {
            String typeExtra = getIntent().getStringExtra(MsgFindActivity.BUNDLE_MSG_TYPE);
            // A value that is not a number makes parseInt throw here.
            if (null != typeExtra && !typeExtra.equals("0")) {
                msgType = Integer.parseInt(typeExtra);
            }
        }
        // Any other type ends the activity. The rest of initView still runs, so the title falls
        // back to "".
        if (msgType != MsgFindActivity.NEWS_TYPE_LIKE && msgType != MsgFindActivity.NEWS_TYPE_REPLY && msgType != MsgFindActivity.NEWS_TYPE_FANS) {
            ToastUtils.showShort("消息类型错误");
            finishPost();
        }
        binding.setTitle(new TitleCommonBean.
                Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle(msgType == MsgFindActivity.NEWS_TYPE_LIKE ? "点赞"
                        : (msgType == MsgFindActivity.NEWS_TYPE_REPLY ? "评论/回复" : (msgType == MsgFindActivity.NEWS_TYPE_FANS ? "粉丝" : "")))
                .setMenu1("清空")
                .setShowBottom(true)
                .build());
        // Stays disabled until a loaded page leaves the adapter non-empty.
        updateMenuState(false);
        binding.refreshView.setLoad_nodata_icon(R.drawable.msg_no_data_default_message);
        binding.refreshView.getTipTv_detail().setTextColor(ColorUtils.getColor(R.color.color_999999));

        String tips = msgType == MsgFindActivity.NEWS_TYPE_LIKE ? "点赞"
                        : (msgType == MsgFindActivity.NEWS_TYPE_REPLY ? "回复" : (msgType == MsgFindActivity.NEWS_TYPE_FANS ? "关注" : "相关"));
        // The headline is blanked and only the detail line shows. For type 2 it reads
        // "还没有新的回复信息，试试发布更多内容吧".
        binding.refreshView.setLoad_nodata("");
        binding.refreshView.getTipBar().setBackground(ResourceUtils.getDrawable(R.color.white));
        binding.refreshView.setLoad_nodata_detail("还没有新的" + tips + "信息，试试发布更多内容吧");
        MsgFindListAdapter.setupMsgFindList(binding.listRv, msgItemCallback, operatorClickCallback, deleteMsgCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_msg_find_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (ActivityMsgFindListBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The first callback passes true and the second passes false. The flag reaches
        // updateCommentList as refresh.
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                presenter.loadMsgList(activity, msgType, true);
            }

            @Override
            public void onLoadMore(@NonNull @org.jetbrains.annotations.NotNull RefreshLayout refreshLayout) {
                presenter.loadMsgList(activity, msgType, false);
            }
        });

    }

    @Override
    protected void initData() {
        presenter.loadMsgList(activity, msgType, true);
        // On success, typeReadSuccess posts UpdateMsgEvent so MsgFindActivity reloads its unread
        // counts.
        presenter.markTypeRead(activity, msgType);
    }

    @Override
    public MsgPresent initPresenter() {
        return new MsgPresent();
    }

    @Override
    public void noList() {
        binding.refreshView.noMoreDataDelay(true, true);
    }

    @Override
    public void typeReadSuccess() {
        EventBus.getDefault().post(new UpdateMsgEvent());
    }

    @Override
    public void updateCommentList(List<MsgFindBean> list, boolean refresh) {
        MsgFindListAdapter adapter = (MsgFindListAdapter) Objects.requireNonNull(binding.listRv.getAdapter());
        adapter.updateData(list, refresh);
        // Empty state looks at both the page just received and the adapter's total. "清空" stays
        // enabled while the adapter holds any item.
        binding.refreshView.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
        updateMenuState(adapter.getItemCount() != 0);
    }

    @Override
    public void clearMsgSuccess() {
        DialogWarming2 dialog = new DialogWarming2(activity, "删除成功", R.drawable.find_toast_icon_success);
        // The list is reloaded with refresh true only after the user dismisses the dialog.
        dialog.setAdapterClick(view -> presenter.loadMsgList(activity, msgType, true));
        new XPopup.Builder(activity).dismissOnTouchOutside(false).hasShadowBg(false)
                .asCustom(dialog).show();
    }

    @Override
    public void clearMsgTypeSuccess() {
        DialogWarming2 dialog = new DialogWarming2(activity, "删除成功", R.drawable.find_toast_icon_success);
        dialog.setAdapterClick(view -> presenter.loadMsgList(activity, msgType, true));
        new XPopup.Builder(activity).dismissOnTouchOutside(false).hasShadowBg(false)
                .asCustom(dialog).show();
    }
}
