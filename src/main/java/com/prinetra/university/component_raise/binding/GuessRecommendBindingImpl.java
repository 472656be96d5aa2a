/*
 * Fills the guess-recommend item layout. The constructor maps the views, passes five of them to
 * GuessRecommendBinding, keeps the root and the title TextView itself, and then invalidates
 * everything. setRaiseVideo, reached directly or through setVariable with RaiseCodes.VALUE_182,
 * stores the video, sets the 1 bit of dirtyFlags and requests a rebind; invalidateAll sets the 2
 * bit instead. executeBindings copies and clears the flags under the lock. If either bit is set,
 * it writes the video's title into tvTitle, or null when no video is set.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.RaiseCodes;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class GuessRecommendBindingImpl extends GuessRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is left out here because tvTitle takes it; the id'd views fill slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_mask, 3);
        sViewsWithIds.put(R.id.tv_is_end, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.view_process, 6);
    }
    // views
    @NonNull
    private final FrameLayoutScale root;
    /**
     * Kept private because only executeBindings writes to it.
     */
    @NonNull
    private final TextView tvTitle;

    // runtime flags

    private long dirtyFlags = -1;
    public GuessRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tvTitle at 1, and the five id'd views at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves mRaiseVideo untouched.
        if (RaiseCodes.VALUE_182 == variableId) {
            setRaiseVideo((RaiseVideo) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Sets the 2 bit alone, which executeBindings treats like a new video, so the title is
            // rewritten from the current value.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setRaiseVideo(@Nullable RaiseVideo raiseVideo) {
        this.mRaiseVideo = raiseVideo;
        synchronized(this) {
            // The OR keeps an invalidate bit that has not yet been executed.
            dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(RaiseCodes.VALUE_182);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        String videoTitle = null;
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // fresh bits and gets another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        RaiseVideo raiseVideo = this.mRaiseVideo;
            // 0x3 covers both the setter bit and the invalidate bit. For example, after
            // setRaiseVideo alone the flags are 1, and 1 & 3 is nonzero, so the title is read.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (raiseVideo != null) {
                        // read raiseVideo.videoTitle
                        videoTitle = raiseVideo.getVideoTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // When the video is null, videoTitle stays null and is still passed to the
                // adapter, so the earlier title is not kept.
                TextViewBindingAdapter.setText(this.tvTitle, videoTitle);
            }
    }

    private GuessRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: tvDuration is slot 5 and tvIsEnd is slot 4, so the
        // indexes swap relative to the parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[6]
        );
        this.root = (FrameLayoutScale) bindings[0];
        this.root.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // Clears the tag that identified the title view during mapping.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every field assigned.
        invalidateAll();
    }
}
