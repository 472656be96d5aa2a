/*
 * Builds and shows the "more" menu for one update row. On a click that passes the debouncer, it
 * fills a list of choice items from the adapter settings, the login state and the update's own
 * flags. It then opens a list dialog whose choices are handled by OperateChoiceListener, which
 * reads this listener's captured adapter, update, view, holder, position and index. The ids 1, 2,
 * 3 and 5 given to the items are the values that listener switches on.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter.ChooseItem;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

class MoreOperateClickListener implements View.OnClickListener {
    final UpdateRecyclerAdapter adapter;
    final Update update;
    final View view;
    final UpdateRecyclerAdapter.ViewHolder holder;
    final int position;
    final int index;

    MoreOperateClickListener(UpdateRecyclerAdapter adapter, Update update, View view, UpdateRecyclerAdapter.ViewHolder holder, int position, int index) {
        this.adapter = adapter;
        this.update = update;
        this.view = view;
        this.holder = holder;
        this.position = position;
        this.index = index;
        // Each listener instance has its own debouncer, so rapid taps on the same row's button are
        // filtered independently of other rows.
        clickGuard = new ClickDebouncer();
    }

    private ClickDebouncer clickGuard;

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        if (clickGuard.isValidClick(v)) {
            List<DialogListChooseAdapter.ChooseItem> chooseItems = new ArrayList<>();
            // Items are added only for RECOMMEND. For any other type the list stays empty, yet the
            // dialog below is still shown.
            switch (adapter.moreOperateType) {
                case RECOMMEND:
                    // A reply entry (id 5) is offered only when the row's own bottom layout is
                    // hidden.
                    if (adapter.hideBottomLayout) {
                        ChooseItem reply;
                        reply = new DialogListChooseAdapter.ChooseItem(5, "回复");
                        chooseItems.add(reply);
                    }
                    // The collect entry is left out when MjMsg.isBkdx() is true. Its label follows
                    // issc, where "0" shows collect and anything else shows cancel.
                    if (!MjMsg.isBkdx()) {
                        ChooseItem collect;
                        if ("0".equals(update.getIssc())) {
                            collect = new DialogListChooseAdapter.ChooseItem(1, "收藏");
                        } else {
                            collect = new DialogListChooseAdapter.ChooseItem(1, "取消收藏");
                        }
                        chooseItems.add(collect);
                    }
                    // Following is offered only to a logged-in user looking at someone else's
                    // update. The label follows isgz in the same "0"/other way as collect.
                    if (UserUtils.isLogIn() && !update.getUid().equals(UserUtils.getUid())) {
                        ChooseItem attention;
                        if ("0".equals(update.getIsgz())) {
                            attention = new DialogListChooseAdapter.ChooseItem(2, "关注");
                        } else {
                            attention = new DialogListChooseAdapter.ChooseItem(2, "取消关注");
                        }
                        chooseItems.add(attention);
                    }

                    ChooseItem report;
                    // Id 3 serves both cases. The owner sees a red delete entry and everyone else
                    // sees report, and reportUpdate receives the same id either way.
                    if (update.getUid().equals(UserUtils.getUid())) {
                        report = new DialogListChooseAdapter.ChooseItem(3, "删除", R.color.color_fb4242);
                    } else {
                        report = new DialogListChooseAdapter.ChooseItem(3, "举报");
                    }
                    chooseItems.add(report);
                    break;
            }
            DialogUtils.showListChooseDialog(adapter.context, chooseItems, new OperateChoiceListener(this));
        }
        // Tracking runs on every tap, including those rejected by the debouncer.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
