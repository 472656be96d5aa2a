/*
 * Implements the detail-list item binding: the constructor maps seventeen views out of the
 * inflated root, then forces a full bind. setVisible and setZnppBean store their value, set a
 * dirty bit and request a rebind. executeBindings later takes a snapshot of the dirty bits and
 * redoes only the work those bits cover. The bean's fields fill nine text views, one of them with
 * a score line built from three fields, and the visible flag shows or removes that score line. Bit
 * 0x1 stands for visible, 0x2 for znppBean and 0x4 for a full invalidation.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_match.BR;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.ZnppBean;

public class MatchGdItemDetailListBindingImpl extends MatchGdItemDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView collegeCodeText;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final TextView scoreSummaryText;
    @NonNull
    private final TextView majorGroupCodeText;
    @NonNull
    private final TextView majorNumText;
    @NonNull
    private final TextView subjectRangeText;
    @NonNull
    private final TextView subjectRangeSecondText;
    static {
        sIncludes = null;
        // Slots 10 to 16 hold views found by id because no expression binds them; slots 0 to 9 are
        // the bound views, located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_univ, 10);
        sViewsWithIds.put(R.id.image_icon_gl_type, 11);
        sViewsWithIds.put(R.id.image_major, 12);
        sViewsWithIds.put(R.id.ll_first, 13);
        sViewsWithIds.put(R.id.ll_second, 14);
        sViewsWithIds.put(R.id.frame_layout_probability, 15);
        sViewsWithIds.put(R.id.image_probability, 16);
    }
    public MatchGdItemDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the array size, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MatchGdItemDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it.
        this.glText.setTag(null);
        this.collegeNameText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.collegeCodeText = (TextView) bindings[2];
        this.collegeCodeText.setTag(null);
        this.locationText = (TextView) bindings[3];
        this.locationText.setTag(null);
        this.scoreSummaryText = (TextView) bindings[4];
        this.scoreSummaryText.setTag(null);
        this.majorGroupCodeText = (TextView) bindings[5];
        this.majorGroupCodeText.setTag(null);
        this.majorNumText = (TextView) bindings[6];
        this.majorNumText.setTag(null);
        this.subjectRangeText = (TextView) bindings[7];
        this.subjectRangeText.setTag(null);
        this.subjectRangeSecondText = (TextView) bindings[8];
        this.subjectRangeSecondText.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would show their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks tested in executeBindings, 0x5 and 0x6,
                // include it, so every view is written on the next pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any variable id this layout does not declare, letting callers tell an
     * unsupported variable from a successful set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.znppBean == variableId) {
            setZnppBean((ZnppBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so changing visible reruns the visibility step and
            // leaves the text views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setZnppBean(@Nullable ZnppBean ZnppBean) {
        this.znppBean = ZnppBean;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a new bean rewrites the texts without touching
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.znppBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock the setters use means a set that
        // arrives during this pass marks a fresh bit and gets its own rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        String subjectRangeSecond = null;
        ZnppBean znppBean = this.znppBean;
        String majorGroupCode = null;
        String wscore = null;
        String lastYear = null;
        int visibleVISIBLEViewGONE = 0;
        String majorNum = null;
        String scoreSummary = null;
        String collegeCode = null;
        String gl = null;
        String subjectRange = null;
        String location = null;
        String collegeName = null;
        String lscore = null;

        // safeUnbox turns a null visible into false, so an unset flag hides the score line.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(visible)
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x5L) != 0) {
                if (visibleValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden score line also gives up its space in
                // the layout.
                visibleVISIBLEViewGONE = ((visibleValue) ? (View.VISIBLE) : (View.GONE));
        }
        // With a bean whose last_year is Y, wscore 512 and lscore 530, the summary reads
        // Y年最低分：文512 | 理530.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all eleven field strings null, and the text views below receive
            // those nulls; only the score line is still concatenated.
            if (znppBean != null) {
                subjectRangeSecond = znppBean.getSubject_range_second();
                majorGroupCode = znppBean.getMajor_group_code();
                majorNum = znppBean.getMajor_num();
                lscore = znppBean.getLscore();
                location = znppBean.getLocation();
                gl = znppBean.getGl();
                lastYear = znppBean.getLast_year();
                wscore = znppBean.getWscore();
                collegeCode = znppBean.getCollege_code_show();
                subjectRange = znppBean.getSubject_range();
                collegeName = znppBean.getCollege_name();
            }

            // read (((znppBean.last_year) + ("年最低分：文")) + (wscore)) + (" | 理") + (lscore)
            scoreSummary = (((lastYear) + ("年最低分：文")) + (wscore) + (" | 理")) + (lscore);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // glText and collegeNameText come from the base class; the other seven targets are
            // private fields of this class.
            TextViewBindingAdapter.setText(this.glText, gl);
            TextViewBindingAdapter.setText(this.collegeNameText, collegeName);
            TextViewBindingAdapter.setText(this.collegeCodeText, collegeCode);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.scoreSummaryText, scoreSummary);
            TextViewBindingAdapter.setText(this.majorGroupCodeText, majorGroupCode);
            TextViewBindingAdapter.setText(this.majorNumText, majorNum);
            TextViewBindingAdapter.setText(this.subjectRangeText, subjectRange);
            TextViewBindingAdapter.setText(this.subjectRangeSecondText, subjectRangeSecond);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the score summary's visibility follows visible; no other view's visibility is
            // set here.
            this.scoreSummaryText.setVisibility(visibleVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): znppBean
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
