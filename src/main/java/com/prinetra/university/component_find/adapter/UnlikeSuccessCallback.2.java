package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

/**
 * Applies a confirmed unlike to the comment and to its row.
 */
class UnlikeSuccessCallback implements CallBackAction {

    final LikeRequestCallback requestCallback;

    UnlikeSuccessCallback(LikeRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void action(Object object) {
        BaseBean bean = (BaseBean) object;
        // A null response is ignored, leaving the state and the view unchanged.
        if (bean != null) {
            if (bean.isSuccess()) {
                // Flips the state back, so the next tap sends a like again.
                requestCallback.listener.comment.setIsdz("0");
                Drawable drawable = ContextCompat.getDrawable(requestCallback.listener.holder.adapter.context, R.drawable.find_like_normal);
                requestCallback.listener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Decrements the stored count string; "4" becomes "3" and "1" becomes "0".
                requestCallback.listener.comment.setZan((DataUtils.str2Int
                        (requestCallback.listener.comment.getZan()) - 1) + "");
                // A count of "0" shows the 赞 label, matching bindData, so a rebind draws the same
                // text.
                requestCallback.listener.holder.mTvLike.setText(
                        "0".equals(requestCallback.listener.comment.getZan()) ? "赞" : requestCallback.listener.comment.getZan());
                requestCallback.listener.holder.mTvLike.setTextColor(ContextCompat.getColor(requestCallback.listener.holder.adapter.context,
                        R.color.color_999999));
                if (requestCallback.listener.holder.adapter.likeListener != null) {
                    // Reports a change of -1, mirroring the +1 sent on a like.
                    requestCallback.listener.holder.adapter.likeListener.onClick(-1);
                }
            } else {
                // A failed unlike keeps the liked state and shows the server's message.
                DialogUtils.showToast(requestCallback.listener.holder.adapter.context, bean.getMessage());
            }
        }
    }
}
