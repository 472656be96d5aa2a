/*
 * Handles the reply to an unlike request and mirrors the like handler. A successful BaseBean sets
 * isdz to "0", lowers dtzan by one and returns the like label to the grey colour and the normal
 * icon. A failed one shows the server's message in a dialog.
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

class LikeRemoveSuccess implements CallBackAction {

    final UpdateRecyclerAdapter.LikeAction action;

    LikeRemoveSuccess(UpdateRecyclerAdapter.LikeAction action) {
        this.action = action;
    }

    @Override
    public void action(Object reply) {
        // A null reply does nothing, and a reply that is not a BaseBean throws ClassCastException
        // at this cast.
        BaseBean result = (BaseBean) reply;
        if (result != null) {
            if (result.isSuccess()) {
                // Only a FindUpdateDetailActivity host is flagged for refresh; changeCollectStatus
                // is not called here.
                if (action.listener.adapter.context instanceof FindUpdateDetailActivity) {
                    ((FindUpdateDetailActivity) action.listener.adapter.context).setShouldUpdate(true);
                }
                action.listener.update.setIsdz("0");
                // If ObjectUtils.isEmpty holds for the count, counting starts from "1" and the result is "0";
                // otherwise "13" becomes "12".
                action.listener.update.setDtzan(String.valueOf(
                        DataUtils.str2Int(ObjectUtils.isEmpty(action.listener.update.getDtzan()) ? "1" : action.listener.update.getDtzan()) - 1));
                // After lowering, a count of "0" (for example "1" becomes "0") shows the find_like
                // string instead of a bare zero.
                action.listener.holder.likeTv.setText("0".equals(action.listener.update.getDtzan()) ? action.listener.adapter.context.getString(
                        R.string.find_like) : action.listener.update.getDtzan());
                action.listener.holder.likeTv.setTextColor(
                        ContextCompat.getColor(action.listener.adapter.context, R.color.color_999999));
                // The normal icon replaces the pressed one on the left at its own size, and the
                // other three sides are cleared.
                Drawable drawable = ContextCompat.getDrawable(action.listener.adapter.context, R.drawable.find_like_normal);
                action.listener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            } else {
                DialogUtils.showMessageText(action.listener.adapter.context, result.getMessage());
            }
        }
    }
}
