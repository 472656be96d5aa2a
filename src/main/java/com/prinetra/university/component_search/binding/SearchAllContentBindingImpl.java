/*
 * Concrete binding for the all-content layout. It locates every view once, hands the views to the
 * parent constructor, and keeps a dirty-flag word for the rebind cycle. The static id table tells
 * mapBindings which slot of a 27-element array each id-bearing view goes to, and the private
 * constructor casts those slots into the parent's fields. executeBindings only clears the flag, so
 * the binding never writes a view property; the views are driven by whoever reads the fields.
 */
package com.prinetra.university.component_search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class SearchAllContentBindingImpl extends SearchAllContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so nothing is bound into nested bindings.
    sIncludes = null;
    // view id -> index in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent from this table because mapBindings fills them from the binding
    // tags on the root and the container. So id entries start at 2, and the array size of 27 is
    // the highest index (26) plus one.
    sViewsWithIds.put(R.id.refresh_view, 2);
    sViewsWithIds.put(R.id.layout_univ, 3);
    sViewsWithIds.put(R.id.tv_more_univ, 4);
    sViewsWithIds.put(R.id.layout_univ_result, 5);
    sViewsWithIds.put(R.id.layout_major, 6);
    sViewsWithIds.put(R.id.tv_more_major, 7);
    sViewsWithIds.put(R.id.layout_major_result, 8);
    sViewsWithIds.put(R.id.layout_job, 9);
    sViewsWithIds.put(R.id.tv_more_job, 10);
    sViewsWithIds.put(R.id.layout_job_result, 11);
    sViewsWithIds.put(R.id.layout_news, 12);
    sViewsWithIds.put(R.id.tv_more_news, 13);
    sViewsWithIds.put(R.id.layout_news_result, 14);
    sViewsWithIds.put(R.id.layout_subject, 15);
    sViewsWithIds.put(R.id.tv_more_subject, 16);
    sViewsWithIds.put(R.id.layout_subject_result, 17);
    sViewsWithIds.put(R.id.layout_gaokaotifen, 18);
    sViewsWithIds.put(R.id.tv_more_gaokaotifen, 19);
    sViewsWithIds.put(R.id.layout_gaokaotifen_result, 20);
    sViewsWithIds.put(R.id.layout_live, 21);
    sViewsWithIds.put(R.id.tv_more_live, 22);
    sViewsWithIds.put(R.id.layout_live_result, 23);
    sViewsWithIds.put(R.id.layout_career, 24);
    sViewsWithIds.put(R.id.tv_more_career, 25);
    sViewsWithIds.put(R.id.layout_career_result, 26);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  /**
   * Second FrameLayout, held privately; only its tag is touched here.
   */
  @NonNull
  private final FrameLayout containerLayout;

  public SearchAllContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the array that the private constructor consumes. An
    // id not found in the tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private SearchAllContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the table above. For example, R.id.tv_more_univ is put at 4, and
    // bindings[4] is passed in the moreUnivText position. A mismatch either binds the wrong view
    // or throws ClassCastException. The 0 is the observed-field count, consistent with
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
		, (LinearLayout) bindings[24]
        , (FrameLayout) bindings[26]
        , (LinearLayout) bindings[18]
        , (FrameLayout) bindings[20]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[11]
        , (LinearLayout) bindings[21]
        , (FrameLayout) bindings[23]
        , (LinearLayout) bindings[6]
        , (FrameLayout) bindings[8]
        , (LinearLayout) bindings[12]
        , (FrameLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (FrameLayout) bindings[17]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[5]
        , (HTSmartRefreshLayout) bindings[2]
        , (TextView) bindings[25]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[22]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
		);

    this.rootLayout = (FrameLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings read, leaving the tag free for
    // other code.
    this.rootLayout.setTag(null);
    this.containerLayout = (FrameLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Stores this binding on the root so that a later lookup on the same view can find it.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flag to 1
    // and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings, which resets the flag to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, because the flag is
        // nonzero until then.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports success for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, which makes hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
