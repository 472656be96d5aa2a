/*
 * Connects each view field of UpdateRecyclerAdapter.ViewHolder to the matching view in one
 * inflated item layout, and clears those fields again on unbind. The constructor looks up every id
 * under the given source view and stores the result in the holder. unbind drops the holder
 * reference first and then nulls each field, so a second unbind fails at once instead of repeating
 * silently. The Butterknife Unbinder interface lets the owner release all the view references with
 * one call.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class UpdateRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private UpdateRecyclerAdapter.ViewHolder holder;

  @UiThread
  public UpdateRecyclerAdapter$ViewHolder_ViewBinding(UpdateRecyclerAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup is required: a missing id under source makes Butterknife throw at once, naming
    // the field in the message, instead of leaving the field null. The class argument sets the
    // expected view type.
    holder.userIv = Utils.findRequiredViewAsType(source, R.id.userIv, "field 'userIv'", ImageView.class);
    holder.userTypeIv = Utils.findRequiredViewAsType(source, R.id.userTypeIv, "field 'userTypeIv'", ImageView.class);
    holder.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    holder.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    holder.originTv = Utils.findRequiredViewAsType(source, R.id.originTv, "field 'originTv'", TextView.class);
    holder.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", LinearLayout.class);
    holder.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
    holder.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    holder.imgLayout = Utils.findRequiredViewAsType(source, R.id.imgLayout, "field 'imgLayout'", LinearLayout.class);
    holder.rv_update_pics = Utils.findRequiredViewAsType(source, R.id.rv_update_pics, "field 'rv_update_pics'", RecyclerView.class);
    holder.iv_singleShow = Utils.findRequiredViewAsType(source, R.id.iv_singleShow, "field 'iv_singleShow'", ImageView.class);
    holder.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    holder.shareTv = Utils.findRequiredViewAsType(source, R.id.shareTv, "field 'shareTv'", TextView.class);
    holder.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
    holder.actionLayout = Utils.findRequiredViewAsType(source, R.id.actionLayout, "field 'actionLayout'", LinearLayout.class);
    holder.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    holder.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", LinearLayout.class);
    holder.likeTv = Utils.findRequiredViewAsType(source, R.id.likeTv, "field 'likeTv'", TextView.class);
    holder.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayout.class);
    // collectTv is found as a plain View, with no cast to a particular widget type.
    holder.collectTv = Utils.findRequiredView(source, R.id.collectTv, "field 'collectTv'");
    holder.iv_moreOperate = Utils.findRequiredViewAsType(source, R.id.iv_moreOperate, "field 'iv_moreOperate'", ImageView.class);
    holder.ivSingleImg = Utils.findRequiredViewAsType(source, R.id.ivSingleImg, "field 'ivSingleImg'", ImageView.class);
    holder.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'mLlBottomLayout'", LinearLayout.class);
    // Field names here differ from the ids, for example mFindClInform holds find_cl_inform. The
    // string names the field, not the id.
    holder.mFindClInform = Utils.findRequiredViewAsType(source, R.id.find_cl_inform, "field 'mFindClInform'", ConstraintLayout.class);
    holder.mFindIvClose = Utils.findRequiredViewAsType(source, R.id.find_iv_close, "field 'mFindIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first, while the local still reaches the holder
    // for the clearing below.
    UpdateRecyclerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second call to unbind lands here, because the first call left the field null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling each view lets the holder outlive its layout without keeping those views reachable
    // through it.
    holder.userIv = null;
    holder.userTypeIv = null;
    holder.userNameTv = null;
    holder.timeTv = null;
    holder.originTv = null;
    holder.infoLayout = null;
    holder.followTv = null;
    holder.titleTv = null;
    holder.imgLayout = null;
    holder.rv_update_pics = null;
    holder.iv_singleShow = null;
    holder.moreIv = null;
    holder.shareTv = null;
    holder.shareLayout = null;
    holder.actionLayout = null;
    holder.commentTv = null;
    holder.commentLayout = null;
    holder.likeTv = null;
    holder.likeLayout = null;
    holder.collectTv = null;
    holder.iv_moreOperate = null;
    holder.ivSingleImg = null;
    holder.mLlBottomLayout = null;
    holder.mFindClInform = null;
    holder.mFindIvClose = null;
  }
}
