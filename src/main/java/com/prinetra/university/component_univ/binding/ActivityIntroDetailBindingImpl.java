/*
 * Wires the intro-detail layout to its views and to an included title bar, and forwards the
 * titleBean variable into that title bar. Construction maps the root's views into a five-slot
 * array, stores the pieces, and marks everything dirty so the first rebind pushes the bean.
 * setTitleBean and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, passes the bean on when either bit is
 * set, and then runs the title bar's own pending bindings.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.IntCodes;

public class ActivityIntroDetailBindingImpl extends ActivityIntroDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    @Nullable
    private final TitleBarBinding titleBarBinding;
    /**
     * Bit 0x1 means titleBean changed and 0x2 means a full invalidation. The starting value -1 has
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Five slots: 0 is the root LinearLayout, 1 the included title bar binding, and 2 to 4 the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_univ, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_allPic, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_intro, 4);
    }

    public ActivityIntroDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntroDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.titleBarBinding = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleBarBinding);
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then tags the root with this
        // binding so the binding can be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That is
                // harmless because 0x2 also falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own views refresh on the next pass.
        this.titleBarBinding.invalidateAll();
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
         requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with none of its own bits set, this binding still reports pending work when the
        // title bar has some.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings observe LiveData against one
        // lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field has an id to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // 脏数据初始化为0，代表没有脏数据
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setTitleBean that arrives
            // during the rest of this method therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // Example: after setTitleBean alone the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is
        // pushed. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is pushed
        // as well.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBarBinding.setTitleCommonBean(titleBean);
        }
        // 执行被包含布局的绑定
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the TITLE_BEAN id is accepted; any other id returns false and changes nothing. A
        // null variable is passed through as a null bean.
        if (IntCodes.TITLE_BEAN == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the title-bean property are notified before the rebind that reads the new
        // value is scheduled.
        notifyPropertyChanged(IntCodes.TITLE_BEAN);
        super.requestRebind();
    }
}
