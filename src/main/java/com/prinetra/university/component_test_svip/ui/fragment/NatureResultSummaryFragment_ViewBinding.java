/*
 * Connects NatureResultSummaryFragment to its layout. The constructor fills six view fields by id
 * and puts a click listener on tv_lookAll that forwards to onClickEvent; unbind reverses both
 * steps. The clicked view is kept in lookAllView because the fragment has no field for it, and
 * unbind needs it to remove the listener.
 */
package com.prinetra.university.component_test_svip.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_test_svip.R;

public class NatureResultSummaryFragment_ViewBinding implements Unbinder {
  private NatureResultSummaryFragment target;

  private View lookAllView;

  @UiThread
  public NatureResultSummaryFragment_ViewBinding(final NatureResultSummaryFragment target,
      View source) {
    this.target = target;

    // dateLayout and typeLayout are only shown or hidden, so a plain View lookup with no type
    // check suffices.
    target.dateLayout = Utils.findRequiredView(source, R.id.dateLayout, "field 'dateLayout'");
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.typeLayout = Utils.findRequiredView(source, R.id.typeLayout, "field 'typeLayout'");
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.iconIv, "field 'iconIv'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_lookAll, "method 'onClickEvent'");
    lookAllView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NatureResultSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.dateTv = null;
    target.typeLayout = null;
    target.iconIv = null;
    target.tv_type = null;
    target.tv_summary = null;

    // Removing the listener releases its reference to the fragment, which it captured as the final
    // target.
    lookAllView.setOnClickListener(null);
    lookAllView = null;
  }
}
