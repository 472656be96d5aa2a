/*
 * Shows a chosen province code as text and lets the user change it through a popup list. The view
 * inflates its layout once and keeps the current code in currSF. On a tap it opens a
 * DialogProvinceChooser anchored below itself. A pick there updates currSF and the label, and is
 * then forwarded to the listener set through setAdapterClick.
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
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.DialogProvinceChooser;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.enums.PopupPosition;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 省份选择器
 */
public class SfChooserView extends FrameLayout {

    private CommonChooserBinding binding;

    /**
     * Key of the current choice, matched against the first element of each Constants.xh row and
     * handed to the dialog on every open.
     */
    private String currSF;

    /**
     * Optional; receives the same String[] row the dialog reported, after this view has updated
     * itself.
     */
    private OnItemClickListener<String[]> adapterClick;

    public void setAdapterClick(OnItemClickListener<String[]> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setCurrSF(String currSF) {
        this.currSF = currSF;
        // Takes the display text from the first row whose first element equals the code; with no
        // match the label is left as it was, though currSF is still replaced.
        for (String[] strings : Constants.xh) {
            if (TextUtils.equals(strings[0], currSF)) {
                // 相等赋值
                binding.chooserText.setText(strings[1]);
                break;
            }
        }
    }

    public SfChooserView(@NonNull Context context) {
        this(context, null);
    }

    public SfChooserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SfChooserView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching so it can be added with explicit MATCH_PARENT params on the
        // next line.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_chooser, this, false);
        addView(binding.getRoot(),new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding.getRoot().setOnClickListener(new OnClickListener() {
            // One debouncer per listener, so its filtering state is shared by all taps on this
            // view.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // A new dialog is built on every accepted click and seeded with the current
                    // code.
                    final DialogProvinceChooser chooser = new DialogProvinceChooser(v.getContext());

                    chooser.setCurrSF(currSF);
                    chooser.setAdapterClick(new OnItemClickListener<String[]>() {
                        @Override
                        public void onClick(String[] data) {
                            // Index 0 holds the key and index 1 the text, matching how setCurrSF
                            // reads Constants.xh rows.
                            currSF = data[0];
                            binding.chooserText.setText(data[1]);

                            if (adapterClick != null) {
                                adapterClick.onClick(data);
                            }
                        }
                    });
                    // The popup is built against this view and placed at PopupPosition.Bottom. The
                    // root is set selected in onShow() and cleared in onDismiss, so its selected look
                    // follows the popup.
                    new com.lxj.xpopup.XPopup.Builder(context).atView(SfChooserView.this).hasShadowBg(Boolean.FALSE).setPopupCallback(new SimpleCallback() {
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
                    }).popupPosition(PopupPosition.Bottom).asCustom(chooser)
                            .show();
                }
                // Runs for every click, including ones the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
