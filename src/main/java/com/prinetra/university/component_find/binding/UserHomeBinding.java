/*
 * Locates 62 views plus the root FrameLayout, passes all 62 to the superclass and keeps the root
 * itself. Three variables can be set through setVariable, and setFlagFirst, which stores isSelf,
 * is the only setter that requests a rebind. It marks dirty bit 0x2, while invalidateAll marks
 * 0x8. executeBindings copies and clears the bits. When either bit is set, it derives two opposite
 * visibilities from isSelf and applies them to nine views: one group shows when isSelf is true and
 * the other when it is false or null.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.FindCodes;
import com.prinetra.university.component_find.R;

public class UserHomeBinding extends PersonCenterBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 10 to 62 come from view ids. Slots 1 to 9 are not listed here, so mapBindings fills
     * them from the layout's binding tags, and slot 0 holds the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refreshLayout, 10);
        viewIdMap.put(R.id.coordinator, 11);
        viewIdMap.put(R.id.appbar, 12);
        viewIdMap.put(R.id.toolbarLayout, 13);
        viewIdMap.put(R.id.appBarCl, 14);
        viewIdMap.put(R.id.collapsing_toolbar_bg1, 15);
        viewIdMap.put(R.id.collapsing_toolbar_bg2, 16);
        viewIdMap.put(R.id.collapsing_toolbar_bg3, 17);
        viewIdMap.put(R.id.top_space, 18);
        viewIdMap.put(R.id.head, 19);
        viewIdMap.put(R.id.level, 20);
        viewIdMap.put(R.id.nicknameFl, 21);
        viewIdMap.put(R.id.nickname, 22);
        viewIdMap.put(R.id.sex, 23);
        viewIdMap.put(R.id.location_fl, 24);
        viewIdMap.put(R.id.location, 25);
        viewIdMap.put(R.id.content, 26);
        viewIdMap.put(R.id.data_ll, 27);
        viewIdMap.put(R.id.focus, 28);
        viewIdMap.put(R.id.focus_num, 29);
        viewIdMap.put(R.id.fans, 30);
        viewIdMap.put(R.id.fans_num, 31);
        viewIdMap.put(R.id.like, 32);
        viewIdMap.put(R.id.like_num, 33);
        viewIdMap.put(R.id.join_topic_bg, 34);
        viewIdMap.put(R.id.tip_join_topic, 35);
        viewIdMap.put(R.id.join_topic_num, 36);
        viewIdMap.put(R.id.join_clock_in_bg, 37);
        viewIdMap.put(R.id.tip_join_clock_in, 38);
        viewIdMap.put(R.id.join_clock_in_num, 39);
        viewIdMap.put(R.id.toolbar, 40);
        viewIdMap.put(R.id.action_bar_cl, 41);
        viewIdMap.put(R.id.back, 42);
        viewIdMap.put(R.id.user_self_bg, 43);
        viewIdMap.put(R.id.user_self_head, 44);
        viewIdMap.put(R.id.user_self_name, 45);
        viewIdMap.put(R.id.user_other_bg, 46);
        viewIdMap.put(R.id.user_other_head, 47);
        viewIdMap.put(R.id.user_other_focus_state, 48);
        viewIdMap.put(R.id.daily_tasks, 49);
        viewIdMap.put(R.id.daily_tasks_red_point, 50);
        viewIdMap.put(R.id.list_cl, 51);
        viewIdMap.put(R.id.sub_bar, 52);
        viewIdMap.put(R.id.tab_dynamic, 53);
        viewIdMap.put(R.id.tab_dynamic_tip, 54);
        viewIdMap.put(R.id.tab_like_tip, 55);
        viewIdMap.put(R.id.tab_index, 56);
        viewIdMap.put(R.id.dynamic_type, 57);
        viewIdMap.put(R.id.fragment_content, 58);
        viewIdMap.put(R.id.no_user, 59);
        viewIdMap.put(R.id.back2, 60);
        viewIdMap.put(R.id.no_user_img, 61);
        viewIdMap.put(R.id.no_user_tv, 62);
    }

    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;

    public UserHomeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 63 slots: the root at 0, nine tagged views at 1 to 9, and 53 id-mapped views at 10 to
        // 62.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 63, includes, viewIdMap));
    }
    private UserHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Many
        // share a type, so a misplaced index still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[45]
            );
        // The nine views whose tags are cleared here are the same nine that executeBindings shows
        // or hides.
        this.infoLayout.setTag(null);
        this.levelText.setTag(null);
        this.postText.setTag(null);
        // The root FrameLayout from slot 0 is kept only in this class.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageIcon.setTag(null);
        this.backIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.vipLayout.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xa mask that executeBindings tests, so a full invalidation
                // reapplies every visibility.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains set, whether from invalidateAll or
        // setFlagFirst.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the setter's parameter type, so a value of the wrong type throws
        // ClassCastException. An unknown id changes nothing and returns false.
        if (FindCodes.flagSecond == variableId) {
            setFlagSecond((java.lang.Boolean) variable);
        }
        else if (FindCodes.flagFirst == variableId) {
            setFlagFirst((java.lang.Boolean) variable);
        }
        else if (FindCodes.userInfo == variableId) {
            setUserInfo((com.prinetra.university.common_work.binding.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@androidx.annotation.Nullable com.prinetra.university.common_work.binding.ClickCallback UserInfo) {
        // Stores the callback without marking a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.viewModel = UserInfo;
    }
    @Override
    public void setFlagSecond(@androidx.annotation.Nullable java.lang.Boolean FlagSecond) {
        // The same applies to isLogin: it is stored only, and no view here depends on it.
        this.isLogin = FlagSecond;
    }
    @Override
    public void setFlagFirst(@androidx.annotation.Nullable java.lang.Boolean FlagFirst) {
        // The value is stored before bit 0x2 is set under the lock, so a pass that sees the bit
        // already reads the new value.
        this.isSelf = FlagFirst;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property-change listeners are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(FindCodes.flagFirst);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because a local field count of 0 was given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass marks
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so both visibilities derive from the same value even if a setter
        // runs meanwhile.
        java.lang.Boolean isSelf = this.isSelf;

        // Both ints start at 0, which equals View.VISIBLE, but they are applied only inside the
        // same mask test that assigns them.
        int flagFirstViewGONEViewVISIBLE = 0;
        boolean flagFirst = false;
        int flagFirstViewVISIBLEViewGONE = 0;

        // Mask 0xa covers 0x8 from invalidateAll and 0x2 from setFlagFirst. safeUnbox turns a null
        // isSelf into false.
        if ((dirtyFlags & 0xaL) != 0) {


                // read FlagFirst
                flagFirst = ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0xaL) != 0) {
                if(flagFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !FlagFirst
                flagFirst = !flagFirst;
            // read FlagFirst ? View.VISIBLE : View.GONE
                flagFirstViewVISIBLEViewGONE = (flagFirst) ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0xaL) != 0) {
                if(flagFirst) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (!FlagFirst) ? View.VISIBLE : View.GONE
                flagFirstViewGONEViewVISIBLE = (flagFirst) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Example: isSelf true becomes false after the negation, so flagFirstViewVISIBLEViewGONE
        // is VISIBLE and flagFirstViewGONEViewVISIBLE is GONE. infoLayout, levelText, backIcon,
        // moreIcon, vipLayout and bottomLayout show, while postText, messageIcon and topLayout
        // hide; false or null does the opposite.
        if ((dirtyFlags & 0xaL) != 0) {

            this.infoLayout.setVisibility(flagFirstViewVISIBLEViewGONE);
            this.levelText.setVisibility(flagFirstViewVISIBLEViewGONE);
            this.postText.setVisibility(flagFirstViewGONEViewVISIBLE);
            this.messageIcon.setVisibility(flagFirstViewGONEViewVISIBLE);
            this.backIcon.setVisibility(flagFirstViewVISIBLEViewGONE);
            this.moreIcon.setVisibility(flagFirstViewVISIBLEViewGONE);
            this.vipLayout.setVisibility(flagFirstViewVISIBLEViewGONE);
            this.topLayout.setVisibility(flagFirstViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(flagFirstViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
