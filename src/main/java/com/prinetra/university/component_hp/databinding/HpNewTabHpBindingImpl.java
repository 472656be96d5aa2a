/*
 * Concrete binding for the home tab layout that maps 37 view slots into the typed fields of its
 * parent class and drives the included banner binding. Slots 0 to 4 come from binding tags in the
 * layout, slot 6 holds the included banner, and the rest are found by view id. Its own dirty flags
 * track only a full refresh and changes reported by the banner. Each pass clears the flags and
 * then runs the banner's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the banner as well.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.component_hp.IdConstants;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.viewpager.WrapHViewPager;
import com.prinetra.university.view.NoNestedScrollview;

public class HpNewTabHpBindingImpl extends HpNewTabHpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 37 slots span indexes 0 to 36, the highest index used below. The include rule says the
    // view in slot 4 holds an include tagged common_banner; its binding goes in slot 6 and is
    // built from the common_banner layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    sIncludes.setIncludes(4, new String[] {"common_banner"}, new int[] {6}, new int[] {com.prinetra.university.common_work.R.layout.common_banner});
    // Each entry maps a view id to its slot. For example, toolbar maps to 7, and the constructor
    // casts slot 7 to Toolbar and passes it as the toolbar argument. Ids fill slots 5 and 7
    // through 36.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_allSearcher, 5);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.toolbar, 7);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_user_kq, 8);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_menu, 9);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.cl_service, 10);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.cl_newExam, 11);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.refresh_view, 12);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.hpSv, 13);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_frame_main, 14);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.frame_main, 15);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_freeService, 16);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.vp_freeService, 17);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_shrink, 18);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_shrink, 19);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.iv_tag, 20);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_notice_more, 21);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.hpNoticeFlipper, 22);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_source, 23);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_source_exam, 24);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_univ_rank, 25);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.ll_container_volunteer, 26);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_class_room_more, 27);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.rv_volunteer, 28);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.ll_container_you_like, 29);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.rv_you_like, 30);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.ll_news, 31);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.layout_news, 32);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.tv_news, 33);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.newsList, 34);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.iv_vip, 35);
    sViewsWithIds.put(com.prinetra.university.component_hp.R.id.iv_thumb, 36);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final FrameLayout firstFrame;

  @NonNull
  private final FrameLayout secondFrame;
  /**
   * Bit 0x1 records a banner change and bit 0x2 a full refresh. The initial -1 marks every bit
   * until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public HpNewTabHpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private HpNewTabHpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, and local field 0 is the banner handled in
    // onFieldChange. The casts that follow must stay in the parent constructor's parameter order.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[10]
        , (FrameLayout) bindings[15]
        , (ViewFlipper) bindings[22]
        , (NoNestedScrollview) bindings[13]
        , (ImageView) bindings[20]
        , (ImageView) bindings[36]
        , (ImageView) bindings[35]
        , (View) bindings[5]
        , (CommonBannerBinding) bindings[6]
        , (ConstraintLayout) bindings[14]
        , (FrameLayout) bindings[16]
        , (FrameLayout) bindings[9]
        , (RelativeLayout) bindings[32]
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[23]
        , (FrameLayout) bindings[24]
        , (FrameLayout) bindings[25]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[34]
        , (HTSmartRefreshLayout) bindings[12]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[28]
        , (RecyclerView) bindings[30]
        , (Toolbar) bindings[7]
        , (TextView) bindings[27]
        , (TextView) bindings[33]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        , (TextView) bindings[8]
        , (WrapHViewPager) bindings[17]
        );
    // Slots 0 to 4 were found through binding tags, so those tags are cleared once the views are
    // mapped. firstFrame and secondFrame, in slots 2 and 3, are kept only as private fields.
    this.contentContainer.setTag(null);
    this.firstFrame = (FrameLayout) bindings[2];
    this.firstFrame.setTag(null);
    this.headerLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondFrame = (FrameLayout) bindings[3];
    this.secondFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marking this binding and then the banner invalid before a single rebind request makes
        // the next pass refresh both.
        dirtyFlags = 0x2L;
    }
    commonBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // The banner counts as pending work here because its bindings run from this binding's
    // executeBindings.
    if (commonBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The banner receives the same owner, so anything it observes shares this binding's lifecycle.
    commonBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the banner; any other id falls through and returns false.
      case 0 :
        return onBannerChanged((CommonBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onBannerChanged(CommonBannerBinding Banner, int fieldId) {
    switch (fieldId) {
      // Only an all-fields notice from the banner sets bit 0x1 and returns true, which lets the
      // base class request a rebind. Any other field id returns false and schedules nothing.
      case IdConstants.allFields:
      {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared without being read because this binding writes no views of its own. The
    // only work in the pass is running the banner's pending bindings.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.commonBanner);
  }
}
