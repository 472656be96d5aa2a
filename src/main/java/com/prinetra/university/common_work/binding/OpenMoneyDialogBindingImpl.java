/*
 * Connects two String values to views of the open-money dialog: content goes to the TextView in
 * slot 1 and buttonText to the TextView in slot 2, while title is only stored. Each of the two
 * bound setters records a dirty bit, notifies property observers and requests a rebind.
 * executeBindings then snapshots the bits and refreshes only the TextViews whose bits are set.
 * setVariable routes the RequestCodes ids to the setters, and the six views registered by id are
 * handed to MatchVipDialogBinding.
 */
package com.prinetra.university.common_work.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.RequestCodes;

public class OpenMoneyDialogBindingImpl extends com.prinetra.university.common_work.binding.MatchVipDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    @androidx.annotation.NonNull
    private final TextView mLeftText;
    @androidx.annotation.NonNull
    private final TextView mTopText;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 hold views found by id. Slots 1 and 2 are the two expression-bound
        // TextViews and slot 0 is the root, nine slots in all.
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.tv_min_money, 4);
        sViewsWithIds.put(R.id.tv_qi, 5);
        sViewsWithIds.put(R.id.btn_start_open, 6);
        sViewsWithIds.put(R.id.tv_lijian, 7);
        sViewsWithIds.put(R.id.tv_close, 8);
    }

    public OpenMoneyDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpenMoneyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order, which
        // is why slot 6 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLeftText = (android.widget.TextView) bindings[1];
        this.mLeftText.setTag(null);
        this.mTopText = (android.widget.TextView) bindings[2];
        this.mTopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks in executeBindings test it, so both
                // TextViews are rewritten.
                mDirtyFlags = 0x8L;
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
        // Each match casts variable to String, so a value of another type throws
        // ClassCastException. An unknown id leaves variableSet false.
        if (RequestCodes.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else if (RequestCodes.content == variableId) {
            setContent((String) variable);
        }
        else if (RequestCodes.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            }
            return false;
        }
    @Override
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.title = Title;
    }
    @Override
    public void setContent(@androidx.annotation.Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding. The dirty bit 0x2 drives the
        // view update separately.
        notifyPropertyChanged(RequestCodes.content);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@androidx.annotation.Nullable String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestCodes.buttonText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = this.buttonText;
        java.lang.String Content = this.content;
        // 0xa covers content (0x2) and full refresh (0x8). After setContent alone the flags are
        // 0x2. 0x2 & 0xa is nonzero, so mLeftText is set. 0x2 & 0x9 is zero, so mTopText is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mLeftText, Content);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mTopText, buttonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): content
        flag 3 (0x8L): null
    flag mapping end*/
}
