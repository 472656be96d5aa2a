/*
 * Concrete binding that fills a fragment layout from a TitleCommonBean and a MajorListBean held in
 * fields of FormDetailBinding. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under a lock, then updates only the
 * views tied to the set bits. The included title bar binding is treated as a child: invalidation,
 * pending checks, the lifecycle owner and each bindings pass are all forwarded to it.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorListBean;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;

public class MajorListFragmentBinding extends FormDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout7;
    // Dirty bits: 1 = title, 2 = major, 4 = invalidate all
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final TitleBarBinding mboundView3;

    static {
        // Five binding slots: the included title_bar_bind at index 3 sits inside the root at index
        // 0, and the view with id layout_fragment lands at index 4 for the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{3}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_form.R.id.layout_fragment, 4);
    }

    public MajorListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MajorListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView3 = (TitleBarBinding) bindings[3];
        this.setContainedBinding(this.mboundView3);
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.rootLayout7 = (LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included title bar is invalidated too, since its own flags are separate from these.
        this.mboundView3.invalidateAll();
        this.requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return this.mboundView3.hasPendingBindings();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Ids other than FORM_CODE_171 and FORM_CODE_89 return false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (FormCodes.FORM_CODE_171 == variableId) {
            this.setTitle((TitleCommonBean) variable);
        } else if (FormCodes.FORM_CODE_89 == variableId) {
            this.setMajor((MajorListBean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setMajor(@Nullable MajorListBean Major) {
        this.major = Major;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(FormCodes.FORM_CODE_89);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean Title) {
        this.title = Title;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(FormCodes.FORM_CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tbNumShow;
        String majorMarkShow;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter on another thread
            // either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleCommonBean title = this.title;
        MajorListBean major = this.major;
        tbNumShow = null;
        majorMarkShow = null;
        // Mask 6 covers major and invalidate-all. For example, setMajor alone leaves flags at 2: 2
        // & 6 is 2, so both texts update, while 2 & 5 is 0, so the title bar is not given the bean
        // again. A null major leaves both strings null.
        if ((dirtyFlags & 6L) != 0L && major != null) {
            tbNumShow = major.getTb_num_show();
            majorMarkShow = major.getMajor_mark_show();
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView3.setTitleCommonBean(title);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, majorMarkShow);
            TextViewBindingAdapter.setText(this.mboundView2, tbNumShow);
        }

        // Runs regardless of flags so changes pending inside the title bar's own binding are also
        // applied.
        ViewDataBinding.executeBindingsOn(this.mboundView3);

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this one.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

}
