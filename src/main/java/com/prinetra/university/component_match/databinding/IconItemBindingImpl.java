/*
 * Binds one IconData value to an image view and a title text view under a LinearLayout root.
 * setIconData stores the value, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the same lock, reads the title and icon, and pushes them
 * into the two views. The constructor maps three views from the root and calls invalidateAll, so
 * the first pass writes both views even if no data was ever set.
 */
package com.prinetra.university.component_match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IconItemBindingImpl extends MatchWelcomeIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    
    // dirty flags of the pending bindings: 0x1 iconData, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public IconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slot 1 the image and slot 2 the text. With both lookup tables
        // null, views are found only by the tags the layout gave them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag that mapBindings used to find this view, so the view's tag is free
        // afterwards.
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field starts at -1, so every bit is set until the first pass. This call replaces
        // that with the full-rebind bit and schedules the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-variable bits. 0x2 is inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the iconData id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (com.prinetra.university.component_match.BR.iconData == variableId) {
            // A null value is allowed. A non-null value of another type throws ClassCastException
            // here.
            setIconData((com.prinetra.university.component_vip.adapter.IconData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconData(@Nullable com.prinetra.university.component_vip.adapter.IconData IconData) {
        // The field is written before the dirty bit is set, so the pass that follows always sees
        // the new value.
        this.iconData = IconData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.iconData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter call made during the
            // pass sets fresh bits, and that change waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_vip.adapter.IconData IconData = this.iconData;
        java.lang.String title = null;
        // These defaults are what the views get when IconData is null. The title becomes null and
        // the icon becomes 0, which replaces the previous item's values.
        int icon = 0;

        // 0x3 covers both the iconData bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (IconData != null) {
                    // read IconData.title
                    title = IconData.getTitle();
                    // read IconData.icon
                    icon = IconData.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon int read from IconData, or 0 when there is no data, goes through the
            // project utility that applies it to the image view.
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setBackGround_htjy(this.iconImage, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
