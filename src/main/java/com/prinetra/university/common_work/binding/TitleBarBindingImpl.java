/*
 * Binds a title bar layout to a TitleCommonBean. The bean's observable fields drive an app bar,
 * back, search and more buttons, three text views and a divider, and its click callbacks are
 * wrapped in debounced, tracked listeners. Each setter or field-change handler only ORs a bit into
 * dirtyFlags under the object lock. The base class later calls executeBindings, which takes and
 * clears those bits, re-reads only the values whose bits are set, re-registers observers on the
 * bean's fields and writes the results to the views. The comment block at the end lists what each
 * low bit stands for.
 */
package com.prinetra.university.common_work.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Each of the 14 observable fields read from the bean has a registration slot 0–13, and that slot
 * number is also its onFieldChange case and its dirtyFlags bit.
 */
public class TitleBarBindingImpl extends TitleBarBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to their slot in the bindings array that the private constructor reads, so
     * slots 8–14 are located by id.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.layout_back, 9);
        viewIds.put(R.id.ivIcon, 10);
        viewIds.put(R.id.layout_vs, 11);
        viewIds.put(R.id.vs_middle, 12);
        viewIds.put(R.id.layout_menu, 13);
        viewIds.put(R.id.layout_end, 14);
    }

    /**
     * Both wrappers are created on the first executeBindings that needs them and then reused, with
     * setValue swapping the callback they forward to.
     */
    private MenuClickListener menuClickListener;
    private BackClickListener backClickListener;
    /**
     * Bits 0–13 mark a changed bean field, bit 14 a new bean and bit 15 a full invalidate. The
     * initial -1 marks everything pending until the constructor's invalidateAll replaces it with
     * 0x8000. Every read and write holds the object lock, and executeBindings works on a snapshot.
     */
    private long dirtyFlags = -1;


    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indexes 0 to 14, with the views under root; the slot
        // numbers here, in viewIds and in the private constructor must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable-field slots, 0 through 13. The casts fix which view sits
        // in each array slot, and slot 12 is a ViewStub wrapped in a ViewStubProxy so its layout
        // can be inflated later.
        super(bindingComponent, root, 14
                , (AppBarLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[9]
                , (FrameLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (FrameLayout) bindings[11]
                , (Toolbar) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[12])
        );
        // Slots 0–7 have no entry in viewIds, so mapBindings found them through their layout tags;
        // those tags are cleared once the views are found.
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.searchButton.setTag(null);
        this.moreButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.divider.setTag(null);
        // Ties any layout later inflated from the stub to this binding, which executeBindings then
        // drives through getBinding().
        this.viewStubProxy.setContainingBinding(this);
        // Associates this binding with the root view so a lookup from the root can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8000 rather than ORing it is enough, because every mask tested in
        // executeBindings includes bit 15, so all values are re-read anyway.
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor
            // finishes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.titleCommonBean is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout; a
        // null bean is accepted.
        if (BR.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
        // Bit 14 is inside every mask in executeBindings. A new bean, or null, therefore makes
        // every value re-read and every observer re-registered against the new bean's fields.
        this.titleCommonBean = TitleCommonBean;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        // Listeners on this binding hear of the new bean right away; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.titleCommonBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // stay in step with updateRegistration(n, ...) and with dirtyFlags bit n. Unknown slots
        // return false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onMenu1TextBoldChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onMenuBgChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onMenu1Changed((ObservableField<String>) object, fieldId);
            case 3:
                return onMenuTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 4:
                return onMenuIcon2ChangedCopy((ObservableField<Integer>) object, fieldId);
            case 5:
                return onBackArrowChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onShowBottomChanged((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onMenuClickChanged((ObservableField) object, fieldId);
            case 8:
                return onMenuTextSizeChanged((ObservableField<Integer>) object, fieldId);
            case 9:
                return onTitleTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 10:
                return onBackTextColorChanged((ObservableField<Integer>) object, fieldId);
            case 11:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 12:
                return onMenuIconChanged((ObservableField<Integer>) object, fieldId);
            case 13:
                return onHideTitleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onMenu1TextBoldChanged(ObservableField<Boolean> MenuIcon, int fieldId) {
        // ObservableField.set reports a change with BR._all, so only that id sets bit 0 and
        // returns true to get a rebind scheduled; other ids are ignored. Each handler below
        // follows the same pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenuBgChanged(ObservableField<Integer> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenu1Changed(ObservableField<String> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenuTextColorChanged(ObservableField<Integer> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10) is tested only by mask 0xc010, so a change refreshes just the more button's
     * image and visibility.
     */
    private boolean onMenuIcon2ChangedCopy(ObservableField<Integer> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (0x20) feeds mask 0xc020, the back button's image and visibility.
     */
    private boolean onBackArrowChanged(ObservableField<Integer> BackTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowBottomChanged(ObservableField<Boolean> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (0x80) re-evaluates the menu callback that is reattached to the search button, the
     * more button and subtitleText.
     */
    private boolean onMenuClickChanged(ObservableField<ClickCallback> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onMenuTextSizeChanged(ObservableField<Integer> MenuIconTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleTextColorChanged(ObservableField<Integer> TitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onBackTextColorChanged(ObservableField<Integer> BackTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (0x800) refreshes only the text of actionText.
     */
    private boolean onTitleChanged(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (0x1000) lies inside mask 0xd000 together with bits 14 and 15, which drives the
     * search button.
     */
    private boolean onMenuIconChanged(ObservableField<Integer> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) lies inside mask 0xe000, which sets appBar visibility.
     */
    private boolean onHideTitleChanged(ObservableField<Boolean> MenuIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the pending bits and zeroes the field in one locked step, so bits set by changes
        // that arrive during this pass stay in the field for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isTabMode = false;
        ObservableField<Integer> backTextColor = null;
        ObservableField<String> title = null;
        ClickCallback commonClick = null;
        BackClickListener backClickHandler = null;
        ObservableField<Integer> menuBg = null;
        ObservableField<Boolean> hideTitle = null;
        ObservableField<String> menu1 = null;
        String menu1Text = null;
        boolean hasMenu1 = false;
        boolean isMenu1TextBold = false;
        ObservableField<Boolean> menu1TextBold = null;
        ObservableField<Integer> menuTextColor = null;
        String titleText = null;
        ObservableField<Integer> backArrow = null;
        String backTip = null;
        int menu1Visible = 0;
        int isTabMode2Gone = 0;
        int backArrowVisible = 0;
        int menuTextColor2 = 0;
        ObservableField<Integer> menuIcon2 = null;
        int menuIcon2I = 0;
        boolean hasMenuIcon2 = false;
        int menuIcon2Visible = 0;
        ObservableField<Boolean> showBottom = null;
        boolean isShowBottom = false;
        ObservableField<ClickCallback> menuClick = null;
        ClickCallback menuClickValue = null;
        ObservableField<Integer> menu1TextSize = null;
        // The bean is read once. When it is null, every local keeps its default (null, 0 or false)
        // and each updateRegistration below receives null.
        TitleCommonBean titleCommonBean = this.titleCommonBean;
        MenuClickListener menuClickHandler = null;
        ObservableField<Integer> titleTextColor = null;
        boolean hasBackTip = false;
        ObservableField<Integer> menuIcon = null;
        int menuIconI = 0;
        boolean hasMenuIcon = false;
        int menu1TextSizeI = 0;
        int backTextColorI = 0;
        boolean showTitle = false;
        int hideTitle2Visible = 0;
        int titleTextColorI = 0;
        int showBottom2Visible = 0;
        int menuIconVisible = 0;
        int menuBgI = 0;
        int hasBackTipGone = 0;
        boolean hasMenuClick = false;
        int backArrowI = 0;

        // 0xffff covers bits 0–15; with none set nothing is recomputed, and every view write below
        // is guarded by a mask inside that range, so nothing is written either.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block runs when its own field bit, bit 14 or bit 15 is set. For example, 0xc001
            // is 0x1 | 0x4000 | 0x8000, so a change to menu1TextBold alone (dirty 0x1) re-reads
            // only this value.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.menu1TextBold
                        menu1TextBold = titleCommonBean.menu1TextBold;
                    }
                    // Registering slot 0 on the current field makes later set() calls on it reach
                    // onFieldChange case 0; passing null removes any earlier listener on that
                    // slot.
                    updateRegistration(0, menu1TextBold);


                    // read titleCommonBean.menu1TextBold.get()
                    isMenu1TextBold = safeUnbox(menu1TextBold != null ? menu1TextBold.get() : null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.getMenuBg()
                        menuBg = titleCommonBean.getMenuBg();
                    }
                    updateRegistration(1, menuBg);


                    // read titleCommonBean.getMenuBg().get()
                    menuBgI = safeUnbox(menuBg != null ? menuBg.get() : null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.menu1
                        menu1 = titleCommonBean.menu1;
                    }
                    updateRegistration(2, menu1);


                    if (menu1 != null) {
                        // read titleCommonBean.menu1.get()
                        menu1Text = menu1.get();
                    }


                    // read !TextUtils.isEmpty(titleCommonBean.menu1.get())
                    hasMenu1 = !TextUtils.isEmpty(menu1Text);
                // Branch bits like these go only into the local copy, recording which side was
                // taken; the field was already cleared above, so they never become pending work.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(hasMenu1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read TextUtils.isEmpty(titleCommonBean.menu1.get()) ? View.GONE : View.VISIBLE
                    menu1Visible = hasMenu1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.menuTextColor
                        menuTextColor = titleCommonBean.menuTextColor;
                    }
                    updateRegistration(3, menuTextColor);


                    // read titleCommonBean.menuTextColor.get()
                    menuTextColor2 = safeUnbox(menuTextColor != null ? menuTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.menuIcon2
                        menuIcon2 = titleCommonBean.menuIcon2;
                    }
                    updateRegistration(4, menuIcon2);


                    // read titleCommonBean.menuIcon2.get()
                    menuIcon2I = safeUnbox(menuIcon2 != null ? menuIcon2.get() : null);
                    // Only positive values count as an icon: 0, a null value (unboxed to 0) or a
                    // negative number hides the more button.
                    hasMenuIcon2 = menuIcon2I > 0;
                if((dirtyFlags & 0xc010L) != 0) {
                    if(hasMenuIcon2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read titleCommonBean.menuIcon2.get() > 0 ? View.VISIBLE : View.GONE
                    menuIcon2Visible = hasMenuIcon2 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.backArrow
                        backArrow = titleCommonBean.backArrow;
                    }
                    updateRegistration(5, backArrow);


                    // read titleCommonBean.backArrow.get()
                    backArrowI = safeUnbox(backArrow != null ? backArrow.get() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    // Unlike the menu icons, backArrow shows the back button for any nonzero
                    // value, so -1 gives VISIBLE where a menuIcon of -1 gives GONE.
                    if(backArrowI != 0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read titleCommonBean.backArrow.get() != 0 ? View.VISIBLE : View.GONE
                    backArrowVisible = backArrowI != 0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.isShowBottom()
                        showBottom = titleCommonBean.isShowBottom();
                    }
                    updateRegistration(6, showBottom);


                    // read titleCommonBean.isShowBottom().get()
                    isShowBottom = safeUnbox(showBottom != null ? showBottom.get() : null);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(isShowBottom) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read titleCommonBean.isShowBottom().get() ? View.VISIBLE : View.GONE
                    showBottom2Visible = isShowBottom ? View.VISIBLE : View.GONE;
            }
            // getCommonClick, getBackTip and isTabMode give plain values with no registration.
            // This block therefore reacts only to a new bean (0x4000) or invalidateAll (0x8000),
            // and changing them on the same bean reaches the views only after one of those.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.getCommonClick()
                        commonClick = titleCommonBean.getCommonClick();
                        // read titleCommonBean.getBackTip()
                        backTip = titleCommonBean.getBackTip();
                        // read titleCommonBean.isTabMode()
                        isTabMode = titleCommonBean.isTabMode();
                    }
                if((dirtyFlags & 0xc000L) != 0) {
                    if(isTabMode) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // With no commonClick, backClickHandler stays null, so the back button and
                // titleText lose their click listener below.
                if (commonClick != null) {
                    if (backClickListener == null) {
                            backClickListener = new BackClickListener();
                    }
                    backClickHandler = backClickListener.setValue(commonClick);
                } else {
                    backClickHandler = null;
                }


                    // read titleCommonBean.isTabMode() ? View.GONE : View.VISIBLE
                    isTabMode2Gone = isTabMode ? View.GONE : View.VISIBLE;


                    // read !TextUtils.isEmpty(titleCommonBean.getBackTip())
                    hasBackTip = !TextUtils.isEmpty(backTip);
                if((dirtyFlags & 0xc000L) != 0) {
                    if(hasBackTip) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read TextUtils.isEmpty(titleCommonBean.getBackTip()) ? View.GONE : View.VISIBLE
                    hasBackTipGone = hasBackTip ? View.VISIBLE : View.GONE;
            }
            // menuClick is itself observable, so replacing the callback inside it (bit 7) and
            // installing a new bean both re-evaluate hasMenuClick.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.getMenuClick()
                        menuClick = titleCommonBean.getMenuClick();
                    }
                    updateRegistration(7, menuClick);


                    if (menuClick != null) {
                        // read titleCommonBean.getMenuClick().get()
                        menuClickValue = menuClick.get();
                    }
                    // read titleCommonBean.getMenuClick().get() != null
                    hasMenuClick = menuClickValue != null;
                if((dirtyFlags & 0xc080L) != 0) {
                    if(hasMenuClick) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // A null size unboxes to 0, which is the value bindTextSize then receives.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.menu1TextSize
                        menu1TextSize = titleCommonBean.menu1TextSize;
                    }
                    updateRegistration(8, menu1TextSize);


                    // read titleCommonBean.menu1TextSize.get()
                    menu1TextSizeI = safeUnbox(menu1TextSize != null ? menu1TextSize.get() : null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.titleTextColor
                        titleTextColor = titleCommonBean.titleTextColor;
                    }
                    updateRegistration(9, titleTextColor);


                    // read titleCommonBean.titleTextColor.get()
                    titleTextColorI = safeUnbox(titleTextColor != null ? titleTextColor.get() : null);
            }
            // A null backTextColor unboxes to 0, which bindTextColor later applies to titleText.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.backTextColor
                        backTextColor = titleCommonBean.backTextColor;
                    }
                    updateRegistration(10, backTextColor);


                    // read titleCommonBean.backTextColor.get()
                    backTextColorI = safeUnbox(backTextColor != null ? backTextColor.get() : null);
            }
            // No unboxing here: a null title field or value leaves titleText null, and that null
            // is passed to setText.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.getTitle()
                        title = titleCommonBean.getTitle();
                    }
                    updateRegistration(11, title);


                    if (title != null) {
                        // read titleCommonBean.getTitle().get()
                        titleText = title.get();
                    }
            }
            // 0xd000 is 0x1000 | 0x4000 | 0x8000.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.getMenuIcon()
                        menuIcon = titleCommonBean.getMenuIcon();
                    }
                    updateRegistration(12, menuIcon);


                    // read titleCommonBean.getMenuIcon().get()
                    menuIconI = safeUnbox(menuIcon != null ? menuIcon.get() : null);
                    hasMenuIcon = menuIconI > 0;
                if((dirtyFlags & 0xd000L) != 0) {
                    if(hasMenuIcon) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read titleCommonBean.getMenuIcon().get() > 0 ? View.VISIBLE : View.GONE
                    menuIconVisible = hasMenuIcon ? View.VISIBLE : View.GONE;
            }
            // showTitle inverts hideTitle, and a null value unboxes to false, so the app bar shows
            // unless hideTitle holds true.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (titleCommonBean != null) {
                        // read titleCommonBean.hideTitle
                        hideTitle = titleCommonBean.hideTitle;
                    }
                    updateRegistration(13, hideTitle);


                    // read !hideTitle.get()
                    showTitle = !safeUnbox(hideTitle != null ? hideTitle.get() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(showTitle) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read !hideTitle.get() ? View.VISIBLE : View.GONE
                    hideTitle2Visible = showTitle ? View.VISIBLE : View.GONE;
            }
        }
        // 0x400000 is set above only when the menuClick block ran and found a non-null callback,
        // so only then is the reused MenuClickListener pointed at menuClickValue.
        if ((dirtyFlags & 0x400000L) != 0 && menuClickValue != null) {

            if (menuClickListener == null) {
                    menuClickListener = new MenuClickListener();
            }
            menuClickHandler = menuClickListener.setValue(menuClickValue);
        } else {
            menuClickHandler = null;
        }

        // Forces null when the menuClick block did not run or found no callback; listeners are
        // only reassigned under mask 0xc080, so a skipped block leaves the existing listeners in
        // place.
        if ((dirtyFlags & 0xc080L) == 0 || !hasMenuClick) {
                menuClickHandler = null;
        }

        // Each view write is guarded by the same mask as the block that computed its value, so a
        // view is touched only when its inputs were re-read.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.appBar.setVisibility(hideTitle2Visible);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // One back handler serves both the back button and titleText, and titleText also shows
            // the back tip.
            this.backButton.setOnClickListener(backClickHandler);
            this.titleText.setOnClickListener(backClickHandler);
            TextViewBindingAdapter.setText(this.titleText, backTip);
            this.titleText.setVisibility(hasBackTipGone);
            this.actionText.setVisibility(isTabMode2Gone);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // searchButton shows the menuIcon value through bindHtjySrc and is hidden unless that
            // value is positive.
            BindingAdapters.bindHtjySrc(this.searchButton, menuIconI);
            this.searchButton.setVisibility(menuIconVisible);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // One menu handler is shared by searchButton, moreButton and subtitleText; null
            // removes their listeners.
            this.searchButton.setOnClickListener(menuClickHandler);
            this.moreButton.setOnClickListener(menuClickHandler);
            this.subtitleText.setOnClickListener(menuClickHandler);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            BindingAdapters.bindHtjySrc(this.backButton, backArrowI);
            this.backButton.setVisibility(backArrowVisible);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            BindingAdapters.bindHtjySrc(this.moreButton, menuIcon2I);
            this.moreButton.setVisibility(menuIcon2Visible);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            BindingAdapters.bindTextColor(this.titleText, backTextColorI);
        }
        // subtitleText takes the menu background, boldness, colour, size and text, each under its
        // own mask, so only the changed attribute is reapplied.
        if ((dirtyFlags & 0xc002L) != 0) {

            BindingAdapters.bindHtjyBackground(this.subtitleText, menuBgI);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            BindingAdapters.bindTextBold(this.subtitleText, isMenu1TextBold);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            BindingAdapters.bindTextColor(this.subtitleText, menuTextColor2);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            BindingAdapters.bindTextSize(this.subtitleText, menu1TextSizeI);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, menu1Text);
            this.subtitleText.setVisibility(menu1Visible);
        }
        // actionText shows the bean's title in titleTextColor.
        if ((dirtyFlags & 0xc200L) != 0) {

            BindingAdapters.bindTextColor(this.actionText, titleTextColorI);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, titleText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.divider.setVisibility(showBottom2Visible);
        }
        // If the stub has been inflated and bound, that binding's pending work runs in this same
        // pass; an uninflated stub is skipped.
        if (this.viewStubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStubProxy.getBinding());
        }
    }

    /**
     * Holds the current callback. setValue returns null for a null callback, so the caller clears
     * the view listener instead of attaching a wrapper with nothing to forward to.
     */
    public static class MenuClickListener implements View.OnClickListener{
        private ClickCallback value;
        /**
         * Each wrapper owns one ClickDebouncer, so all views sharing the wrapper share one guard.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();
        public MenuClickListener setValue(ClickCallback value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The callback runs only when clickGuard.isValidClick accepts the click.
            // trackViewOnClick runs for every click, accepted or not.
            if (clickGuard.isValidClick(view)) {
                this.value.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same contract as MenuClickListener, forwarding the bean's common click from the back button
     * and titleText.
     */
    public static class BackClickListener implements View.OnClickListener{
        private ClickCallback value;
        private ClickDebouncer clickGuard = new ClickDebouncer();
        public BackClickListener setValue(ClickCallback value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (clickGuard.isValidClick(view)) {
                this.value.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleCommonBean.menu1TextBold
        flag 1 (0x2L): titleCommonBean.menuBg
        flag 2 (0x4L): titleCommonBean.menu1
        flag 3 (0x8L): titleCommonBean.menuTextColor
        flag 4 (0x10L): titleCommonBean.menuIcon2
        flag 5 (0x20L): titleCommonBean.backArrow
        flag 6 (0x40L): titleCommonBean.showBottom
        flag 7 (0x80L): titleCommonBean.menuClick
        flag 8 (0x100L): titleCommonBean.menu1TextSize
        flag 9 (0x200L): titleCommonBean.titleTextColor
        flag 10 (0x400L): titleCommonBean.backTextColor
        flag 11 (0x800L): titleCommonBean.title
        flag 12 (0x1000L): titleCommonBean.menuIcon
        flag 13 (0x2000L): titleCommonBean.hideTitle
        flag 14 (0x4000L): titleCommonBean
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
