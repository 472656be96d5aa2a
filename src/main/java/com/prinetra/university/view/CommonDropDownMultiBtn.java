/*
 * A FrameLayout button that shows a title and a count badge. On a debounced click it toggles a
 * DialogMultiChooserAttacher popup, which XPopup anchors below it. Options come from a DataBuilder
 * passed to setDataList. The chooser is built on the first open from the optional unlimited entry
 * followed by those options. Each selection the chooser reports is stored in selected, updates the
 * badge and is forwarded to adapterClick. The popup callbacks mark the button selected while the
 * popup is open and, on close, colour the title by whether any real item is chosen.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.binding.CommonDropdownMultiBtnBinding;
import com.prinetra.university.common_work.dialog.DialogMultiChooserAttacher;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Single-title dropdown button: opens a DialogMultiChooserAttacher grid below itself and shows the
 * number of chosen items (the "unlimited" entry not counted).
 */
public class CommonDropDownMultiBtn extends FrameLayout {
    private CommonDropdownMultiBtnBinding binding;
    private DialogMultiChooserAttacher dialog;
    private List<CommonMultiBean> selected;
    private CommonMultiBean unLimited;
    /**
     * The chooser copies this list only when it is first created in openChooser.
     */
    private List<CommonMultiBean> data = new ArrayList<>();
    private OnItemClickListener<List<CommonMultiBean>> adapterClick;

    // Option list of the grid: {id, showText} pairs behind an optional leading "unlimited" entry.
    public static class DataBuilder {
        private CommonMultiBean unLimitedBean = null;
        private final List<CommonMultiBean> beans = new ArrayList<>();

        private DataBuilder() {
        }

        public static DataBuilder create() {
            return new DataBuilder();
        }

        /**
         * Each pair is read as {id, showText}, so every inner array needs at least two elements.
         * Pairs are appended in order and duplicates are kept.
         */
        public DataBuilder addPairs(String[][] pairs) {
            for (String[] pair : pairs) {
                beans.add(new CommonMultiBean().setShowText(pair[1]).setId(pair[0]));
            }
            return this;
        }

        /**
         * Calling this again replaces the previous unlimited entry; the entry is never added to
         * beans.
         */
        public DataBuilder withUnLimited(String id, String showText) {
            unLimitedBean = new CommonMultiBean().setUnLimited(true).setShowText(showText).setId(id);
            return this;
        }
    }

    public CommonDropDownMultiBtn(@NonNull Context context) {
        this(context, null);
    }

    public CommonDropDownMultiBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDropDownMultiBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching, then added with MATCH_PARENT params so it
        // fills this frame. showCount(0) hides the badge until something is chosen.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dropdown_multi_btn, this, false);
        addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCount(0);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                // Only clicks that the ClickDebouncer accepts reach openChooser.
                if (debouncer.isValidClick(v)) {
                    openChooser(v);
                }
            }
        });
    }

    private void openChooser(View anchor) {
        // The chooser is created once and reused, so its options are the unlimited entry plus data
        // as they stood at the first open.
        if (dialog == null) {
            dialog = new DialogMultiChooserAttacher(anchor.getContext());
            List<CommonMultiBean> list = new ArrayList<>();
            if (unLimited != null) {
                list.add(unLimited);
            }
            list.addAll(data);
            dialog.setDataList(list);
            dialog.setAdapterClick(new OnItemClickListener<List<CommonMultiBean>>() {
                @Override
                public void onClick(List<CommonMultiBean> selection) {
                    // The reported list is kept as it is. countChosen skips the unlimited entry,
                    // so [unlimited, A, B] shows 2.
                    selected = selection;
                    showCount(countChosen(selection));
                    if (adapterClick != null) {
                        adapterClick.onClick(selection);
                    }
                }
            });
        }
        // A click while the popup is showing closes it instead of opening a second one.
        if (dialog.isShow()) {
            dialog.dismiss();
            return;
        }
        // The last confirmed selection is handed back before showing, so reopening restores it.
        // Before any selection this is null.
        dialog.setSelectedList(selected);
        new XPopup.Builder(getContext())
                .atView(anchor)
                .hasShadowBg(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                        super.onShow();
                        binding.getRoot().setSelected(true);
                        binding.textView1.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    }

                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        binding.getRoot().setSelected(false);
                        // The title keeps the primary colour only if a non-unlimited item is
                        // selected. A selection holding only the unlimited entry counts 0 and
                        // returns the title to the default colour.
                        binding.textView1.setTextColor(ColorUtils.getColor(
                                countChosen(selected) > 0 ? R.color.colorPrimary : R.color.color_333333));
                    }
                })
                .popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(dialog)
                .show();
    }

    /**
     * Null counts as 0, as it does before any selection.
     */
    private static int countChosen(List<CommonMultiBean> selection) {
        if (selection == null) {
            return 0;
        }
        int size = 0;
        for (CommonMultiBean bean : selection) {
            if (!bean.isUnLimited()) {
                size++;
            }
        }
        return size;
    }

    /**
     * The confirmed selection; before any, the "unlimited" entry alone, else an empty list.
     */
    public List<CommonMultiBean> getSelectMultiBeans() {
        if (selected != null) {
            return selected;
        }
        if (unLimited != null) {
            return Collections.singletonList(unLimited);
        }
        return Collections.emptyList();
    }

    public void setAdapterClick(OnItemClickListener<List<CommonMultiBean>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * Takes the builder's own list rather than a copy, so later addPairs calls on the same builder
     * still change data.
     */
    public void setDataList(DataBuilder dataBuilder) {
        unLimited = dataBuilder.unLimitedBean;
        data = dataBuilder.beans;
    }

    public void setTitle(String title) {
        binding.textView1.setText(title);
    }

    /**
     * A count of 0 hides the badge, but its text is still set to "0".
     */
    private void showCount(int count) {
        binding.textView2.setVisibility(count > 0 ? VISIBLE : GONE);
        binding.textView2.setText(String.valueOf(count));
    }
}
