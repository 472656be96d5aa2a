/*
 * Handles the reply to a like request. On a successful BaseBean it marks the item liked, raises
 * its dtzan count by one and restyles the like label. On a failed one it shows the server's
 * message. The item and the label both come from the LikeAction's listener, so the data model and
 * the visible row change together without a full rebind.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.util.DialogUtils;

class LikeAddSuccess implements CallBackAction {

    final UpdateRecyclerAdapter.LikeAction action;

    LikeAddSuccess(UpdateRecyclerAdapter.LikeAction action) {
        this.action = action;
    }

    @Override
    public void action(Object reply) {
        // A null reply does nothing, and a reply that is not a BaseBean throws ClassCastException
        // at this cast.
        BaseBean result = (BaseBean) reply;
        if (result != null) {
            if (result.isSuccess()) {
                // Only a FindUpdateDetailActivity host is flagged for refresh; unlike the collect
                // handlers, changeCollectStatus is not called here.
                if (action.listener.adapter.context instanceof FindUpdateDetailActivity) {
                    ((FindUpdateDetailActivity) action.listener.adapter.context).setShouldUpdate(true);
                }
                action.listener.update.setIsdz("1");
                // If ObjectUtils.isEmpty holds for the count, counting starts from "0" and the result is "1";
                // otherwise "12" becomes "13".
                action.listener.update.setDtzan(String.valueOf(
                        DataUtils.str2Int(ObjectUtils.isEmpty(action.listener.update.getDtzan()) ? "0" : action.listener.update.getDtzan()) + 1));
                // The label shows the find_like string instead of a number only when the count is
                // exactly "0".
                action.listener.holder.likeTv.setText("0".equals(action.listener.update.getDtzan()) ? action.listener.adapter.context.getString(
                        R.string.find_like) : action.listener.update.getDtzan());
                action.listener.holder.likeTv.setTextColor(
                        ContextCompat.getColor(action.listener.adapter.context, R.color.colorPrimary));
                // The pressed icon goes on the left at its own size, with no top, right or bottom
                // drawable.
                Drawable drawable = ContextCompat.getDrawable(action.listener.adapter.context, R.drawable.find_like_pressed);
                action.listener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            } else {
                DialogUtils.showMessageText(action.listener.adapter.context, result.getMessage());
            }
        }
    }
}
