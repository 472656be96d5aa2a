/*
 * Binds two string variables, a title and a subtitle, to the layout of
 * FormLayoutCheckDetailCriticalBinding. It adds two private TextViews at slots 1 and 2 beside the
 * superclass's advice label and RecyclerView at slots 3 and 4. Each setter stores its value, sets
 * one dirty bit, notifies observers and requests a rebind. executeBindings then reads and clears
 * the bits under the lock and updates only the text views whose inputs changed.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class TbAdviseBinding extends FormLayoutCheckDetailCriticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the two id-bearing views are listed here; slots 1 and 2 come from views tagged in
        // the layout instead.
        viewsWithIds.put(R.id.tv_tb_advise, 3);
        viewsWithIds.put(R.id.rv_univ_critical, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;

    // 0x1: subtitleText, 0x2: titleText, 0x4: everything
    private long dirtyFlags = -1L;

    public TbAdviseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private TbAdviseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3 to match the superclass parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The cast expects a String, and any other type throws ClassCastException. Unknown ids
        // fall through and return false.
        if (FormCodes.subtitleText == variableId) {
            setSubtitleText((String) variable);

        } else if (FormCodes.titleText == variableId) {
            setTitleText((String) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all-dirty bit, and both masks in executeBindings include it.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Listeners are told of the change at once; the views update later, when the requested
        // rebind runs.
        notifyPropertyChanged(FormCodes.titleText);
        super.requestRebind();
    }

    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.subtitleText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a setter that runs after
            // this point marks a fresh rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitleTextJavaLangObjectNullSubtitleTextTbAdviseJavaLangObjectNull = subtitleText;
        String titleTextJavaLangObjectNullTitleTextTbAdviseJavaLangObjectNull = titleText;
        String subtitleTextTbAdvise = null;

        // 0x5 covers the subtitle bit and the all-dirty bit. For example, after only setTitleText
        // the flags are 0x2: 0x2 & 0x5 is 0, so secondText is skipped, while 0x2 & 0x6 is
        // non-zero, so firstText is updated. A null subtitle is formatted as the text null before
        // the fixed suffix.
        if ((dirtyFlags & 0x5L) != 0) {
            subtitleTextTbAdvise = String.format("%s批次填报建议", subtitleTextJavaLangObjectNullSubtitleTextTbAdviseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, titleTextJavaLangObjectNullTitleTextTbAdviseJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, subtitleTextTbAdvise);
        }
    }
}
