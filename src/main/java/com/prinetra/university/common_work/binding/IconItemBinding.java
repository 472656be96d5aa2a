/*
 * Shows one IconData item as an image plus a label inside a LinearLayout. setIconData stores the
 * item, sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings
 * runs when either bit is set. It reads the icon and title from the item and pushes them through
 * BindingAdapters.bindHtjySrc and TextViewBindingAdapter.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.RequestCodes;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.common_work.util.BindingAdapters;

public class IconItemBinding extends MatchItemWelcomeIconCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means iconData changed and bit 2 means a full refresh; the initial -1 sets every bit
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.imageView.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id RequestCodes.CODE_7 is recognised. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (RequestCodes.CODE_7 == variableId) {
            this.setIconData((IconData)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here, because bit 2 alone already triggers
            // the whole refresh in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String iconDataTitle=null;
        String javaLangStringEmpty = null;
        long dirtyFlags;
        // The flags are read and reset under the lock. A setter that runs during the binding pass
        // then sets its bit again for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IconData iconData = this.iconData;
        int iconDataIcon = 0;
        // Mask 3 covers both bits. For example, after only invalidateAll the flags are 2, and 2 &
        // 3 = 2, so the views are refreshed.
        long dirtyFlags1 = dirtyFlags & 3L;
        // A null item leaves the icon at 0 and the title null, and those defaults are still
        // written below, which clears the previous item's content.
        if (dirtyFlags1 != 0L && iconData != null) {
            iconDataIcon = iconData.getIcon();
            iconDataTitle = iconData.getTitle();

            javaLangStringEmpty = iconDataTitle;
        }

        if (dirtyFlags1 != 0) {
            BindingAdapters.bindHtjySrc(this.imageView, iconDataIcon);
            TextViewBindingAdapter.setText(this.textView, javaLangStringEmpty);
        }

    }

    @Override
    public void setIconData(@Nullable IconData IconData) {
        this.iconData = IconData;
        synchronized(this) {
            // OR-ing keeps any full-refresh bit that is already pending.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(RequestCodes.CODE_7);
        super.requestRebind();
    }
}
