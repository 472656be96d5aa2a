/*
 * Lists the user's bound children through ChildManagePresenter, loading them at start, on
 * pull-to-refresh and on every ChildBindEvent. Each row offers three handlers: changing the
 * relation through the relation picker, unbinding after a confirm dialog, and requesting the
 * child's status. The add screen posts ChildBindEvent(true) after a bind, and onDataSetSuccess
 * posts ChildBindEvent(false), so both paths reload the list but only a bind shows the success
 * toast.
 */
package com.prinetra.university.component_children.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.eventbus.ChildBindEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.component_children.binding.MyChildrenActivityBinding;
import com.prinetra.university.component_children.list.ChildAdapter;
import com.prinetra.university.component_children.childview.ChildMyChildrenView;
import com.prinetra.university.component_children.mvp.presenter.ChildManagePresenter;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class ChildMychildrenActivity extends BaseMvpActivity<ChildMyChildrenView, ChildManagePresenter> implements ChildMyChildrenView {
    private MyChildrenActivityBinding binding;

    /**
     * The single entry point for loading; the results arrive in onDataSuccess or onDataFailure.
     */
    private void loadData() {
        presenter.loadChildren(ChildMychildrenActivity.this);
    }


    /**
     * Reached from both the title menu and the empty-state button.
     */
    private void gotoAddChild() {
        gotoActivity(ChildAddchildActivity.class);
    }

    /**
     * Runs on the main thread because it shows a toast and starts a load that updates views. Only
     * a true flag, as posted by the add screen, shows the success toast; every event reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ChildBindEvent childBindEvent) {
        if (childBindEvent.isBind()) {
            ToastUtils.showIconToast(R.drawable.toast_icon_success, "恭喜，绑定成功");
        }
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_activity_mychildren;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (MyChildrenActivityBinding) getContentViewByBinding(layoutId);
    }

    /**
     * First load when the screen opens.
     */
    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The empty-state button leads to the add screen, the same as the title menu.
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    gotoAddChild();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Pull-to-refresh repeats the full load; no paging is done here.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle(getString(R.string.mine_child))
                .setMenu1("+添加")
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            gotoAddChild();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setShowBottom(true)
                .build());

        // Three row handlers are passed in order: relation change, unbind and status. Each uses
        // the clicked bean's child_id.
        ChildAdapter.setupRecycler(this, binding.dataList, new OnItemClickListener<ChildBean>() {
            @Override
            public void onClick(ChildBean bean) {
                ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_CHILD",
                        "COMPONENT_CHILD_ACTION_SELECT_RELATION"), new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // The relation is used at once when the picker returns a "DATA" item.
                        ChildRelationBean relation = result.getDataItem("DATA");
                        // If the picker returns no "DATA" item, no update is sent.
                        if (relation != null) {
                            presenter.updateRelation(activity, relation.getValue(), bean.getChild_id());
                        }
                    }
                });
            }
        }, new OnItemClickListener<ChildBean>() {
            @Override
            public void onClick(ChildBean bean) {
                // The confirm dialog shows the child's name. Only the confirm button runs the
                // unbind; no action is given for cancel.
                DialogUtils.showConfirmSimple(activity, "解除绑定", String.format("真的要解除与%s的绑定吗？", bean.getChild_name()), "取消", "解除", new ActionWithResult() {
                    @Override
                    public boolean action() {
                        presenter.unbindChild(activity, bean.getChild_id());
                        return true;
                    }
                }, null);
            }
        }, new OnItemClickListener<ChildBean>() {
            @Override
            public void onClick(ChildBean bean) {
                // Status is requested for the clicked child; the result is handled by the
                // presenter.
                presenter.getChildStatus(activity, bean.getChild_id());
            }
        });

        // Sets up the empty state shown when no child is bound: icon, message and an add button.
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_fans);
        binding.refreshLayout.setLargeNoDataSize(false);
        binding.refreshLayout.setLoad_nodata("还没有绑定孩子哦~");
        binding.refreshLayout.setLoad_nodata_btn("+绑定孩子");
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_primary_corner_complete);
    }

    @Override
    public ChildManagePresenter initPresenter() {
        return new ChildManagePresenter();
    }

    @Override
    public void onDataSuccess(List<ChildBean> list) {
        ChildAdapter adapter = (ChildAdapter) binding.dataList.getAdapter();
        // The shown rows are replaced by the loaded list.
        adapter.setItems(list, true);
        // Both flags come from this load. For example, an empty result gives list.size() == 0 and
        // an item count of 0, so both are true and the empty state can show.
        binding.refreshLayout.noMoreDataDelay(list.size() == 0, adapter.getItemCount() == 0);
    }

    @Override
    public void onDataFailure() {
        // The item count is read through the MultiTypeAdapter type; the flag passed is true only
        // when no rows are currently shown, such as a failure on the first load.
        MultiTypeAdapter adapter = (ChildAdapter) binding.dataList.getAdapter();
        binding.refreshLayout.noWebDataDelay(adapter.getItemCount() == 0);
    }

    @Override
    public void onDataSetSuccess() {
        // The event reaches this screen's own subscriber, which reloads the list without a toast
        // because the flag is false.
        EventBus.getDefault().post(new ChildBindEvent(false));
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
