/*
 * Binds one row of the career task list. setVariable sends the presenter id to setPresenter and
 * the bean id to setTask. Each setter stores the value, sets its dirty bit (0x1 for the presenter,
 * 0x2 for the task) and asks for a rebind, while invalidateAll sets 0x4. executeBindings copies
 * and clears the bits under the lock. It rewires the row's click listener when the presenter or a
 * full invalidation is pending, and rewrites the three texts when the task or a full invalidation
 * is pending and a task is present.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;

/**
 * Fills career_item_task from task: its title, deadline and progress; a tap on the row goes to
 * presenter. The adapter sets the corner badge (unread or urged).
 */
public class CareerTaskItemBindingImpl extends TaskItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; six slots: root 0 and the five id'd views at 1 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_corner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_corner, 3);
        sViewsWithIds.put(R.id.tv_deadline, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
    }

    /** Every bit set until the first binding pass. */
    private long mDirtyFlags = -1;

    public CareerTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CareerTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views go to the parent's constructor in slot order: the corner layout, then the
        // four text views for title, corner, deadline and progress.
        super(bindingComponent, root, 0
                , (com.prinetra.university.plugwidget.view.CornerLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces any pending bits with 0x4, which both checks in
            // executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (RequestCodes.presenter == variableId) {
            setPresenter((com.prinetra.university.common_work.binding.ClickCallback) variable);
            return true;
        }
        // The task arrives under the shared bean id, not a task-specific one.
        if (RequestCodes.bean == variableId) {
            setTask((com.prinetra.university.component_career.bean.CareerTaskBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable com.prinetra.university.common_work.binding.ClickCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.presenter);
        super.requestRebind();
    }

    @Override
    public void setTask(@Nullable com.prinetra.university.component_career.bean.CareerTaskBean task) {
        this.task = task;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestCodes.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is presenter (0x1) or full invalidation (0x4). With no presenter the listener is set
        // to null, so the row does not keep a previous click target.
        if ((dirtyFlags & 0x5L) != 0) {
            ClickCallback click = presenter;
            // The method reference forwards the clicked view to the callback's onClick.
            getRoot().setOnClickListener(click == null ? null : click::onClick);
        }
        // 0x6 is task (0x2) or full invalidation (0x4). With a null task the texts are left as
        // they were, not cleared.
        if ((dirtyFlags & 0x6L) != 0 && task != null) {
            firstTextView.setText(task.getTitle());
            // Deadline and progress are each formatted into a string resource with one argument,
            // so the resource supplies the words around the value.
            thirdTextView.setText(getRoot().getContext().getString(R.string.career_task_deadline, task.getDeadline_time()));
            fourthTextView.setText(getRoot().getContext().getString(R.string.career_task_progress, task.getProgress()));
        }
    }
}
