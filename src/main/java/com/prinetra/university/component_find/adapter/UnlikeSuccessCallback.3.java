package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

class UnlikeSuccessCallback implements CallBackAction {
    final LikeAction action;

    UnlikeSuccessCallback(LikeAction action) {
        this.action = action;
    }

    @Override
    public void action(Object obj) {
        // The response is expected to be a BaseBean. A null response is ignored without any
        // message.
        BaseBean unsendDianZan = (BaseBean) obj;
        if (unsendDianZan != null) {
            if (unsendDianZan.isSuccess()) {
                action.clickListener.comment.setIsdz("0");
                // The count is lowered by one, for example "1" becomes "0". The model is updated
                // before the view reads it back.
                action.clickListener.comment.setZan((DataUtils.str2Int(action.clickListener.comment.getZan()) - 1) + "");
                Drawable drawable = ContextCompat.getDrawable(action.clickListener.holder.adapter.context, R.drawable.find_like_normal);
                action.clickListener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // A count of "0" is shown as "赞". Any other count is shown as the number.
                action.clickListener.holder.mTvLike.setText("0".equals(action.clickListener.comment.getZan()) ? "赞" : action.clickListener.comment.getZan());
                action.clickListener.holder.mTvLike.setTextColor(ContextCompat.getColor(action.clickListener.holder.adapter.context, R.color.color_999999));
            } else {
                // On failure the server's message is shown, and the row stays liked.
                DialogUtils.showToast(action.clickListener.holder.adapter.context, unsendDianZan.getMessage());
            }
        }
    }
}
