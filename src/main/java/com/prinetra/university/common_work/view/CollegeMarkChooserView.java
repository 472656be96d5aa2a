/*
 * Shows college marks in a clickable chooser field. A click opens DialogCollegeMarkChooser as a
 * popup below this view, seeded with the current mark codes. The dialog returns the chosen pairs,
 * with the code at index 0 and the label at index 1. The codes replace currMarkList, the labels
 * become the shown text, and the pairs go on to the outside listener. setCurrMarkList does the
 * same from outside by looking the codes up in Constants.Mh. The root's selected state follows the
 * popup's visibility.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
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
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.binding.CommonChooserBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.DialogCollegeMarkChooser;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CollegeMarkChooserView extends FrameLayout {

    private CommonChooserBinding binding;
    private OnItemClickListener<List<String[]>> adapterClick;
    /**
     * Holds only the code of each chosen pair. It is handed to each new dialog, so the dialog
     * opens with the same marks checked.
     */
    private List<String> currMarkList = new ArrayList<>();

    public CollegeMarkChooserView(@NonNull Context context) {
        this(context, null);
    }

    public CollegeMarkChooserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeMarkChooserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = (CommonChooserBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_chooser, this, false);
        addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            // One debouncer lives per listener. A tap it rejects opens no dialog but is still
            // tracked below.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    // A new dialog is built on every accepted click, so its starting selection
                    // comes only from currMarkList.
                    DialogCollegeMarkChooser chooser = new DialogCollegeMarkChooser(v.getContext());
                    chooser.setCurrMarkList(currMarkList);
                    chooser.setAdapterClick(new OnItemClickListener<List<String[]>>() {
                        @Override
                        public void onClick(List<String[]> data) {
                            // The list is cleared and refilled in place, so the object held as
                            // currMarkList is reused rather than replaced. For example, data [[c1,
                            // L1], [c2, L2]] leaves currMarkList [c1, c2] and shows the labels L1
                            // and L2.
                            currMarkList.clear();
                            for (String[] array : data){
                                currMarkList.add(array[0]);
                            }
                            List<String> list = new ArrayList<>();
                            for (String[] array : data){
                                list.add(array[1]);
                            }
                            // The text is updated before the outer listener runs, so that listener
                            // sees the view already showing the new choice.
                            showMarkText(list);
                            if (null != adapterClick){
                                adapterClick.onClick(data);
                            }
                        }
                    });
                    // Anchored below this view, and the root's selected state is set in onShow() and
                    // cleared on dismiss.
                    new com.lxj.xpopup.XPopup.Builder(context).atView(CollegeMarkChooserView.this).hasShadowBg(false).setPopupCallback(new SimpleCallback() {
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
                    }).popupPosition(PopupPosition.Bottom).asCustom(chooser).show();
                }
                // Runs for every click, whether or not the debouncer accepted it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showMarkText(List<String> list){
        // An empty selection restores the fixed placeholder text instead of showing an empty
        // field.
        if (list.isEmpty()){
            binding.chooserText.setText("院校标签");
        }else {
            // Labels are joined with the enumeration comma, so [A, B] becomes "A、B".
            binding.chooserText.setText(ApiRequests.joinWithDelimiter(list,"、"));
        }
    }

    public void setAdapterClick(OnItemClickListener<List<String[]>> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setCurrMarkList(List<String> currMarkList) {
        // The input is copied, so later changes to the caller's list do not reach the next dialog.
        this.currMarkList = new ArrayList<>(currMarkList);
        List<String> list = new ArrayList<>();
        // Labels follow the order of Constants.Mh, not the caller's order. A code missing from Mh
        // stays in currMarkList but shows no label; for example [x] with no match displays the
        // placeholder.
        for (String[] array : Constants.Mh){
            if (currMarkList.contains(array[0])){
                list.add(array[1]);
            }
        }
        showMarkText(list);
    }

}
