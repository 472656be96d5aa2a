/*
 * A compound drop-down button that opens a two-column chooser popup below itself and shows the
 * number of chosen options as a badge. Callers fill each column through a ChooserData builder,
 * with setDataList, setDataListSec or the setSingle variants, and set the sub-titles. The popup is
 * built once, on the first click, from the data held at that moment. Selections the popup returns
 * are stored in selectedFirst and selectedSec. They drive the badge and the title colour, are
 * handed back to the popup each time it reopens, and are forwarded to the optional adapterClick
 * callback.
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
import com.prinetra.university.common_work.binding.CommonDropdownMultiBtnMultiTitleBinding;
import com.prinetra.university.common_work.dialog.DialogMultiChooserAttacherMultiTitle;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonDropDownMultiBtnMultiTitle extends FrameLayout {
    private CommonDropdownMultiBtnMultiTitleBinding binding;

    private DialogMultiChooserAttacherMultiTitle dialog;
    /**
     * Null until the popup reports a selection; getSelectMultiBeans then falls back to the
     * unlimited bean or a pre-chosen first bean.
     */
    private List<CommonMultiBean> selectedFirst;
    private List<CommonMultiBean> selectedSec;
    /**
     * The column's "unlimited" entry from ChooserData, kept apart from dataFirst and put at the
     * head of the popup's list.
     */
    private CommonMultiBean singleFirst = null;
    private CommonMultiBean singleSec = null;
    private List<CommonMultiBean> dataFirst = new ArrayList<>();
    private List<CommonMultiBean> dataSec = new ArrayList<>();
    private String subTitleFirst;
    private String subTitleSec;
    private DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>> adapterClick;
    /**
     * When set and returning false, a click is tracked but opens nothing.
     */
    private CanClickCheck canClickListener;

    public interface CanClickCheck {
        boolean canClick();
    }

    // Builder for the option list of one column, with an optional leading "unlimited" entry.
    public static class ChooserData {
        /**
         * Only one unlimited entry is kept; a later withUnLimited call replaces it.
         */
        private CommonMultiBean unLimitedBean = null;
        private final List<CommonMultiBean> beans = new ArrayList<>();

        private ChooserData() {
        }

        public static ChooserData create() {
            return new ChooserData();
        }

        private void appendTexts(String[] texts) {
            for (String text : texts) {
                // A plain text serves as both the id and the shown text.
                beans.add(new CommonMultiBean().setShowText(text).setId(text));
            }
        }

        // Each pair is {id, showText}.
        private void appendPairs(String[][] pairs) {
            for (String[] pair : pairs) {
                beans.add(new CommonMultiBean().setShowText(pair[1]).setId(pair[0]));
            }
        }

        private void setUnLimitedBean(String id, String showText) {
            unLimitedBean = new CommonMultiBean().setUnLimited(true).setShowText(showText).setId(id);
        }

        public ChooserData addTexts(String[] texts) {
            appendTexts(texts);
            return this;
        }

        public ChooserData addPairs(String[][] pairs) {
            appendPairs(pairs);
            return this;
        }

        public ChooserData withUnLimited(String id, String showText) {
            setUnLimitedBean(id, showText);
            return this;
        }
    }

    public CommonDropDownMultiBtnMultiTitle(@NonNull Context context) {
        this(context, null);
    }

    public CommonDropDownMultiBtnMultiTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDropDownMultiBtnMultiTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without attaching, then added with explicit MATCH_PARENT params so the layout
        // fills this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_dropdown_multi_btn_multi_title, this, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(binding.getRoot(), layoutParams);
        // Field initializers have run by now, so dataFirst is the empty list here and the badge
        // starts hidden; setSingleDataListChosen shows it later.
        if (dataFirst != null && !dataFirst.isEmpty() && dataFirst.get(0).isChosen()) {
            showCount(1);
        } else {
            showCount(0);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            // One debouncer per listener, so its state spans all clicks on this view.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (canClickListener != null && !canClickListener.canClick()) {
                        // A refused click is still reported to the analytics helper, as at the end
                        // of onClick.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The popup and its lists are built lazily and only once. Data or sub-titles
                    // set after the first click never reach it, so the setters must run before
                    // then.
                    if (dialog == null) {
                        dialog = new DialogMultiChooserAttacherMultiTitle(v.getContext());

                        List<CommonMultiBean> list = new ArrayList<>();
                        // The unlimited entry goes first, ahead of the ordinary options.
                        if (CommonDropDownMultiBtnMultiTitle.this.singleFirst != null) {
                            list.add(CommonDropDownMultiBtnMultiTitle.this.singleFirst);
                        }
                        list.addAll(dataFirst);
                        CommonDropDownMultiBtnMultiTitle.this.dialog.setDataList(list);
                        CommonDropDownMultiBtnMultiTitle.this.dialog.setTitleFirst(subTitleFirst);
                        CommonDropDownMultiBtnMultiTitle.this.dialog.setAdapterClick(new DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>>() {
                            @Override
                            public void onSelected(List<CommonMultiBean> firstSelection, List<CommonMultiBean> secondSelection) {
                                if (secondSelection != null && !secondSelection.isEmpty()) {
                                    // Count chosen items in both columns, ignoring "unlimited" entries.
                                    int size = firstSelection.size() + secondSelection.size();
                                    for (CommonMultiBean bean : firstSelection) {
                                        if (bean.isUnLimited()) {
                                            size--;
                                        }
                                    }
                                    for (CommonMultiBean common : secondSelection) {
                                        if (common.isUnLimited()) {
                                            size--;
                                        }
                                    }
                                    showCount(size);
                                    // The lists from the popup are stored by reference and are
                                    // passed back to it through setSelectedList on the next
                                    // opening.
                                    selectedFirst = firstSelection;
                                    selectedSec = secondSelection;
                                } else {
                                    // Because && binds tighter than ||, this reads (one item that
                                    // is unlimited) or (no items). So [unlimited] gives 0 and [A,
                                    // B] gives 2; firstSelection must not be null.
                                    if (firstSelection.size() == 1 && firstSelection.get(0).isUnLimited() || firstSelection.size() == 0) {
                                        showCount(0);
                                    } else {
                                        showCount(firstSelection.size());
                                    }
                                    // With an empty or null second selection, selectedSec is left
                                    // at its previous value.
                                    selectedFirst = firstSelection;
                                }

                                if (adapterClick != null) {
                                    adapterClick.onSelected(firstSelection, secondSelection);
                                }
                            }
                        });
                        List<CommonMultiBean> secList = new ArrayList<>();
                        if (CommonDropDownMultiBtnMultiTitle.this.singleSec != null) {
                            secList.add(CommonDropDownMultiBtnMultiTitle.this.singleSec);
                        }
                        secList.addAll(CommonDropDownMultiBtnMultiTitle.this.dataSec);
                        CommonDropDownMultiBtnMultiTitle.this.dialog.setDataListSec(secList);
                        CommonDropDownMultiBtnMultiTitle.this.dialog.setTitleSec(subTitleSec);
                    }
                    // A click while the popup is open closes it, so the button toggles.
                    if (dialog.isShow()) {
                        dialog.dismiss();
                    } else {
                        // Earlier selections are pushed in before every show so the popup reopens
                        // with them marked; before any selection these are null.
                        dialog.setSelectedList(selectedFirst);
                        dialog.setSelectedListSec(selectedSec);
                        new XPopup.Builder(context)
                                .atView(v)
                                .hasShadowBg(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow() {
                                        super.onShow();
                                        binding.getRoot().setSelected(true);
                                        binding.titleView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                                        binding.iconView.setImageResource(R.drawable.arrow_icon_up_grey);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        super.onDismiss();
                                        binding.getRoot().setSelected(false);
                                        // Only the first column decides the closed title colour.
                                        // It is highlighted unless nothing or only the unlimited
                                        // entry is chosen, matching the badge rule above.
                                        if (CommonDropDownMultiBtnMultiTitle.this.selectedFirst == null) {
                                            binding.titleView.setTextColor(ColorUtils.getColor(R.color.color_333333));
                                        } else {
                                            if (CommonDropDownMultiBtnMultiTitle.this.selectedFirst.size() == 1 && CommonDropDownMultiBtnMultiTitle.this.selectedFirst.get(0).isUnLimited() || CommonDropDownMultiBtnMultiTitle.this.selectedFirst.size() == 0) {
                                                binding.titleView.setTextColor(ColorUtils.getColor(R.color.color_333333));
                                            } else {
                                                binding.titleView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                                            }
                                        }
                                        binding.iconView.setImageResource(R.drawable.arrow_icon_down_grey);
                                    }
                                })
                                .popupPosition(PopupPosition.Bottom)
                                .popupAnimation(PopupAnimation.NoAnimation)
                                .asCustom(dialog)
                                .show();
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public List<CommonMultiBean> getSelectMultiBeans() {
        // Fallback order when the popup has not reported yet: the unlimited bean, then a first
        // bean pre-chosen by setSingleDataListChosen, else an immutable empty list.
        if (selectedFirst == null) {
            if (singleFirst != null) {
                return Collections.singletonList(singleFirst);
            }

            if (dataFirst != null && !dataFirst.isEmpty() && dataFirst.get(0).isChosen()) {
                return Collections.singletonList(dataFirst.get(0));
            }
            return Collections.emptyList();
        } else {
            return selectedFirst;
        }
    }

    /**
     * Same as getSelectMultiBeans without the pre-chosen fallback, since no method pre-chooses a
     * second-column bean.
     */
    public List<CommonMultiBean> getSelectMultiBeansSec() {
        if (selectedSec == null) {
            if (singleSec != null) {
                return Collections.singletonList(singleSec);
            }
            return Collections.emptyList();
        } else {
            return selectedSec;
        }
    }

    public void setSingleDataList(ChooserData chooserData, boolean singleChoose) {
        if (singleChoose) {
            // Marks the builder's own beans, so the flag stays on them if the same ChooserData is
            // reused.
            for (CommonMultiBean bean : chooserData.beans) {
                bean.setSingleChoose(true);
            }
        }
        setDataList(chooserData);
    }

    public void setSingleDataListChosen(ChooserData chooserData, boolean singleChoose) {
        if (singleChoose) {
            List<CommonMultiBean> list = chooserData.beans;
            // Only the first ordinary bean is pre-chosen, never the unlimited entry, which lives
            // outside beans; with singleChoose false nothing is marked.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSingleChoose(true);
                if (i == 0) {
                    list.get(i).setChosen(true);
                }
            }
        }
        setDataList(chooserData);
        // The badge shows 1 only while the popup has reported no selection, so a later call does
        // not overwrite a count the user produced.
        if (selectedFirst == null && dataFirst != null && !dataFirst.isEmpty() && dataFirst.get(0).isChosen()) {
            showCount(1);
        }
    }

    public void setAdapterClick(DialogMultiChooserAttacherMultiTitle.DualSelectionCallback<List<CommonMultiBean>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setCanClickListener(CanClickCheck canClickListener) {
        this.canClickListener = canClickListener;
    }

    public void setDataList(ChooserData chooserData) {
        // The builder's list is kept by reference, so beans added to the same ChooserData
        // afterwards also appear, as long as the popup has not been built yet.
        singleFirst = chooserData.unLimitedBean;
        dataFirst = chooserData.beans;
    }

    public void setDataListSec(ChooserData chooserData) {
        singleSec = chooserData.unLimitedBean;
        dataSec = chooserData.beans;
    }


    public void setSubTitleFirst(String subTitleFirst) {
        this.subTitleFirst = subTitleFirst;
    }

    public void setSubTitleSec(String subTitleSec) {
        this.subTitleSec = subTitleSec;
    }

    public void setTitle(String title) {
        // Sets the main label; binding is ready once any constructor has returned.
        binding.titleView.setText(title);
    }

    public void setSingleDataListSec(ChooserData chooserData, boolean singleChoose) {
        if (singleChoose) {
            for (CommonMultiBean bean : chooserData.beans) {
                bean.setSingleChoose(true);
            }
        }
        setDataListSec(chooserData);
    }

    // Shows the number of chosen items; hidden when nothing is chosen.
    public void showCount(int count) {
        binding.subtitleView.setVisibility(count > 0 ? VISIBLE : GONE);
        // The text is updated even when hidden, so a later visible count never shows a stale
        // number.
        binding.subtitleView.setText(String.valueOf(count));
    }
}
