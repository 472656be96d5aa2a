/*
 * Builds the recruit-content container binding: five included layouts inside one FrameLayout, with
 * no variables of its own. The constructor maps seven slots, passes them to the base in the base's
 * argument order, and invalidates every child. Each child has a local field id and a dirty bit. A
 * CODE_0 change from a child sets its bit, and invalidateAll sets 0x20. executeBindings does not
 * look at which bit is set: it clears the flags and then runs each child's pending bindings.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_univ.IntCodes;
import com.prinetra.university.component_univ.R;

public class ItemRecruitContentMainBindingImpl extends ItemRecruitContentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout root;
    /**
     * Bits: 0x1 first, 0x2 second, 0x4 third, 0x8 spring, 0x10 fourth, and 0x20 full invalidation.
     * The start value -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static  {
        // Seven slots: 0 is the root LinearLayout, 1 the container FrameLayout, and 2 to 6 the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The five includes sit inside slot 1 and fill slots 2 to 6 in order. Slots 2 and 4 are
        // univ_item_recruit_content, slots 3 and 6 the js variant, and slot 5 the spring variant.
        sIncludes.setIncludes(1, new String[] {"univ_item_recruit_content","univ_item_recruit_content_js","univ_item_recruit_content","univ_item_recruit_content_spring","univ_item_recruit_content_js"}, new int[] {2,3,4,5,6}, new int[] {R.layout.univ_item_recruit_content,R.layout.univ_item_recruit_content_js,R.layout.univ_item_recruit_content,R.layout.univ_item_recruit_content_spring,R.layout.univ_item_recruit_content_js});
        sViewsWithIds = null;
    }

    public ItemRecruitContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecruitContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: contentSecond is slot 4 and contentThird is slot
        // 3, matching the layout types above. Swapping them would make the casts fail, because
        // slot 3 holds a js binding. Five observable local fields are declared, with ids 0 to 4.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[1]
            , (UnivItemRecruitContentBinding) bindings[2]
            , (UnivItemRecruitContentBinding) bindings[4]
            , (RecruitContentJsBinding) bindings[3]
            , (RecruitContentJsBinding) bindings[6]
            , (RecruitContentSpringBinding) bindings[5]
            );
        this.container.setTag(null);
        this.root = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used on the container and the root, then tags the root with
        // this binding.
        this.root.setTag(null);
        setRootTag(root);
        // 后续绑定在脏数据为非0时执行，调用此方法往上一层ViewDataBinding进行后续绑定或者监听生命周期
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // 0x20 sits one bit above the five per-child bits 0x1 to 0x10, so a full
                // invalidation never collides with a single child's change.
                mDirtyFlags = 0x20L;
        }
        // Children are handled in the same order here as in hasPendingBindings, setLifecycleOwner
        // and executeBindings: first, third, second, spring, fourth.
        this.contentFirst.invalidateAll();
        this.contentThird.invalidateAll();
        this.contentSecond.invalidateAll();
        this.contentSpring.invalidateAll();
        this.contentFourth.invalidateAll();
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
        // Checked only after this binding's own flags; the first child with pending work ends the
        // check.
        if (contentFirst.hasPendingBindings()) {
            return true;
        }
        if (contentThird.hasPendingBindings()) {
            return true;
        }
        if (contentSecond.hasPendingBindings()) {
            return true;
        }
        if (contentSpring.hasPendingBindings()) {
            return true;
        }
        if (contentFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same lifecycle owner as this binding.
        contentFirst.setLifecycleOwner(lifecycleOwner);
        contentThird.setLifecycleOwner(lifecycleOwner);
        contentSecond.setLifecycleOwner(lifecycleOwner);
        contentSpring.setLifecycleOwner(lifecycleOwner);
        contentFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 first, 1 second, 2 third, 3 spring, 4 fourth. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentFirst((UnivItemRecruitContentBinding) object, fieldId);
            case 1 :
                return onChangeContentSecond((UnivItemRecruitContentBinding) object, fieldId);
            case 2 :
                return onChangeContentThird((RecruitContentJsBinding) object, fieldId);
            case 3 :
                return onChangeContentSpring((RecruitContentSpringBinding) object, fieldId);
            case 4 :
                return onChangeContentFourth((RecruitContentJsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFirst(UnivItemRecruitContentBinding ContentFirst, int fieldId) {
        // Example: a CODE_0 change from contentFirst ORs in 0x1. With nothing else pending the
        // flags become 0x1, so hasPendingBindings returns true until executeBindings clears them.
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSecond(UnivItemRecruitContentBinding ContentSecond, int fieldId) {
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentThird(RecruitContentJsBinding ContentThird, int fieldId) {
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSpring(RecruitContentSpringBinding ContentSpring, int fieldId) {
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentFourth(RecruitContentJsBinding ContentFourth, int fieldId) {
        if (fieldId == IntCodes.CODE_0) {
            synchronized(this) {
                    // contentFourth uses 0x10 even though its local id is 4, because spring holds
                    // id 3 and bit 0x8.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // 脏数据初始化为0，代表没有脏数据
        synchronized(this) {
            // The bits are not inspected; clearing them is the only work done for this binding
            // itself.
            mDirtyFlags = 0;
        }
        // 执行被包含布局的绑定
        ViewDataBinding.executeBindingsOn(contentFirst);
        // Each child runs its own pending bindings, in the same order used everywhere else in this
        // class.
        ViewDataBinding.executeBindingsOn(contentThird);
        ViewDataBinding.executeBindingsOn(contentSecond);
        ViewDataBinding.executeBindingsOn(contentSpring);
        ViewDataBinding.executeBindingsOn(contentFourth);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
