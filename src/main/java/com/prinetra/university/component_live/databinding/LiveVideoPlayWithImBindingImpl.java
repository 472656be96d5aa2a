/*
 * Implements the video-with-chat screen binding. It owns two child bindings, a title bar and a
 * lesson summary, and forwards state to them. Setters store a bean and set a dirty bit.
 * executeBindings converts the lesson chat bean with LessonIMGeneralBindBean.createBean, hands the
 * results to the children, then runs both children's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on both children, so the parent and
 * children stay in step.
 */
package com.prinetra.university.component_live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.BR;
import com.prinetra.university.component_live.bean.LessonIMBean;

public class LiveVideoPlayWithImBindingImpl extends LiveVideoPlayWithImBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 (the root) includes title_bar_bind into slot 2, and index 1 (contentFrame)
        // includes live_detail_lesson_general into slot 3. mapBindings places the child bindings
        // in those slots.
        INCLUDES.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        INCLUDES.setIncludes(1, new String[]{"live_detail_lesson_general"}, new int[]{3}, new int[]{com.prinetra.university.component_live.R.layout.live_detail_lesson_general});
        VIEW_ID_MAP = new SparseIntArray();
        // The two frames are found by id, into slots 4 and 5.
        VIEW_ID_MAP.put(com.prinetra.university.component_live.R.id.fragment_video, 4);
        VIEW_ID_MAP.put(com.prinetra.university.component_live.R.id.fragment_im, 5);
    }

    // bit 0: lessonIM, bit 1: titleBean, bit 2: invalidate all
    private long mDirtyFlags = -1L;
  // views
    @Nullable
    private final TitleBarBinding titleBarBinding;
    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final LessonGeneralBinding lessonGeneralBinding;

    public LiveVideoPlayWithImBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root layout, the content frame, the two child bindings and the two id-mapped
    // frames.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP)
        );
  }
  private LiveVideoPlayWithImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[1]
        );
    this.contentFrame.setTag(null);
    this.titleBarBinding = (TitleBarBinding) bindings[2];
    // setContainedBinding registers the child with this parent, so the child's rebind requests are
    // routed through the parent.
    setContainedBinding(this.titleBarBinding);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.lessonGeneralBinding = (LessonGeneralBinding) bindings[3];
    setContainedBinding(this.lessonGeneralBinding);
        setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit, and both branch masks 0x5 and 0x6 include it, so the next
      // pass sends both beans. The children keep their own flags, so they are invalidated as well.
      mDirtyFlags = 0x4L;
    }
    titleBarBinding.invalidateAll();
    lessonGeneralBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, so the screen reports unsettled until both children are
    // bound.
    if (titleBarBinding.hasPendingBindings()) {
      return true;
    }
    if (lessonGeneralBinding.hasPendingBindings()) {
      return true;
    }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (BR.lessonIM == variableId) {
            setLessonIM((LessonIMBean) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setLessonIM(@Nullable LessonIMBean LessonIM) {
    this.mLessonIM = LessonIM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.lessonIM);
    super.requestRebind();
  }
  @Override
  public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
    this.mTitleBean = TitleBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleBean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so their lifecycle-aware observation follows this screen.
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
    lessonGeneralBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during the pass schedules another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.prinetra.university.component_live.bean.LessonIMBean lessonIMBean = mLessonIM;
        com.prinetra.university.component_live.viewbean.LessonIMGeneralBindBean lessonIMGeneralBean = null;
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;

        if ((dirtyFlags & 0x5L) != 0) {
            // A new bind bean is built on every pass where lessonIM changed or everything was
            // invalidated. A null lessonIM is passed to createBean as is.
            lessonIMGeneralBean = com.prinetra.university.component_live.viewbean.LessonIMGeneralBindBean.createBean(lessonIMBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setTitleBean alone the flags are 0x2, so mask 0x6 matches and 0x5
            // does not, and the lesson child is left untouched. After invalidateAll (0x4) both
            // masks match.
            titleBarBinding.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            lessonGeneralBinding.setBean(lessonIMGeneralBean);
        }
        // The children run their own pending bindings after receiving new values, so one parent
        // pass leaves the whole screen updated. They run even when this pass gave them nothing
        // new.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
        ViewDataBinding.executeBindingsOn(lessonGeneralBinding);
  }
}
