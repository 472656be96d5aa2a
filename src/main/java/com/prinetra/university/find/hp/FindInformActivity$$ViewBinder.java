/*
 * Connects FindInformActivity to its inflated layout: bind looks up each required view by id,
 * casts it into the matching field, and installs click listeners that forward to the activity's
 * onClick. Lookups go through findRequiredView, so a missing id fails with the quoted description
 * instead of leaving a null field. unbind clears only the fields; the tvBack and informTv views
 * are bound purely for clicks and have no field, and their listeners stay attached to the views.
 */
package com.prinetra.university.find.hp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindInformActivity$$ViewBinder<T extends FindInformActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // ivMenu is bound both as a field and as a click source, hence the combined description.
    view = finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // All three click sources reach the same onClick, which switches on the view id.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.nameTv, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.nameTv, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.leftGroup, "field 'leftGroup'");
    target.leftGroup = finder.castView(view, R.id.leftGroup, "field 'leftGroup'");
    view = finder.findRequiredView(source, R.id.rightGroup, "field 'rightGroup'");
    target.rightGroup = finder.castView(view, R.id.rightGroup, "field 'rightGroup'");
    view = finder.findRequiredView(source, R.id.informEt, "field 'informEt'");
    target.informEt = finder.castView(view, R.id.informEt, "field 'informEt'");
    // Reason buttons are looked up in field declaration order, odd numbers first, then even.
    view = finder.findRequiredView(source, R.id.reason1Btn, "field 'reason1Btn'");
    target.reason1Btn = finder.castView(view, R.id.reason1Btn, "field 'reason1Btn'");
    view = finder.findRequiredView(source, R.id.reason3Btn, "field 'reason3Btn'");
    target.reason3Btn = finder.castView(view, R.id.reason3Btn, "field 'reason3Btn'");
    view = finder.findRequiredView(source, R.id.reason5Btn, "field 'reason5Btn'");
    target.reason5Btn = finder.castView(view, R.id.reason5Btn, "field 'reason5Btn'");
    view = finder.findRequiredView(source, R.id.reason7Btn, "field 'reason7Btn'");
    target.reason7Btn = finder.castView(view, R.id.reason7Btn, "field 'reason7Btn'");
    view = finder.findRequiredView(source, R.id.reason2Btn, "field 'reason2Btn'");
    target.reason2Btn = finder.castView(view, R.id.reason2Btn, "field 'reason2Btn'");
    view = finder.findRequiredView(source, R.id.reason4Btn, "field 'reason4Btn'");
    target.reason4Btn = finder.castView(view, R.id.reason4Btn, "field 'reason4Btn'");
    view = finder.findRequiredView(source, R.id.reason6Btn, "field 'reason6Btn'");
    target.reason6Btn = finder.castView(view, R.id.reason6Btn, "field 'reason6Btn'");
    view = finder.findRequiredView(source, R.id.reason8Btn, "field 'reason8Btn'");
    target.reason8Btn = finder.castView(view, R.id.reason8Btn, "field 'reason8Btn'");
    // tvBack has no field in the activity, so only a listener is installed.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // informTv likewise exists only as a click source; its click leads to submitReport in the
    // activity.
    view = finder.findRequiredView(source, R.id.informTv, "method 'onClick'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls every field set in bind; click listeners and the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.nameTv = null;
    target.leftGroup = null;
    target.rightGroup = null;
    target.informEt = null;
    target.reason1Btn = null;
    target.reason3Btn = null;
    target.reason5Btn = null;
    target.reason7Btn = null;
    target.reason2Btn = null;
    target.reason4Btn = null;
    target.reason6Btn = null;
    target.reason8Btn = null;
  }
}
