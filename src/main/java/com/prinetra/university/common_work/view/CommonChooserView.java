/*
 * A clickable single-choice field. A click opens DialogChooserAttacher as a popup below atView,
 * passing it the current position, the all-title, the flow flag and the data list. The chosen
 * string and position come back to update the shown text, currPos and the outside listener.
 * Position -1 stands for the all entry. updateTitle derives the text from currPos, dataList and
 * the two titles, and each setter that changes them calls it, so the order in which setters are
 * called does not change the final text.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonChooserBinding;
import com.prinetra.university.common_work.dialog.DialogChooserAttacher;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CommonChooserView extends FrameLayout {

    private CommonChooserBinding binding;
    private OnItemPositionClickListener<String> adapterClick;
    /**
     * Defaults to this view. It is read on each click, so setAtView applies from the next popup
     * on.
     */
    private View atView = this;

    public CommonChooserView(@NonNull Context context) {
        this(context, null);
    }

    public CommonChooserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonChooserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = (CommonChooserBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_chooser, this, false);
        addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // The dialog is rebuilt on each accepted click from the current fields, so
                    // setters called while it is closed take effect on the next open.
                    DialogChooserAttacher chooser = new DialogChooserAttacher(v.getContext());
                    chooser.setCurrPos(currPos);
                    chooser.setAllTitle(allTitle);
                    chooser.setFlowManager(flowManager);
                    chooser.setDataList(dataList);
                    chooser.setAdapterClick(new OnItemPositionClickListener<String>() {
                        @Override
                        public void onItemClick(String s, int pos) {
                            // Only position -1 uses the override. With pos -1 and allTitleJustShow
                            // empty, the string the dialog passed is shown as is.
                            if (pos == -1 && !TextUtils.isEmpty(allTitleJustShow)) {
                                binding.chooserText.setText(allTitleJustShow);
                            } else {
                                binding.chooserText.setText(s);
                            }
                            // currPos is updated before the outer listener runs, so getCurrPos
                            // inside that listener returns the new position.
                            currPos = pos;
                            if (null != adapterClick) {
                                adapterClick.onItemClick(s, pos);
                            }
                        }
                    });
                    // The popup is anchored at atView, which may differ from the view whose
                    // selected state is toggled below.
                    new com.lxj.xpopup.XPopup.Builder(context).atView(atView).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow() {
                            super.onShow();
                            binding.getRoot().setSelected(true);
                        }

                        @Override
                        public void onDismiss() {
                            super.onDismiss();
                            binding.getRoot().setSelected(false);
                        }
                    }).popupPosition(PopupPosition.Bottom).popupAnimation(PopupAnimation.NoAnimation).asCustom(chooser).show();
                }
                // Tracking runs for every click, whether or not the debouncer accepted it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void updateTitle() {
        // For example, with dataList [A, B], currPos 1 shows B. currPos -1 or 2 falls back to
        // allTitleJustShow, or to allTitle when that is null or empty.
        if (currPos >= 0 && currPos < dataList.size()) {
            binding.chooserText.setText(dataList.get(currPos));
        } else {
            binding.chooserText.setText(TextUtils.isEmpty(allTitleJustShow) ? allTitle : allTitleJustShow);
        }
    }

    /**
     * Starts at -1, so until something is chosen the text comes from the titles.
     */
    private int currPos = -1;

    public int getCurrPos() {
        return currPos;
    }

    public void setAdapterClick(OnItemPositionClickListener<String> adapterClick) {
        this.adapterClick = adapterClick;
    }

    private String allTitle;

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
        updateTitle();
    }

    private String allTitleJustShow;

    public void setAllTitleJustShow(String allTitleJustShow) {
        this.allTitleJustShow = allTitleJustShow;
        updateTitle();
    }

    public void setAtView(View atView) {
        this.atView = atView;
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
        updateTitle();
    }

    /**
     * Only forwarded to each new dialog; this view never reads it otherwise.
     */
    private boolean flowManager = false;

    public void setDataList(List<String> dataList) {
        // The list reference is kept as given, so later changes by the caller show on the next
        // updateTitle or popup.
        this.dataList = dataList;
        updateTitle();
    }

    public void setFlowManager(boolean flowManager) {
        this.flowManager = flowManager;
    }

    private List<String> dataList = new ArrayList<>();

}
