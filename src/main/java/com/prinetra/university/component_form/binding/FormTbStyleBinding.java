/*
 * Binds a FormTbStyle item onto a label and an icon inside a relative layout. The label shows the
 * item's style name, and the icon's visibility depends on its is_tj value. setTbStyle stores the
 * item, sets mask bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings reads and
 * clears the mask and, when either bit is set, derives the text and the visibility and writes both
 * views. A null item leaves the label with null text and the icon gone.
 */
package com.prinetra.university.component_form.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FormTbStyleBinding extends FormItemTbStyleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, so all three views are found through their layout tags.
        sViewsWithIds = null;
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mIconView;

    public FormTbStyleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root layout, 1 the label text view (passed up as label) and 2 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormTbStyleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (android.widget.ImageView) bindings[2];
        this.mIconView.setTag(null);
        // The label field lives in the superclass, so its marker tag is cleared through the
        // inherited field.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to set the label and the icon even before any item
                // arrives.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_form.FormCodes.TB_STYLE == variableId) {
            // A value that is not a FormTbStyle throws ClassCastException; null is accepted and
            // hides the icon.
            setTbStyle((com.prinetra.university.component_form.bean.FormTbStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTbStyle(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormTbStyle TbStyle) {
        this.mTbStyle = TbStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_form.FormCodes.TB_STYLE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a setTbStyle call during the pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on a single item, even if setTbStyle runs
        // meanwhile.
        com.prinetra.university.component_form.bean.FormTbStyle tbStyle = mTbStyle;
        java.lang.String formTbStyleLable = null;
        boolean formTbStyleLableMTjJavaLangStringEquals1JavaLangObjectJavaLangObjectIsTjInt81int0 = false;
        java.lang.String isTjInt1 = null;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the label gets null text and the
                // icon check below sees null.
                if (tbStyle != null) {
                    formTbStyleLable = tbStyle.getStyleName();
                    isTjInt1 = tbStyle.getIs_tj();
                }


                // TextUtils.equals handles null. For example, is_tj "1" gives true, while "0", ""
                // or null give false.
                formTbStyleLableMTjJavaLangStringEquals1JavaLangObjectJavaLangObjectIsTjInt81int0 = TextUtils.equals("1", isTjInt1);
            if((dirtyFlags & 0x3L) != 0) {
                if(formTbStyleLableMTjJavaLangStringEquals1JavaLangObjectJavaLangObjectIsTjInt81int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the icon is shown only when is_tj equals "1"
            iconVisibility = formTbStyleLableMTjJavaLangStringEquals1JavaLangObjectJavaLangObjectIsTjInt81int0 ? View.VISIBLE : View.GONE;
        }
        // The visibility and the text are written under the same condition, so every pass that
        // runs refreshes both views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mIconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, formTbStyleLable);
        }
    }
}
