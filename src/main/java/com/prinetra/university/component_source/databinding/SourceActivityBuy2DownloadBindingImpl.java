/*
 * Concrete binding for source_activity_buy_2_download. The constructor maps 36 id-tagged views
 * plus the root into one array and passes each to the abstract parent by slot. After that, the
 * class only records whether a binding pass is pending. dirtyFlags moves from -1 to 1 in
 * invalidateAll and to 0 in executeBindings, and hasPendingBindings reports any nonzero value. No
 * variables or observed fields are handled, so a binding pass leaves the views as they are.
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

public class SourceActivityBuy2DownloadBindingImpl extends SourceActivityBuy2DownloadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Gives each view id its slot in the mapBindings array. Slot 0 belongs to the root, so ids run
   * from 1 to 36 without gaps.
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
    viewsWithIds.put(R.id.tv_data_title, 3);
    viewsWithIds.put(R.id.tv_file_size, 4);
    viewsWithIds.put(R.id.layout_chosen, 5);
    viewsWithIds.put(R.id.tv_quality, 6);
    viewsWithIds.put(R.id.layout_type, 7);
    viewsWithIds.put(R.id.tv_file_type, 8);
    viewsWithIds.put(R.id.layout_kq, 9);
    viewsWithIds.put(R.id.tv_kq, 10);
    viewsWithIds.put(R.id.layout_gold_and_download_common, 11);
    viewsWithIds.put(R.id.tv_price_value, 12);
    viewsWithIds.put(R.id.tv_user_gold_num, 13);
    viewsWithIds.put(R.id.tv_download_now, 14);
    viewsWithIds.put(R.id.layout_gold_and_download_without_vip, 15);
    viewsWithIds.put(R.id.layout_gold_and_download_common_without_vip, 16);
    viewsWithIds.put(R.id.tv_price_value_without_vip, 17);
    viewsWithIds.put(R.id.tv_download_now_without_vip, 18);
    viewsWithIds.put(R.id.tv_user_gold_num_without_vip, 19);
    viewsWithIds.put(R.id.layout_gold_and_download_vip, 20);
    viewsWithIds.put(R.id.tv_price_value_vip, 21);
    viewsWithIds.put(R.id.tv_price_value_raw, 22);
    viewsWithIds.put(R.id.tv_download_now_vip, 23);
    viewsWithIds.put(R.id.tv_user_gold_num_vip, 24);
    viewsWithIds.put(R.id.layout_open_vip, 25);
    viewsWithIds.put(R.id.tv_pay_type_tip, 26);
    viewsWithIds.put(R.id.tv_openVip, 27);
    viewsWithIds.put(R.id.layout_gold_pay_list, 28);
    viewsWithIds.put(R.id.tv_user_gold_num_recharge, 29);
    viewsWithIds.put(R.id.rv_bean_choice, 30);
    viewsWithIds.put(R.id.layout_gold_pay_type, 31);
    viewsWithIds.put(R.id.payGroup, 32);
    viewsWithIds.put(R.id.rb_wechat, 33);
    viewsWithIds.put(R.id.rb_alipay, 34);
    viewsWithIds.put(R.id.tv_recharge_and_download, 35);
    viewsWithIds.put(R.id.iv_close, 36);
  }

  public SourceActivityBuy2DownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 covers the root slot plus the 36 ids in viewsWithIds. Any new id needs this count raised
    // and a matching slot read in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use when writing
    // dirtyFlags.
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a nonzero value, so hasPendingBindings becomes true until the next binding pass.
      dirtyFlags = 1L;
    }
    // Called after the lock is released; this schedules the pass through ViewDataBinding instead
    // of running it inline.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag without writing any view, because there are no binding expressions.
        dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No field is observed, so a field change never triggers a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  private SourceActivityBuy2DownloadBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observed local fields, then casts each slot to its view type. Slot order and
    // constructor order differ: for example, alipayButton reads slot 34 (rb_alipay) and
    // wechatButton reads slot 33 (rb_wechat), even though alipay comes first in the argument list.
    // Each slot number must therefore match viewsWithIds and not the argument position.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[36]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RadioGroup) bindings[32]
        , (android.widget.RadioButton) bindings[34]
        , (android.widget.RadioButton) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (com.prinetra.university.common_work.view.textview.GradientTextView) bindings[6]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[1]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared, then setRootTag stores this binding on
    // root so the binding can later be found from that view.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // 没绑定监听器
    invalidateAll();
  }
}
