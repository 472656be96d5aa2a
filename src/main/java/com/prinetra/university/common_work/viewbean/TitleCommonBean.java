/*
 * State of a title bar for data binding: back text, arrow and color; title text and color; a text
 * or icon menu with size, weight, background, text color and click callback; a bottom flag; and
 * tab-mode settings. Most values are ObservableFields, so bound views update when a setter calls
 * set on them. The full constructor wraps each argument in a new field. Builder supplies defaults,
 * calls that constructor, then applies the tab settings. The deprecated constructors fill only
 * some fields and leave menuIcon2, menu1TextSize, menuBg and menu1TextBold null.
 */
package com.prinetra.university.common_work.viewbean;

import androidx.databinding.ObservableField;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.CommonUtils2;

public class TitleCommonBean {
    public String backTip;
    public ObservableField<Boolean> hideTitle = new ObservableField<>(false);
    /**
     * Only the full constructor creates menuIcon2, menu1TextSize and menuBg; the deprecated
     * constructors leave them null.
     */
    public ObservableField<Integer> menuIcon2, menu1TextSize, menuBg, menuIcon;
    public ObservableField<Integer> backArrow = new ObservableField<>(R.drawable.selector_back);
    public ObservableField<Integer> titleTextColor = new ObservableField<>(R.color.color_333333);
    public ObservableField<String> title, menu1;
    private ObservableField<Boolean> showBottom;
    public ObservableField<ClickCallback> menuClick;
    /**
     * These initializers run before any constructor body. The full constructor then replaces them
     * with fields that wrap its arguments, while the deprecated ones keep them.
     */
    public ObservableField<Integer> backTextColor = new ObservableField<>(R.color.selector_999999_to_theme), menuTextColor = new ObservableField<>(R.color.color_333333);
    public ObservableField<Boolean> menu1TextBold;

    private ClickCallback commonClick;
    /**
     * This stays null unless setTabChangeListener is called; Builder.build always passes a
     * non-null field, though its listener may be null.
     */
    private ObservableField<OnTabSelectListener> tabChangeListener;
    public ObservableField<Integer> tabSelectColor = new ObservableField<>(R.color.colorPrimary);
    public ObservableField<Integer> tabUnSelectColor = new ObservableField<>(R.color.color_8a9199);

    /**
     * A plain boolean rather than an observable, so changing it after binding does not update
     * views.
     */
    public boolean isTabMode = false;

    /**
     * @param backTextColor         返回文字颜色
     * @param menu1TextSize         文字大小
     * @param menu1TextBold         文字是否加粗
     */
    public TitleCommonBean(
            int backTextColor,
            int backArrow, String backTip,
            String title, int titleTextColor,
            String menu1, int menu1TextSize, boolean menu1TextBold, int menuBg, int menuTextColor, int menuIcon, int menuIcon2,
            ClickCallback commonClick, ClickCallback menuClick, boolean showBottom) {
        // Every argument gets a fresh ObservableField, so the initializer defaults are discarded.
        // The color and drawable ints are resource ids like those defaults, and 0 is stored as
        // given.
        this.backTip = backTip;
        this.backTextColor = new ObservableField<>(backTextColor);
        this.backArrow = new ObservableField<>(backArrow);
        this.titleTextColor = new ObservableField<>(titleTextColor);
        this.menuIcon2 = new ObservableField<>(menuIcon2);
        this.title = new ObservableField<>(title);
        this.menu1 = new ObservableField<>(menu1);
        this.menu1TextSize = new ObservableField<>(menu1TextSize);
        this.menu1TextBold = new ObservableField<>(menu1TextBold);
        this.menuBg = new ObservableField<>(menuBg);
        this.menuIcon = new ObservableField<>(menuIcon);
        this.commonClick = commonClick;
        this.menuClick = new ObservableField<>(menuClick);
        this.showBottom = new ObservableField<>(showBottom);
        this.menuTextColor = new ObservableField<>(menuTextColor);
    }

    @Deprecated
    public TitleCommonBean(String backTip, String title, String menu1,  ClickCallback commonClick,ClickCallback menuClick) {
        // Delegates with menuIcon 0 and showBottom true.
        this(backTip, title, menu1, 0, 0, commonClick, menuClick, true);
    }

    @Deprecated
    public TitleCommonBean(String backTip, String title, ClickCallback commonClick) {
        // showBottom is true by default.
        this(backTip, title, commonClick, true);
    }

    // The second int argument is accepted but not used
    @Deprecated
    public TitleCommonBean(String backTip, String title, String menu1, int menuIcon, int unused,
            ClickCallback commonClick, ClickCallback menuClick, boolean showBottom) {
        // Only these seven fields are assigned. The other fields keep their initializer defaults
        // or stay null.
        this.backTip = backTip;
        this.title = new ObservableField<>(title);
        this.menu1 = new ObservableField<>(menu1);
        this.menuIcon = new ObservableField<>(menuIcon);
        this.commonClick = commonClick;
        this.menuClick = new ObservableField<>(menuClick);
        this.showBottom = new ObservableField<>(showBottom);
    }

    @Deprecated
    public TitleCommonBean(String backTip, String title, ClickCallback commonClick, boolean showBottom) {
        // menu1 and menuClick are created holding null, so setMenu and setMenuClick can still call
        // set on them later.
        this(backTip, title, null, 0, 0, commonClick, null, showBottom);
    }

    public String getBackTip() {
        return backTip;
    }

    public ClickCallback getCommonClick() {
        return commonClick;
    }

    public ObservableField<String> getMenu() {
        return menu1;
    }

    public ObservableField<Integer> getMenuBg() {
        return menuBg;
    }

    public ObservableField<ClickCallback> getMenuClick() {
        return menuClick;
    }

    public ObservableField<Integer> getMenuIcon() {
        return menuIcon;
    }

    public ObservableField<OnTabSelectListener> getTabChangeListener() {
        return tabChangeListener;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Boolean> isShowBottom() {
        return showBottom;
    }

    public boolean isTabMode() {
        return isTabMode;
    }

    public void setBackTip(String backTip) {
        this.backTip = backTip;
    }

    public void setCommonClick(ClickCallback commonClick) {
        this.commonClick = commonClick;
    }

    public void setMenu(String menu1) {
        // Every constructor creates menu1, so this updates the existing field in place and
        // notifies bound views.
        this.menu1.set(menu1);
    }

    public void setMenuBg(Integer menuBg) {
        // This creates the field when a deprecated constructor left it null. Otherwise it updates
        // the field in place so that bound views are notified.
        if (this.menuBg == null) {
            this.menuBg = new ObservableField<>(menuBg);
        } else {
            this.menuBg.set(menuBg);
        }
    }

    public void setMenuClick(ClickCallback menuClick) {
        this.menuClick.set(menuClick);
    }

    public void setMenuIcon(Integer menuIcon) {
        // Every constructor creates menuIcon, so set always has a field to update.
        this.menuIcon.set(menuIcon);
    }

    public void setMenuTextColor(Integer menuTextColor) {
        // menuTextColor has an initializer, so it is non-null whichever constructor ran.
        this.menuTextColor.set(menuTextColor);
    }

    public void setShowBottom(ObservableField<Boolean> showBottom) {
        // This replaces the field object instead of setting its value, so views already bound to
        // the old field keep showing the old value; setTabChangeListener and setTitle behave the
        // same way.
        this.showBottom = showBottom;
    }

    public void setTabChangeListener(ObservableField<OnTabSelectListener> tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    public void setTabMode(boolean tabMode) {
        isTabMode = tabMode;
    }

    public void setTabSelectColor(int color) {
        // This updates the field in place, so bound tab views pick up the new color.
        tabSelectColor.set(color);
    }

    public void setTabUnSelectColor(int color) {
        tabUnSelectColor.set(color);
    }

    public void setTitle(ObservableField<String> title) {
        this.title = title;
    }

    /**
     * Collects title bar settings with defaults that match the bean's field initializers, then
     * build passes them to the full constructor in one call.
     */
    public static class Builder {
        private String backTip, menu1;
        public int backTextColor = R.color.selector_999999_to_theme, backArrow = R.drawable.selector_back, titleTextColor = R.color.color_333333;
        public String title;
        public int menuIcon2, menuIcon;
        public ClickCallback menuClick;
        private ClickCallback commonClick;
        /**
         * Unlike the deprecated constructors, Builder defaults showBottom to false.
         */
        private boolean showBottom;
        private int tabSelectColor, tabUnSelectColor;
        /**
         * This is resolved from R.dimen.font_32 each time a Builder is created.
         */
        private int menu1TextSize = CommonUtils2.getDimensionPixelSize2(R.dimen.font_32);
        private boolean menu1TextBold = true;
        private int menuTextColor = R.color.color_333333;
        private int menu1Bg;
        /**
         * Created non-null so that setTabListener can call set on it; build hands this same field
         * object to the bean.
         */
        private ObservableField<OnTabSelectListener> tabChangeListener = new ObservableField<>();
        public boolean isTabMode;

        public TitleCommonBean build() {
            TitleCommonBean titleCommonBean = new TitleCommonBean(backTextColor, backArrow, backTip, title, titleTextColor,
                    menu1, menu1TextSize, menu1TextBold, menu1Bg,menuTextColor, menuIcon,menuIcon2, commonClick, menuClick, showBottom);
            // The full constructor has no tab parameters, so tab mode, the listener and the colors
            // are applied after it returns.
            titleCommonBean.setTabMode(isTabMode);
            if (tabChangeListener != null) {
                titleCommonBean.setTabChangeListener(tabChangeListener);
            }
            // Zero means not set, so the bean keeps colorPrimary and color_8a9199. For example,
            // setTabSelectColor(0) leaves colorPrimary in place.
            if (tabSelectColor != 0)
                titleCommonBean.setTabSelectColor(tabSelectColor);
            if (tabUnSelectColor != 0)
                titleCommonBean.setTabUnSelectColor(tabUnSelectColor);
            return titleCommonBean;
        }

        public Builder setBackArrow(int backArrow) {
            this.backArrow = backArrow;
            return this;
        }

        public Builder setBackTextColor(int backTextColor) {
            this.backTextColor = backTextColor;
            return this;
        }

        public Builder setBackTip(String backTip) {
            this.backTip = backTip;
            return this;
        }

        public Builder setCommonClick(ClickCallback commonClick) {
            this.commonClick = commonClick;
            return this;
        }

        /**
         * This overload takes an int and sets the menu background; setMenu1(String) sets the menu
         * text.
         */
        public Builder setMenu1(int menu1Bg) {
            this.menu1Bg = menu1Bg;
            return this;
        }

        public Builder setMenu1TextBold(boolean menu1TextBold) {
            this.menu1TextBold = menu1TextBold;
            return this;
        }

        public Builder setMenu1TextSize(int menu1TextSize) {
            this.menu1TextSize = menu1TextSize;
            return this;
        }

        public Builder setMenuClick(ClickCallback menuClick) {
            this.menuClick = menuClick;
            return this;
        }

        public Builder setMenuIcon(int menuIcon) {
            this.menuIcon = menuIcon;
            return this;
        }

        public Builder setMenuIcon2(int menuIcon2) {
            this.menuIcon2 = menuIcon2;
            return this;
        }

        public Builder setMenuTextColor(int menuTextColor) {
            this.menuTextColor = menuTextColor;
            return this;
        }

        public Builder setShowBottom(boolean showBottom) {
            this.showBottom = showBottom;
            return this;
        }

        public Builder setTabListener(OnTabSelectListener tabListener) {
            // This stores the listener inside the shared field rather than replacing the field, so
            // the bean built later sees the same object.
            this.tabChangeListener.set(tabListener);
            return this;
        }

        public Builder setTabMode(boolean tabMode) {
            isTabMode = tabMode;
            return this;
        }

        public Builder setTabSelectColor(int tabSelectColor) {
            this.tabSelectColor = tabSelectColor;
            return this;
        }

        public Builder setTabUnSelectColor(int tabUnSelectColor) {
            this.tabUnSelectColor = tabUnSelectColor;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setMenu1(String menu1) {
            this.menu1 = menu1;
            return this;
        }
    }

}
