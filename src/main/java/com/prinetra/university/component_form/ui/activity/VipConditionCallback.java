/*
 * Handles the price list fetched for a row's risk check: it picks the entry for work code "21" and
 * opens the risk detection guide with that entry plus the row report's name and id, or shows a
 * toast when no entry matches.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;

import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.util.ToastUtils;

import java.util.List;

class VipConditionCallback implements UserInstance.MsgCaller<List<VipChooseCondition3Bean>> {
    final FormItemClickListener listener;

    VipConditionCallback(FormItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void data(List<VipChooseCondition3Bean> vipChooseCondition3Beans) {
        // A null result means no price entry, which gives the toast below.
        VipChooseCondition3Bean condition = VipChooseCondition3Bean.find(vipChooseCondition3Beans, "21", "");
        if (condition != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("vipChooseCondition3Bean", condition);
            bundle.putString("zy_name", listener.report.getName());
            // The report id is passed under the key "modelId".
            bundle.putString("modelId", listener.report.getId());
            listener.holder.factory.activity.gotoActivity(FormRiskDetectionGuideActivity.class, false, bundle);
        } else {
            ToastUtils.showShort("未查询到方案诊断价格表");
        }
    }

    @Override public void error(String message, Object extra) {

    }
}
