/*
 * Fills the activity's two view fields from a view tree and clears them again. The one-argument
 * constructor searches the window's decor view, the two-argument one searches any given root, and
 * unbind nulls both fields.
 */
package com.prinetra.university;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;

/**
 * Binds mainFragmentLayout and tabLayout, in the form ButterKnife's processor gives the activity's
 * two @BindView fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // A view that is missing from source, or that has a different type, fails here instead of
    // leaving the field null.
    target.mainFragmentLayout = Utils.findRequiredViewAsType(source, R.id.mainFragmentLayout, "field 'mainFragmentLayout'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentLayout = null;
    target.tabLayout = null;
  }
}
