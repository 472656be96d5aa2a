/*
 * Account-cancellation screen that shows reasons loaded through the presenter and lets the user
 * pick one. Next sends the chosen reason id together with the phone and verify code taken from the
 * starting intent. After the presenter reports a successful deletion, the screen calls logout,
 * clears the local user, posts refresh events and shows a confirmation dialog. Confirming the
 * dialog closes every tracked activity. initViews must have created reasonList and the adapter
 * before reasons arrive, and the list is refilled in place because the adapter shares it.
 */
package com.prinetra.university.component_login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.AppManager;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.adapter.ReasonAdapter;
import com.prinetra.university.component_login.bean.ReasonBean;
import com.prinetra.university.component_login.present.ReasonPresenter;
import com.prinetra.university.component_login.mvp.view.ReasonView;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserReasonActivity extends MyMvpActivity<ReasonView, ReasonPresenter> implements ReasonView {
    private ClickDebouncer clickGuard= new ClickDebouncer();

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_reason;
    }

    @Override
    protected void initData() {
        presenter.loadReasons(this);
    }

    @Override
    protected void initListener() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap toggles the item, and the others are cleared only when it becomes
                // selected. For example, with A selected, tapping B selects B and clears A, and
                // tapping B again leaves nothing selected.
                ReasonBean reasonBean = reasonList.get(position);
                reasonBean.setSelected(!reasonBean.isSelected());
                if (reasonBean.isSelected()) {
                    for (ReasonBean b : reasonList) {
                        // Identity comparison skips the tapped bean itself.
                        if (b == reasonBean) {
                            continue;
                        }
                        b.setSelected(false);
                    }
                }
                // Redraws the rows so they show the new selection.
                reasonAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_account_logout);
        // getStringExtra returns null for a missing extra, and these values are then passed on to
        // the presenter unchanged.
        phone = getIntent().getStringExtra("phone");
        verifyCode = getIntent().getStringExtra("verifycode");
        // This same list instance goes to the adapter, so later updates must change its contents
        // rather than reassign the field.
        reasonList = new ArrayList<>();
        reasonAdapter = new ReasonAdapter(this, reasonList);
        mListView.setAdapter(reasonAdapter);
    }

    @OnClick({R2.id.tvBack,R2.id.tv_next})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickGuard.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                onBackPressed();
            } else if (id == R.id.tv_next) {
                // The loop keeps the id of the last selected reason, so if several are selected
                // the last one wins. A null or empty id counts the same as no selection.
                String clickId = "";
                for (ReasonBean reason : reasonList) {
                    if (reason.isSelected()) {
                        clickId = reason.getId();
                    }
                }
                if (ObjectUtils.isEmpty(clickId)) {
                    toast(R.string.user_reason);
                    // Tracking is called here because the early return skips the call at the end
                    // of the method.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                presenter.deleteReason(this, clickId, phone, verifyCode);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDeleteSuccess() {
        // The local logout, the events and the dialog happen only inside the logout callback.
        // Activities are closed only when the user confirms the dialog.
        ApiRequests.logout(this, new CallBackAction() {
            @Override
            public void action(Object o) {
                UserUtils.logOut(UserReasonActivity.this);
                EventBus.getDefault().post(new KQEvent());
                EventBus.getDefault().post(new MineRefreshEvent());
                DialogUtils.showMessageConfirm(UserReasonActivity.this, getString(R.string.user_reason_result), getString(R.string.user_reason_result_tip), new ActionWithResult() {
                    @Override
                    public boolean action() {
                        AppManager.getInstance().finishAllActivities();
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void onGetSuccess(List<ReasonBean> list) {
        // Cleared and refilled in place because the adapter holds this same list.
        reasonList.clear();
        reasonList.addAll(list);
        reasonAdapter.notifyDataSetChanged();
    }

    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    @BindView(R2.id.list)
    ListView mListView;

    private String phone;
    private String verifyCode;
    private List<ReasonBean> reasonList;
    private ReasonAdapter reasonAdapter;

    @Override
    public ReasonPresenter initPresenter() {
        return new ReasonPresenter();
    }

}
