/*
 * Binds the video player layout, which declares no bindable variables: its job is to hand the
 * layout's 27 views, from the video view to its companion overlay, controller, error and prompt
 * views, to the fields of LiveVideoPlayBinding. The constructor maps the views by id, passes 26 of
 * them to the parent, keeps the root FrameLayout itself and requests one rebind. executeBindings
 * then only clears the dirty flag, because no expression here updates any view.
 */
package com.prinetra.university.component_live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;

public class LivePolyvVideoBindingImpl extends LiveVideoPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each non-root view is located by id at a fixed index from 1 to 26; index 0 is the root,
        // which mapBindings fills without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_layout_polyv, 1);
        sViewsWithIds.put(R.id.polyv_video_view, 2);
        sViewsWithIds.put(R.id.polyv_cover_view, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.fl_danmu, 5);
        sViewsWithIds.put(R.id.srt, 6);
        sViewsWithIds.put(R.id.polyv_player_light_view, 7);
        sViewsWithIds.put(R.id.polyv_player_volume_view, 8);
        sViewsWithIds.put(R.id.polyv_player_progress_view, 9);
        sViewsWithIds.put(R.id.polyv_marquee_view, 10);
        sViewsWithIds.put(R.id.polyv_player_media_controller, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
        sViewsWithIds.put(R.id.polyv_player_question_view, 13);
        sViewsWithIds.put(R.id.polyv_player_audition_view, 14);
        sViewsWithIds.put(R.id.polyv_auxiliary_video_view, 15);
        sViewsWithIds.put(R.id.auxiliary_loading_progress, 16);
        sViewsWithIds.put(R.id.polyv_player_auxiliary_view, 17);
        sViewsWithIds.put(R.id.count_down, 18);
        sViewsWithIds.put(R.id.polyv_player_first_start_view, 19);
        sViewsWithIds.put(R.id.iv_vlms_cover, 20);
        sViewsWithIds.put(R.id.video_error_layout, 21);
        sViewsWithIds.put(R.id.video_error_content, 22);
        sViewsWithIds.put(R.id.video_error_retry, 23);
        sViewsWithIds.put(R.id.layout_wifi, 24);
        sViewsWithIds.put(R.id.tv_wifi_continue, 25);
        sViewsWithIds.put(R.id.tv_wifi_notcontinue, 26);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Only bit 0x1 is used, as the invalidate-all marker; with no variables, no other bit is ever
     * set.
     */
    private long mDirtyFlags = -1L;

    public LivePolyvVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 27 slots: the root at index 0 plus the 26 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LivePolyvVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class at that index in the layout, or construction
        // throws ClassCastException; the argument order follows the parent constructor's
        // parameters, not the index order.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView) bindings[15]
                , (com.easefun.polyvsdk.player.PolyvPlayerAudioCoverView) bindings[3]
                , (com.easefun.polyvsdk.marquee.PolyvMarqueeView) bindings[10]
                , (com.easefun.polyvsdk.player.PolyvPlayerAuditionView) bindings[14]
                , (com.easefun.polyvsdk.player.PolyvPlayerAuxiliaryView) bindings[17]
                , (com.easefun.polyvsdk.player.PolyvPlayerPreviewView) bindings[19]
                , (com.easefun.polyvsdk.player.PolyvPlayerLightView) bindings[7]
                , (com.easefun.polyvsdk.player.PolyvPlayerMediaController) bindings[11]
                , (com.easefun.polyvsdk.player.PolyvPlayerProgressView) bindings[9]
                , (com.easefun.polyvsdk.player.PolyvPlayerAnswerView) bindings[13]
                , (com.easefun.polyvsdk.player.PolyvPlayerVolumeView) bindings[8]
                , (com.easefun.polyvsdk.video.PolyvVideoView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[1]
                );
        // The root is kept in this class rather than passed to the parent, and its tag is cleared
        // once it has been captured.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings consumes without touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report true until the next executeBindings
                // clears the flag.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole bind pass; the views keep whatever
            // state the layout and callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
