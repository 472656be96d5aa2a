/*
 * Butter Knife binding that finds the required layout_expertdifficulty view and attaches a
 * DebouncingOnClickListener that forwards taps to onViewClicked. The view is kept so unbind can
 * detach the listener later.
 */
package com.prinetra.university.component_vip.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class VipIntroOneToOneFragment_ViewBinding implements Unbinder {
  private VipIntroOneToOneFragment target;

  /**
   * Held only so unbind can remove the click listener it received.
   */
  private View expertDifficultyView;

  @UiThread
  public VipIntroOneToOneFragment_ViewBinding(final VipIntroOneToOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_expertdifficulty, "method 'onViewClicked'");
    expertDifficultyView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipIntroOneToOneFragment target = this.target;
    // Clearing target makes unbind single-use; a second call throws before the listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    expertDifficultyView.setOnClickListener(null);
    expertDifficultyView = null;
  }
}
