/*
 * Looks up the answer row's views in an inflated item and stores them in the AnswerHolder's
 * fields, after the parent binding has filled the shared time field. Both action buttons get a
 * debouncing listener that sends clicks to the holder's onClickEvent. Their views are kept here so
 * unbind can detach those listeners. unbind clears this class's fields and listeners first, then
 * hands off to the parent, which makes its own already-cleared check.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_bbs.R;

public class BbsInteractAdapter$AnswerHolder_ViewBinding extends BbsInteractAdapter$InteractHolder_ViewBinding {
  private BbsInteractAdapter.AnswerHolder target;

  /**
   * Kept only so unbind can remove the click listener; the holder's own field is nulled
   * separately.
   */
  private View viewGotoBBS;

  private View viewGotoKf;

  @UiThread
  public BbsInteractAdapter$AnswerHolder_ViewBinding(final BbsInteractAdapter.AnswerHolder target,
                                                     View source) {
    // Runs first so tv_interact_time is set before the answer-specific views are looked up.
    super(target, source);

    this.target = target;

    View view;
    target.tv_interact_answer = Utils.findRequiredViewAsType(source, R.id.tv_interact_answer, "field 'tv_interact_answer'", TextView.class);
    // Each required lookup fails with the quoted description if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_interact_gotoBBS, "field 'tv_interact_gotoBBS' and method 'onClickEvent'");
    target.tv_interact_gotoBBS = Utils.castView(view, R.id.tv_interact_gotoBBS, "field 'tv_interact_gotoBBS'", TextView.class);
    viewGotoBBS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
    target.rv_recommends = Utils.findRequiredViewAsType(source, R.id.rv_recommends, "field 'rv_recommends'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_interact_gotoKf, "field 'tv_interact_gotoKf' and method 'onClickEvent'");
    target.tv_interact_gotoKf = Utils.castView(view, R.id.tv_interact_gotoKf, "field 'tv_interact_gotoKf'", TextView.class);
    viewGotoKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BbsInteractAdapter.AnswerHolder target = this.target;
    // A second unbind call lands here and throws, because the first call left target null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_interact_answer = null;
    target.tv_interact_gotoBBS = null;
    target.rv_recommends = null;
    target.tv_interact_gotoKf = null;

    viewGotoBBS.setOnClickListener(null);
    viewGotoBBS = null;
    viewGotoKf.setOnClickListener(null);
    viewGotoKf = null;

    // Must stay last: the parent holds its own target reference and clears tv_interact_time.
    super.unbind();
  }
}
