package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

class LikeSuccessCallback implements CallBackAction {
    final LikeAction action;

    LikeSuccessCallback(LikeAction action) {
        this.action = action;
    }

    @Override
    public void action(Object obj) {
        // The response is expected to be a BaseBean. A null response is ignored without any
        // message.
        BaseBean sendDianZan = (BaseBean) obj;
        if (sendDianZan != null) {
            if (sendDianZan.isSuccess()) {
                // The model is updated in place, so a later rebind shows the new state without a
                // refetch.
                action.clickListener.comment.setIsdz("1");
                // The count is raised by one, for example "4" becomes "5". The string goes through
                // str2Int first.
                action.clickListener.comment.setZan((DataUtils.str2Int(action.clickListener.comment.getZan()) + 1) + "");
                Drawable drawable = ContextCompat.getDrawable(action.clickListener.holder.adapter.context, R.drawable.find_like_pressed);
                action.clickListener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                action.clickListener.holder.mTvLike.setText(action.clickListener.comment.getZan());
                action.clickListener.holder.mTvLike.setTextColor(ContextCompat.getColor(action.clickListener.holder.adapter.context, R.color.colorPrimary));
            } else {
                // On failure the server's message is shown, and nothing in the model or view
                // changes.
                DialogUtils.showToast(action.clickListener.holder.adapter.context, sendDianZan.getMessage());
            }
        }
    }
}
