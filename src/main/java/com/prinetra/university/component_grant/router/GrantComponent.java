package com.prinetra.university.component_grant.router;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.util.CcActivityUtils;
import com.prinetra.university.component_grant.ui.activity.HpSsActivity;

/**
 * COMPONENT_GRANT: with no action name (the home's 资助贷款 icon), opens the financial aid and loan
 * list.
 */
public class GrantComponent implements IComponent {
    @Override
    public String getName() {
        return "COMPONENT_GRANT";
    }

    @Override
    public boolean onCall(CC cc) {
        if (ObjectUtils.isEmpty(cc.getActionName())) {
            CcActivityUtils.startActivity(cc, HpSsActivity.class);
        }
        return false;
    }
}
