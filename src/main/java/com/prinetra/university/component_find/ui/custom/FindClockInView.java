/*
 * Shows a clock-in label and reports taps on it. The constructor inflates the layout into this
 * view and wires a click handler on its container, and setClockinText updates both the label and
 * the stored text. Each tap the debouncer accepts hands the most recently set text to the listener
 * given through setAdapterClick.
 */
package com.prinetra.university.component_find.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_find.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FindClockInView extends ConstraintLayout {

    private com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<String> adapterClick;
    private TextView clockinTextView;
    private String clockinText;

    public FindClockInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.find_clockin_view, this, true);
        clockinTextView = findViewById(R.id.clockin_tv);
        findViewById(R.id.clockin_cl).setOnClickListener(new View.OnClickListener() {
            // The debouncer belongs to this handler instance, so it filters rapid repeated taps on
            // this container only.
            private ClickDebouncer clickHelper = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickHelper.isValidClick(v)) {
                    if (adapterClick != null) {
                        adapterClick.onClick(clockinText);
                    }
                }
                // Runs on every tap, including ones the debouncer rejected or that have no
                // listener to receive them.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setAdapterClick(com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<String> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setClockinText(String text) {
        if (clockinTextView != null) {
            clockinTextView.setText(text);
        }
        // The text is stored even when the label view is missing, so taps still report it.
        this.clockinText = text;
    }
}
