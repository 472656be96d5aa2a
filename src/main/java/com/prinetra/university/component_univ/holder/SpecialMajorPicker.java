/*
 * Holds the special-major type options shown in one bound row, plus the option currently chosen.
 * refreshSelection decides which option stays selected when a new list arrives, then hands off to
 * updateSelection. updateSelection stores the list and the choice and writes the choice's text
 * into the row. Only when there is more than one option does it show an arrow and make the row
 * open a popup chooser. Picking in the chooser re-enters updateSelection and then calls the
 * registered select listener.
 */
package com.prinetra.university.component_univ.holder;

import android.text.TextUtils;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.dialog.DialogListChooser;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.LayoutTypeBinding;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SpecialMajorPicker {
    /**
     * Starts empty so that hasOptions and getOptions work before the first update. updateSelection
     * replaces it with the caller's list object itself rather than a copy.
     */
    private List<UnivSpecialBean2> options = new ArrayList<>();
    private UnivSpecialBean2 selected;
    private OnItemClickListener<UnivSpecialBean2> selectListener;

    public OnItemClickListener<UnivSpecialBean2> getSelectListener() {
        return selectListener;
    }

    private final LayoutTypeBinding binding;

    public SpecialMajorPicker(LayoutTypeBinding binding) {
        this.binding = binding;
    }

    public LayoutTypeBinding getBinding() {
        return binding;
    }

    public UnivSpecialBean2 getSelected() {
        return selected;
    }

    /**
     * Falls back to "0" while nothing is selected, for example before the first update or after an
     * empty list was applied.
     */
    public String getSelectedTypeId() {
        return selected != null ? selected.getType_id() : "0";
    }

    public List<UnivSpecialBean2> getOptions() {
        return options;
    }

    public void setSelectListener(OnItemClickListener<UnivSpecialBean2> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * An empty list gives false and two or more options give true. A single option counts only
     * when CommonUtils2.nonZeroOrDefault returns a non-empty string for its type id.
     */
    public boolean hasOptions() {
        return options.size() > 1 ||
                (options.size() == 1 && !TextUtils.isEmpty(CommonUtils2.nonZeroOrDefault(options.get(0).getType_id(), "")));
    }

    public void refreshSelection(List<UnivSpecialBean2> options) {
        // keep the previous selection if it is still in the list, otherwise fall back to the first option
        UnivSpecialBean2 newSelected = null;
        // A match needs both type id and type name to be equal, and TextUtils.equals treats two
        // nulls as equal. For example, a previous choice {3, A} against a new list [{1, B}, {3,
        // A}] keeps the second entry. The object kept is the one from the new list, not the old
        // instance.
        if (selected != null) {
            for (UnivSpecialBean2 option : options) {
                if (TextUtils.equals(option.getType_id(), selected.getType_id()) &&
                        TextUtils.equals(option.getType_name(), selected.getType_name())
                ) {
                    newSelected = option;
                    break;
                }
            }
        }
        // An empty new list leaves newSelected null, which clears the row text in updateSelection.
        if (newSelected == null && !options.isEmpty()) {
            newSelected = options.get(0);
        }
        updateSelection(options, newSelected);
    }

    public void updateSelection(List<UnivSpecialBean2> options, UnivSpecialBean2 selected) {
        this.options = options;
        this.selected = selected;
        if (selected != null) {
            binding.textContent.setText(selected.htjyDesc());
        } else {
            binding.textContent.setText("");
        }
        // With zero or one option the arrow is removed and the row listener is cleared, so a
        // listener installed for an earlier, longer list does not linger.
        if (options.size() > 1) {
            binding.textContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_black, 0);
            binding.layoutRoot.setOnClickListener(new View.OnClickListener() {

                private ClickDebouncer clickGuard = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        DialogListChooser chooser = new DialogListChooser(v.getContext());
                        chooser.setAdapterPosClick(new OnItemPositionClickListener<IShowMsg>() {
                            @Override
                            public void onItemClick(IShowMsg iShowMsg, int pos) {
                                // Options are read through getOptions at tap time, so this uses
                                // the list stored by the latest update. Calling updateSelection
                                // here also reinstalls this listener and refreshes the text before
                                // selectListener is told about the new choice.
                                updateSelection(getOptions(), getOptions().get(pos));
                                if (selectListener != null) {
                                    selectListener.onClick(getSelected());
                                }
                            }
                        });
                        // The current choice is preselected in the chooser before the full list is
                        // handed over.
                        chooser.setiShowMsgSelector(getSelected());
                        chooser.setiShowMsgs(getOptions());
                        new XPopup.Builder(v.getContext())
                                .dismissOnTouchOutside(true)
                                .asCustom(chooser)
                                .show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            binding.textContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.layoutRoot.setOnClickListener(null);
        }
    }
}
