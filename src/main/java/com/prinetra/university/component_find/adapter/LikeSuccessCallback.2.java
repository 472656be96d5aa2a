package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

/**
 * Applies a confirmed like to the comment and to its row.
 */
class LikeSuccessCallback implements CallBackAction {

    final LikeRequestCallback requestCallback;


    LikeSuccessCallback(LikeRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void action(Object object) {
        BaseBean bean = (BaseBean) object;
        // A null response is ignored, leaving the state and the view unchanged.
        if (bean != null) {
            if (bean.isSuccess()) {
                // Flips the state, so the next tap on this row sends an unlike.
                requestCallback.listener.comment.setIsdz("1");
                Drawable drawable = ContextCompat.getDrawable(requestCallback.listener.holder.adapter.context, R.drawable.find_like_pressed);
                requestCallback.listener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // Increments the stored count string; "3" becomes "4".
                requestCallback.listener.comment.setZan((DataUtils
                        .str2Int(requestCallback.listener.comment.getZan()) + 1) + "");
                requestCallback.listener.holder.mTvLike.setText(requestCallback.listener.comment.getZan());
                requestCallback.listener.holder.mTvLike.setTextColor(ContextCompat.getColor(requestCallback.listener.holder.adapter.context,
                        R.color.colorPrimary));

                // Reports a change of +1 to the page-level listener.
                if (requestCallback.listener.holder.adapter.likeListener != null) {
                    requestCallback.listener.holder.adapter.likeListener.onClick(1);
                }
            } else {
                // A failed like changes nothing and shows the server's message.
                DialogUtils.showToast(requestCallback.listener.holder.adapter.context, bean.getMessage());
            }
        }
    }
}
