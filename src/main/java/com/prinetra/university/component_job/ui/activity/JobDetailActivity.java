/*
 * Shows an occupation's detail, read by the "id" and "name" intent extras, and lets the user
 * collect it or give it up. initViews sets up the title bar and the list, initData asks the
 * presenter for the detail, and the presenter's callbacks fill the list and the collect state. The
 * collected flag, written only in showCollected, decides which presenter call a tap makes, and
 * each collect or uncollect success also posts a JobCollectEvent on EventBus.
 */
package com.prinetra.university.component_job.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.JobCollectEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.adapter.JobDetailAdapter;
import com.prinetra.university.component_job.bean.JobDetailBean;
import com.prinetra.university.component_job.databinding.JobActivityJobDetailBinding;
import com.prinetra.university.component_job.module.view.JobDetailView;
import com.prinetra.university.component_job.mvp.presenter.JobDetailPresenter;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * An occupation's detail (COMPONENT_JOB with "name" and "id"): its sections from the server, and
 * the collect button, behind the login, that collects it or gives it up.
 */
public class JobDetailActivity extends BaseMvpActivity<JobDetailView, JobDetailPresenter> implements JobDetailView {
    private JobActivityJobDetailBinding binding;
    private JobDetailAdapter adapter;
    private String infoId;
    /**
     * Mirrors the button text; false until the first detail arrives, so a tap before that asks to
     * collect.
     */
    private boolean collected;
    private final ClickDebouncer debouncer = new ClickDebouncer();

    @Override
    protected int getLayoutId() {
        return R.layout.job_activity_job_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = getContentViewByBinding(layoutResId);
    }

    @Override
    public JobDetailPresenter initPresenter() {
        return new JobDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing "id" extra leaves infoId null, and it is passed unchanged to every presenter
        // call.
        infoId = getIntent().getStringExtra("id");
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle(getIntent().getStringExtra("name"))
                .setCommonClick(view -> finishPost()).build());
        adapter = new JobDetailAdapter(new ArrayList<>());
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(adapter);
        // The detail arrives in one piece, so only pull-to-refresh is enabled.
        binding.refreshView.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        presenter.loadJobDetail(this, infoId);
    }

    @Override
    protected void initListener() {
        // A refresh reloads the whole detail through the same presenter call as the first load.
        binding.refreshView.setOnRefreshListener(refreshLayout -> initData());
        binding.tvCollect.setOnClickListener(view -> {
            // Repeated taps are dropped by the debouncer; the chosen call is queued in SingleCall
            // with a LoginCheck condition before proceed() is called.
            if (debouncer.isValidClick(view)) {
                SingleCall.getDefault().addCallbackFirst(() -> {
                    // The flag is read when the callback runs, not at the moment of the tap.
                    if (collected) {
                        presenter.cancelCollect(this, infoId);
                    } else {
                        presenter.collectJob(this, infoId);
                    }
                }).appendCondition(new LoginCheck(this)).proceed();
            }
        });
    }

    @Override
    public void onSuccess(JobDetailBean detail) {
        binding.refreshView.finishRefresh();
        // A null detail leaves the old rows in place; the second argument tells the layout whether
        // the list is empty.
        if (detail == null) {
            binding.refreshView.noMoreDataDelay(true, adapter.getItemCount() == 0);
            return;
        }
        binding.getTitleBean().title.set(detail.getName());
        adapter.setNewData(detail.getDetail());
        // Shown as collected only when the server sends "1" and a user is logged in; "1" while
        // logged out shows "收藏".
        showCollected("1".equals(detail.getIs_enshrine()) && UserUtils.isLogIn());
    }

    @Override
    public void onError() {
        binding.refreshView.finishRefresh();
        // The no-network state is marked empty only when no rows were loaded earlier, so a failed
        // refresh keeps the rows already shown.
        binding.refreshView.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onCollectSuccess() {
        showCollected(true);
        DialogUtils.showToastRes(this, R.string.univ_collect_succeed);
        EventBus.getDefault().post(new JobCollectEvent(infoId, true));
    }

    @Override
    public void onUnCollectSuccess() {
        showCollected(false);
        DialogUtils.showToastRes(this, R.string.univ_uncollect_succeed);
        EventBus.getDefault().post(new JobCollectEvent(infoId, false));
    }

    private void showCollected(boolean collected) {
        this.collected = collected;
        binding.tvCollect.setText(collected ? "已收藏" : "收藏");
    }
}
