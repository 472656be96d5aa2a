/*
 * Handles taps inside one form list row for one ReportBean. Taps on the row card open a details
 * screen chosen by a stored preference. Taps on export and risk-test either start a paid flow
 * through a price list lookup or go straight to the download list or risk check. Any other tapped
 * view toggles the report's id in the activity's shared selectedIds and rebinds the list. Every
 * row, rows, tap and selection change is reached through holder.factory.activity.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserInstance.MsgCaller;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * A new instance is built on every row bind, so it always holds the report currently shown in that
 * row.
 */
class FormItemClickListener implements ClickCallback {
    final FormItemHolder holder;
    final ReportBean report;
    /**
     * Per-listener debouncer; since each bind creates a new listener, its state does not carry
     * over across rebinds.
     */
    private ClickDebouncer clickGuard;
    FormItemClickListener(FormItemHolder holder, ReportBean reportBean) {
        this.holder = holder;
        this.report = reportBean;
        clickGuard = new ClickDebouncer();
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A rejected click skips all branches but still reaches the tracking call at the end.
        if (clickGuard.isValidClick(v)) {
            if (v.getId() == R.id.layout_report) {
                // In manage mode the card tap does nothing here, so only selection changes apply
                // while deleting.
                if (!holder.factory.activity.isManageMode) {
                    // "0", "1" and "2" pick the common, major-group and major-and-university
                    // details screens; any other stored value opens nothing.
                    switch (SPUtils.getInstance().getString("tb_type")) {
                        case "0":
                            CommonKqVoluntaryDetailsActivity.Companion.start(holder.factory.activity, report);
                            break;
                        case "1":
                            MajorGroupVoluntaryDetailsActivity.Companion.start(holder.factory.activity, report);
                            break;
                        case "2":
                            MajorAndUnivVoluntaryDetailsActivity.Companion.start(holder.factory.activity, report);
                            break;
                    }
                }
            } else if (v.getId() == R.id.export_zy) {
                // Only the exact value "0" takes the price lookup path; any other value opens the
                // download list directly.
                if (report.getIs_pay_download().equals("0")) {
                    // Fetches the price list for work code "22"; either callback runs later, so
                    // report and holder are read at that time.
                    UserInstance.getInstance().getPriceListByWork(holder.factory.activity, "22", new MsgCaller<List<VipChooseCondition3Bean>>() {
                        @Override
                        public void data(List<VipChooseCondition3Bean> beans) {
                            // A null result is handled as no price entry and shows a toast, the
                            // same as a failed request.
                            VipChooseCondition3Bean condition = VipChooseCondition3Bean.find(beans, "22", "");
                            if (condition != null) {
                                DialogUtils.showWorkVipTipFloat(holder.factory.activity, condition.getDesc_new(), condition.getPrice_title(), R.drawable.icon_version_2, new ActionWithResult() {
                                    @Override
                                    public boolean action() {
                                        // The purchase goes to the VIP pay screen with the price
                                        // entry; the model id comes from the entry's ext5, not from
                                        // this report.
                                        ComponentLauncher.launchWithoutContext(new ComponentParameter.VipPay(condition, "", condition.getExt5()));
                                        return true;
                                    }
                                }, null);
                            } else {
                                ToastUtils.showShort("未查询到专业下载价格表");
                            }
                        }

                        @Override
                        public void error(String msg, Object errorData) {
                            ToastUtils.showShort("未查询到专业下载价格表");

                        }
                    });
                } else {
                    // Same launch as the activity's pay-success handler uses for its pending
                    // report.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.DownloadList(SourceType.VOLUNTEER, report.getId(), report.getName(), "2", false));
                }
            } else if (v.getId() == R.id.risk_test) {
                // Mirrors the export branch, with work code "21" and the risk-pay flag.
                if (report.getIs_pay_checkrisk().equals("0")) {
                    // VipConditionCallback reads report and holder back through this listener to
                    // build the guide screen's arguments.
                    UserInstance.getInstance().getPriceListByWork(holder.factory.activity, "21", new VipConditionCallback(this));
                } else {
                    if (report.getIs_checked().equals("0")) {//未检测过风险
                        // An already-checked report with paid risk check does nothing on this tap.
                        holder.factory.activity.presenter.loadVoluntaryDetails(holder.factory.activity, report, report.getRisk_type());
                    }
                }
            } else {
                // Toggles membership, so selectedIds never holds the same id twice from this path.
                if (holder.factory.activity.selectedIds.contains(report.getId())) {
                    holder.factory.activity.selectedIds.remove(report.getId());
                } else {
                    holder.factory.activity.selectedIds.add(report.getId());
                }
                // Rebinds every row so each checkbox picks up the changed selectedIds.
                holder.adapter.notifyDataSetChanged();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
