/*
 * Gives radio-group behaviour to RadioButtons placed as direct children of a RelativeLayout, so
 * that only one of them is checked at a time. After each layout pass the group registers itself as
 * the checked-change listener of every direct RadioButton child. Each toggle then goes to
 * updateCheckedState, which records the checked id, unchecks the other direct RadioButtons and
 * tells the optional outside listener. check and clearCheck drive the same method, with an id or
 * with -1.
 */
package com.prinetra.university.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RelativeRadioGroup extends RelativeLayout implements OnCheckedChangeListener {

    /**
     * -1 means that no button is checked.
     */
    private int checkedId = -1;
    private OnCheckedChangeListener checkedChangeListener;

    public RelativeRadioGroup(Context context) {
        super(context);


    }

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateCheckedState(@IdRes int checkedId, boolean state) {
        // Re-checking the recorded button does nothing. This early return also ends the re-entrant
        // call that follows when the loop below checks the button chosen through check().
        if (checkedId != -1 && this.checkedId == checkedId && state) {
            return;
        }

        if (checkedId != -1) {
            CompoundButton button = (CompoundButton) findViewById(checkedId);
            if (checkedId != this.checkedId && state) {
                // The new id is stored before the loop, so callbacks fired by setChecked inside
                // the loop see it and either return early or fall through with no effect.
                this.checkedId = checkedId;
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(button, true);
                }
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    if (view instanceof RadioButton && view.getId() != checkedId) {
                        ((RadioButton) view).setChecked(false);
                    } else if (view instanceof RadioButton && view.getId() == checkedId) {
                        ((RadioButton) view).setChecked(true);
                    }
                }
            }
            // A button that unchecks itself while it is the recorded one resets the record to -1.
            // Unchecks of other buttons, such as those made by the loop above, change nothing.
            if (checkedId == this.checkedId && !state) {
                this.checkedId = -1;
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(button, false);
                }
            }
        } else if (this.checkedId != -1) {
            int previousId = this.checkedId;
            this.checkedId = -1;
            View noneRadioButton = findViewById(previousId);
            if (noneRadioButton instanceof RadioButton) {
                ((RadioButton) noneRadioButton).setChecked(false);
            }
        }
    }

    public void check(@IdRes int id) {
        // An id of -1 is ignored here; clearCheck is the way to uncheck.
        if (id != -1 && checkedId != id) {
            updateCheckedState(id, true);
        }
    }

    public void clearCheck() {
        updateCheckedState(-1, false);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateCheckedState(buttonView.getId(), isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, so buttons added later are also wired up. Setting the same
        // listener again only replaces it.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RadioButton) {
                if (!(getChildAt(i) instanceof OnCheckedChangeListener)) {
                    RadioButton radioButton = (RadioButton) getChildAt(i);
                    radioButton.setOnCheckedChangeListener(this);
                }

            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

}
