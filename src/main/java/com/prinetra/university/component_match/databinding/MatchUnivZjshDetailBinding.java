/*
 * Binds a MatchUnivBean to a university card. The card shows the name, image, tags, location, type
 * and level labels, match count, major-list tip and an optional college code. Setting data marks
 * bit 0x2, a change inside the observed college_code field marks 0x1, and invalidateAll marks 0x4.
 * executeBindings recomputes the bean-derived values only when 0x2 or 0x4 is set, but refreshes
 * the college code row on any of the three. Clicks on the top, bottom and title views go through
 * one ThrottledClickListener, which forwards them through a debouncer to the bean's ClickCallback.
 */
package com.prinetra.university.component_match.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchUnivBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchUnivZjshDetailBinding extends ItemUnivZjshBinding {

    /**
     * There are no included layouts, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 19 to 24 are found by view id and receive no bound values. The other slots, 0 to
        // 18, come from the layout itself, which gives the 25 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.univInfoLayout, 19);
        sViewsWithIds.put(R.id.rv_datas_majors, 20);
        sViewsWithIds.put(R.id.rv_datas_majors_detail, 21);
        sViewsWithIds.put(R.id.univ_item_score_tv, 22);
        sViewsWithIds.put(R.id.univProLayout, 23);
        sViewsWithIds.put(R.id.univ_item_pro_tv, 24);
    }

    /**
     * Created on the first bind whose bean has a click callback and reused for every later bind.
     * The top, bottom and title views therefore share one debouncer.
     */
    private ThrottledClickListener clickListener;

    /**
     * Bits: 0x1 means college_code changed, 0x2 means data was replaced, and 0x4 means full
     * invalidation. The value -1 keeps everything dirty until invalidateAll in the constructor
     * sets it to 0x4.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout collegeCodeLayout;
    @NonNull
    private final TextView collegeCodeTv;
    @NonNull
    private final LinearLayout majorListTipLayout;
    @NonNull
    private final TextView majorListTipTv;
    @NonNull
    private final LinearLayout matchMsgLayout;
    @NonNull
    private final TextView matchNumTv;
    @NonNull
    private final FrameLayout majorDetailLayout;
    @NonNull
    private final FrameLayout requireLayout;
    @NonNull
    private final TextView is985Tv;
    @NonNull
    private final TextView is211Tv;
    @NonNull
    private final TextView issylTv;
    @NonNull
    private final TextView typeIdTv;
    @NonNull
    private final TextView levelTv;
    @NonNull
    private final TextView locationTv;


    public MatchUnivZjshDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MatchUnivZjshDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which
        // updateRegistration(0, ...) points at data.college_code.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[1]
                , (AlwaysMarqueeTextView) bindings[2]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[23]
        );
        // Each bound view's tag is cleared once the view has been mapped, leaving its tag free.
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.collegeCodeLayout = (LinearLayout) bindings[10];
        this.collegeCodeLayout.setTag(null);
        this.collegeCodeTv = (TextView) bindings[11];
        this.collegeCodeTv.setTag(null);
        this.majorListTipLayout = (LinearLayout) bindings[13];
        this.majorListTipLayout.setTag(null);
        this.majorListTipTv = (TextView) bindings[14];
        this.majorListTipTv.setTag(null);
        this.matchMsgLayout = (LinearLayout) bindings[15];
        this.matchMsgLayout.setTag(null);
        this.matchNumTv = (TextView) bindings[16];
        this.matchNumTv.setTag(null);
        this.majorDetailLayout = (FrameLayout) bindings[17];
        this.majorDetailLayout.setTag(null);
        this.requireLayout = (FrameLayout) bindings[18];
        this.requireLayout.setTag(null);
        this.is985Tv = (TextView) bindings[4];
        this.is985Tv.setTag(null);
        this.is211Tv = (TextView) bindings[5];
        this.is211Tv.setTag(null);
        this.issylTv = (TextView) bindings[6];
        this.issylTv.setTag(null);
        this.typeIdTv = (TextView) bindings[7];
        this.typeIdTv.setTag(null);
        this.levelTv = (TextView) bindings[8];
        this.levelTv.setTag(null);
        this.locationTv = (TextView) bindings[9];
        this.locationTv.setTag(null);
        this.tvTitle.setTag(null);
        this.ivArrow.setTag(null);
        this.tvUnivName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run both the bean block and the college code block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no children, so its flags alone decide whether work is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the data variable id is handled; any other id returns false.
        if (MatchCodes.MATCH_CODE_179 == variableId) {
            setData((MatchUnivBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, but 0x4 alone already opens
            // every block in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a change in any other slot is reported as no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeCollegeCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCollegeCode(ObservableField<String> CollegeCode, int fieldId) {
        // Only a notification with the MatchCodes.MATCH_CODE_0 field id sets bit 0x1 and returns
        // true, which tells the library to schedule a rebind. Other field ids are ignored.
        if (fieldId == MatchCodes.MATCH_CODE_0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setData(@Nullable MatchUnivBean Data) {
        // Replacing the bean sets bit 0x2, so both the bean block and the college code block run
        // again. The observable registration moves to the new bean's field inside executeBindings.
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_179);
        // The rebind is scheduled rather than run here, so the views keep their old values until
        // the pending bindings execute.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock; a change that arrives mid-bind sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataCollegeCodeGet = null;
        boolean dataIsShowMatchMsg = false;
        boolean dataIsShowMajorDetail = false;
        boolean dataIsShowRequire = false;
        java.lang.String dataUnivTypeId = null;
        java.lang.String dataUnivLevel = null;
        int dataUnivMatchNum = 0;
        boolean dataUnivIs985 = false;
        boolean dataIsShowMajorListExcludeEmpty = false;
        MatchUnivBean data = this.data;
        boolean dataCollegeCodeIsEmpty = false;
        ClickCallback dataClick = null;
        int dataIsShowMatchMsgViewVISIBLEViewGONE = 0;
        int dataUnivImgPlace = 0;
        java.lang.String dataUnivMajorListTip = null;
        boolean dataUnivIs211 = false;
        int dataIsShowMajorDetailViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> dataCollegeCode = null;
        java.lang.String dataUnivImgUrl = null;
        java.lang.String dataUnivTypeIdGetSchoolTypeLabelDataUnivTypeId = null;
        java.lang.String dataUnivLevelGetBgValueDataUnivLevel = null;
        java.lang.String dataUnivName = null;
        boolean dataUnivIssyl = false;
        int dataCollegeCodeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataUnivLocation = null;
        java.lang.String dataUnivMatchNumJavaLangStringValueOfDataUnivMatchNum = null;
        int dataIsShowRequireViewVISIBLEViewGONE = 0;
        int dataIsShowMajorListExcludeEmptyViewVISIBLEViewGONE = 0;
        Univ dataUniv = null;
        int dataUnivIs985ViewVISIBLEViewGONE = 0;
        int dataUnivIs211ViewVISIBLEViewGONE = 0;
        int dataUnivIssylViewVISIBLEViewGONE = 0;
        ThrottledClickListener clickListenerSetClickHandlerDataClick = null;

        // 0x7 covers all three bits. With flags 0x1 alone, from a college_code change, the inner
        // 0x6 block is skipped and its locals keep their defaults. Those defaults are never
        // written, because the view updates at the end are guarded by the same 0x6 mask.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean every local keeps its default. After binding, all optional
                // sections and the three tags are GONE, the name, location and tip texts are null,
                // the match count shows 0, and the click views get a null listener.
                if (data != null) {
                    // read data.isShowMatchMsg
                    dataIsShowMatchMsg = data.isShowMatchMsg();
                    // read data.isShowMajorDetail
                    dataIsShowMajorDetail = data.isShowMajorDetail();
                    // read data.isShowRequire
                    dataIsShowRequire = data.isShowRequire();
                    // read data.click
                    dataClick = data.getClick();
                    // read data.univ
                    dataUniv = data.getUniv();
                    // read data.isShowMajorListExcludeEmpty
                    dataIsShowMajorListExcludeEmpty = data.isShowMajorListExcludeEmpty();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataIsShowMatchMsg) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataIsShowMajorDetail) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataIsShowRequire) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataIsShowMajorListExcludeEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // Each section switch maps true to VISIBLE and false to GONE, and GONE also
                // removes the section from the layout.
                dataIsShowMatchMsgViewVISIBLEViewGONE = dataIsShowMatchMsg ? View.VISIBLE : View.GONE;
                dataIsShowMajorDetailViewVISIBLEViewGONE = dataIsShowMajorDetail ? View.VISIBLE : View.GONE;
                dataIsShowRequireViewVISIBLEViewGONE = dataIsShowRequire ? View.VISIBLE : View.GONE;
                dataIsShowMajorListExcludeEmptyViewVISIBLEViewGONE = dataIsShowMajorListExcludeEmpty ? View.VISIBLE : View.GONE;
                // For a non-null handler, setClickHandler returns the listener itself, so the
                // three click views receive the shared listener. When the bean has no callback,
                // the local stays null and their listeners are cleared.
                if (dataClick != null) {
                    if (this.clickListener == null) {
                        this.clickListener = new ThrottledClickListener();
                    }
                    // read clickListener.setClickHandler(data.click)
                    clickListenerSetClickHandlerDataClick =
                            this.clickListener.setClickHandler(dataClick);
                }
                // With a bean but no Univ, the university fields keep their defaults: false tags,
                // image place 0, match count 0 and null strings.
                if (dataUniv != null) {
                    // read data.univ.typeId
                    dataUnivTypeId = dataUniv.getTypeId();
                    // read data.univ.level
                    dataUnivLevel = dataUniv.getLevel();
                    // read data.univ.match_num
                    dataUnivMatchNum = dataUniv.getMatch_num();
                    // read data.univ.is985
                    dataUnivIs985 = dataUniv.is985();
                    // read data.univ.is211
                    dataUnivIs211 = dataUniv.is211();
                    // read data.univ.issyl
                    dataUnivIssyl = dataUniv.issyl();
                    // read data.univ.imgPlace
                    dataUnivImgPlace = dataUniv.getImgPlace();
                    // read data.univ.location
                    dataUnivLocation = dataUniv.getLocation();
                    // read data.univ.majorListTip
                    dataUnivMajorListTip = dataUniv.getMajorListTip();
                    // read data.univ.name
                    dataUnivName = dataUniv.getName();
                    // read data.univ.imgUrl
                    dataUnivImgUrl = dataUniv.getImgUrl();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataUnivIs985) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataUnivIs211) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataUnivIssyl) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read CommonUtils.getSchoolTypeLabel(data.univ.typeId)
                dataUnivTypeIdGetSchoolTypeLabelDataUnivTypeId = CommonUtils.getSchoolTypeLabel(dataUnivTypeId);
                // read CommonUtils.getBgValue(data.univ.level)
                dataUnivLevelGetBgValueDataUnivLevel = CommonUtils.getBgValue(dataUnivLevel);
                // read String.valueOf(data.univ.match_num)
                dataUnivMatchNumJavaLangStringValueOfDataUnivMatchNum = String.valueOf(dataUnivMatchNum);
                // The tags follow the Univ flags one to one. For example, is985 true and is211
                // false leave is985Tv visible and is211Tv gone.
                dataUnivIs985ViewVISIBLEViewGONE = dataUnivIs985 ? View.VISIBLE : View.GONE;
                dataUnivIs211ViewVISIBLEViewGONE = dataUnivIs211 ? View.VISIBLE : View.GONE;
                dataUnivIssylViewVISIBLEViewGONE = dataUnivIssyl ? View.VISIBLE : View.GONE;
            }
            // college_code is read whenever any bit is set, because a change inside the field
            // alone (bit 0x1) must still refresh its row.
            if (data != null) {
                // read data.college_code
                dataCollegeCode = data.college_code;
            }
            // Moves observable slot 0 to the current bean's field and drops the listener on the
            // previous bean's field. A null field simply unregisters, so later changes to an old
            // bean no longer trigger rebinds.
            updateRegistration(0, dataCollegeCode);



            // The field itself may hold null; TextUtils.isEmpty treats that the same as an empty
            // string.
            if (dataCollegeCode != null) {
                // read data.college_code.get()
                dataCollegeCodeGet = dataCollegeCode.get();
            }


            dataCollegeCodeIsEmpty = TextUtils.isEmpty(dataCollegeCodeGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataCollegeCodeIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            // This switch is inverted compared with the others: the college code row is hidden
            // when the code is null or empty and shown for any non-empty code.
            dataCollegeCodeIsEmptyViewGONEViewVISIBLE = dataCollegeCodeIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Bean-derived views are written only on a data change or a full invalidation, never on a
        // change to college_code alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTop.setOnClickListener(clickListenerSetClickHandlerDataClick);
            this.layoutBottom.setOnClickListener(clickListenerSetClickHandlerDataClick);
            this.majorListTipLayout.setVisibility(dataIsShowMajorListExcludeEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.majorListTipTv, dataUnivMajorListTip);
            this.matchMsgLayout.setVisibility(dataIsShowMatchMsgViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.matchNumTv, dataUnivMatchNumJavaLangStringValueOfDataUnivMatchNum);
            this.majorDetailLayout.setVisibility(dataIsShowMajorDetailViewVISIBLEViewGONE);
            this.requireLayout.setVisibility(dataIsShowRequireViewVISIBLEViewGONE);
            this.is985Tv.setVisibility(dataUnivIs985ViewVISIBLEViewGONE);
            this.is211Tv.setVisibility(dataUnivIs211ViewVISIBLEViewGONE);
            this.issylTv.setVisibility(dataUnivIssylViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.typeIdTv, dataUnivTypeIdGetSchoolTypeLabelDataUnivTypeId);
            TextViewBindingAdapter.setText(this.levelTv, dataUnivLevelGetBgValueDataUnivLevel);
            TextViewBindingAdapter.setText(this.locationTv, dataUnivLocation);
            this.tvTitle.setOnClickListener(clickListenerSetClickHandlerDataClick);
            // ivArrow receives the university's image URL, with imgPlace passed as the second
            // argument to the shared image adapter.
            BindingAdapters.bindImageUrl(this.ivArrow, dataUnivImgUrl, dataUnivImgPlace);
            TextViewBindingAdapter.setText(this.tvUnivName, dataUnivName);
        }
        // Runs for any dirty bit, so this pair is the only part refreshed when just college_code
        // changes.
        if ((dirtyFlags & 0x7L) != 0) {
            this.collegeCodeLayout.setVisibility(dataCollegeCodeIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.collegeCodeTv, dataCollegeCodeGet);
        }
    }

    /**
     * Wraps a ClickCallback with its own ClickDebouncer. Every click is reported to the analytics
     * auto-track helper, but only the clicks the debouncer accepts reach the callback.
     */
    public static class ThrottledClickListener implements android.view.View.OnClickListener {
        private com.prinetra.university.common_work.binding.ClickCallback clickHandler;
        private ClickDebouncer throttle;

        public ThrottledClickListener() {
            this.throttle = new ClickDebouncer();
        }

        /**
         * Returning null for a null handler lets a caller clear a view's listener with the same
         * call. A non-null handler replaces the previous one, so every view sharing this listener
         * switches to the new callback.
         */
        public ThrottledClickListener setClickHandler(com.prinetra.university.common_work.binding.ClickCallback handler) {
            this.clickHandler = handler;
            return (this.clickHandler == null ? null : this);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            // forward only clicks the debouncer lets through
            if (this.throttle.isValidClick(view)) {
                this.clickHandler.onClick(view);
            }
            // Tracking runs after the debounce check, whether or not the callback fired.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
