/*
 * Connects the fragment's annotated view fields to views in its inflated layout. The constructor
 * looks up all nine ids in the source view; typed lookups also check the view class, and any
 * missing required view throws. unbind sets every field back to null so the fragment no longer
 * holds the views, and it may run only once per binding object.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;
import com.prinetra.university.view.DropDownMultiBtn;

public class MajorSchFragment_ViewBinding implements Unbinder {
  private MajorSchFragment target;

  @UiThread
  public MajorSchFragment_ViewBinding(MajorSchFragment target, View source) {
    this.target = target;

    // Each id must exist in the layout passed as source, because MajorSchFragment uses these
    // fields in initView right after binding.
    target.provinceDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'", DropDownMultiBtn.class);
    target.schLxDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'", DropDownMultiBtn.class);
    target.majorSchList = Utils.findRequiredViewAsType(source, R.id.majorSchList, "field 'majorSchList'", ListView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.layout_condition_spring = Utils.findRequiredView(source, R.id.layout_condition_spring, "field 'layout_condition_spring'");
    target.multiBtnLoc = Utils.findRequiredViewAsType(source, R.id.multiBtn_loc, "field 'multiBtnLoc'", CommonDropDownMultiBtn.class);
    target.multiBtnType = Utils.findRequiredViewAsType(source, R.id.multiBtn_type, "field 'multiBtnType'", CommonDropDownMultiBtn.class);
    target.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorSchFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceDropMultiBtn = null;
    target.schLxDropMultiBtn = null;
    target.majorSchList = null;
    target.refresh_view = null;
    target.tipBar = null;
    target.layout_condition_spring = null;
    target.multiBtnLoc = null;
    target.multiBtnType = null;
    target.layout_condition = null;
  }
}
