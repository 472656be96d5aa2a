/*
 * Binds teacher details into a layout with an included title bar, a header image, three text
 * views, a sliding tab layout and a view pager, the last two found only by id. The setters for the
 * title bean, click callback and teacher info store the value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, applies only the groups
 * whose bits are set, and finishes by running the title bar's own pending bindings. Clicks go
 * through one reused OnClickListenerImpl, which filters them through a debouncer before calling
 * the callback.
 */
package com.prinetra.university.component_live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_live.LiveRequestCodes;
import com.prinetra.university.component_live.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveTeacherTabBindingImpl extends LiveAttentionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all: 0 is the root LinearLayout, 1 to 4 are the tagged
        // image and text views, 5 is the included title bar, and 6 and 7 are the views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title_bar_bind layout is included under the root view at index 0, and its binding
        // lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {5},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // These two views have no binding expressions, so they are located by id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public LiveTeacherTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // in slot order; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveTeacherTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included title bar is the only observed field, which is
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.headerImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherNameText.setTag(null);
        this.followCountText.setTag(null);
        this.fansCountText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. mDirtyFlags starts at -1, with every bit set, and
        // this call replaces it with just the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: any pending field bits are dropped, because 0x10 on
        // its own already selects every group in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has any dirty bit or the included title
            // bar still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from LiveRequestCodes. Any other id leaves state untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (LiveRequestCodes.TITLE_BEAN == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (LiveRequestCodes.CLICK_LISTENER == variableId) {
            setClickListener((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else if (LiveRequestCodes.TEACHER_INFO == variableId) {
            setTeacherInfo((com.prinetra.university.component_live.bean.LiveTeacherInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // property observers, then request a rebind. The bit must be set before the rebind runs,
        // or executeBindings would skip the group.
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LiveRequestCodes.TITLE_BEAN);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.prinetra.university.common_work.binding.ClickCallback ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LiveRequestCodes.CLICK_LISTENER);
        super.requestRebind();
    }
    @Override
    public void setTeacherInfo(@Nullable com.prinetra.university.component_live.bean.LiveTeacherInfoBean TeacherInfo) {
        this.mTeacherInfo = TeacherInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(LiveRequestCodes.TEACHER_INFO);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding keeps its own lifecycle owner, so the owner has to be passed down
        // to it explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.prinetra.university.common_work.binding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.prinetra.university.common_work.binding.TitleBarBinding TitleBarBinding, int fieldId) {
        // Only a change to all fields of the included binding sets bit 0x1 and returns true, which
        // makes the framework schedule a rebind; a change to a single property returns false.
        if (fieldId == LiveRequestCodes.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherInfoImgShow = null;
        boolean teacherInfoConcern = false;
        int teacherInfoImgDefault = 0;
        com.prinetra.university.component_live.bean.LiveTeacherInfoBean teacherInfo = this.mTeacherInfo;
        java.lang.String teacherInfoTeacherName = null;
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        java.lang.String teacherInfoCountShow = null;
        com.prinetra.university.common_work.binding.ClickCallback clickListener = this.mClickListener;
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;
        java.lang.String teacherInfoConcernStatusShow = null;
        Drawable teacherInfoConcernViewDrawableShapeRectangleSolidD1d1d1Corner15dpViewDrawableShapeRectangleSolidThemeCorner15dp = null;

        // Mask 0x14 is the click callback bit or the invalidateAll bit. When the callback is null,
        // the local listener stays null, and the later setOnClickListener call removes any earlier
        // listener.
        if ((dirtyFlags & 0x14L) != 0) {



                if (clickListener != null) {
                    // read clickListener::onClick
                    androidViewViewOnClickListenerImpl = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setListener(clickListener));
                }
        }
        // Mask 0x18 is the teacher info bit or invalidateAll. With null teacher info, the locals
        // keep their defaults: null strings, an image default of 0 and concern set to false, which
        // picks the theme-colored drawable.
        if ((dirtyFlags & 0x18L) != 0) {



                if (teacherInfo != null) {
                    // read teacherInfo.imgDefault
                    teacherInfoImgDefault = teacherInfo.getImgDefault();
                    // read teacherInfo.teacherName
                    teacherInfoTeacherName = teacherInfo.getTeacher_name();
                    // read teacherInfo.countShow
                    teacherInfoCountShow = teacherInfo.getCountShow();
                    // read teacherInfo.imgShow
                    teacherInfoImgShow = teacherInfo.getImgShow();
                    // read teacherInfo.isConcern()
                    teacherInfoConcern = teacherInfo.isConcern();
                    // read teacherInfo.concernStatusShow
                    teacherInfoConcernStatusShow = teacherInfo.getConcern_status_show();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(teacherInfoConcern) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read teacherInfo.isConcern() ? @drawable/shape_rectangle_solid_d1d1d1_corner_15dp : @drawable/shape_rectangle_solid_theme_corner_15dp
                teacherInfoConcernViewDrawableShapeRectangleSolidD1d1d1Corner15dpViewDrawableShapeRectangleSolidThemeCorner15dp = ((teacherInfoConcern) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(teacherNameText.getContext(), R.drawable.shape_rectangle_solid_d1d1d1_corner_15dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(teacherNameText.getContext(), R.drawable.shape_rectangle_solid_theme_corner_15dp)));
        }
        // Mask 0x12 means a new title bean or a full invalidation pushes the bean into the
        // included title bar.
        if ((dirtyFlags & 0x12L) != 0) {



                this.titleBar.setTitleCommonBean(titleBean);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // All five view updates share the 0x18 mask, so any teacher info change rewrites
                // every teacher view at once, even if only one value differs.
                com.prinetra.university.common_work.util.BindingAdapters.bindCircleImage(this.headerImage, teacherInfoImgShow, teacherInfoImgDefault);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teacherNameText, teacherInfoConcernViewDrawableShapeRectangleSolidD1d1d1Corner15dpViewDrawableShapeRectangleSolidThemeCorner15dp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameText, teacherInfoConcernStatusShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followCountText, teacherInfoCountShow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansCountText, teacherInfoTeacherName);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // Only teacherNameText gets the listener, and a null listener clears it.
                this.teacherNameText.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
        // Runs the title bar's pending bindings in the same pass, after this layout's own views
        // have been updated.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is kept in mOnClickListener and reused on every pass, so the callback is
         * swapped in place and the clickGuard state persists across rebinds.
         */
        private com.prinetra.university.common_work.binding.ClickCallback value;
        private com.prinetra.library_ui_optimize.ClickDebouncer clickGuard =  new com.prinetra.library_ui_optimize.ClickDebouncer();
        /**
         * Returning null for a null callback lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public OnClickListenerImpl setListener(com.prinetra.university.common_work.binding.ClickCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            @SuppressWarnings("unchecked")
            com.prinetra.university.common_work.binding.ClickCallback callbackArg_0 = value;
            // the click is only forwarded when clickGuard lets it through
            if(clickGuard.isValidClick(arg0)) callbackArg_0.onClick(arg0);
            // Runs for every click, including clicks that clickGuard stops from reaching the
            // callback.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): teacherInfo
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): teacherInfo.isConcern() is false
        flag 6 (0x40L): teacherInfo.isConcern() is true
    flag mapping end*/
}
