/*
 * Handles the server reply to a like request for one post and updates the visible row in place,
 * without a rebind. A null result does nothing, and a reply that is not successful shows its
 * message. A successful reply sets isdz to "1", raises the stored dtzan count by one and writes it
 * to likeTv. It also switches the label to the primary color with the pressed icon.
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

class LikeAddAction implements CallBackAction {
    final LikeCall likeCall;

    LikeAddAction(LikeCall likeCall) {
        this.likeCall = likeCall;
    }

    @Override
    public void action(Object result) {
        // The result must be a BaseBean or null; any other type throws ClassCastException here.
        BaseBean baseBean = (BaseBean) result;

        UpdateAdapter.LikeClickListener clickListener  = likeCall.clickListener;
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                if(clickListener.adapter.context instanceof FindUpdateDetailActivity){
                    ((FindUpdateDetailActivity)clickListener.adapter.context).setShouldUpdate( true);
                }
                clickListener.update.setIsdz("1");
                // When ObjectUtils.isEmpty is true for the stored count, "0" is used in its place, so the new
                // count becomes "1". A stored "4" becomes "5".
                clickListener.update.setDtzan(String.valueOf(DataUtils.str2Int(ObjectUtils.isEmpty(clickListener.update.getDtzan()) ? "0" : clickListener.update.getDtzan()) + 1));
                // A count of "0" shows the find_like string in place of the number.
                clickListener.holder.likeTv.setText("0".equals(clickListener.update.getDtzan()) ? clickListener.adapter.context.getString(R.string.find_like) : clickListener.update.getDtzan());
                clickListener.holder.likeTv.setTextColor(ContextCompat.getColor(clickListener.adapter.context, R.color.colorPrimary));
                Drawable orange = ContextCompat.getDrawable(clickListener.adapter.context, R.drawable.find_like_pressed);
                // The icon goes in the left slot at its intrinsic size, and the other three slots
                // are cleared.
                clickListener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(orange, null, null, null);
            } else {
                DialogUtils.showMessageText(clickListener.adapter.context,baseBean.getMessage());
            }
        }
    }
}
