package com.prinetra.university.common_work.web;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

/**
 * Component registered with CC under the name "COMPONENT_ITEM_BANK": MainActivity's ITEM_BANK tab
 * asks COMPONENT_FRAGMENT_ITEM_BANK_HOME for its fragment, the item bank's web home.
 */
public class ItemBankComponent implements IComponent {
    @Override
    public boolean onCall(CC cc) {
        CC.sendCCResult(cc.getCallId(), CCResult.success("KEY_FRAGMENT", WebBrowserHomeFragment.class));
        return false;
    }

    @Override
    public String getName() {
        return "COMPONENT_ITEM_BANK";
    }
}
