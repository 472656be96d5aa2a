/*
 * Binds one list row's four display values, held in fields inherited from its parent binding, to
 * an icon and three text views, and passes the row's container and list views, found by id, to
 * that parent. Each setter stores a value, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bit, or the invalidate-all bit, was set. The constructor ends with invalidateAll, so the first
 * pass writes every view.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class EnjoySelectedItemBinding extends FormLayoutPersonalViewBinding {

    /**
     * No included layouts, so the mapped array holds only this layout's own views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These two views are placed by their id at slots 5 and 6 of the mapped array, which the
        // private constructor hands to the parent binding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_item_major, 5);
        VIEWS_WITH_IDS.put(R.id.rv_enjoy_selected, 6);
    }

    /**
     * Holds one bit per variable plus bit 4 for invalidate-all, as listed in the flag mapping
     * below. Starting at -1 sets every bit, so the binding counts as pending until the
     * constructor's invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ImageView icon;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    private final TextView subtitleText;

    @androidx.annotation.NonNull
    private final TextView titleText;

    @androidx.annotation.NonNull
    private final TextView nameText;

    public EnjoySelectedItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent
                                            bindingComponent, @androidx.annotation.NonNull
                                                View root) {
        // 7 is the size of the mapped views array, slots 0 to 6, which the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write with, so a bit set on another thread is seen
        // here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false instead of throwing. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (FormCodes.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (FormCodes.position == variableId) {
            setPosition((Integer) variable);
        } else if (FormCodes.title == variableId) {
            setTitle((String) variable);
        } else if (FormCodes.hint == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone makes every mask in executeBindings nonzero, so
            // all four views are written on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
        // The field is written before the bit is set under the lock, so the pass that takes the
        // bit reads the new value.
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor gets a local field count of 0),
        // so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets a
        // fresh bit for the next pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleJavaLangStringNull = subtitle;
        java.lang.Integer positionJavaLangIntegerNull = position;
        int positionPositionViewIconAndroidR_mipmapEnjoySelectedItemPositionViewIconAndroidR_mipmapIc_enjoy_major = 0;
        java.lang.String titleJavaLangStringNull = title;
        java.lang.String hintJavaLangStringNull = hint;
        // Each mask pairs one variable's bit with bit 4. For example, after setTitle alone
        // dirtyFlags is 0x4: 0x14 & 0x4 is nonzero, while 0x11, 0x12 and 0x18 give 0, so only
        // titleText is written.
        long subtitleJavaLangStringNullForm2 = dirtyFlags & 0x11L;
        long positionPositionIconPositionViewIconAndroidR_mipmapEnjoySelectedItemPositionViewIconAndroidR_mipmapIc_enjoy_major = dirtyFlags & 0x12L;
        if (positionPositionIconPositionViewIconAndroidR_mipmapEnjoySelectedItemPositionViewIconAndroidR_mipmapIc_enjoy_major != 0) {
            // safeUnbox turns a null position into 0 instead of throwing.
            positionPositionViewIconAndroidR_mipmapEnjoySelectedItemPositionViewIconAndroidR_mipmapIc_enjoy_major = ViewDataBinding.safeUnbox(positionJavaLangIntegerNull);
        }
        long titleTitleTextTitleJavaLangStringNull = dirtyFlags & 0x14L;
        long hintHintTextHintJavaLangStringNull = dirtyFlags & 0x18L;
        if (positionPositionIconPositionViewIconAndroidR_mipmapEnjoySelectedItemPositionViewIconAndroidR_mipmapIc_enjoy_major != 0) {
            DataBindingCommonUtil.setSrc_htjy(this.icon, positionPositionViewIconAndroidR_mipmapEnjoySelectedItemPositionViewIconAndroidR_mipmapIc_enjoy_major);
        }
        if (titleTitleTextTitleJavaLangStringNull != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringNull);
        }
        if (hintHintTextHintJavaLangStringNull != 0) {
            // The hint value is shown in subtitleText, and the subtitle value is shown in nameText
            // below.
            TextViewBindingAdapter.setText(this.subtitleText, hintJavaLangStringNull);
        }
        if (subtitleJavaLangStringNullForm2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, subtitleJavaLangStringNull);
        }
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer Position) {
        // Marks bit 0x2, so the next pass reloads the icon from this number.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FormCodes.position);
        super.requestRebind();
    }
    @Override
    public void setHint(@androidx.annotation.Nullable String Hint) {
        this.hint = Hint;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FormCodes.hint);
        super.requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(FormCodes.title);
        super.requestRebind();
    }

    private EnjoySelectedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots 5 and 6 are the id-mapped views and go to the parent binding. The 0 is the local
        // observable field count.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[5],(RecyclerView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings needed the tags to locate the views. Clearing them once each view is
        // captured leaves the tags free.
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        // Lets the root view be mapped back to this binding, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last, after every view field is set, because it schedules a pass that writes all of
        // them.
        invalidateAll();
    }

    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): position
        flag 2 (0x4L): title
        flag 3 (0x8L): hint
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
