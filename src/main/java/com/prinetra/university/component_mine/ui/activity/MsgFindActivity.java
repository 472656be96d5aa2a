package com.prinetra.university.component_mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.EventBusEvent.UpdateMsgEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MsgFindTypeBean;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.dialog.DialogWarmingTwoBtn;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.MsgFindTypeAdapter;
import com.prinetra.university.component_mine.databinding.ActivityMsgFindBinding;
import com.prinetra.university.component_mine.ui.present.MsgTypePresent;
import com.prinetra.university.component_mine.view.MsgFindTypeView;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows one entry per message type. Tapping an entry opens MsgFindListActivity for that type.
 */
public class MsgFindActivity extends BaseMvpActivity<MsgFindTypeView, MsgTypePresent> implements MsgFindTypeView {

    public static final String BUNDLE_MSG_TYPE = "BUNDLE_MSG_TYPE";

    /**
     * Type codes passed as strings under BUNDLE_MSG_TYPE. MsgFindListActivity rejects any value
     * other than these three.
     */
    public static final int NEWS_TYPE_LIKE = 1;
    public static final int NEWS_TYPE_REPLY = 2;
    public static final int NEWS_TYPE_FANS = 3;

    private ActivityMsgFindBinding binding;

    /**
     * Reachable only while the menu is enabled. Confirming the dialog asks the presenter to mark
     * every message read.
     */
    private final ClickCallback markAllReadListener = view -> {
        DialogWarmingTwoBtn dialog = new DialogWarmingTwoBtn(activity, "提示", "标记所有消息为已读", "取消", "确定");
        dialog.setAdapterClick(ignored -> presenter.markAllRead(activity));
        new XPopup.Builder(activity).dismissOnTouchOutside(true).dismissOnBackPressed(true).hasShadowBg(true)
                .asCustom(dialog).show();
    };
    private final CallBackAction typeClickCallback = object -> {
        MsgFindTypeBean bean = (MsgFindTypeBean) object;
        Bundle bundle = new Bundle();
        // Sent as a string because MsgFindListActivity reads a string extra and parses it back to
        // an int.
        bundle.putString(BUNDLE_MSG_TYPE, bean.getMsg_type() + "");
        gotoActivity(MsgFindListActivity.class, false, bundle);
    };

    /**
     * Colour and click handler change together. A null click leaves the grey menu inert.
     */
    private void updateMenuState(boolean enable) {
        binding.getTitle().setMenuTextColor(enable ? R.color.color_333333 : R.color.color_aaaaaa);
        binding.getTitle().setMenuClick(enable ? markAllReadListener : null);
    }

    private void initView() {

        binding.setTitle(new TitleCommonBean.
                Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle("消息")
                .setMenu1("一键已读")
                .setShowBottom(true)
                .build());
        // Stays disabled until the first type list arrives with an unread total.
        updateMenuState(false);
        MsgFindTypeAdapter.setupMsgFindTypes(binding.msgFindRv, typeClickCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_msg_find;
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (ActivityMsgFindBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Both callbacks reload the whole type list, so pulling either way gives the same result.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        presenter.loadMsgTypes(activity);
    }

    @Override
    public MsgTypePresent initPresenter() {
        return new MsgTypePresent();
    }

    /**
     * Returning true lets eventBus receive the UpdateMsgEvent posted by MsgFindListActivity.
     */
    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void allReadSuccess() {
        DialogWarming2 dialog = new DialogWarming2(activity, "操作成功", R.drawable.find_toast_icon_success);
        // Reloading after the dialog is dismissed refreshes the unread counts that were just
        // cleared.
        dialog.setAdapterClick(view -> presenter.loadMsgTypes(activity));
        new XPopup.Builder(activity).dismissOnTouchOutside(false).hasShadowBg(false)
                .asCustom(dialog).show();
    }

    @Override
    public void getTypeListSuccess(List<MsgFindTypeBean> list) {
        MsgFindTypeAdapter adapter = (MsgFindTypeAdapter) Objects.requireNonNull(binding.msgFindRv.getAdapter());
        adapter.updateData(list);
        // The "mark all read" menu is enabled only while there are unread messages
        int total = 0;
        for (MsgFindTypeBean bean : list) {
            // For example, counts "2", "0" and "5" give 7. A non-numeric or null count makes
            // parseInt throw. An empty list gives 0.
            total += Integer.parseInt(bean.getMsg_unread_count());
        }
        updateMenuState(total != 0);
        binding.refreshLayout.noMoreDataDelay(list.isEmpty(), adapter.getItemCount() == 0);
    }

    /**
     * Runs on the main thread because the reload ends in UI updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(UpdateMsgEvent ignored) {
        initData();
    }
}
