/*
 * Undoes a like when an unlike reply succeeds: it marks the comment as not liked, restores the
 * normal icon and grey text colour, and lowers the count by one. A failed reply shows the server's
 * message as a toast; a null reply does nothing.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

class UnlikeSuccessCallback implements CallBackAction {
    final LikeTask likeTask;

    UnlikeSuccessCallback(LikeTask likeTask) {
        this.likeTask = likeTask;
    }

    @Override
    public void action(Object reply) {
        BaseBean bean = (BaseBean) reply;
        if (bean != null) {
            if (bean.isSuccess()) {
                // Setting isdz back to "0" makes the next tap on this row send a like request
                // again.
                likeTask.likeClickListener.comment.setIsdz("0");
                Drawable drawable = ContextCompat.getDrawable(likeTask.likeClickListener.adapter.context, R.drawable.find_like_normal);
                likeTask.likeClickListener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The count is decremented as a string; e.g. "1" becomes "0", which the next line
                // shows as empty text, the same way getView shows a zero count.
                likeTask.likeClickListener.comment.setZan((DataUtils.str2Int(likeTask.likeClickListener.comment.getZan()) - 1) + "");
                likeTask.likeClickListener.holder.likeTv.setText("0".equals(likeTask.likeClickListener.comment.getZan()) ? "" : likeTask.likeClickListener.comment.getZan());
                likeTask.likeClickListener.holder.likeTv.setTextColor(ContextCompat.getColor(likeTask.likeClickListener.adapter.context, R.color.color_999999));
            } else {
                DialogUtils.showToast(likeTask.likeClickListener.adapter.context, bean.getMessage());
            }
        }
    }
}
