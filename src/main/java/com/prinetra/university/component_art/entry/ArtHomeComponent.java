/*
 * Registers the art module with the CC component bus under the name COMPONENT_ART and handles
 * calls to it. onCall reads the action name and an optional KEY_DATA bundle. For
 * COMPONENT_ART_HOME_PAGE it records a page visit with the entry source and starts ArtHomeActivity
 * with that bundle.
 */
package com.prinetra.university.component_art.entry;

import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_art.ui.activity.ArtHomeActivity;

public class ArtHomeComponent implements IComponent {

    @Override
    public String getName() {
        return "COMPONENT_ART";
    }

    @Override
    public boolean onCall(CC cc) {
        LogUtils.d("onCall , 艺术考生: ");
        String actionName = cc.getActionName();
        Bundle data = cc.getParamItem("KEY_DATA");
        // Without a KEY_DATA bundle the source falls back to a fixed literal, while a bundle
        // lacking source_entry yields null.
        String entry = data != null ? data.getString("source_entry") : "首页";
        // An empty or null action name returns before the switch; any other unmatched action falls
        // through to default and does nothing.
        if (ObjectUtils.isEmpty(actionName)) {
            LogUtils.d("onCall , action is null: ");
            return false;
        }
        switch (actionName) {
            case "COMPONENT_ART_HOME_PAGE":
                CommonUtils.recordPage(entry, "艺考招生");
                CcActivityUtils.startActivity(cc, ArtHomeActivity.class, data);
                break;

            default:
                break;
        }
        // Every path, including empty and unknown actions, returns false.
        return false;
    }
}
