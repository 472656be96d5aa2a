/*
 * Binds every view field of UpdateAdapter.ViewHolder. bind looks up each field's view by its
 * resource id under source through the ButterKnife Finder, casts it to the field's type and stores
 * it on the target. unbind sets the same fields back to null. The ViewHolder constructor reaches
 * this class through ButterKnife.bind, so all fields are set before the adapter binds a row. Every
 * id must exist in the inflated row layout, because each lookup uses findRequiredView.
 */
package com.prinetra.university.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

/**
 * Generic over T, so one binder serves ViewHolder and any subclass of it. It writes the holder's
 * package-private fields directly, so it must stay in the adapter's package.
 */
public class UpdateAdapter$ViewHolder$$ViewBinder<T extends UpdateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value only matters between a find and the cast
    // that follows it.
    View view;
    // findRequiredView throws instead of returning null when the id is absent under source, and
    // the description string names the field in that error. A row layout without userIv therefore
    // stops binding here.
    view = finder.findRequiredView(source, R.id.userIv, "field 'userIv'");
    // castView converts the found View to the field's declared type, ImageView here, and reports
    // the same field description if the view has another type.
    target.userIv = finder.castView(view, R.id.userIv, "field 'userIv'");
    view = finder.findRequiredView(source, R.id.userTypeIv, "field 'userTypeIv'");
    target.userTypeIv = finder.castView(view, R.id.userTypeIv, "field 'userTypeIv'");
    view = finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'");
    target.userNameTv = finder.castView(view, R.id.userNameTv, "field 'userNameTv'");
    view = finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.originTv, "field 'originTv'");
    target.originTv = finder.castView(view, R.id.originTv, "field 'originTv'");
    view = finder.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.infoLayout, "field 'infoLayout'");
    view = finder.findRequiredView(source, R.id.followTv, "field 'followTv'");
    target.followTv = finder.castView(view, R.id.followTv, "field 'followTv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.imgLayout, "field 'imgLayout'");
    target.imgLayout = finder.castView(view, R.id.imgLayout, "field 'imgLayout'");
    view = finder.findRequiredView(source, R.id.moreIv, "field 'moreIv'");
    target.moreIv = finder.castView(view, R.id.moreIv, "field 'moreIv'");
    view = finder.findRequiredView(source, R.id.shareTv, "field 'shareTv'");
    target.shareTv = finder.castView(view, R.id.shareTv, "field 'shareTv'");
    view = finder.findRequiredView(source, R.id.shareLayout, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, R.id.shareLayout, "field 'shareLayout'");
    view = finder.findRequiredView(source, R.id.actionLayout, "field 'actionLayout'");
    target.actionLayout = finder.castView(view, R.id.actionLayout, "field 'actionLayout'");
    view = finder.findRequiredView(source, R.id.commentTv, "field 'commentTv'");
    target.commentTv = finder.castView(view, R.id.commentTv, "field 'commentTv'");
    view = finder.findRequiredView(source, R.id.commentLayout, "field 'commentLayout'");
    target.commentLayout = finder.castView(view, R.id.commentLayout, "field 'commentLayout'");
    view = finder.findRequiredView(source, R.id.likeTv, "field 'likeTv'");
    target.likeTv = finder.castView(view, R.id.likeTv, "field 'likeTv'");
    view = finder.findRequiredView(source, R.id.likeLayout, "field 'likeLayout'");
    target.likeLayout = finder.castView(view, R.id.likeLayout, "field 'likeLayout'");
    view = finder.findRequiredView(source, R.id.collectIv, "field 'collectIv'");
    target.collectIv = finder.castView(view, R.id.collectIv, "field 'collectIv'");
    // ivSingleImg is bound like the others; the adapter only uses it to carry the first image URL
    // as a tag.
    view = finder.findRequiredView(source, R.id.ivSingleImg, "field 'ivSingleImg'");
    target.ivSingleImg = finder.castView(view, R.id.ivSingleImg, "field 'ivSingleImg'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the holder no longer holds
   * references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.userIv = null;
    target.userTypeIv = null;
    target.userNameTv = null;
    target.timeTv = null;
    target.originTv = null;
    target.infoLayout = null;
    target.followTv = null;
    target.titleTv = null;
    target.imgLayout = null;
    target.moreIv = null;
    target.shareTv = null;
    target.shareLayout = null;
    target.actionLayout = null;
    target.commentTv = null;
    target.commentLayout = null;
    target.likeTv = null;
    target.likeLayout = null;
    target.collectIv = null;
    target.ivSingleImg = null;
  }
}
