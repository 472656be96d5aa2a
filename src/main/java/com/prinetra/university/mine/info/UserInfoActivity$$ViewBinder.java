/*
 * Fills UserInfoActivity's view fields from its layout and sends taps on five of those views to
 * its onClick method. The activity's ButterKnife.bind(this) call reaches bind, and unbind clears
 * the same fields. Each view is found by resource id through the Finder, cast to the field's
 * declared type and assigned, so the activity can use its fields only after bind has run. The text
 * passed with each lookup names the field (and method); ButterKnife uses it in its error when a
 * required view is missing or has the wrong type.
 */
package com.prinetra.university.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

/**
 * The bound on T lets bind write UserInfoActivity's package-private fields directly, which works
 * because this class is in the same package.
 */
public class UserInfoActivity$$ViewBinder<T extends com.prinetra.university.mine.info.UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error rather than returning null, so every id used
   * here must exist in the inflated layout. view is reused as a scratch variable for each lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // tvBack, iconIv, nextTv, provinceTv and confirmProvTv each get a listener, matching the ids
    // in the @OnClick annotation on UserInfoActivity.onClick.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
    // DebouncingOnClickListener drops a tap that comes before the re-enable step it posts after
    // the previous tap has run. It then passes the clicked view on, so onClick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tvSubTitle, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // iconIv is both a bound field and a click target; in the activity, its tap opens the
    // photo-source popup.
    view = finder.findRequiredView(source, R.id.iconIv, "field 'iconIv' and method 'onClick'");
    target.iconIv = finder.castView(view, R.id.iconIv, "field 'iconIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.maleBtn, "field 'maleBtn'");
    target.maleBtn = finder.castView(view, R.id.maleBtn, "field 'maleBtn'");
    view = finder.findRequiredView(source, R.id.femaleBtn, "field 'femaleBtn'");
    target.femaleBtn = finder.castView(view, R.id.femaleBtn, "field 'femaleBtn'");
    view = finder.findRequiredView(source, R.id.genderGroup, "field 'genderGroup'");
    target.genderGroup = finder.castView(view, R.id.genderGroup, "field 'genderGroup'");
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.nameTipTv, "field 'nameTipTv'");
    target.nameTipTv = finder.castView(view, R.id.nameTipTv, "field 'nameTipTv'");
    view = finder.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onClick'");
    target.nextTv = finder.castView(view, R.id.nextTv, "field 'nextTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The layout id userInfoLayout and the field infoLayout have different names; the message
    // string uses the field name.
    view = finder.findRequiredView(source, R.id.userInfoLayout, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, R.id.userInfoLayout, "field 'infoLayout'");
    view = finder.findRequiredView(source, R.id.provinceTv, "field 'provinceTv' and method 'onClick'");
    target.provinceTv = finder.castView(view, R.id.provinceTv, "field 'provinceTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmProvTv, "field 'confirmProvTv' and method 'onClick'");
    target.confirmProvTv = finder.castView(view, R.id.confirmProvTv, "field 'confirmProvTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.provLayout, "field 'provLayout'");
    target.provLayout = finder.castView(view, R.id.provLayout, "field 'provLayout'");
    view = finder.findRequiredView(source, R.id.wenBtn, "field 'wenBtn'");
    target.wenBtn = finder.castView(view, R.id.wenBtn, "field 'wenBtn'");
    view = finder.findRequiredView(source, R.id.liBtn, "field 'liBtn'");
    target.liBtn = finder.castView(view, R.id.liBtn, "field 'liBtn'");
    view = finder.findRequiredView(source, R.id.wenliGroup, "field 'wenliGroup'");
    target.wenliGroup = finder.castView(view, R.id.wenliGroup, "field 'wenliGroup'");
    // gradeEt, gradeNumTipTv and gradeTipTv belong to the third form step; the activity switches
    // the two tip views after it checks the grade.
    view = finder.findRequiredView(source, R.id.gradeEt, "field 'gradeEt'");
    target.gradeEt = finder.castView(view, R.id.gradeEt, "field 'gradeEt'");
    view = finder.findRequiredView(source, R.id.gradeNumTipTv, "field 'gradeNumTipTv'");
    target.gradeNumTipTv = finder.castView(view, R.id.gradeNumTipTv, "field 'gradeNumTipTv'");
    view = finder.findRequiredView(source, R.id.gradeTipTv, "field 'gradeTipTv'");
    target.gradeTipTv = finder.castView(view, R.id.gradeTipTv, "field 'gradeTipTv'");
    view = finder.findRequiredView(source, R.id.wenliLayout, "field 'wenliLayout'");
    target.wenliLayout = finder.castView(view, R.id.wenliLayout, "field 'wenliLayout'");
  }

  /**
   * Sets all 25 fields bound above back to null, so the activity no longer refers to the layout's
   * views.
   */
  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
    target.tvBack = null;
    target.tvLeft = null;
    target.tvSubTitle = null;
    target.ivMenu = null;
    target.tvMore = null;
    target.titleBar = null;
    target.iconIv = null;
    target.maleBtn = null;
    target.femaleBtn = null;
    target.genderGroup = null;
    target.nameEt = null;
    target.nameTipTv = null;
    target.nextTv = null;
    target.infoLayout = null;
    target.provinceTv = null;
    target.confirmProvTv = null;
    target.provLayout = null;
    target.wenBtn = null;
    target.liBtn = null;
    target.wenliGroup = null;
    target.gradeEt = null;
    target.gradeNumTipTv = null;
    target.gradeTipTv = null;
    target.wenliLayout = null;
  }
}
