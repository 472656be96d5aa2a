/*
 * Binds the major-editing screen's views into HpFormMajorActivity's fields and wires the back and
 * modify buttons to its onClick method through ButterKnife. bind looks up each id in the source,
 * casts the view to the field's type and assigns it. unbind nulls the same ten fields. The check
 * box is bound only as a field; the activity sets its change listener itself.
 */
package com.prinetra.university.hp.form;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class HpFormMajorActivity$$ViewBinder<T extends HpFormMajorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.univ_item_ic, "field 'univItemIc'");
    // castView converts the found view to the field's declared type, which is inferred from the
    // assignment. A view of another type fails with the description in the error message.
    target.univItemIc = finder.castView(view, R.id.univ_item_ic, "field 'univItemIc'");
    view = finder.findRequiredView(source, R.id.univ_item_name_tv, "field 'univItemNameTv'");
    target.univItemNameTv = finder.castView(view, R.id.univ_item_name_tv, "field 'univItemNameTv'");
    view = finder.findRequiredView(source, R.id.univ_item_score_tv, "field 'univItemScoreTv'");
    target.univItemScoreTv = finder.castView(view, R.id.univ_item_score_tv, "field 'univItemScoreTv'");
    view = finder.findRequiredView(source, R.id.univ_item_pro_tv, "field 'univItemProTv'");
    target.univItemProTv = finder.castView(view, R.id.univ_item_pro_tv, "field 'univItemProTv'");
    view = finder.findRequiredView(source, R.id.univInfoLayout, "field 'univInfoLayout'");
    target.univInfoLayout = finder.castView(view, R.id.univInfoLayout, "field 'univInfoLayout'");
    view = finder.findRequiredView(source, R.id.formMajorList, "field 'formMajorList'");
    target.formMajorList = finder.castView(view, R.id.formMajorList, "field 'formMajorList'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // One lookup serves both the tvMore field and its click listener, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.formTjCheckBox, "field 'formTjCheckBox'");
    target.formTjCheckBox = finder.castView(view, R.id.formTjCheckBox, "field 'formTjCheckBox'");
    view = finder.findRequiredView(source, R.id.proTv, "field 'proTv'");
    target.proTv = finder.castView(view, R.id.proTv, "field 'proTv'");
    // tvBack is not stored in a field. Only its listener is set, and it calls the same onClick as
    // tvMore.
    view = finder.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners on tvMore and tvBack remain on their views.
   */
  @Override public void unbind(T target) {
    target.univItemIc = null;
    target.univItemNameTv = null;
    target.univItemScoreTv = null;
    target.univItemProTv = null;
    target.univInfoLayout = null;
    target.formMajorList = null;
    target.mTitleTv = null;
    target.tvMore = null;
    target.formTjCheckBox = null;
    target.proTv = null;
  }
}
