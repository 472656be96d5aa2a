/*
 * Fills every view field of a UnivAdapter2.ViewHolder from an inflated row, and clears them again.
 * Besides the fields shared with UnivAdapter's holder, it also binds desc, isby and isgzd. The
 * constructor looks up each view by id inside source and assigns it into the holder. unbind nulls
 * the same sixteen fields, and it works only once, because its first call forgets the holder.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

/**
 * ButterKnife.bind on a UnivAdapter2.ViewHolder finds this class by the holder's binary class name
 * plus "_ViewBinding", so renaming the holder or its outer class means this class name must change
 * with it.
 */
public class UnivAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it becomes null after the first unbind.
   */
  private UnivAdapter2.ViewHolder target;

  @UiThread
  public UnivAdapter2$ViewHolder_ViewBinding(UnivAdapter2.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, and the
    // quoted field name appears in that error. These R ids must name the same item_univ2 views as
    // the R2 ids on the holder's annotations.
    target.img = Utils.findRequiredViewAsType(source, R.id.univ_item_ic, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.univ_item_name_tv, "field 'name'", AlwaysMarqueeTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.univ_item_desc, "field 'desc'", TextView.class);
    target.is211 = Utils.findRequiredViewAsType(source, R.id.univ_item_211_tv, "field 'is211'", TextView.class);
    target.is985 = Utils.findRequiredViewAsType(source, R.id.univ_item_985_tv, "field 'is985'", TextView.class);
    target.issyl = Utils.findRequiredViewAsType(source, R.id.univ_item_syl_tv, "field 'issyl'", TextView.class);
    target.isby = Utils.findRequiredViewAsType(source, R.id.univ_item_by_tv, "field 'isby'", TextView.class);
    target.isgzd = Utils.findRequiredViewAsType(source, R.id.univ_item_gzd_tv, "field 'isgzd'", TextView.class);
    target.prov = Utils.findRequiredViewAsType(source, R.id.univ_item_province_tv, "field 'prov'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.univ_item_score_tv, "field 'score'", TextView.class);
    target.prob = Utils.findRequiredViewAsType(source, R.id.univ_item_pro_tv, "field 'prob'", TextView.class);
    target.univProLayout = Utils.findRequiredViewAsType(source, R.id.univProLayout, "field 'univProLayout'", LinearLayout.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", ImageView.class);
    target.mUnivItemKqTv = Utils.findRequiredViewAsType(source, R.id.univ_item_kq_tv, "field 'mUnivItemKqTv'", TextView.class);
    target.mUnivItemYearTv = Utils.findRequiredViewAsType(source, R.id.univ_item_year_tv, "field 'mUnivItemYearTv'", TextView.class);
    target.mUnivXgkLayout = Utils.findRequiredViewAsType(source, R.id.univXgkLayout, "field 'mUnivXgkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnivAdapter2.ViewHolder target = this.target;
    // Any later call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.img = null;
    target.name = null;
    target.desc = null;
    target.is211 = null;
    target.is985 = null;
    target.issyl = null;
    target.isby = null;
    target.isgzd = null;
    target.prov = null;
    target.score = null;
    target.prob = null;
    target.univProLayout = null;
    target.collectTv = null;
    target.mUnivItemKqTv = null;
    target.mUnivItemYearTv = null;
    target.mUnivXgkLayout = null;
  }
}
