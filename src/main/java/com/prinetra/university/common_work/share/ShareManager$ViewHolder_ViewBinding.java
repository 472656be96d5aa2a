/*
 * Fills a ShareManager.ViewHolder with the share popup's child views, looked up by resource id,
 * and clears them again. The constructor finds each view in source and assigns it to the matching
 * holder field. unbind nulls the same twelve fields. It can succeed only once, because a second
 * call finds target already null and throws.
 */
package com.prinetra.university.common_work.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class ShareManager$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it; unbind uses null here
   * to detect a repeated call.
   */
  private ShareManager.ViewHolder target;

  @UiThread
  public ShareManager$ViewHolder_ViewBinding(ShareManager.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredView fails when source holds no view with the id, and the AsType variants
    // also cast the view to the given class. The quoted field name only appears in that failure's
    // message.
    target.mViewPopTop = Utils.findRequiredView(source, R.id.view_pop_top, "field 'mViewPopTop'");
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mLlWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    target.mLlWechatMoment = Utils.findRequiredViewAsType(source, R.id.ll_wechat_moment, "field 'mLlWechatMoment'", LinearLayout.class);
    target.mLlSina = Utils.findRequiredViewAsType(source, R.id.ll_sina, "field 'mLlSina'", LinearLayout.class);
    target.mLlQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
    target.mLlQzone = Utils.findRequiredViewAsType(source, R.id.ll_qzone, "field 'mLlQzone'", LinearLayout.class);
    target.mllCollectAndJubao = Utils.findRequiredViewAsType(source, R.id.llCollectAndJubao, "field 'mllCollectAndJubao'", LinearLayout.class);
    target.mViewV = Utils.findRequiredView(source, R.id.view_v, "field 'mViewV'");
    target.mTvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'mTvCancle'", TextView.class);
    target.mLlCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mLlCollect'", RelativeLayout.class);
    target.mLlJubao = Utils.findRequiredViewAsType(source, R.id.ll_jubao, "field 'mLlJubao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local before the field is cleared, so the nulling below can
    // still reach it.
    ShareManager.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind hits the exception above.
    this.target = null;

    target.mViewPopTop = null;
    target.mIvCollect = null;
    target.mLlWechat = null;
    target.mLlWechatMoment = null;
    target.mLlSina = null;
    target.mLlQq = null;
    target.mLlQzone = null;
    target.mllCollectAndJubao = null;
    target.mViewV = null;
    target.mTvCancle = null;
    target.mLlCollect = null;
    target.mLlJubao = null;
  }
}
