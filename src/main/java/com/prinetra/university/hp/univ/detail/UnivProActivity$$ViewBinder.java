/*
 * Binds the nineteen view fields of UnivProActivity to their layout views and connects its two
 * tappable views to its onClick handler. bind looks up each id in the given source through the
 * finder, casts the view it finds to the field's declared type, and stores it on the target. The
 * back label and the menu icon also get a listener that forwards to target.onClick. unbind nulls
 * the same nineteen fields, so it only makes sense after bind. The description string passed with
 * each lookup names the field and, where there is one, the method, for the finder's error message.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

/**
 * Typed on UnivProActivity or a subclass, so it can assign the package-visible fields declared on
 * that activity.
 */
public class UnivProActivity$$ViewBinder<T extends UnivProActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, so
    // every field below is non-null once bind returns normally.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = finder.castView(view, R.id.tvBack, "field 'mBackTv'");
    // ButterKnife's debouncing listener drops a second click that arrives before its reset runs,
    // so a quick double tap yields one onClick call. This matters for the menu icon, because each
    // onClick there sends a follow or unfollow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only tvBack and ivMenu get listeners; the remaining lookups only assign fields.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.ivMenu, "field 'mMenuIv' and method 'onClick'");
    target.mMenuIv = finder.castView(view, R.id.ivMenu, "field 'mMenuIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.univEnrollProTv, "field 'univEnrollProTv'");
    target.univEnrollProTv = finder.castView(view, R.id.univEnrollProTv, "field 'univEnrollProTv'");
    view = finder.findRequiredView(source, R.id.univEnrollProInfoTv, "field 'univEnrollProInfoTv'");
    target.univEnrollProInfoTv = finder.castView(view, R.id.univEnrollProInfoTv, "field 'univEnrollProInfoTv'");
    view = finder.findRequiredView(source, R.id.univEnrollProvTv, "field 'univEnrollProvTv'");
    target.univEnrollProvTv = finder.castView(view, R.id.univEnrollProvTv, "field 'univEnrollProvTv'");
    view = finder.findRequiredView(source, R.id.wlTv, "field 'wlTv'");
    target.wlTv = finder.castView(view, R.id.wlTv, "field 'wlTv'");
    view = finder.findRequiredView(source, R.id.univEnrollRecommendList, "field 'univEnrollRecommendList'");
    target.univEnrollRecommendList = finder.castView(view, R.id.univEnrollRecommendList, "field 'univEnrollRecommendList'");
    view = finder.findRequiredView(source, R.id.univEnrollScoreList, "field 'univEnrollScoreList'");
    target.univEnrollScoreList = finder.castView(view, R.id.univEnrollScoreList, "field 'univEnrollScoreList'");
    view = finder.findRequiredView(source, R.id.univEnrollLayout, "field 'univEnrollLayout'");
    target.univEnrollLayout = finder.castView(view, R.id.univEnrollLayout, "field 'univEnrollLayout'");
    view = finder.findRequiredView(source, R.id.userGradeProTv, "field 'userGradeProTv'");
    target.userGradeProTv = finder.castView(view, R.id.userGradeProTv, "field 'userGradeProTv'");
    view = finder.findRequiredView(source, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    target.userGradeWlTv = finder.castView(view, R.id.userGradeWlTv, "field 'userGradeWlTv'");
    view = finder.findRequiredView(source, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    target.userGradeScoreTv = finder.castView(view, R.id.userGradeScoreTv, "field 'userGradeScoreTv'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipIv, "field 'tipIv'");
    target.tipIv = finder.castView(view, R.id.tipIv, "field 'tipIv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
    view = finder.findRequiredView(source, R.id.emptyTv, "field 'emptyTv'");
    target.emptyTv = finder.castView(view, R.id.emptyTv, "field 'emptyTv'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the view tree, so any view access on
    // the target after this sees null.
    target.mBackTv = null;
    target.mTitleTv = null;
    target.tvMore = null;
    target.mMenuIv = null;
    target.univEnrollProTv = null;
    target.univEnrollProInfoTv = null;
    target.univEnrollProvTv = null;
    target.wlTv = null;
    target.univEnrollRecommendList = null;
    target.univEnrollScoreList = null;
    target.univEnrollLayout = null;
    target.userGradeProTv = null;
    target.userGradeWlTv = null;
    target.userGradeScoreTv = null;
    target.tipTv = null;
    target.tipIv = null;
    target.tipBar = null;
    target.emptyTv = null;
    target.emptyView = null;
  }
}
