/*
 * Binds the seven views of the recruit fragment's layout to the fragment's fields, and clears
 * those fields again. bind looks up each view by resource id and casts it to its field's declared
 * type. unbind sets every one of the same seven fields back to null, so the fragment stops holding
 * views from a layout that is gone.
 */
package com.prinetra.university.hp.univ.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.view.DropDownSpinner;

public class UnivRecruitFragment$$ViewBinder<T extends com.prinetra.university.hp.univ.detail.UnivRecruitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each find-and-cast pair must stay together
    // so the cast uses the view just found.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error; castView likewise fails if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.univRecruitYearTv, "field 'univRecruitYearTv'");
    target.univRecruitYearTv = finder.castView(view, R.id.univRecruitYearTv, "field 'univRecruitYearTv'");
    view = finder.findRequiredView(source, R.id.univRecruitProvTv, "field 'univRecruitProvTv'");
    target.univRecruitProvTv = finder.castView(view, R.id.univRecruitProvTv, "field 'univRecruitProvTv'");
    view = finder.findRequiredView(source, R.id.wlDropSp, "field 'wlDropSp'");
    target.wlDropSp = finder.castView(view, R.id.wlDropSp, "field 'wlDropSp'");
    view = finder.findRequiredView(source, R.id.univRecruitList, "field 'univRecruitList'");
    target.univRecruitList = finder.castView(view, R.id.univRecruitList, "field 'univRecruitList'");
    view = finder.findRequiredView(source, R.id.tipIv, "field 'tipIv'");
    target.tipIv = finder.castView(view, R.id.tipIv, "field 'tipIv'");
    view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.tipBar = finder.castView(view, R.id.tipBar, "field 'tipBar'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields in the same order they were bound; the order itself carries no meaning
    // here.
    target.univRecruitYearTv = null;
    target.univRecruitProvTv = null;
    target.wlDropSp = null;
    target.univRecruitList = null;
    target.tipIv = null;
    target.tipTv = null;
    target.tipBar = null;
  }
}
