/*
 * Connects the publish screen layout to its views and to two included bindings, a title bar and an
 * emoji panel, and pushes one variable, the title bean, into the title bar. Setters and change
 * callbacks set bits in mDirtyFlags and requestRebind schedules a pass. executeBindings then takes
 * and clears those bits under the lock, forwards the bean when needed, and runs both included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both includes
 * so they stay in step with this binding.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_find.BR;
import com.prinetra.university.component_find.ui.custom.FindLinkView;

public class FindPublishBindingImpl extends FindPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 17 slots: 0 is the root, 1 is the content layout, 2 and 3 are the included
        // bindings, and 4 to 16 are the views with IDs. The title bar include sits under slot 0
        // and the emoji include under slot 1. The title bar layout comes from the common_work R
        // imported above, while every other ID is qualified with component_find's R.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {R.layout.title_bar_bind});
        sIncludes.setIncludes(1, new String[] {"find_ly_emoji"}, new int[] {3}, new int[] {com.prinetra.university.component_find.R.layout.find_ly_emoji});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.ll_add_topic, 4);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.tv_topic, 5);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.iv_topic_arrow_or_del, 6);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.et_content, 7);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.content_tip, 8);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.rv_publish_pics, 9);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.ll_link, 10);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.link_view, 11);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.iv_link_del, 12);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.bottomLayout, 13);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.menuLayout, 14);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.emotionIv, 15);
        sViewsWithIds.put(com.prinetra.university.component_find.R.id.linkIv, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public FindPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FindPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. pickerView (slot 2) is field 0 and publishModel (slot 3)
        // is field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[15]
            , (EditText) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (FindLinkView) bindings[11]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (EmojiLayoutBinding) bindings[3]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[9]
            , (TitleBarBinding) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It also passes the 0xc test in executeBindings, so
                // the bean is forwarded on that pass.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        this.pickerView.invalidateAll();
        this.publishModel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so that its own observers follow this screen's
        // lifecycle.
        this.pickerView.setLifecycleOwner(lifecycleOwner);
        this.publishModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a pending rebind in either include also
        // counts.
        if (pickerView.hasPendingBindings()) {
            return true;
        }
        if (publishModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleBean is handled. Any other id returns false, so callers can tell the variable
        // was not set here.
        if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // The OR keeps other pending bits; requestRebind then schedules the pass that forwards
            // the bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's field numbering; ids other than 0 and 1 are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePickerView((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangePublishModel((EmojiLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePickerView(TitleBarBinding PickerView, int fieldId) {
        // Only a change to all fields (BR._all) marks the include dirty. A single-property change
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishModel(EmojiLayoutBinding PublishModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a setter that runs in
            // between lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.mTitleBean;
        // 0xc combines titleBean (0x4) and full rebind (0x8). After setTitleBean the flags are
        // 0x4, so 0x4 & 0xc is nonzero and the bean is forwarded. A pass caused only by
        // pickerView's 0x1 gives 0x1 & 0xc = 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.pickerView.setTitleCommonBean(titleBean);
        }
        // Both includes run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(pickerView);
        ViewDataBinding.executeBindingsOn(publishModel);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pickerView
        flag 1 (0x2L): publishModel
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
}
