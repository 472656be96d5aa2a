/*
 * Finds the pager and the image counter text in ImageViewActivity's layout, failing when an id is
 * missing, and casts each into its field. unbind clears both fields.
 */
package com.prinetra.university.find.picture;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.view.MyViewPager;

public class ImageViewActivity$$ViewBinder<T extends ImageViewActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The cast produces MyViewPager, which is the field's declared type.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.imgNumTv, "field 'imgNumTv'");
    target.imgNumTv = finder.castView(view, R.id.imgNumTv, "field 'imgNumTv'");
  }

  @Override public void unbind(T target) {
    target.viewpager = null;
    target.imgNumTv = null;
  }
}
