/*
 * Builds the whole bar in setTabData and rebuilds it from scratch on each call. tabEntities and
 * the tab views stay index-aligned, and each tab carries its position as a tag for the click
 * handler. currentTab is the state shared by clicks, setCurrentTab and updateTabSelection, which
 * repaints every tab's colour and icon from it. Every view lookup depends on a fixed child order:
 * in each tab, the column is child 0 and the badge child 1; in the column, the icon is child 0 and
 * the title child 1.
 */
package com.prinetra.university.plugwidget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;
import com.prinetra.university.plugwidget.tablayout.api.OnTabSelectListener;
import com.prinetra.university.plugwidget.tablayout.api.TabEntity2;
import com.prinetra.university.plugwidget.tablayout.pager.MsgViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar: one tab per TabEntity2 (icon over title, a message badge at the icon's top
 * right), the selected tab showing its selected icon and colour. Its first child holds the tab
 * views, each tagged with its position.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * Holds one RelativeLayout per tab, in entity order; getIconView, getTitleView and msgView
     * index into it by position.
     */
    private final LinearLayout tabsContainer;
    /**
     * Kept parallel to tabsContainer's children; updateTabSelection reads both with the same
     * index.
     */
    private final List<TabEntity2> tabEntities = new ArrayList<>();
    /**
     * The selected index; it survives setTabData and is reset to 0 only when the new list is too
     * short for it.
     */
    private int currentTab;
    private OnTabSelectListener listener;
    private boolean indicatorAnimEnable = true;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float dp) {
        // Adding 0.5 rounds to the nearest pixel; 11 dp at density 1.5 is 16.5, plus 0.5 gives 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTabData(ArrayList<? extends TabEntity2> entities) {
        // Clearing first makes a second call replace the tabs rather than append; a null list
        // throws in addAll.
        tabEntities.clear();
        tabEntities.addAll(entities);
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            RelativeLayout tab = new RelativeLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setId(View.generateViewId());
            column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            title.setText(tabEntities.get(i).getTabTitle());
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            column.addView(title, titleParams);
            RelativeLayout.LayoutParams columnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            columnParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The badge's RIGHT_OF and ALIGN_TOP rules below need the column to have an id.
            column.setId(View.generateViewId());
            tab.addView(column, columnParams);
            MsgView msg = new MsgView(getContext());
            msg.setTextColor(Color.WHITE);
            msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            msg.setGravity(Gravity.CENTER);
            msg.setBackgroundColor(Color.parseColor("#FD481F"));
            msg.setIsRadiusHalfHeight(true);
            // Hidden until showMsg; hideMsg sets it back to GONE.
            msg.setVisibility(GONE);
            RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            msgParams.addRule(RelativeLayout.RIGHT_OF, column.getId());
            msgParams.addRule(RelativeLayout.ALIGN_TOP, column.getId());
            tab.addView(msg, msgParams);
            // The click handler reads the position back from this tag; it stays valid because tabs
            // are never reordered, only rebuilt.
            tab.setTag(i);
            tab.setOnClickListener(v -> {
                int position = (Integer) v.getTag();
                // The same convention as its user's selectTabIndex (MainActivity): a change of
                // position reaches onTabReselect, a tap on the current tab onTabSelect.
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else if (listener != null) {
                    listener.onTabSelect(position);
                }
            });
            // A width of 0 with weight 1 splits the bar's width equally; with 4 tabs, each gets a
            // quarter.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // A selection left over from a longer list falls back to the first tab; for example,
        // currentTab 3 with a new list of 2 tabs becomes 0. On an empty list it becomes 0, and the
        // repaint loop runs zero times.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            boolean selected = i == currentTab;
            TabEntity2 entity = tabEntities.get(i);
            getTitleView(i).setTextColor(selected ? textSelectColor : textUnselectColor);
            ImageView icon = getIconView(i);
            String url = selected ? entity.getTabSelectedIconByString() : entity.getTabUnSelectedIconByString();
            int res = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A URL wins, with the resource shown as a placeholder while Glide loads it. With no
            // URL and a resource of 0, the icon keeps whatever image it had.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(icon).load(url).placeholder(res).into(icon);
            } else if (res != 0) {
                icon.setImageResource(res);
            }
        }
    }

    public void setCurrentTab(int position) {
        // Out-of-range positions are ignored, including any call made before setTabData.
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        currentTab = position;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Kept for the layout's API; this bar draws no moving indicator. */
    public void setIndicatorAnimEnable(boolean enable) {
        indicatorAnimEnable = enable;
    }

    private LinearLayout column(int position) {
        // No range check here: the casts and indexes rely on the child order built in setTabData,
        // so callers must pass a valid position.
        return (LinearLayout) ((RelativeLayout) tabsContainer.getChildAt(position)).getChildAt(0);
    }

    public ImageView getIconView(int position) {
        return (ImageView) column(position).getChildAt(0);
    }

    public TextView getTitleView(int position) {
        return (TextView) column(position).getChildAt(1);
    }

    private MsgView msgView(int position) {
        return (MsgView) ((RelativeLayout) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    /** A badge with the count on the tab (a dot for 0 or less, "99+" from 100 on). */
    public void showMsg(int position, int count) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        // MsgViewHelper formats the count and shows the badge.
        MsgViewHelper.setBadgeCount(msgView(position), count);
    }

    public void hideMsg(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        msgView(position).setVisibility(GONE);
    }

    /** Moves the badge by the given pixels from the icon's top right corner. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        MsgView msg = msgView(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        // The float arguments are truncated, so 6.9 becomes 6 px.
        params.leftMargin = (int) leftPadding;
        // A negative top margin lifts the badge above the column's top; setMsgMargin(0, 8, 6)
        // moves the first tab's badge 8 px right and 6 px up.
        params.topMargin = (int) -bottomPadding;
        msg.setLayoutParams(params);
    }
}
