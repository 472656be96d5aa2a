/*
 * Connects a ClickCallback to the icon of a five-view layout: a frame root, an image and three
 * text views found by id that get no bound data. setVariable takes the clickModel id and routes it
 * to setModel, which sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings checks mask 0x3
 * and then attaches or clears the icon's listener. The listener is one MajorTypeClickListener,
 * created on first use, that debounces clicks before calling the callback and reports each click
 * to the analytics helper.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

  public class MajorTypeBinding extends RecommendMajorItemBinding {
@androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views carry ids but no binding tags, and are placed at indices 2, 3 and 4 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_major_name, 2);
    sViewsWithIds.put(R.id.tv_major_type, 3);
    sViewsWithIds.put(R.id.tv_major_type2, 4);
  }
  // views
  @androidx.annotation.NonNull
  private final FrameLayout frameRoot;
  /**
   * Created on the first bind with a non-null callback and reused after that, which keeps its
   * debouncer state.
   */
  private MajorTypeClickListener clickListener;
  // runtime flag
  private long mDirtyFlags = -1L;
  public MajorTypeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Five slots: the frame root at 0, the icon at 1 and the three id-only text views at 2 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MajorTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.icon.setTag(null);
    this.frameRoot = (FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags field starts at -1, so the binding reports pending work even before
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.clickModel == variableId) {
      // The variable named clickModel is stored through setModel, which notifies BR.clickModel
      // rather than BR.model.
      setModel((ClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask, so the first bind sets the icon's listener, or clears
        // it if no callback has been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setModel(@androidx.annotation.Nullable ClickCallback Model) {
      this.model = Model;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.clickModel);
      super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MajorTypeClickListener modelClickListener = null;
    ClickCallback model = this.model;

    // Example: setModel(null) sets 0x1; the mask matches but model is null, so modelClickListener
    // stays null and the icon loses its listener.
    if ((dirtyFlags & 0x3L) != 0 && model != null) {
        MajorTypeClickListener listener = clickListener;
        if (listener == null) {
            listener = new MajorTypeClickListener();
            clickListener = listener;
        }
        modelClickListener = listener.wrap(model);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The icon is the only view given a click listener here; the frame root gets none.
        this.icon.setOnClickListener(modelClickListener);
    }
  }
    public static class MajorTypeClickListener implements View.OnClickListener{
        private ClickCallback callback;
        private ClickDebouncer debouncer = new ClickDebouncer();
        public MajorTypeClickListener wrap(ClickCallback callback){
            this.callback=callback;
            // A null callback yields null, which clears the view's listener when passed to
            // setOnClickListener.
            return callback==null?null:this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View p0){
            // Clicks the debouncer rejects skip the callback, but the analytics call below still
            // runs.
            if(debouncer.isValidClick(p0)){
                callback.onClick(p0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }
    }
}
