/*
 * Handles the reply to an unlike request and mirrors LikeAddAction. A null result is ignored, and
 * a failed one shows its message. A successful one sets isdz to "0", lowers dtzan by one, writes
 * it to likeTv, and turns the label grey with the normal icon. The row is changed through the view
 * holder alone, with no rebind.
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

class LikeRemoveAction implements CallBackAction {
    final LikeCall likeCall;

    LikeRemoveAction(LikeCall likeCall) {
        this.likeCall = likeCall;
    }

    @Override
    public void action(Object result) {
        // The result must be a BaseBean or null; any other type throws ClassCastException here.
        BaseBean baseBean = (BaseBean) result;

        UpdateAdapter.LikeClickListener clickListener  = likeCall.clickListener;
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                // Only a FindUpdateDetailActivity context is told to update; unlike the collect
                // steps, changeCollectStatus is not called.
                if(clickListener.adapter.context instanceof FindUpdateDetailActivity){
                    ((FindUpdateDetailActivity)clickListener.adapter.context).setShouldUpdate( true);
                }
                clickListener.update.setIsdz("0");
                // When ObjectUtils.isEmpty is true for the stored count, "1" is used in its place, so the result
                // is "0" and the label below falls back to the find_like text. A stored "5"
                // becomes "4".
                clickListener.update.setDtzan(String.valueOf(DataUtils.str2Int(ObjectUtils.isEmpty(clickListener.update.getDtzan()) ? "1" : clickListener.update.getDtzan()) - 1));
                clickListener.holder.likeTv.setText("0".equals(clickListener.update.getDtzan()) ? clickListener.adapter.context.getString(R.string.find_like) : clickListener.update.getDtzan());
                // color_999999 and find_like_normal undo the colorPrimary and find_like_pressed
                // that LikeAddAction sets.
                clickListener.holder.likeTv.setTextColor(ContextCompat.getColor(clickListener.adapter.context, R.color.color_999999));
                Drawable grey = ContextCompat.getDrawable(clickListener.adapter.context, R.drawable.find_like_normal);
                clickListener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(grey, null, null, null);
            } else {
                DialogUtils.showMessageText(clickListener.adapter.context,baseBean.getMessage());
            }
        }
    }
}
