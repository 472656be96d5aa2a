/*
 * Shows a topic label and reports taps on it. The constructor inflates the layout into this view
 * and puts a debounced click handler on its container, and setTopicText updates the label and
 * keeps the text. Each accepted tap passes the latest text to the listener set through
 * setAdapterClick, if there is one.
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

public class FindTopicView extends ConstraintLayout {

    private TextView topicTextView;
    private com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<String> adapterClick;
    private String topicText;

    public FindTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.find_topic_view, this, true);
        topicTextView = findViewById(R.id.topic_tv);
        findViewById(R.id.topic_cl).setOnClickListener(new View.OnClickListener() {
            // One debouncer per handler, created together with the view.
            private ClickDebouncer clickHelper = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickHelper.isValidClick(v)) {
                    if (adapterClick != null) {
                        adapterClick.onClick(topicText);
                    }
                }
                // Tracks each tap, including those the debouncer rejected or made before a
                // listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setAdapterClick(com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener<String> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setTopicText(String text) {
        if (topicTextView != null) {
            topicTextView.setText(text);
        }
        // Kept apart from the label so a tap reports exactly the string last passed in, even when
        // the label view is absent.
        this.topicText = text;
    }

}
