/*
 * Maps the inflated comment or reply input layout into typed view fields and drives the nested
 * emoji-panel binding. The constructor collects the views via mapBindings, casts them, links the
 * included binding, then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to emojiLayout as well, so the two bindings rebind together.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

/**
 * Binding for R.layout.find_add_comment_or_replay: the input bar over a tap-to-close backdrop,
 * with the emoji panel included below it. It has no variables.
 */
public class AddCommentOrReplayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included emoji layout, and 2 to 5 the views with ids.
        // The include hangs directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"find_ly_emoji"}, new int[] {1}, new int[] {R.layout.find_ly_emoji});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.input_content_edit_text, 3);
        sViewsWithIds.put(R.id.emotion_image, 4);
        sViewsWithIds.put(R.id.send_view, 5);
    }

    @NonNull
    public final EmojiLayoutBinding emojiLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.EditText inputContentEditText;
    @NonNull
    public final android.widget.ImageView emotionImage;
    @NonNull
    public final android.widget.TextView sendView;

    public AddCommentOrReplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 in the slot order set
        // above; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddCommentOrReplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emojiLayout = (EmojiLayoutBinding) bindings[1];
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.inputContentEditText = (android.widget.EditText) bindings[3];
        this.emotionImage = (android.widget.ImageView) bindings[4];
        this.sendView = (android.widget.TextView) bindings[5];
        // Ties emojiLayout to this binding as its container, so its rebinds run as part of this
        // binding.
        setContainedBinding(this.emojiLayout);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses. There are no variables, so a pass just clears
            // it.
            mDirtyFlags = 0x1L;
        }
        // The included panel is invalidated too, so it is rebuilt in the same round.
        emojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the emoji panel counts as pending for this binding.
        if (emojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the emoji panel's bindings in the same pass.
        executeBindingsOn(emojiLayout);
    }

    /**
     * Starts with every bit set. Field initializers run after super(...) returns, so the
     * constructor's invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
