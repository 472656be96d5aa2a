/*
 * Opens the score-table screen when the component is called. It takes an optional Bundle from the
 * call's KEY_DATA param, records a page visit using its source_entry value, and starts
 * ScoretableMainActivity with that same Bundle.
 */
package com.prinetra.university.component_scoretable.component;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_scoretable.ui.activity.ScoretableMainActivity;

public class ScoretableComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_SCORETABLE";
    }

    @Override
    public boolean onCall(CC cc) {
        Bundle bundle = (Bundle) cc.getParamItem("KEY_DATA");
        String source = "首页";
        // The literal default stands only when no Bundle was passed. A Bundle without source_entry
        // leaves source null.
        if (bundle != null) {
            source = bundle.getString("source_entry");
        }
        CommonUtils.recordPage(source, "一分一段");
        CcActivityUtils.startActivity(cc, ScoretableMainActivity.class, bundle);
        return false;
    }
}
