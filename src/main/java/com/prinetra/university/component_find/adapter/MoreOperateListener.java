/*
 * Handles taps on a post's more-operations button. It builds the options that fit the adapter
 * mode, the login state and who wrote the post, then shows a list dialog. The chosen option goes
 * back through ChooseItemListener, which passes the captured post, holder, view and position to
 * the adapter.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

class MoreOperateListener implements View.OnClickListener{
    final Update update;
    final UpdateAdapter.ViewHolder holder;
    final int position;
    final View view;
    final UpdateAdapter adapter;
    /**
     * Each listener instance has its own debouncer, so quick repeated taps on the same button are
     * filtered.
     */
    private ClickDebouncer clickThrottle;

    MoreOperateListener(UpdateAdapter adapter, Update update, View view, UpdateAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.update = update;
        this.view = view;
        this.holder = holder;
        this.position = position;
        clickThrottle = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (clickThrottle.isValidClick(view)) {
            List<DialogListChooseAdapter.ChooseItem> list = new ArrayList<>();
            // Only RECOMMEND mode fills the list. In any other mode the dialog is still shown, but
            // with no options.
            switch (adapter.moreOperateType) {
                case RECOMMEND:
                    if (adapter.bottomHidden) {
                        list.add(new DialogListChooseAdapter.ChooseItem(5, "回复"));
                    }
                    if (!MjMsg.isBkdx()) {
                        list.add(new DialogListChooseAdapter.ChooseItem(1, "0".equals(update.getIssc()) ? "收藏" : "取消收藏"));
                    }
                    // Follow is offered only to a logged-in user viewing someone else's post. The
                    // post's uid must not be null here.
                    if (UserUtils.isLogIn() && !update.getUid().equals(UserUtils.getUid()))
                        list.add(new DialogListChooseAdapter.ChooseItem(2, "0".equals(update.getIsgz()) ? "关注" : "取消关注"));
                    // Own posts get a red delete item and other posts get a report item, both
                    // under id 3. This check runs even when the user is logged out.
                    if (update.getUid().equals(UserUtils.getUid()))
                        list.add(new DialogListChooseAdapter.ChooseItem(3, "删除", R.color.color_fb4242));
                    else
                        list.add(new DialogListChooseAdapter.ChooseItem(3, "举报"));
                    break;
                default:
                    break;
            }
            DialogUtils.showListChooseDialog(adapter.context, list, new ChooseItemListener(this));
        }
        // Tracking runs on every tap, including taps the debouncer rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
