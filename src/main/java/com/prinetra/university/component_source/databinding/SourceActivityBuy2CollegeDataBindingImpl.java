/*
 * Concrete binding for source_activity_buy_2_college_data. It finds every view that has an id in
 * one pass over the tree, hands those views to the abstract parent, and otherwise tracks only
 * whether a rebind is pending. dirtyFlags starts at -1, invalidateAll sets it to 1, and
 * executeBindings clears it to 0. As a result, hasPendingBindings reports true from construction
 * until the first binding pass. No variables or observed fields are handled, so a binding pass
 * writes nothing to the views.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public class SourceActivityBuy2CollegeDataBindingImpl extends SourceActivityBuy2CollegeDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so the ids use slots 1 to 16.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  // 未绑定
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_blank, 1);
    viewsWithIds.put(R.id.layout_content, 2);
    viewsWithIds.put(R.id.tv_price_value, 3);
    viewsWithIds.put(R.id.tv_user_gold_num, 4);
    viewsWithIds.put(R.id.layout_open_vip, 5);
    viewsWithIds.put(R.id.tv_pay_type_tip, 6);
    viewsWithIds.put(R.id.tv_openVip, 7);
    viewsWithIds.put(R.id.layout_gold_pay_list, 8);
    viewsWithIds.put(R.id.tv_user_gold_num_recharge, 9);
    viewsWithIds.put(R.id.rv_bean_choice, 10);
    viewsWithIds.put(R.id.layout_gold_pay_type, 11);
    viewsWithIds.put(R.id.payGroup, 12);
    viewsWithIds.put(R.id.rb_wechat, 13);
    viewsWithIds.put(R.id.rb_alipay, 14);
    viewsWithIds.put(R.id.tv_recharge_and_download, 15);
    viewsWithIds.put(R.id.iv_close, 16);
  }

  public SourceActivityBuy2CollegeDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size: slot 0 for the root plus the 16 ids in viewsWithIds. Adding an id
    // means raising this count and the slot read in the private constructor together.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Takes the same lock that invalidateAll and executeBindings use to write dirtyFlags, so this
    // read sees their latest write.
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; 1 is the only state this binding tracks.
      dirtyFlags = 1L;
    }
    // Runs outside the lock; requestRebind schedules the binding pass through ViewDataBinding
    // instead of calling executeBindings here.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the pending flag; there are no expressions to evaluate, so no view changes.
        dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is observed, so no field change ever asks for a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  private SourceActivityBuy2CollegeDataBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observed local fields, then casts each view from its slot. The slots follow
    // viewsWithIds: for example, closeIcon reads slot 16 because R.id.iv_close was put at 16.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RadioGroup) bindings[12]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[1]
        );
    // Slot 0 holds the root LinearLayout. Its tag is cleared before setRootTag stores this binding
    // on root, so the binding can later be looked up from the view.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // 没绑定监听器
    invalidateAll();
  }
}
