/*
 * Applies a like reply to a comment and its row. On success it marks the comment as liked,
 * switches the icon and text colour to the pressed state, and raises the count by one. A failed
 * reply shows the server's message as a toast, and a null reply is ignored.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

class LikeSuccessCallback implements CallBackAction {
    final LikeTask likeTask;

    LikeSuccessCallback(LikeTask likeTask) {
        this.likeTask = likeTask;
    }

    @Override
    public void action(Object reply) {
        BaseBean bean = (BaseBean) reply;
        if (bean != null) {
            if (bean.isSuccess()) {
                // The model is updated along with the view, so a later getView redraw keeps the
                // liked state, and the next tap sends an unlike.
                likeTask.likeClickListener.comment.setIsdz("1");
                Drawable drawable = ContextCompat.getDrawable(likeTask.likeClickListener.adapter.context, R.drawable.find_like_pressed);
                likeTask.likeClickListener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The count string is parsed, incremented and stored back before it is shown; e.g.
                // "4" becomes "5".
                likeTask.likeClickListener.comment.setZan((DataUtils.str2Int(likeTask.likeClickListener.comment.getZan()) + 1) + "");
                likeTask.likeClickListener.holder.likeTv.setText(likeTask.likeClickListener.comment.getZan());
                likeTask.likeClickListener.holder.likeTv.setTextColor(ContextCompat.getColor(likeTask.likeClickListener.adapter.context, R.color.colorPrimary));
            } else {
                DialogUtils.showToast(likeTask.likeClickListener.adapter.context, bean.getMessage());
            }
        }
    }
}
